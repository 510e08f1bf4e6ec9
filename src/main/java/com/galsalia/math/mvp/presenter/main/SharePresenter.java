/*
 * Requests user info for a ShareFragment through getModel(), composed with RxUtil.translate bound
 * to the view. Only errors reach the view, as a message to failure; success and completion add
 * nothing beyond the base observer.
 */
package com.galsalia.math.mvp.presenter.main;

import com.galsalia.math.common.net.rx.RxUtil;
import com.galsalia.math.entity.result.UserMeInfoResult;
import com.galsalia.math.mvp.contract.main.ShareContract;
import com.galsalia.math.mvp.fragment.main.ShareFragment;
import com.galsalia.math.mvp.presenter.SimplePresenter;
import com.galsalia.math.net.RxObserver;

public class SharePresenter extends SimplePresenter<ShareFragment> implements ShareContract.Presenter {
    @Override
    public void getUserMeInfo() {
        // The view type is the same ShareFragment used by the presenter of this name in the share
        // package, which does pass the user info on to it.
        getModel().getUserMeInfo()
                .compose(RxUtil.<UserMeInfoResult>translate(getView()))
                .subscribe(new RxObserver<UserMeInfoResult>(getView()) {
                    @Override
                    protected void error(String code, String msg) {
                        getView().failure(msg);
                    }

                    @Override
                    protected void success(UserMeInfoResult data) {

                    }

                    @Override
                    protected void complete() {
                        super.complete();
                    }
                });
    }
}
