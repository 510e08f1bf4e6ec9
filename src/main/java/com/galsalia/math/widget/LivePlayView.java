/*
 * Wraps a live video player in a view with tap-to-toggle controls. initView inflates the layout,
 * binds the widgets through ButterKnife and then attaches the surface tap handler. startPlay
 * builds a player on the surface, sends the referer header and starts playback, and the first
 * rendered frame hides the loading and control overlays. Icon clicks arrive in onViewClicked,
 * which keeps the lock, play and full-screen flags and reports full-screen, cast and share
 * requests to the registered listener, while the host calls countdown repeatedly to hide the
 * control bar.
 */
package com.galsalia.math.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.UrlSource;
import com.galsalia.math.R;

public class LivePlayView extends LinearLayout {

    /**
     * Package-private so the binding class can assign these views; they stay null until
     * ButterKnife.bind runs in initView.
     */
    SurfaceView surfaceView;
    AliPlayer aliyunVodPlayer;
    RelativeLayout rlLoadView;
    RelativeLayout rlControl;
    RelativeLayout rlBottomControl;
    RelativeLayout rlTopControl;
    ImageView ivLockScreen;
    ImageView ivPlay;
    ImageView ivFullscreen;
    private Context mContext;
    private boolean isLockScreen = false;//是否锁屏
    private boolean isFullScreen = false;//是否全屏
    private boolean isPlay = false;//是否播放
    /**
     * With the value 4, the control bar hides on the fourth countdown call after it was last shown
     * or reset.
     */
    private long showTime = 4;//控制bar显示时长（倒计时次数）
    private long showCountdown = showTime;//控制bar显示.隐藏的倒计时

    public LivePlayView(Context context) {
        super(context);
        initView(context);
    }

