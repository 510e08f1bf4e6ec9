package com.galsalia.math.common.net.rx;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.galsalia.math.common.mvp.view.IView;

import io.reactivex.Observer;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class RxUtil {

    /**
     * Runs the request on the io scheduler and delivers its answer on the main thread, while the
     * view lives: once the screen (a fragment's view, or an activity) is destroyed, its presenter
     * has let the view go, and the answer is dropped.
     * The transformer is raw on purpose: callers compose it onto typed HttpResult streams (with
     * or without a type argument), onto raw HttpResult streams and onto the WeChat answer, which
     * is no HttpResult at all.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static <T> ObservableTransformer translate(IView view) {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .lift(downstream -> new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        downstream.onSubscribe(d);
                    }

                    @Override
                    public void onNext(Object value) {
                        if (!isGone(view)) {
                            downstream.onNext(value);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!isGone(view)) {
                            downstream.onError(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (!isGone(view)) {
                            downstream.onComplete();
                        }
                    }
                });
    }

    private static boolean isGone(IView view) {
        if (view instanceof Fragment) {
            return ((Fragment) view).getView() == null;
        }
        return view instanceof Activity && ((Activity) view).isDestroyed();
    }
}
