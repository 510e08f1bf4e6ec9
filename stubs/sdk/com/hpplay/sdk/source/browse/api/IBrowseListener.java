// Stand-in for the LeLink casting SDK (com.hpplay): the devices a browse found.
package com.hpplay.sdk.source.browse.api;

import java.util.List;

public interface IBrowseListener {
    /**
     * @param resultCode 1 when the browse ran
     */
    void onBrowse(int resultCode, List<LelinkServiceInfo> list);
}
