/*
 * Backs the user profile screen. It loads the top level of areas and the children of one area,
 * uploads a file, reads the user's details and saves edited profile fields. Each request comes
 * from getModel(), passes through RxUtil.translate(getView()) and reports to the UserInfoActivity
 * view. Typed results arrive through RxObserver and plain acknowledgements through RxObserver1.
 * uploadFile is the only call that reshapes its result, turning the returned path into a full
 * address with Http.baseUrl().
 */
package com.galsalia.math.mvp.presenter.user;

import com.galsalia.math.common.net.HttpResult;
import com.galsalia.math.common.net.Http;
import com.galsalia.math.common.net.rx.RxUtil;
import com.galsalia.math.entity.result.AreaResult;
import com.galsalia.math.entity.result.UserDetailsInfoResult;
import com.galsalia.math.mvp.activity.user.UserInfoActivity;
import com.galsalia.math.mvp.contract.user.UserInfoContract;
import com.galsalia.math.mvp.presenter.SimplePresenter;
import com.galsalia.math.net.RxObserver;
import com.galsalia.math.net.RxObserver1;

import java.util.List;

import okhttp3.MultipartBody;

/**
 * 功能描述：用户详情
 */
public class UserInfoPresenter extends SimplePresenter<UserInfoActivity> implements UserInfoContract.Presenter {

    @Override
    public void getFirstArea() {
        // Needs no argument, unlike getChildArea, which takes the areaId of the area whose
        // children are wanted.
        getModel().getFirstArea()
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver<List<AreaResult>>(getView()) {
                    @Override
                    protected void error(String errorCode, String msg) {
                        getView().failure(msg);
                    }

                    @Override
                    protected void success(List<AreaResult> result) {
                        getView().getFirstAreaSuccess(result);
                    }

                    @Override
                    protected void complete() {
                        super.complete();
                        getView().complete();
                    }
                });
    }

    @Override
    public void getChildArea(int areaId) {
        // areaId is a primitive int, so a value must be supplied. The list goes to
        // getChildAreaSuccess rather than getFirstAreaSuccess, so the view can tell the two levels
        // apart.
        getModel().getChildArea(areaId)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver<List<AreaResult>>(getView()) {
                    @Override
                    protected void error(String errorCode, String msg) {
                        getView().failure(msg);
                    }

                    @Override
                    protected void success(List<AreaResult> result) {
                        getView().getChildAreaSuccess(result);
                    }

                    @Override
                    protected void complete() {
                        super.complete();
                        getView().complete();
                    }
                });
    }

    @Override
    public void uploadFile(MultipartBody.Part file, String fileType) {
        // fileType is forwarded unchanged, and the success value is the path String the server
        // returns.
        getModel().uploadFile(file,fileType)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver<String>(getView()) {
                    @Override
                    protected void error(String errorCode, String msg) {
                        getView().failure(msg);
                    }

                    // No separator is added between "uploads" and path, so path must begin with
                    // "/" to form its own segment: "/a/b.png" yields Http.baseUrl() followed by
                    // "uploads/a/b.png", while "a/b.png" yields "uploadsa/b.png".
                    @Override
                    protected void success(String path) {
                        // the server returns a path relative to the file host
                        getView().uploadFileSuccess(Http.baseUrl() + "uploads" + path);
                    }

                    @Override
                    protected void complete() {
                        super.complete();
                    }


                });
    }

    @Override
    public void getUserInfo() {
        // Reads the current user's details with no arguments and hands the result to the view as
        // delivered.
        getModel().getUserInfo()
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver<UserDetailsInfoResult>(getView()) {
                    @Override
                    protected void error(String errorCode, String msg) {
                        getView().failure(msg);
                    }

                    @Override
                    protected void success(UserDetailsInfoResult result) {
                        getView().getUserInfoSuccess(result);
                    }

                    @Override
                    protected void complete() {
                        super.complete();
                        getView().complete();
                    }
                });
    }

    @Override
    public void setUserInfo(String avatar, String nickName, Integer gender, String sign, Integer cityId, String cityName) {
        // All six fields go to the model in this order. gender and cityId are Integer and are not
        // unboxed here, so null passes through. The response body is ignored, and success is
        // reported with no value.
        getModel().setUserInfo(avatar,nickName,gender,sign,cityId,cityName)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver1(getView()) {
                    @Override
                    protected void error(String errorCode, String msg) {
                        getView().failure(msg);
                    }

                    @Override
                    protected void success(HttpResult result) {
                        getView().setUserInfoSuccess();
                    }

                    @Override
                    protected void complete() {
                        super.complete();
                        getView().complete();
                    }
                });
    }
}
