/*
 * Base presenter that holds its view weakly between attach and detach and hands out a new
 * BaseModel on every getModel call.
 */
package com.galsalia.math.mvp.presenter;

import com.galsalia.math.api.BaseModel;
import com.galsalia.math.base.SimpleIPresenter;
import com.galsalia.math.common.mvp.view.IView;

import java.lang.ref.WeakReference;

/*
 * Presenter基类
 */
public class SimplePresenter<V extends IView> implements SimpleIPresenter {

    /**
     * Weak, so a presenter that outlives its view does not keep that view in memory.
     */
    private WeakReference weakReference;

    @Override
    public void attach(IView iView) {
        weakReference = new WeakReference<>(iView);
    }

    @Override
    public void detach() {
        if (weakReference != null) {
            weakReference.clear();
            weakReference = null;
        }
    }

    @SuppressWarnings("unchecked")
    public V getView() {
        // Returns null before attach, after detach, or once the view has been collected.
        if (weakReference == null || weakReference.get() == null) {
            return null;
        }
        return (V) weakReference.get();
    }

    public BaseModel getModel() {
        // No caching: each call creates a new model.
        return new BaseModel();
    }
}
