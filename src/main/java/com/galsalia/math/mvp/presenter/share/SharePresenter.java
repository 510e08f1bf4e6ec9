/*
 * Fetches share details and user info for a ShareFragment. Both methods take an observable from
 * getModel(), compose it with RxUtil.translate bound to the view, and subscribe an RxObserver that
 * sends data to a named success method and the error message to failure. The two requests are
 * independent; neither reads the other's result.
 */
package com.galsalia.math.mvp.presenter.share;

import com.galsalia.math.common.net.rx.RxUtil;
import com.galsalia.math.entity.result.ShareResult;
import com.galsalia.math.entity.result.UserMeInfoResult;
import com.galsalia.math.mvp.contract.share.ShareContract;
import com.galsalia.math.mvp.fragment.main.ShareFragment;
import com.galsalia.math.mvp.presenter.SimplePresenter;
import com.galsalia.math.net.RxObserver;

public class SharePresenter extends SimplePresenter<ShareFragment> implements ShareContract.Presenter {
    @Override
    public void getShareInfo(String authentication) {
        // authentication is passed to the model as given; no null or empty check is made here.
        getModel().getShareInfo(authentication)
                .compose(RxUtil.<ShareResult>translate(getView()))
                .subscribe(new RxObserver<ShareResult>(getView()) {
                    @Override
                    protected void error(String code, String msg) {
                        getView().failure(msg);
                    }

                    @Override
                    protected void success(ShareResult data) {
                        // The share observer overrides no complete, so completion is left entirely
                        // to the base RxObserver.
                        getView().getShareSuccess(data);
                    }
                });
    }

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
                        // Unlike the presenter of the same name in the main package, this one
                        // passes the user info on to the view.
                        getView().getUserMeInfo(data);
                    }

                    @Override
                    protected void complete() {
                        super.complete();
                    }
                });
    }
}
