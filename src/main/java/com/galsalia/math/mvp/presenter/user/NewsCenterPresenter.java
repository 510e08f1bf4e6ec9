/*
 * Loads data for the news center screen: a paged list of system news and a single NewSystemResult,
 * both fetched from getModel() and passed through RxUtil.translate(getView()). Each call reports
 * success through its own view callback and failure through failure(msg). The complete hook runs
 * the base RxObserver handling before calling getView().complete().
 */
package com.galsalia.math.mvp.presenter.user;

import com.galsalia.math.common.net.rx.RxUtil;
import com.galsalia.math.entity.result.NewSystemResult;
import com.galsalia.math.entity.result.NewsListResult;
import com.galsalia.math.mvp.activity.user.NewsCenterActivity;
import com.galsalia.math.mvp.contract.user.NewsCenterContract;
import com.galsalia.math.mvp.presenter.SimplePresenter;
import com.galsalia.math.net.RxObserver;

import java.util.List;

/**
 * 功能描述：消息中心
 */
public class NewsCenterPresenter extends SimplePresenter<NewsCenterActivity> implements NewsCenterContract.Presenter {

    /**
     * Loads the list for one page, passed to the model unchanged. The list goes to the
     * view as delivered, whether empty or not.
     */
    @Override
    public void getSystemNewtList(int page) {
        // Each request that reaches complete calls getView().complete() on its own, so a view that
        // runs both methods can receive complete twice.
        getModel().getSystemNewtList(page)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver<List<NewsListResult>>(getView()) {
                    @Override
                    protected void error(String errorCode, String msg) {
                        // Only msg reaches the view; errorCode is not used.
                        getView().failure(msg);
                    }

                    @Override
                    protected void success(List<NewsListResult> result) {
                        getView().getSystemNewtList(result);
                    }

                    @Override
                    protected void complete() {
                        super.complete();
                        getView().complete();
                    }
                });
    }

    @Override
    public void getNewSystem() {
        // Takes no arguments; the result goes to the view's getNewSystem, which shares this
        // method's name but is the view-side callback.
        getModel().getNewSystem()
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver<NewSystemResult>(getView()) {
                    @Override
                    protected void error(String errorCode, String msg) {
                        getView().failure(msg);
                    }

                    @Override
                    protected void success(NewSystemResult result) {
                        getView().getNewSystem(result);
                    }

                    @Override
                    protected void complete() {
                        super.complete();
                        getView().complete();
                    }
                });
    }
}
