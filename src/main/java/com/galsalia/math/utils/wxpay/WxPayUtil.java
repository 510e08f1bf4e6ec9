/*
 * Wraps the WeChat SDK for authorization login and for text or web-page shares. A single static
 * IWXAPI is registered either by an explicit registerWX call or lazily from App's context on first
 * use. Each login or share first checks that the WeChat client is installed, shows a toast and
 * returns if it is not, and otherwise sends a request object through that same api.
 */
package com.galsalia.math.utils.wxpay;

import android.content.Context;
import android.graphics.Bitmap;

import com.galsalia.math.app.App;
import com.galsalia.math.common.utils.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信登录和分享。scene 0 发给好友（会话），1 发到朋友圈。
 */
public class WxPayUtil {

    /**
     * 微信开放平台的 AppID（占位，与 Apis 里换取 access_token 的 appid 一致）
     */
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * Side length in pixels of the square share thumbnail.
     */
    private static final int THUMB_SIZE = 150;

    /**
     * Shared by every method. A later registerWX call replaces it.
     */
    private static IWXAPI api;

    /**
     * 创建 IWXAPI 并向微信注册本应用
     */
    public static IWXAPI registerWX(Context context) {
        // The application context is used so the api does not hold on to whatever Activity was
        // passed in.
        api = WXAPIFactory.createWXAPI(context.getApplicationContext(), APP_ID, true);
        api.registerApp(APP_ID);
        return api;
    }

    private static IWXAPI getApi() {
        if (api == null) {
            registerWX(App.getContext());
        }
        return api;
    }

    private static boolean checkInstalled() {
        if (!getApi().isWXAppInstalled()) {
            ToastUtil.toast("您还未安装微信客户端");
            return false;
        }
        return true;
    }

    /**
     * 微信授权登录，结果由 WXEntryActivity 收到后广播给登录页
     */
    public static void loginToWX(Context context) {
        // Registers with the caller's context when nothing has yet. Otherwise the existing api is
        // reused.
        if (api == null) {
            registerWX(context);
        }
        if (!checkInstalled()) {
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // The fixed state string travels to WeChat and comes back in its answer, where it can be
        // compared.
        req.state = "wechat_login";
        api.sendReq(req);
    }

    /**
     * 分享文字
     */
    public static void shareText(String text, int scene) {
        if (!checkInstalled()) {
            return;
        }
        WXTextObject textObject = new WXTextObject();
        textObject.text = text;
        WXMediaMessage msg = new WXMediaMessage(textObject);
        // The text is copied into description as well as into the text object.
        msg.description = text;
        send(msg, "text", scene);
    }

    /**
     * 分享网页链接，thumb 为缩略图（可为 null）
     */
    public static void shareWeb(String url, String title, String description, Bitmap thumb, int scene) {
        if (!checkInstalled()) {
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        if (thumb != null) {
            // 微信限制缩略图数据大小，先缩小
            msg.setThumbImage(Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true));
        }
        send(msg, "webpage", scene);
    }

    private static void send(WXMediaMessage msg, String type, int scene) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The type prefix plus the current milliseconds gives each request its own transaction
        // tag, such as webpage followed by the time.
        req.transaction = type + System.currentTimeMillis();
        req.message = msg;
        // Only 1 selects Moments. Any other value, not just 0, is sent as a chat.
        req.scene = scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        getApi().sendReq(req);
    }
}
