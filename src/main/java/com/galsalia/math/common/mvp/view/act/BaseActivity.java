package com.galsalia.math.common.mvp.view.act;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galsalia.math.R;
import com.galsalia.math.common.utils.AppManager;
import com.gyf.immersionbar.ImmersionBar;

/**
 * Base of every screen. onCreate runs: initStatusBar, setContentView(getLayoutResId()), the
 * default status bar, view binding, then initView, initListener and initData.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private Unbinder unbinder;
    private ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.get().add(this);
        // Before setContentView: a subclass may request window features here.
        initStatusBar();
        setContentView(getLayoutResId());
        if (!customizeStatusBar()) {
            // After setContentView, so the page can be kept clear of the status bar.
            ImmersionBar.with(this)
                    .statusBarColor(R.color.app_main)
                    .statusBarDarkFont(false)
                    .fitsSystemWindows(true)
                    .init();
        }
        unbinder = ButterKnife.bind(this);
        initView(savedInstanceState);
        // initView finishes the screen when its extras are missing; then there is nothing to load.
        if (isFinishing()) {
            return;
        }
        initListener();
        initData();
    }

    @Override
    protected void onDestroy() {
        dismissLoading();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        AppManager.get().remove(this);
        super.onDestroy();
    }

    public abstract int getLayoutResId();

    public void initView(Bundle savedInstanceState) {
    }

    public void initListener() {
    }

    public void initData() {
    }

    /**
     * false (default): the status bar gets the app colour with white text; true: the subclass
     * sets it up itself.
     */
    protected boolean customizeStatusBar() {
        return false;
    }

    /**
     * Window set-up that has to happen before the content is set (window features, flags).
     */
    protected void initStatusBar() {
    }

    public void toast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /**
     * 显示加载框
     */
    public void showLoading() {
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage("加载中...");
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * 关闭加载框
     */
    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
