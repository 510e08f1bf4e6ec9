package com.galsalia.math.base;

import com.galsalia.math.common.mvp.view.IView;

/**
 * Presenter contract: a presenter is attached to its view when the view is created and detached
 * when the view goes away.
 */
public interface SimpleIPresenter {

    void attach(IView view);

    void detach();
}
