/*
 * Connects LoginActivity's layout to its fields and click handlers. The constructor fills the two
 * input fields, the send-code view and the login button, and wires five views to onViewClicked,
 * onQQLogin or onWechatLogin through DebouncingOnClickListener. References to the clickable views
 * are kept so unbind() can remove their listeners. unbind() also clears the activity's fields and
 * may run only once.
 */
package com.galsalia.math.mvp.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsalia.math.R;
import com.galsalia.math.common.widget.ClearEditText;
import com.galsalia.math.common.widget.CountDownTextView;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View viewSendCode;
  private View viewLogin;
  private View viewQqLogin;
  private View viewWechatLogin;
  private View viewServiceProtocol;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Fails if the id is missing or the view has another type; the quoted text names the field in
    // that error.
    target.cetInputPhone = Utils.findRequiredViewAsType(source, R.id.cet_input_phone, "field 'cetInputPhone'", ClearEditText.class);
    target.cetInputPwd = Utils.findRequiredViewAsType(source, R.id.cet_input_pwd, "field 'cetInputPwd'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.cdtv_send_code, "field 'cdtvSendCode' and method 'onViewClicked'");
    target.cdtvSendCode = Utils.castView(view, R.id.cdtv_send_code, "field 'cdtvSendCode'", CountDownTextView.class);
    viewSendCode = view;
    // DebouncingOnClickListener forwards a click to doClick but drops further clicks arriving in
    // quick succession, so one tap sends one code request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The QQ and WeChat icons and the protocol text get no field; they are looked up only to
    // attach listeners.
    view = Utils.findRequiredView(source, R.id.iv_qq_login, "method 'onQQLogin'");
    viewQqLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onQQLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wechat_login, "method 'onWechatLogin'");
    viewWechatLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onWechatLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service_protocol, "method 'onViewClicked'");
    viewServiceProtocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cetInputPhone = null;
    target.cetInputPwd = null;
    target.cdtvSendCode = null;
    target.btnLogin = null;

    // Removing each listener drops the views' references to the activity through the anonymous
    // listeners.
    viewSendCode.setOnClickListener(null);
    viewSendCode = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewQqLogin.setOnClickListener(null);
    viewQqLogin = null;
    viewWechatLogin.setOnClickListener(null);
    viewWechatLogin = null;
    viewServiceProtocol.setOnClickListener(null);
    viewServiceProtocol = null;
  }
}
