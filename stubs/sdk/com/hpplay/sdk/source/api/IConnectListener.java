// Stand-in for the LeLink casting SDK (com.hpplay): connection results.
package com.hpplay.sdk.source.api;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

public interface IConnectListener {
    void onConnect(LelinkServiceInfo info, int protocol);

    void onDisconnect(LelinkServiceInfo info, int what, int extra);
}
