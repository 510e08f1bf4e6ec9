/*
 * Runs a phone-binding screen with two panels in one layout, swapping which one is visible
 * according to the action field. Value 1 first shows a panel that checks the account's current
 * number with an SMS code. A successful check sets action to 2 and reruns initData, which switches
 * to the panel that binds a new number. onViewClicked validates input and calls the presenter, and
 * the presenter answers through the contract callbacks. Those callbacks hide the loading
 * indicator, re-enable the check button, swap panels or close the screen.
 */
package com.galsalia.math.mvp.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.galsalia.math.R;
import com.galsalia.math.app.App;
import com.galsalia.math.common.utils.TextUtil;
import com.galsalia.math.common.widget.ClearEditText;
import com.galsalia.math.common.widget.CountDownTextView;
import com.galsalia.math.mvp.activity.SimpleMvpActivity;
import com.galsalia.math.mvp.contract.user.UserBindPhoneContract;
import com.galsalia.math.mvp.presenter.user.UserBindPhonePresenter;
import com.galsalia.math.widget.TitleBar;

public class UserBindPhoneActivity extends SimpleMvpActivity<UserBindPhonePresenter> implements UserBindPhoneContract.View {

    TitleBar titleBar;

    ClearEditText cetNewInputPhone;
    ClearEditText cetNewSmsCode;
    CountDownTextView cdtvNewSendCode;
    Button btnBindNewPhone;
    LinearLayout bindNewPhoneView;
    ClearEditText cetInputPhone;
    ClearEditText cetSmsCode;
    Button btnBindPhone;
    LinearLayout bindPhoneView;
    CountDownTextView cdtvSendCode;
    /**
     * Defaults to 2, the new-number panel, when no extras arrive. If extras exist but lack the
     * "action" key, getInt gives 0, which initData also treats as the new-number case.
     */
    private int action = 2;
    public static int bindNewPhone = 1;
    public static int bindPhone = 2;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // initData branches on action, so action must be read from the launching intent before
        // initData runs.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            action = bundle.getInt("action");
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Only value 1 starts on bindPhoneView, the current-number check. Any other value, such as
        // 2 or 0, shows bindNewPhoneView.
        if (action == bindNewPhone) {
            bindNewPhoneView.setVisibility(View.GONE);
            bindPhoneView.setVisibility(View.VISIBLE);
            titleBar.setBarTitle("更换绑定手机");
        } else {
            bindNewPhoneView.setVisibility(View.VISIBLE);
            bindPhoneView.setVisibility(View.GONE);
            titleBar.setBarTitle("绑定手机");
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        titleBar.setBackOnClickListener(this::finish);
    }

    @Override
    public void bindPhoneSuccess() {
        dismissLoading();
        userInfoChange();
        finish();
        toast("绑定成功！");
    }

    @Override
    public void failure(String errMsg) {
        dismissLoading();
        // Undoes the disable done before checkPhoneCode, so the user can retry after an error.
        // btnBindNewPhone is never disabled, so it needs nothing here.
        btnBindPhone.setEnabled(true);
        toast(errMsg);
    }

    @Override
    public void complete() {

    }

    @Override
    public void smsCodeSuccess() {
        toast("验证码发送成功");
    }


    @Override
    public void checkPhoneCodeSuccess() {
        btnBindPhone.setEnabled(true);
        dismissLoading();
        // Changing action to 2 and rerunning initData hides the check panel and shows the
        // new-number panel, as the second step of the value-1 flow.
        action = bindPhone;
        initData();
    }

    /**
     * Requires an exact string match with the stored account phone. For example, the same number
     * typed with spaces fails, shows a toast and returns false.
     */
    private boolean isUserPhone(String phone) {
        if (phone.equals(App.getInstance().getUserConfig().getPhone())) {
            return true;
        } else {
            toast("请输入该账号绑定的手机号码");
            return false;
        }
    }

    public void onViewClicked(View view) {
        String phone;
        String smsCode;
        switch (view.getId()) {
            case R.id.btnBindNewPhone:
                //绑定新手机
                phone = cetNewInputPhone.getText().toString();
                smsCode = cetNewSmsCode.getText().toString();
                // The number must be non-empty and pass isMobileNO, and the code must be exactly 6
                // characters long. Only length is checked, so "12345" is rejected but six letters
                // would pass.
                if (!TextUtils.isEmpty(phone) && TextUtil.isMobileNO(phone)) {
                    if (smsCode.length() != 6) {
                        toast(getResources().getString(R.string.please_input_6_code));
                    } else {
                        showLoading();
                        mPresenter.bindPhone(phone, smsCode);
                    }
                } else {
                    toast("请输入正确的手机号码");
                }
                break;
            case R.id.cdtvNewSendCode:
                //获取新手机验证码
                phone = cetNewInputPhone.getText().toString();
                if (!TextUtils.isEmpty(phone) && TextUtil.isMobileNO(phone)) {
                    // The countdown starts before the request is sent and runs whatever the
                    // request's outcome.
                    cdtvNewSendCode.start();
                    // The second argument to smsCode differs by panel: 2 when requesting a code
                    // for the new number, 3 for the account's current number.
                    mPresenter.smsCode(phone, 2);
                } else {
                    toast("请输入正确的手机号码");
                }
                break;
            case R.id.btnBindPhone:
                //验证手机号码和验证码
                phone = cetInputPhone.getText().toString();
                smsCode = cetSmsCode.getText().toString();
                if (!TextUtils.isEmpty(phone) && TextUtil.isMobileNO(phone)) {
                    if (smsCode.length() != 6) {
                        toast(getResources().getString(R.string.please_input_6_code));
                    } else {
                        // The check step also demands that the number match the account's own
                        // phone. Disabling the button blocks repeat submissions until
                        // checkPhoneCodeSuccess or failure enables it again.
                        if (isUserPhone(phone)) {
                            btnBindPhone.setEnabled(false);
                            showLoading();
                            mPresenter.checkPhoneCode(phone, smsCode);
                        }
                    }
                } else {
                    toast("请输入正确的手机号码");
                }
                break;
            case R.id.cdtvSendCode:
                //获取验证码
                phone = cetInputPhone.getText().toString();
                if (!TextUtils.isEmpty(phone) && TextUtil.isMobileNO(phone)) {
                    // A code for the current number is only requested when the typed number is the
                    // account's own.
                    if (isUserPhone(phone)) {
                        cdtvSendCode.start();
                        mPresenter.smsCode(phone, 3);
                    }
                } else {
                    toast("请输入正确的手机号码");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_user_bind_phone;
    }

    @Override
    public UserBindPhonePresenter createPresenter() {
        return new UserBindPhonePresenter();
    }

    /**
     * Pass 1 (bindNewPhone) to start with the current-number check, or 2 (bindPhone) to go
     * straight to the new-number panel.
     */
    public static void toThisActivity(Activity activity, int action) {
        Intent intent = new Intent(activity, UserBindPhoneActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("action", action);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
