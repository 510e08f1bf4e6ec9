// Stand-in for the Aliyun player SDK (com.aliyun.player): the player's settings.
package com.aliyun.player.nativeclass;

public class PlayerConfig {

    private String[] customHeaders = new String[0];

    /**
     * HTTP headers for the source, each "name:value".
     */
    public void setCustomHeaders(String[] customHeaders) {
        this.customHeaders = customHeaders;
    }
}
