// Stand-in for the LeLink casting SDK (com.hpplay): events of the media played on the TV.
package com.hpplay.sdk.source.api;

public interface ILelinkPlayerListener {
    void onStart();

    void onPause();

    void onLoading();

    void onCompletion();

    void onStop();

    void onError(int what, int extra);

    void onPositionUpdate(long position, long duration);

    void onSeekComplete(int position);

    void onVolumeChanged(float volume);

    void onInfo(int what, int extra);
}
