package com.galsalia.math.entity.result;

/**
 * Video source of a match. Only status 2 means a stream can be played; rtmpUrl and referer are then
 * handed to the player.
 */
public class MatchVideoResult {
    private int status;
    private String rtmpUrl;
    private String referer;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getRtmpUrl() {
        return rtmpUrl;
    }

    public void setRtmpUrl(String rtmpUrl) {
        this.rtmpUrl = rtmpUrl;
    }

    public String getReferer() {
        return referer;
    }

    public void setReferer(String referer) {
        this.referer = referer;
    }
}
