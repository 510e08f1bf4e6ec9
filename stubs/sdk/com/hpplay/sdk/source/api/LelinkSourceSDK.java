// Stand-in for the LeLink casting SDK (com.hpplay): casting to the TVs a setting lists.
package com.hpplay.sdk.source.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.IParceResultListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * No network search: a browse finds the devices named in the system property
 * {@value #DEVICES_PROPERTY} (comma-separated; none by default). Connecting to a found device
 * and playing on it succeed and are reported through the listeners, on the main thread; no
 * media is sent anywhere.
 */
public class LelinkSourceSDK {

    public static final String DEVICES_PROPERTY = "lelink.devices";

    private static final String TAG = "LelinkSourceSDK";
    private static final int PROTOCOL_LELINK = 1;
    private static final int ERROR_NOT_CONNECTED = -1;
    private static LelinkSourceSDK instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<LelinkServiceInfo> found = new ArrayList<>();
    private final List<LelinkServiceInfo> connected = new ArrayList<>();
    private IBrowseListener browseListener;
    private IConnectListener connectListener;
    private ILelinkPlayerListener playListener;
    private boolean playing;
    private float volume = 0.5f;

    public static synchronized LelinkSourceSDK getInstance() {
        if (instance == null) {
            instance = new LelinkSourceSDK();
        }
        return instance;
    }

    /**
     * Nothing to sign in to; a listener hears success at once.
     */
    public void bindSdk(Context context, String appId, String appSecret, IBindSdkListener listener) {
        if (listener != null) {
            handler.post(() -> listener.onBindCallback(true));
        }
    }

    public void setBrowseResultListener(IBrowseListener listener) {
        browseListener = listener;
    }

    public void setConnectListener(IConnectListener listener) {
        connectListener = listener;
    }

    public void setPlayListener(ILelinkPlayerListener listener) {
        playListener = listener;
    }

    public void startBrowse() {
        // A device found before keeps its object, so selections and connections stay valid.
        List<LelinkServiceInfo> result = new ArrayList<>();
        for (String name : System.getProperty(DEVICES_PROPERTY, "").split(",")) {
            if (TextUtils.isEmpty(name.trim())) {
                continue;
            }
            LelinkServiceInfo info = byName(name.trim());
            result.add(info != null ? info : new LelinkServiceInfo(name.trim()));
        }
        found.clear();
        found.addAll(result);
        handler.post(() -> {
            if (browseListener != null) {
                browseListener.onBrowse(1, new ArrayList<>(result));
            }
        });
    }

    private LelinkServiceInfo byName(String name) {
        for (LelinkServiceInfo info : found) {
            if (info.getName().equals(name)) {
                return info;
            }
        }
        return null;
    }

    public void connect(LelinkServiceInfo info) {
        boolean ok = found.contains(info);
        if (ok && !connected.contains(info)) {
            connected.add(info);
        }
        handler.post(() -> {
            if (connectListener == null) {
                return;
            }
            if (ok) {
                connectListener.onConnect(info, PROTOCOL_LELINK);
            } else {
                connectListener.onDisconnect(info, ERROR_NOT_CONNECTED, 0);
            }
        });
    }

    public boolean disConnect(LelinkServiceInfo info) {
        return connected.remove(info);
    }

    public List<LelinkServiceInfo> getConnectInfos() {
        return new ArrayList<>(connected);
    }

    public void startPlayMedia(LelinkPlayerInfo playerInfo) {
        boolean ok = connected.contains(playerInfo.getLelinkServiceInfo());
        playing = ok;
        if (ok) {
            Log.i(TAG, "play " + playerInfo.getUrl() + " on " + playerInfo.getLelinkServiceInfo().getName());
        }
        notifyPlayer(listener -> {
            if (ok) {
                listener.onStart();
            } else {
                listener.onError(ERROR_NOT_CONNECTED, 0);
            }
        });
    }

    public void pause() {
        if (playing) {
            playing = false;
            notifyPlayer(ILelinkPlayerListener::onPause);
        }
    }

    public void stopPlay() {
        playing = false;
        notifyPlayer(ILelinkPlayerListener::onStop);
    }

    /**
     * The seek is reported at once, whatever is playing and even when nothing is connected, and
     * nothing moves; the real SDK sends the seek to the TV's media.
     */
    public void seekTo(int position) {
        notifyPlayer(listener -> listener.onSeekComplete(position));
    }

    public void addVolume() {
        // Only a local level changes here, starting at 0.5 and moving in steps of 0.1 clamped to
        // 0..1; the real SDK changes the TV's volume.
        setVolume(volume + 0.1f);
    }

    public void subVolume() {
        setVolume(volume - 0.1f);
    }

    private void setVolume(float value) {
        volume = Math.max(0f, Math.min(1f, value));
        float reported = volume;
        notifyPlayer(listener -> listener.onVolumeChanged(reported));
    }

    /**
     * Devices here have no pin codes, so no pin names one.
     */
    public void addPinCodeToLelinkServiceInfo(String pinCode, IParceResultListener listener) {
        handler.post(() -> listener.onParceResult(0, null));
    }

    private void notifyPlayer(PlayerEvent event) {
        handler.post(() -> {
            if (playListener != null) {
                event.send(playListener);
            }
        });
    }

    private interface PlayerEvent {
        void send(ILelinkPlayerListener listener);
    }
}
