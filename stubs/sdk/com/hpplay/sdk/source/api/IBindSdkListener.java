// Stand-in for the LeLink casting SDK (com.hpplay): result of binding the SDK.
package com.hpplay.sdk.source.api;

public interface IBindSdkListener {
    void onBindCallback(boolean success);
}
