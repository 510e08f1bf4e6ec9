package com.galsalia.math.common.net.rx;

import android.arch.lifecycle.GenericLifecycleObserver;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.support.v4.app.Fragment;

import com.galsalia.math.common.mvp.view.IView;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class RxUtil {

    /**
     * Runs the request on the io scheduler and delivers its answer on the main thread, while the
     * view lives: once the screen (a fragment's view, or an activity) is destroyed, its presenter
     * lets the view go and the answer is dropped.
     * The transformer is raw on purpose: callers compose it onto typed HttpResult streams (with
     * or without a type argument), onto raw HttpResult streams and onto the WeChat answer, which
     * is no HttpResult at all. The view may be null once the presenter is detached.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static <T> ObservableTransformer translate(IView view) {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> disposeOnDestroy(view, (Disposable) disposable));
    }

    private static void disposeOnDestroy(IView view, Disposable disposable) {
        LifecycleOwner owner = null;
        if (view instanceof Fragment) {
            owner = ((Fragment) view).getView() != null ? ((Fragment) view).getViewLifecycleOwner() : null;
        } else if (view instanceof LifecycleOwner) {
            owner = (LifecycleOwner) view;
        }
        if (owner != null) {
            owner.getLifecycle().addObserver((GenericLifecycleObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    disposable.dispose();
                }
            });
        }
    }
}
