/*
 * Loads user info for a MeFragment and sends a logout request. getUserMeInfo routes data to the
 * view's getUserMeInfo and errors to failure, and on completion runs the base completion before
 * the view's own complete. userLogout subscribes an RxObserver1 on the plain HttpResult, and its
 * callbacks pass nothing back to the view.
 */
package com.galsalia.math.mvp.presenter.main;

import com.galsalia.math.common.net.HttpResult;
import com.galsalia.math.common.net.rx.RxUtil;
import com.galsalia.math.entity.result.UserMeInfoResult;
import com.galsalia.math.mvp.contract.main.MeContract;
import com.galsalia.math.mvp.fragment.main.MeFragment;
import com.galsalia.math.mvp.presenter.SimplePresenter;
import com.galsalia.math.net.RxObserver;
import com.galsalia.math.net.RxObserver1;

public class MePresenter extends SimplePresenter<MeFragment> implements MeContract.Presenter {
    @Override
    public void getUserMeInfo() {
        getModel().getUserMeInfo()
                .compose(RxUtil.<UserMeInfoResult>translate(getView()))
                .subscribe(new RxObserver<UserMeInfoResult>(getView()) {
                    @Override
                    protected void error(String code, String msg) {
                        getView().failure(msg);
                    }

                    @Override
                    protected void success(UserMeInfoResult data) {
                        getView().getUserMeInfo(data);
                    }

                    @Override
                    protected void complete() {
                        // The base observer's completion runs first, then the view's complete, on
                        // each completion of this request.
                        super.complete();
                        getView().complete();
                    }
                });
    }

    @Override
    public void userLogout() {
        getModel().userLogout()
                .compose(RxUtil.<HttpResult>translate(getView()))
                .subscribe(new RxObserver1(getView()) {
                    @Override
                    protected void error(String code, String msg) {

                    }

                    @Override
                    protected void success(HttpResult data) {

                    }

                    @Override
                    protected void complete() {
                        super.complete();
                    }
                });
    }
}
