/*
 * Backs the points screen: it loads a page of score records and the user's total, both fetched
 * from getModel() and passed through RxUtil.translate(getView()). The list arrives typed through
 * RxObserver. The total comes as a raw HttpResult through RxObserver1 and is turned into text
 * before it reaches the view.
 */
package com.galsalia.math.mvp.presenter.user;

import com.galsalia.math.common.net.HttpResult;
import com.galsalia.math.common.net.rx.RxUtil;
import com.galsalia.math.entity.result.IntegralResult;
import com.galsalia.math.mvp.activity.user.UserIntegralActivity;
import com.galsalia.math.mvp.contract.user.UserIntegralContract;
import com.galsalia.math.mvp.presenter.SimplePresenter;
import com.galsalia.math.net.RxObserver;
import com.galsalia.math.net.RxObserver1;

import java.util.List;

/**
 * 功能描述：我的积分
 */
public class UserIntegralPresenter extends SimplePresenter<UserIntegralActivity> implements UserIntegralContract.Presenter {

    /**
     * Loads one page of the score list; page is passed through unchanged.
     */
    @Override
    public void getScoreList(int page) {
        getModel().getScoreList(page)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver<List<IntegralResult>>(getView()) {
                    @Override
                    protected void error(String errorCode, String msg) {
                        getView().failure(msg);
                    }

                    @Override
                    protected void success(List<IntegralResult> result) {
                        getView().getScoreListSuccess(result);
                    }

                    @Override
                    protected void complete() {
                        super.complete();
                        // Each finished request, whether list or total, calls getView().complete()
                        // separately.
                        getView().complete();
                    }
                });
    }

    @Override
    public void getUserScoreNum() {
        // getUserScoreNum calls the model's getScoreNum; the names differ, but this is the request
        // for the total.
        getModel().getScoreNum()
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver1(getView()) {
                    @Override
                    protected void error(String errorCode, String msg) {
                        getView().failure(msg);
                    }

                    // The object's toString sets the text the view shows, e.g. an Integer 120
                    // gives "120" and a Double 120.0 gives "120.0", so the form depends on the
                    // type the response parser produced.
                    @Override
                    protected void success(HttpResult result) {
                        getView().getUserScoreNumSuccess(result.getObject().toString());
                    }

                    @Override
                    protected void complete() {
                        super.complete();
                        getView().complete();
                    }
                });
    }
}
