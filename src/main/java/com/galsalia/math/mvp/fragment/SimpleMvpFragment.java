/*
 * Base for fragments that own a presenter. onCreateView stores the activity in mAty, makes sure a
 * presenter exists and attaches this view to it, and onDestroyView detaches it again. Subclasses
 * create the presenter through createPresenter. The remaining helpers adjust the status bar and
 * the window's transparency, and check the login and phone-binding state held by App's user
 * config, sending the user to the login screen when needed.
 */
package com.galsalia.math.mvp.fragment;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.galsalia.math.app.App;
import com.galsalia.math.common.mvp.view.IView;
import com.galsalia.math.common.mvp.view.frg.LazyFragment;
import com.galsalia.math.mvp.activity.user.LoginActivity;
import com.galsalia.math.mvp.presenter.SimplePresenter;

public abstract class SimpleMvpFragment<P extends SimplePresenter> extends LazyFragment implements IView {

    /**
     * Set in onCreateView, so it is null before the view is created and helpers such as
     * setWindowAlpha must not run earlier.
     */
    public Activity mAty;
    public P mPresenter;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * 状态栏字体颜色
     * 只有API23以上才有效
     *
     * @param isLightFont true为深色字体，false为白色字体
     */
    protected void setAndroidNativeLightStatusBar(Activity activity, boolean isLightFont) {
        // setSystemUiVisibility replaces all flags at once, so the false branch also clears the
        // light status bar flag. With true on API levels below 23, the current flags are left
        // unchanged.
        View decor = activity.getWindow().getDecorView();
        if (isLightFont) {
            if (Build.VERSION.SDK_INT >= 23) {
                decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        } else {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mAty = getActivity();
        // The presenter is created at most once per fragment instance; later views of the same
        // fragment reuse it, attached again, since onDestroyView detached it.
        if (mPresenter == null) {
            mPresenter = createPresenter();
        }
        mPresenter.attach(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mPresenter != null) {
            mPresenter.detach();
        }
    }

    /**
     * 设置窗体背景透明
     * 传入0f~1f 数字越小越透明 1f完全不透明
     */
    protected void setWindowAlpha(float alpha) {
        //不透明到最透明
        if (0f > alpha || 1f < alpha) {
            alpha = 1f;
        }
        WindowManager.LayoutParams wl = mAty.getWindow().getAttributes();
        wl.alpha = alpha;
        mAty.getWindow().setAttributes(wl);
    }

    /**
     * 判断用户是否已登录，未登录则跳转登录页
     */
    protected boolean isUserLogin() {
        // A missing user config counts as logged out, so the user sees a toast and the login
        // screen opens.
        if (App.getInstance().getUserConfig() == null || !App.getInstance().getUserConfig().isLogin()) {
            toast("您尚未登录，请先登录!");
            startActivity(LoginActivity.class);
            return false;
        }
        return true;
    }

    /**
     * Returns true only when the user is logged in and has a bound phone. When the user is logged
     * out, isUserLogin has already opened the login screen; when logged in but unbound, only a
     * toast is shown.
     */
    protected boolean isBindPhone() {
        if (isUserLogin()) {
            if (!App.getInstance().getUserConfig().isBindPhone()) {
                toast("您尚未绑定手机，请先绑定！");
            } else {
                return true;
            }
        }
        return false;
    }

    protected abstract P createPresenter();
}
