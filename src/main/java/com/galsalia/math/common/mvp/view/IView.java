package com.galsalia.math.common.mvp.view;

/**
 * View side of MVP. Presenters report a failed request through failure; everything else a view
 * offers is declared by its own contract.
 */
public interface IView {

    /**
     * 请求失败
     */
    void failure(String message);
}
