// Stand-in for the Aliyun player SDK (com.aliyun.player): a player that goes through the states and draws no video.
package com.aliyun.player;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.SurfaceHolder;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;

/**
 * Takes a source, prepares (reporting prepared, or an error when there is no address), and
 * plays, pauses and releases, telling its listeners on the main thread. The first start after a
 * prepare reports rendering start. Nothing is decoded or drawn.
 */
public class AliPlayer implements IPlayer {

    private static final int IDLE = 0;
    private static final int PREPARED = 2;
    private static final int STARTED = 3;
    private static final int PAUSED = 4;
    private static final int ERROR = 7;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private PlayerConfig config = new PlayerConfig();
    private UrlSource source;
    private boolean autoPlay;
    private boolean released;
    private boolean rendered;
    private int state = IDLE;

    private OnErrorListener onErrorListener;
    private OnPreparedListener onPreparedListener;
    private OnRenderingStartListener onRenderingStartListener;
    private OnStateChangedListener onStateChangedListener;

    AliPlayer() {
    }

    /**
     * The surface video would go to; nothing is drawn on it.
     */
    public void setDisplay(SurfaceHolder holder) {
    }

    /**
     * The surface changed; there is no frame to draw again.
     */
    public void redraw() {
    }

    public PlayerConfig getConfig() {
        return config;
    }

    public void setConfig(PlayerConfig config) {
        this.config = config;
    }

    public void setDataSource(UrlSource source) {
        this.source = source;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void prepare() {
        handler.post(() -> {
            if (released) {
                return;
            }
            rendered = false;
            if (source == null || TextUtils.isEmpty(source.getUri())) {
                setState(ERROR);
                if (onErrorListener != null) {
                    onErrorListener.onError(new ErrorInfo("no source"));
                }
                return;
            }
            setState(PREPARED);
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared();
            }
            if (autoPlay) {
                start();
            }
        });
    }

    public void start() {
        handler.post(() -> {
            if (released || (state != PREPARED && state != PAUSED)) {
                return;
            }
            setState(STARTED);
            if (!rendered) {
                rendered = true;
                if (onRenderingStartListener != null) {
                    onRenderingStartListener.onRenderingStart();
                }
            }
        });
    }

    public void pause() {
        handler.post(() -> {
            if (!released && state == STARTED) {
                setState(PAUSED);
            }
        });
    }

    /**
     * Stops for good; later calls do nothing.
     */
    public void release() {
        released = true;
        handler.removeCallbacksAndMessages(null);
        state = IDLE;
    }

    private void setState(int newState) {
        state = newState;
        if (onStateChangedListener != null) {
            onStateChangedListener.onStateChanged(newState);
        }
    }

    public void setOnErrorListener(OnErrorListener l) {
        onErrorListener = l;
    }

    public void setOnPreparedListener(OnPreparedListener l) {
        onPreparedListener = l;
    }

    public void setOnRenderingStartListener(OnRenderingStartListener l) {
        onRenderingStartListener = l;
    }

    public void setOnStateChangedListener(OnStateChangedListener l) {
        onStateChangedListener = l;
    }

    // Events this player never has: it plays no media to the end, has no size, buffering, seek,
    // subtitles, other tracks or frames to snap.

    public void setOnCompletionListener(OnCompletionListener l) {
    }

    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener l) {
    }

    public void setOnInfoListener(OnInfoListener l) {
    }

    public void setOnLoadingStatusListener(OnLoadingStatusListener l) {
    }

    public void setOnSeekCompleteListener(OnSeekCompleteListener l) {
    }

    public void setOnSubtitleDisplayListener(OnSubtitleDisplayListener l) {
    }

    public void setOnTrackChangedListener(OnTrackChangedListener l) {
    }

    public void setOnSnapShotListener(OnSnapShotListener l) {
    }
}