    public LivePlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LivePlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.mContext = context;
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_live_play_view, this);
        // Binding must come before initListener, which dereferences surfaceView.
        ButterKnife.bind(this, view);
        initListener();
    }

    private void initListener() {
        surfaceView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // While locked, the top and bottom bars are hidden before the control layer
                // reappears, so a tap in lock mode brings the layer back without those two bars.
                if (isLockScreen && rlControl.getVisibility() == GONE) {
                    rlBottomControl.setVisibility(GONE);
                    rlTopControl.setVisibility(GONE);
                }
                rlControl.setVisibility(rlControl.getVisibility() == VISIBLE ? GONE : VISIBLE);
                if (rlControl.getVisibility() == VISIBLE) {
                    // Each reveal restarts the hide countdown.
                    showCountdown = showTime;
                }
            }
        });
    }

    /**
     * 开始直播
     *
     * @param url
     * @param referer
     */
    public void startPlay(String url, String referer) {
        // Each call releases the previous player, builds a new one from the application context and
        // replaces the field. The surface callback reads the field, so it always drives the current
        // player.
        release();
        aliyunVodPlayer = AliPlayerFactory.createAliPlayer(this.getContext().getApplicationContext());
        // Attaching the current holder at once covers a surface that already exists, for which
        // surfaceCreated will not fire again.
        aliyunVodPlayer.setDisplay(surfaceView.getHolder());
        //配置播放器
        PlayerConfig playerConfig = aliyunVodPlayer.getConfig();
        //设置referer防盗链
        playerConfig.setCustomHeaders(new String[]{"referer:" + referer});
        // The config is read, changed and written back. The header is built by concatenation, so a
        // referer of abc gives referer:abc and a null referer gives referer:null.
        aliyunVodPlayer.setConfig(playerConfig);

        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                //设置surface
                aliyunVodPlayer.setDisplay(surfaceHolder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
                //通知播放器surface发生变化
                aliyunVodPlayer.redraw();
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                //surface销毁释放surface
                aliyunVodPlayer.setDisplay(null);
            }
        });
        //播放结束事件
        aliyunVodPlayer.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
            }
        });
        //播放错误事件
        aliyunVodPlayer.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {

            }
        });
        //播放准备完成事件
        aliyunVodPlayer.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {

            }
        });
        //视频宽高变化
        aliyunVodPlayer.setOnVideoSizeChangedListener(new IPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(int i, int i1) {

            }
        });
        // The first drawn frame counts as playback having begun: isPlay becomes true so the next
        // play tap pauses, both overlays close and the icon switches to the stop image.
        aliyunVodPlayer.setOnRenderingStartListener(new IPlayer.OnRenderingStartListener() {
            @Override
            public void onRenderingStart() {
                isPlay = true;
                rlControl.setVisibility(GONE);
                rlLoadView.setVisibility(GONE);
                ivPlay.setImageResource(R.mipmap.ic_stop);
                ivPlay.setVisibility(VISIBLE);
            }
        });
        //播放信息事件
        aliyunVodPlayer.setOnInfoListener(new IPlayer.OnInfoListener() {
            @Override
            public void onInfo(InfoBean infoBean) {

            }
        });
        aliyunVodPlayer.setOnLoadingStatusListener(new IPlayer.OnLoadingStatusListener() {
            @Override
            public void onLoadingBegin() {
            }

            @Override
            public void onLoadingProgress(int i, float v) {
            }

            @Override
            public void onLoadingEnd() {

            }
        });
        //定位完成事件
        aliyunVodPlayer.setOnSeekCompleteListener(new IPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete() {

            }
        });
        aliyunVodPlayer.setOnSubtitleDisplayListener(new IPlayer.OnSubtitleDisplayListener() {
            @Override
            public void onSubtitleShow(long l, String s) {

            }

            @Override
            public void onSubtitleHide(long l) {

            }
        });
        //切换音视频流事件
        aliyunVodPlayer.setOnTrackChangedListener(new IPlayer.OnTrackChangedListener() {
            @Override
            public void onChangedSuccess(TrackInfo trackInfo) {

            }

            @Override
            public void onChangedFail(TrackInfo trackInfo, ErrorInfo errorInfo) {

            }
        });
        //播放器状态
        aliyunVodPlayer.setOnStateChangedListener(new IPlayer.OnStateChangedListener() {
            @Override
            public void onStateChanged(int i) {

            }
        });
        aliyunVodPlayer.setOnSnapShotListener(new IPlayer.OnSnapShotListener() {
            @Override
            public void onSnapShot(Bitmap bitmap, int i, int i1) {

            }
        });
        // With autoplay on, playback starts by itself once prepare finishes, so no start call is
        // needed; the source must be set before prepare.
        UrlSource urlSource = new UrlSource();
        urlSource.setUri(url);
        aliyunVodPlayer.setDataSource(urlSource);
        aliyunVodPlayer.setAutoPlay(true);
        aliyunVodPlayer.prepare();
    }

    public SurfaceView getSurfaceView() {
        return surfaceView;
    }

    /**
     * Only swaps the field; the tap handler from initListener and the display set in startPlay
     * stay on the previous surface.
     */
    public void setSurfaceView(SurfaceView surfaceView) {
        this.surfaceView = surfaceView;
    }

    /**
     * Does nothing in the small layout; otherwise it resets the flag and icon and tells the
     * listener false, leaving any layout change to the listener.
     */
    private void goPortraitScreen() {
        if (isFullScreen) {//如果全屏则切换为小屏
            isFullScreen = false;
            ivFullscreen.setImageResource(R.mipmap.custom_enlarge);
            if (livePlayViewListener != null) {
                livePlayViewListener.isFullScreen(isFullScreen);
            }
        }
    }

    /**
     * Receives clicks from the bound icons; an id not listed is ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_lock_screen:
                // Both locking and unlocking restart the hide countdown.
                isLockScreen = !isLockScreen;
                if (isLockScreen) {
                    rlBottomControl.setVisibility(GONE);
                    rlTopControl.setVisibility(GONE);
                    ivLockScreen.setImageResource(R.mipmap.ic_lockscreen_s);
                    showCountdown = showTime;
                } else {
                    rlBottomControl.setVisibility(VISIBLE);
                    rlTopControl.setVisibility(VISIBLE);
                    ivLockScreen.setImageResource(R.mipmap.ic_lockscreen_n);
                    showCountdown = showTime;
                }
                break;
            case R.id.iv_play:
                // Uses the player made by startPlay, which must have run first. The flag, not the
                // player's own state, decides whether this tap starts or pauses.
                isPlay = !isPlay;
                if (isPlay) {
                    aliyunVodPlayer.start();
                    ivPlay.setImageResource(R.mipmap.ic_stop);
                } else {
                    aliyunVodPlayer.pause();
                    ivPlay.setImageResource(R.mipmap.ic_play_play);
                }
                break;
            case R.id.iv_fullscreen:
                // The listener gets the new state before the icon changes; true means full screen
                // is requested.
                isFullScreen = !isFullScreen;
                if (livePlayViewListener != null) {
                    livePlayViewListener.isFullScreen(isFullScreen);
                }
                if (isFullScreen) {
                    ivFullscreen.setImageResource(R.mipmap.custom_shrink);
                } else {
                    ivFullscreen.setImageResource(R.mipmap.custom_enlarge);
                }
                break;
            case R.id.iv_back:
                // Back first leaves full screen; only in the small layout does it finish the host,
                // which needs the context to be an Activity.
                if (isFullScreen) {
                    goPortraitScreen();
                } else {
                    ((Activity) mContext).finish();
                }
                break;
            case R.id.iv_cast_screen:
                // Cast and share both drop back to the small layout before notifying the listener.
                goPortraitScreen();
                if (livePlayViewListener != null) {
                    livePlayViewListener.castScreen();
                }
                break;
            case R.id.iv_share:
                goPortraitScreen();
                if (livePlayViewListener != null) {
                    livePlayViewListener.share();
                }
                break;
        }
    }

    /**
     * 暂停
     */
    public void pause() {
        // pause, start and release do nothing until startPlay has created a player.
        if (aliyunVodPlayer != null) {
            aliyunVodPlayer.pause();
        }
    }

    /**
     * 开始
     */
    public void start() {
        if (aliyunVodPlayer != null) {
            aliyunVodPlayer.start();
        }
    }

    /**
     * 释放播放器
     */
    public void release() {
        if (aliyunVodPlayer != null) {
            aliyunVodPlayer.release();
        }
    }

    /**
     * Optional; every call through it is null-checked, so without one the full-screen, cast and
     * share taps only change this view's own state.
     */
    private LivePlayViewListener livePlayViewListener;

    public LivePlayViewListener getLivePlayViewListener() {
        return livePlayViewListener;
    }

    public void setLivePlayViewListener(LivePlayViewListener livePlayViewListener) {
        this.livePlayViewListener = livePlayViewListener;
    }

    /**
     * 倒计时
     */
    public void countdown() {
        // With showTime 4, the value goes 3, 2, 1, 0 after a reset, and the bar hides on the
        // fourth call. Later calls keep lowering it and keep the bar hidden until a reset.
        showCountdown--;
        if (showCountdown < 1) {
            rlControl.setVisibility(GONE);
        }
    }

    /**
     * Host callbacks: isFullScreen carries the new state, while castScreen and share carry no
     * data.
     */
    public interface LivePlayViewListener {
        void isFullScreen(boolean isFull);

        void castScreen();

        void share();
    }

}
