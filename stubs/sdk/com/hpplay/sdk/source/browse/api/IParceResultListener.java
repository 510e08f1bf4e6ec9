// Stand-in for the LeLink casting SDK (com.hpplay): the device a pin code names.
package com.hpplay.sdk.source.browse.api;

public interface IParceResultListener {
    /**
     * @param result 1 when a device was found
     */
    void onParceResult(int result, LelinkServiceInfo info);
}
