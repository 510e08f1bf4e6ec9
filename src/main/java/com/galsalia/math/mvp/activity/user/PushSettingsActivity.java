/*
 * Lets the user pick one of three push options, held in type as 1, 2 or 3 and shown as three radio
 * buttons. initData loads the saved type, and getPushSettingsSuccess stores it and redraws. Taps
 * on a row or its button change type and redraw. The title bar's next action saves the current
 * type, and the screen closes after pushSettingsSuccess.
 */
package com.galsalia.math.mvp.activity.user;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import com.galsalia.math.R;
import com.galsalia.math.mvp.activity.SimpleMvpActivity;
import com.galsalia.math.mvp.contract.user.PushSettingsContract;
import com.galsalia.math.mvp.presenter.user.PushSettingsPresenter;
import com.galsalia.math.widget.TitleBar;

/**
 * 功能:推送设置
 */
public class PushSettingsActivity extends SimpleMvpActivity<PushSettingsPresenter> implements PushSettingsContract.View {


    TitleBar titleBar;
    RadioButton rbTime1;
    RadioButton rbTime2;
    RadioButton rbTime3;
    RelativeLayout rlTime1;
    RelativeLayout rlTime2;
    RelativeLayout rlTime3;

    /**
     * Starts at 1, so the first option is checked until the saved value arrives.
     */
    private int type = 1;
    @Override
    public int getLayoutResId() {
        return R.layout.activity_push_settings;
    }

    @Override
    public PushSettingsPresenter createPresenter() {
        return new PushSettingsPresenter();
    }

    @Override
    public void failure(String error) {

    }

    @Override
    public void initData() {
        super.initData();
        showLoading();
        mPresenter.getPushSettings();
    }

    @Override
    public void complete() {
        dismissLoading();
    }

    @Override
    public void pushSettingsSuccess() {
        toast("保存成功！");
        finish();
    }

    @Override
    public void getPushSettingsSuccess(int type) {
        this.type = type;
        showView();
    }

    @Override
    public void initListener() {
        super.initListener();
        titleBar.setBackOnClickListener(this::finish);
        titleBar.setNextOnClickListener(() -> {
            showLoading();
            // Saves whatever type is current, whether it was loaded from the presenter or changed
            // by a tap.
            mPresenter.pushSettings(type);
        });
    }

    public void onViewClicked(View view) {
        // A row and its button map to the same type, so tapping either has the same effect; any
        // other id only redraws the current type.
        switch (view.getId()) {
            case R.id.rlTime1:
            case R.id.rbTime1:
                type = 1;
                showView();
                break;
            case R.id.rlTime2:
            case R.id.rbTime2:
                type = 2;
                showView();
                break;
            case R.id.rlTime3:
            case R.id.rbTime3:
                type = 3;
                showView();
                break;
            default:
                showView();
                break;
        }
    }

    /**
     * Checks one button and unchecks the other two, so exactly one shows as chosen; a type outside
     * 1 to 3 leaves the buttons unchanged.
     */
    private void showView() {
        switch (type) {
            case 1:
                rbTime1.setChecked(true);
                rbTime2.setChecked(false);
                rbTime3.setChecked(false);
                break;
            case 2:
                rbTime2.setChecked(true);
                rbTime1.setChecked(false);
                rbTime3.setChecked(false);
                break;
            case 3:
                rbTime3.setChecked(true);
                rbTime2.setChecked(false);
                rbTime1.setChecked(false);
                break;
            default:
                break;
        }
    }
}
