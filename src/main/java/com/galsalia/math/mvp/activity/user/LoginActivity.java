/*
 * Runs the login screen with three ways in: phone number plus a six-character entry, QQ
 * authorization, and WeChat authorization. Each ends in a presenter call, and the presenter
 * answers through the LoginContract.View callbacks. Phone login passes validate() before userLogin
 * is called. The QQ result comes back through onActivityResult to the listener kept in
 * iUiListener. The WeChat result arrives as a local broadcast caught by LoginReceiver, which first
 * trades the code for openid and unionid before otherLogin. The receiver is registered in initView
 * and must be unregistered in onDestroy.
 */
package com.galsalia.math.mvp.activity.user;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.galsalia.math.R;
import com.galsalia.math.app.App;
import com.galsalia.math.app.Constants;
import com.galsalia.math.common.utils.AppManager;
import com.galsalia.math.common.utils.TextUtil;
import com.galsalia.math.common.widget.ClearEditText;
import com.galsalia.math.common.widget.CountDownTextView;
import com.galsalia.math.entity.result.UserInfo;
import com.galsalia.math.entity.result.WeChatLoginInfoResult;
import com.galsalia.math.mvp.activity.MainActivity;
import com.galsalia.math.mvp.activity.SimpleMvpActivity;
import com.galsalia.math.mvp.activity.WebViewActivity;
import com.galsalia.math.mvp.contract.user.LoginContract;
import com.galsalia.math.mvp.presenter.user.LoginPresenter;
import com.galsalia.math.utils.qq.QQUtil;
import com.galsalia.math.utils.wxpay.WxPayUtil;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能:登录页面
 */
public class LoginActivity extends SimpleMvpActivity<LoginPresenter> implements LoginContract.View {
    ClearEditText cetInputPhone;
    ClearEditText cetInputPwd;
    CountDownTextView cdtvSendCode;
    Button btnLogin;

    private LoginActivity mAty;
    /**
     * Kept as a field because onActivityResult has to hand the same listener to
     * Tencent.onActivityResultData. It stays null until onQQLogin has run with a non-null Tencent
     * instance.
     */
    private IUiListener iUiListener;//授权回调的接口

    //微信登录回调相关参数
    public static String INTENT_FILTER = "com.galsalia.math.mvp.activity.user.LoginActivity";
    private LocalBroadcastManager localBroadcastManager;
    private LoginReceiver loginReceiver;
    /**
     * Both fields are overwritten from the extras of each weixin_login broadcast in
     * LoginReceiver.onReceive.
     */
    private boolean isWxLoginSuccess = false;//微信登录是否成功
    private String wxLoginCode = "";//微信登录code(可用于调用微信登录信息接口)

