/*
 * Robolectric tests for SMS, WeChat and QQ login, for phone binding and changing, and for logout,
 * all run against a TestServer that is started once for the class. Tests drive real activities
 * through taps and read the results from toasts, started-activity intents and App's user config.
 * The static helpers work as one set: click taps and then drains the main looper, tap finds a view
 * by its text, toasted and TestServer.await poll for answers that arrive after a network round
 * trip, and next checks the next started activity and builds it from that same intent.
 */
package com.galsalia.math;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.galsalia.math.api.Apis;
import com.galsalia.math.app.App;
import com.galsalia.math.app.UserConfig;
import com.galsalia.math.common.net.Http;
import com.galsalia.math.common.utils.UserSP;
import com.galsalia.math.entity.result.WeChatLoginInfoResult;
import com.galsalia.math.mvp.activity.MainActivity;
import com.galsalia.math.mvp.activity.user.LoginActivity;
import com.galsalia.math.mvp.activity.user.UserBindPhoneActivity;
import com.galsalia.math.mvp.fragment.main.MeFragment;
import com.galsalia.math.wxapi.WXEntryActivity;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;


import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Issue 12: SMS, WeChat and QQ login, binding the phone, logging out. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * Runs once before every test in the class, so all tests share one server.
     */
    @BeforeClass
    public static void server() {
        TestServer.start();
    }

    /** MainActivity with the Me tab shown, once the tab has rendered. */
    static MeFragment meTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.tab_bottom_nav)).getChildAt(3).performClick();
        // A one-element array acts as a holder, because the lambda can only capture effectively
        // final locals.
        MeFragment[] me = new MeFragment[1];
        // The fragment is ready only once it both exists and has created its view, so the wait
        // checks both.
        TestServer.await(() -> (me[0] = (MeFragment) main.getSupportFragmentManager().findFragmentByTag("meFragment")) != null
                && me[0].getView() != null);
        return me[0];
    }

    /** A tap, then the main looper runs (ButterKnife's bindings take one tap per looper turn). */
    static void click(View view) {
        view.performClick();
        // Idling runs everything posted by the tap, so toasts and started activities are visible
        // to the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static boolean toasted(String text) {
        // Polls because the toast can follow a server answer that has not arrived yet.
        return TestServer.await(() -> text.equals(toast()));
    }

    /** Taps the view showing text (or its nearest clickable parent) under root. */
    static void tap(View root, String text) {
        View found = find(root, text);
        // Climbs from the matched text view up through its parents until one has a click listener.
        // Running out of parents leaves null, which fails the assertion.
        while (found != null && !found.hasOnClickListeners()) {
            found = (View) found.getParent();
        }
        assertTrue("no tappable " + text, found != null);
        click(found);
    }

    private static View find(View view, String text) {
        // Depth-first search in child order that needs an exact text match. The first match wins.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static String rightText(View menu) {
        return ((TextView) menu.findViewById(R.id.ivRightText)).getText().toString();
    }

    static <T extends Activity> T next(Class<T> type) {
        Intent next = TestServer.nextStarted();
        // The intent's target class name must equal the expected type, and the activity is then
        // built from that same intent so its extras arrive.
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    @Test
    public void smsLoginChecksPhoneAndCodeThenOpensMain() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText phone = login.findViewById(R.id.cet_input_phone);
        EditText code = login.findViewById(R.id.cet_input_pwd);
        View send = login.findViewById(R.id.cdtv_send_code);
        View submit = login.findViewById(R.id.btn_login);

        click(send);
        // Tapping send with an empty phone field is rejected locally with a toast.
        assertEquals("请输入正确的手机号码", toast());
        phone.setText("13800138000");
        // smsCode runs the tap and returns the code that the server issued for this phone.
        String sms = TestServer.smsCode("13800138000", () -> click(send));
        assertTrue(toasted("验证码发送成功"));
        // Dropping the first character leaves five digits, which triggers the six-digit prompt
        // before any request is made.
        code.setText(sms.substring(1));
        click(submit);
        assertEquals(login.getString(R.string.please_input_6_code), toast());
        // Example: a code of 000123 becomes 000124, and 999999 wraps to 000000, so the entry is
        // always six digits and never the real code.
        code.setText(String.format("%06d", (Integer.parseInt(sms) + 1) % 1000000));
        click(submit);
        assertTrue(toasted("验证码错误"));
        // A wrong code must leave the user logged out.
        assertFalse(App.getInstance().getUserConfig().isLogin());

        code.setText(sms);
        click(submit);
        // The right code starts MainActivity, finishes the login page, and stores a logged-in,
        // phone-bound user with that number.
        assertEquals(MainActivity.class.getName(), TestServer.nextStarted().getComponent().getClassName());
        assertTrue(login.isFinishing());
        UserConfig user = App.getInstance().getUserConfig();
        assertTrue(user.isLogin() && user.isBindPhone());
        assertEquals("13800138000", user.getPhone());
    }

    @Test
    public void weChatAnswerGoesFromWXEntryActivityToTheLoginPage() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.iv_wechat_login));
        // Robolectric has no WeChat client, so the install check shows its toast.
        assertEquals("您还未安装微信客户端", toast());

        SendAuth.Resp denied = new SendAuth.Resp();
        denied.errCode = BaseResp.ErrCode.ERR_AUTH_DENIED;
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        // A denied authorization finishes the entry activity and shows the failure toast.
        entry.onResp(denied);
        assertTrue(entry.isFinishing());
        assertTrue(toasted("授权失败！"));

        // the code goes on to WeChat's server, which this machine cannot reach
        SendAuth.Resp granted = new SendAuth.Resp();
        granted.code = "wx-auth-code";
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(granted);
        // The granted code leads to some other toast once its request ends, and the user still
        // stays logged out.
        assertTrue(TestServer.await(() -> !"授权失败！".equals(toast())));
        assertFalse(App.getInstance().getUserConfig().isLogin());

        // WeChat's answer for a known openid logs that user in
        login.getWeChatLoginInfoSuccess(new Gson().fromJson("{\"openid\":\"wx-openid-wang\",\"unionid\":\"wx-union-wang\"}",
                WeChatLoginInfoResult.class));
        assertEquals(MainActivity.class.getName(), TestServer.nextStarted().getComponent().getClassName());
        // The server maps this openid to the user with id 1.
        assertEquals(1, App.getInstance().getUserConfig().getId());
    }

    @Test
    public void qqLoginSendsNothingWithoutTheQqApp() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.iv_qq_login));
        // With no QQ app, the tap leaves no toast, no dialog and no started activity.
        assertNull(toast());
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(App.getInstance().getUserConfig().isLogin());
    }

    @Test
    public void bindingThenChangingThePhoneOpensTheBindGatedJobs() {
        // Logs in through a social account that has no phone bound yet.
        TestServer.socialLogin("qq-openid-bind", 2);
        MeFragment me = meTab();
        View phoneMenu = me.getView().findViewById(R.id.menuPhone);
        assertTrue(TestServer.await(() -> rightText(phoneMenu).startsWith("未绑定")));
        click(me.getView().findViewById(R.id.ivSignIn));
        // Sign-in is refused until a phone is bound.
        assertEquals("您尚未绑定手机，请先绑定！", toast());

        click(phoneMenu);
        UserBindPhoneActivity bind = next(UserBindPhoneActivity.class);
        bindNew(bind, "13500135000");
        assertTrue(TestServer.await(() -> "13500135000".equals(rightText(phoneMenu))));
        assertTrue(App.getInstance().getUserConfig().isBindPhone());

        // changing it: the current number first, and only the account's own
        click(phoneMenu);
        UserBindPhoneActivity change = next(UserBindPhoneActivity.class);
        // For an account that already has a phone, the page opens at the step that checks the
        // current number.
        assertEquals(View.VISIBLE, change.findViewById(R.id.bindPhoneView).getVisibility());
        ((EditText) change.findViewById(R.id.cetInputPhone)).setText("13800138000");
        click(change.findViewById(R.id.cdtvSendCode));
        // A number other than the account's own is refused before any code is sent.
        assertEquals("请输入该账号绑定的手机号码", toast());
        ((EditText) change.findViewById(R.id.cetInputPhone)).setText("13500135000");
        String sms = sentCode("13500135000", change.findViewById(R.id.cdtvSendCode));
        ((EditText) change.findViewById(R.id.cetSmsCode)).setText(sms);
        click(change.findViewById(R.id.btnBindPhone));
        // A correct code for the current number reveals the step for entering a new number.
        assertTrue(TestServer.await(() -> change.findViewById(R.id.bindNewPhoneView).getVisibility() == View.VISIBLE));
        bindNew(change, "13600136000");
        assertTrue(TestServer.await(() -> "13600136000".equals(rightText(phoneMenu))));
    }

    @Test
    public void phoneMenuBeforeTheProfileHasArrivedGoesByTheBindStateOfTheLogin() {
        TestServer.login("13800138000");
        // With the server unreachable, the profile request fails with a toast, so the phone menu
        // can only decide from the bind state saved at login.
        TestServer.offline(() -> {
            MeFragment me = meTab();
            assertTrue(toasted("连接错误"));
            click(me.getView().findViewById(R.id.menuPhone));
        });
        UserBindPhoneActivity change = next(UserBindPhoneActivity.class);
        // A phone login counts as bound, so the change flow opens.
        assertEquals(View.VISIBLE, change.findViewById(R.id.bindPhoneView).getVisibility());
    }

    /** Taps send and returns the code; the code is in the server's log before the app has its answer, so that waits too. */
    private static String sentCode(String phone, View send) {
        // Counts the toasts first, so the wait below ends only on a new toast, the app's answer to
        // the send.
        int shown = ShadowToast.shownToastCount();
        String sms = TestServer.smsCode(phone, () -> click(send));
        assertTrue(TestServer.await(() -> ShadowToast.shownToastCount() > shown));
        return sms;
    }

    private static void bindNew(UserBindPhoneActivity bind, String phone) {
        ((EditText) bind.findViewById(R.id.cetNewInputPhone)).setText(phone);
        String sms = sentCode(phone, bind.findViewById(R.id.cdtvNewSendCode));
        ((EditText) bind.findViewById(R.id.cetNewSmsCode)).setText(sms);
        click(bind.findViewById(R.id.btnBindNewPhone));
        assertTrue(toasted("绑定成功！"));
        // Binding succeeds with a toast and finishes the page.
        assertTrue(bind.isFinishing());
    }

    @Test
    public void logoutForgetsTheUserHereAndOnTheServer() {
        TestServer.login("13900139000");
        String token = App.getInstance().getUserConfig().getAuthentication();
        MeFragment me = meTab();
        click(me.getView().findViewById(R.id.menuUserLogout));
        // Confirms logout through the dialog's right-hand button.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_prompt_right));
        assertEquals(LoginActivity.class.getName(), TestServer.nextStarted().getComponent().getClassName());
        assertTrue(me.getActivity().isFinishing());
        assertFalse(App.getInstance().getUserConfig().isLogin());
        // Polls the profile call with the old token until the server's answer carries code 10001.
        assertTrue(TestServer.await(() -> "10001".equals(Http.get().apiService(Apis.User.class)
                .getUserMeInfo(token).blockingFirst().getCode())));

        // a token the server no longer knows sends the user to log in again
        UserSP.get().setToken(token);
        App.getInstance().refreshUserConfig();
        meTab();
        // The Me tab's profile call with the stale token sends the user to LoginActivity and
        // clears the login.
        assertEquals(LoginActivity.class.getName(), TestServer.nextStarted().getComponent().getClassName());
        assertFalse(App.getInstance().getUserConfig().isLogin());
    }
}
