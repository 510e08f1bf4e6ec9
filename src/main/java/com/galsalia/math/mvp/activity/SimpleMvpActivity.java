/*
 * Base for activities paired with a SimplePresenter, which it attaches before the base activity
 * starts and detaches on destroy. It also offers login and phone-binding checks that prompt the
 * user.
 */
package com.galsalia.math.mvp.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;

import com.galsalia.math.app.App;
import com.galsalia.math.common.mvp.view.IView;
import com.galsalia.math.common.mvp.view.act.BaseActivity;
import com.galsalia.math.mvp.activity.user.LoginActivity;
import com.galsalia.math.mvp.presenter.SimplePresenter;

public abstract class SimpleMvpActivity<P extends SimplePresenter> extends BaseActivity implements
    IView {

    public P mPresenter;
    public Activity mAty;

    @Override protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so mPresenter and mAty are already set during anything
        // super.onCreate calls. A null from createPresenter fails at attach.
        if (mPresenter == null) {
            mPresenter = createPresenter();
            mPresenter.attach(this);
        }
        mAty = this;
        super.onCreate(savedInstanceState);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detach();
        }
    }

    /**
     * 创建Presenter
     */
    public abstract P createPresenter();


    /**
     * @Description: 刷新用户信息的本地广播，
     */
    protected void userInfoChange() {
        LocalBroadcastManager.getInstance(mAty).sendBroadcast(
            new Intent("USER_INFO_CHANGE"));
    }


    /**
     * @Description: 是否有用户定义的登录信息
     */
    protected boolean isUserLogin() {
        // Not only a check: when logged out or with no config, it also shows a toast and starts
        // LoginActivity.
        if (App.getInstance().getUserConfig() != null && App.getInstance().getUserConfig()
            .isLogin()) {
            return true;
        }
        toast("您尚未登录，请先登录!");
        startActivity(LoginActivity.class);
        return false;
    }


    /**
     * @Description: 是否已经绑定手机号
     */
    protected boolean isBindPhone() {
        // A logged-out user gets only the login prompt. The binding toast appears only when the
        // user is logged in but has no bound phone.
        if (isUserLogin()) {
            if (App.getInstance().getUserConfig().isBindPhone()) {
                return true;
            }
            toast("您尚未绑定手机，请先绑定！");
        }
        return false;
    }

}
