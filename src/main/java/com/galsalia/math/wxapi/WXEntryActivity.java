/*
 * Receives WeChat open SDK callbacks. onCreate and onNewIntent pass the launching intent to the
 * SDK, which then calls onResp. A login response is broadcast locally to the login screen under
 * LoginActivity.INTENT_FILTER, carrying the auth code on success. Login and share responses then
 * close the activity. wxapi is created in onCreate and reused by onNewIntent.
 */
package com.galsalia.math.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;

import com.galsalia.math.R;
import com.galsalia.math.mvp.activity.user.LoginActivity;
import com.galsalia.math.utils.wxpay.WxPayUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * 功能描述：微信回调Activity, 仅命名为此可以回调和支付
 */

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

  /**
   * Compared with BaseResp.getType(); a response of any other type matches neither case and leaves
   * the activity open.
   */
  private static final int RETURN_MSG_TYPE_LOGIN = 1;
  private static final int RETURN_MSG_TYPE_SHARE = 2;

  private IWXAPI wxapi;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_wxentry);

    wxapi = WxPayUtil.registerWX(this);
    wxapi.handleIntent(getIntent(), this);
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // setIntent keeps getIntent() pointing at the newest intent rather than the one that first
    // launched the activity.
    setIntent(intent);
    wxapi.handleIntent(intent, this);
  }

  /**
   * Requests coming from WeChat are ignored.
   */
  @Override
  public void onReq(BaseReq baseReq) {

  }

  @Override
  public void onResp(BaseResp baseResp) {
    // Any error code other than ERR_OK counts as failure, and the login broadcast then carries
    // only action and isSuccess=false, with no code or errCode.
    if (baseResp.errCode != BaseResp.ErrCode.ERR_OK) {
      switch (baseResp.getType()) {
        case RETURN_MSG_TYPE_LOGIN:
          //微信登入 取消，拒绝或返回

          LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(
              this);
          Intent intent = new Intent(LoginActivity.INTENT_FILTER);
          intent.putExtra("action", "weixin_login");
          intent.putExtra("isSuccess", false);
          localBroadcastManager.sendBroadcast(intent);

          finish();
          break;
        case RETURN_MSG_TYPE_SHARE:
          finish();
          break;
      }
    } else {
      switch (baseResp.getType()) {
        case RETURN_MSG_TYPE_LOGIN:
          //把微信返回的code广播给登录页
          SendAuth.Resp authResp = (SendAuth.Resp) baseResp;
          String code = authResp.code;

          LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(
              this);
          Intent intent = new Intent(LoginActivity.INTENT_FILTER);
          intent.putExtra("action", "weixin_login");
          // Always ERR_OK here, since this branch runs only when the check above passed.
          intent.putExtra("errCode", authResp.errCode);
          intent.putExtra("code", code);
          intent.putExtra("isSuccess", true);
          localBroadcastManager.sendBroadcast(intent);

          finish();
          break;
        case RETURN_MSG_TYPE_SHARE:
          finish();
          break;
      }
    }
  }
}
