// Stand-in for the LeLink casting SDK (com.hpplay): what to play on which device.
package com.hpplay.sdk.source.api;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

public class LelinkPlayerInfo {

    /**
     * This stub never reads type, loopMode or startPosition; the real SDK plays by them.
     */
    private int type;
    private LelinkServiceInfo lelinkServiceInfo;
    private String url;
    private int loopMode;
    private int startPosition;

    public void setType(int type) {
        this.type = type;
    }

    public void setLelinkServiceInfo(LelinkServiceInfo lelinkServiceInfo) {
        this.lelinkServiceInfo = lelinkServiceInfo;
    }

    LelinkServiceInfo getLelinkServiceInfo() {
        return lelinkServiceInfo;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    String getUrl() {
        return url;
    }

    public void setLoopMode(int loopMode) {
        this.loopMode = loopMode;
    }

    public void setStartPosition(int startPosition) {
        this.startPosition = startPosition;
    }
}