    @Override
    public int getLayoutResId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Kept so onViewClicked can pass this activity as the context for WebViewActivity.
        mAty = this;
        // Registering here lets the WeChat broadcast reach this screen for its whole life;
        // onDestroy undoes it.
        initReceiver();
    }

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    public void failure(String error) {
        // Closes the loading view opened by any of the login paths before showing the error text.
        dismissLoading();
        toast(error);
    }


    /**
     * 功能:QQ登录
     */
    public void onQQLogin() {
        // When QQUtil returns null, the click does nothing at all.
        final Tencent tencent = QQUtil.getTencent(this);
        if (tencent != null) {
            iUiListener = new IUiListener() {
                @Override
                public void onComplete(Object obj) {
                    try {
                        //登录需要的参数openid、access_token、expires_in
                        JSONObject object = (JSONObject) obj;
                        // Only a ret of 0 counts as success; any other value is just logged. The
                        // openid and token are written into the Tencent instance before otherLogin
                        // is called with type 2, while the WeChat path passes 1.
                        if (object.getInt("ret") == 0) {
                            String openid = object.getString("openid");
                            String access_token = object.getString("access_token");
                            String expires_in = object.getString("expires_in");
                            Log.i("qq", openid + "/" + expires_in);
                            tencent.setOpenId(openid);
                            tencent.setAccessToken(access_token, expires_in);
                            showLoading();
                            mPresenter.otherLogin(openid, 2, null,"");
                            toast("授权成功！");

                        } else {
                            Log.i("qq", "授权失败");
                        }

                    } catch (JSONException e) {
                        Log.i("qq", "授权失败" + e);
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(UiError uiError) {
                    toast("授权失败！");
                }

                @Override
                public void onCancel() {
                    toast("用户取消授权");
                }
            };
            // The outcome comes back through onActivityResult, which forwards it to iUiListener's
            // onComplete, onError or onCancel.
            tencent.login(this, "get_user_info", iUiListener);
        }
    }


    /**
     * 功能:微信登录
     */
    public void onWechatLogin() {
        // Returns at once; the WeChat outcome arrives later as a broadcast on INTENT_FILTER,
        // handled by LoginReceiver.
        WxPayUtil.loginToWX(this);
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cdtv_send_code:
                String phone = cetInputPhone.getText().toString();
                // An invalid number toasts and returns before the countdown starts, so the timer
                // only runs when a code request of type 1 is actually sent.
                if (!TextUtil.isMobileNO(phone)) {
                    toast("请输入正确的手机号码");
                    return;
                }
                cdtvSendCode.start();
                mPresenter.smsCode(phone, 1);
                break;
            case R.id.btn_login:
                // The loading view shown here is closed by complete() or failure() once the
                // presenter answers.
                if (validate()){
                    showLoading();
                    mPresenter.userLogin(cetInputPhone.getText().toString(), cetInputPwd.getText().toString(),null);
                }
                break;
            case R.id.tv_service_protocol:
                WebViewActivity.toThisActivity(mAty, "用户服务协议", Constants.URL.USER_PROTOCOL);
                break;
            default:
                break;
        }
    }

    private boolean validate() {
        String phone = cetInputPhone.getText().toString();
        // The empty check rejects a blank field before isMobileNO is consulted.
        if (TextUtils.isEmpty(phone) || !TextUtil.isMobileNO(phone)) {
            toast("请输入正确的手机号码");
            return false;
        }
        String pwd = cetInputPwd.getText().toString();
        // Only the length is checked, so exactly 6 characters pass: "12345" (5) and "1234567" (7)
        // are rejected, while "abc123" passes.
        if (pwd.length() != 6) {
            toast(getResources().getString(R.string.please_input_6_code));
            return false;
        }
        return true;
    }

    @Override
    public void complete() {
        dismissLoading();
    }

    @Override
    public void userLoginSuccess(UserInfo t) {
        // The user is saved before MainActivity starts, and this screen finishes so back does not
        // return to login.
        App.getInstance().saveUserInfo(t);
        AppManager.get().finsh(MainActivity.class);
        startActivity(MainActivity.class);
        finish();
    }

    @Override
    public void smsCodeSuccess() {
        toast("验证码发送成功");
    }

    @Override
    public void otherLoginSuccess(UserInfo t) {
    }

    /**
     * 获取微信登录信息成功
     * @param t
     */
    @Override
    public void getWeChatLoginInfoSuccess(WeChatLoginInfoResult t) {
        // WeChat login reuses otherLogin with type 1 and also sends the unionid, which the QQ path
        // leaves empty.
        mPresenter.otherLogin(t.getOpenid(), 1, null,t.getUnionid());
    }

    @Override
    public void initData() {
        super.initData();
        // A user already marked as logged in skips this screen and goes straight to MainActivity.
        if(App.getInstance().getUserConfig().isLogin()){
            startActivity(MainActivity.class);
            finish();
        }
    }

    /**
     * 微信登录回调广播设置
     */
    private void initReceiver() {
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter(INTENT_FILTER);
        loginReceiver = new LoginReceiver();
        localBroadcastManager.registerReceiver(loginReceiver, intentFilter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The Tencent SDK must see this result so iUiListener receives the QQ outcome.
        Tencent.onActivityResultData(requestCode, resultCode, data, iUiListener);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with initReceiver, so the receiver no longer calls into this activity after it is
        // destroyed.
        localBroadcastManager.unregisterReceiver(loginReceiver);
    }

    /**
     * 微信登录回调广播
     */
    private class LoginReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The "action" extra picks the case; only weixin_login is handled, and any other value
            // does nothing.
            String action = intent.getStringExtra("action");
            switch (action) {
                case "weixin_login":
                    // A missing isSuccess extra counts as false, which leads to the failure toast.
                    isWxLoginSuccess = intent.getBooleanExtra("isSuccess", false);
                    wxLoginCode = intent.getStringExtra("code");
                    if (isWxLoginSuccess) {
                        showLoading();
                        //用code请求微信服务器获取用户信息
                        mPresenter.getWeChatLoginInfo(wxLoginCode);
                    } else {
                        dismissLoading();
                        toast("授权失败！");
                    }
                    break;
            }
        }
    }
}
