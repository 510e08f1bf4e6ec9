package com.galsalia.math.common.net.rx;

import com.galsalia.math.common.mvp.view.IView;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxUtil {

    /**
     * Runs the request on the io scheduler and delivers its answer on the main thread.
     * The transformer is raw on purpose: callers compose it onto typed HttpResult streams (with
     * or without a type argument), onto raw HttpResult streams and onto the WeChat answer, which
     * is no HttpResult at all. The view may be null once the presenter is detached.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static <T> ObservableTransformer translate(IView view) {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
