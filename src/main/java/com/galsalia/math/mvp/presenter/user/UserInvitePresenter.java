/*
 * Backs the invite screen: a paged list of invited users, the number of invitees and the sharing
 * data, each fetched from getModel() and passed through RxUtil.translate(getView()). The list and
 * the share data arrive typed through RxObserver. The count comes as a raw HttpResult through
 * RxObserver1 and is sent to the view as text. Every call reports failure through failure(msg),
 * and its complete hook runs the base handling before calling getView().complete().
 */
package com.galsalia.math.mvp.presenter.user;

import com.galsalia.math.common.net.HttpResult;
import com.galsalia.math.common.net.rx.RxUtil;
import com.galsalia.math.entity.result.InviteUserResult;
import com.galsalia.math.entity.result.UserShareResult;
import com.galsalia.math.mvp.activity.user.UserInviteActivity;
import com.galsalia.math.mvp.contract.user.UserInviteContract;
import com.galsalia.math.mvp.presenter.SimplePresenter;
import com.galsalia.math.net.RxObserver;
import com.galsalia.math.net.RxObserver1;

import java.util.List;

/**
 * 功能描述：邀请好友
 */
public class UserInvitePresenter extends SimplePresenter<UserInviteActivity> implements UserInviteContract.Presenter {

    /**
     * Loads one page of the invited users; page is passed through unchanged.
     */
    @Override
    public void getInviteUserList(int page) {
        getModel().getInviteUserList(page)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver<List<InviteUserResult>>(getView()) {
                    @Override
                    protected void error(String errorCode, String msg) {
                        // Only msg is shown; errorCode is not passed on.
                        getView().failure(msg);
                    }

                    @Override
                    protected void success(List<InviteUserResult> result) {
                        getView().getInviteUserListSuccess(result);
                    }

                    @Override
                    protected void complete() {
                        super.complete();
                        getView().complete();
                    }
                });
    }

    @Override
    public void getInviteUserNum() {
        // The count is read from the untyped response object rather than from a typed result
        // class.
        getModel().getInviteUserNum()
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver1(getView()) {
                    @Override
                    protected void error(String errorCode, String msg) {
                        getView().failure(msg);
                    }

                    // toString on the object sets the displayed form, e.g. an Integer 5 gives "5"
                    // while a Double 5.0 gives "5.0".
                    @Override
                    protected void success(HttpResult result) {
                        getView().getInviteUserNumSuccess(result.getObject().toString());
                    }

                    @Override
                    protected void complete() {
                        super.complete();
                        getView().complete();
                    }
                });
    }

    @Override
    public void getUserShare() {
        // getUserShare calls the model's userShare, and the result goes to getUserShareSuccess
        // unchanged.
        getModel().userShare()
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver<UserShareResult>(getView()) {
                    @Override
                    protected void error(String errorCode, String msg) {
                        getView().failure(msg);
                    }

                    @Override
                    protected void success(UserShareResult result) {
                        getView().getUserShareSuccess(result);
                    }

                    @Override
                    protected void complete() {
                        // As in the other calls, super.complete() runs before the view hook so the
                        // base observer's completion work is kept.
                        super.complete();
                        getView().complete();
                    }
                });
    }
}
