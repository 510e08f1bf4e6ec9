/*
 * Shows the user's profile page: name, avatar, points, a free-screen expiry date, share text and a
 * menu of account actions. initView reads the user config and registers a local receiver for
 * "USER_INFO_CHANGE". initData then either asks MePresenter for the profile or draws the
 * logged-out state at once. The presenter answers through getUserMeInfo, which keeps the result,
 * saves it through App and redraws with initUserInfoData; each later broadcast triggers that fetch
 * again. onViewClicked handles every click that MeFragment_ViewBinding forwards, gating most of
 * them on login or on a bound phone.
 */
package com.galsalia.math.mvp.fragment.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galsalia.math.R;
import com.galsalia.math.app.App;
import com.galsalia.math.app.Constants;
import com.galsalia.math.app.UserConfig;
import com.galsalia.math.common.dialog.PromptDialog;
import com.galsalia.math.common.utils.AppManager;
import com.galsalia.math.entity.result.UserMeInfoResult;
import com.galsalia.math.mvp.activity.MainActivity;
import com.galsalia.math.mvp.activity.WebViewActivity;
import com.galsalia.math.mvp.activity.user.LoginActivity;
import com.galsalia.math.mvp.activity.user.NewsCenterActivity;
import com.galsalia.math.mvp.activity.user.PushSettingsActivity;
import com.galsalia.math.mvp.activity.user.UserBindPhoneActivity;
import com.galsalia.math.mvp.activity.user.UserInfoActivity;
import com.galsalia.math.mvp.activity.user.UserIntegralActivity;
import com.galsalia.math.mvp.activity.user.UserInviteActivity;
import com.galsalia.math.mvp.contract.main.MeContract;
import com.galsalia.math.mvp.fragment.SimpleMvpFragment;
import com.galsalia.math.mvp.presenter.main.MePresenter;
import com.galsalia.math.utils.GlideUtil;
import com.galsalia.math.widget.MenuListItemView;
import com.galsalia.math.widget.WeekCalendarSignInPopupWindow;
import com.tencent.bugly.beta.Beta;
import com.white.easysp.EasySP;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Objects;

public class MeFragment extends SimpleMvpFragment<MePresenter> implements MeContract.View {

    /**
     * These view fields are package-private because MeFragment_ViewBinding, in the same package,
     * assigns them directly; they hold views while bound and are null after its unbind.
     */
    MenuListItemView menuPhone;
    MenuListItemView menuIntegral;
    MenuListItemView menuShare;
    MenuListItemView menuNewSetup;
    MenuListItemView menuNews;
    MenuListItemView menuAbout;
    MenuListItemView menuUpdate;
    TextView menuUserLogout;
    SmartRefreshLayout smartRefreshLayout;
    CircleImageView ivUserIcon;
    LinearLayout llUserInfo;
    TextView tvIntegral;
    LinearLayout llIntegralView;
    ImageView ivEdit;
    TextView tvUserName;
    ImageView ivSignIn;
    TextView tvFreeScreenTime;
    TextView tvShare;
    /**
     * Created in initReceiver and unregistered in onDestroy; each broadcast it receives starts a
     * fresh profile fetch.
     */
    private UserInfoChangeReceiver userInfoChangeReceiver;

    /**
     * Built on the first sign-in click and reused afterwards, so later clicks toggle the same
     * popup.
     */
    private WeekCalendarSignInPopupWindow weekCalendarSignInPopupWindow;
    private UserConfig userConfig;
    private LocalBroadcastManager localBroadcastManager;
    /**
     * Latest profile from the presenter, null until the first answer arrives. While it is null,
     * initUserInfoData skips the points, expiry, unread and share fields, and the phone click
     * falls back to userConfig.
     */
    private UserMeInfoResult userMeInfoResult;

    /**
     * Always attaches an empty Bundle, so getArguments() is non-null for this fragment.
     */
    public static MeFragment newInstance() {
        MeFragment fragment = new MeFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected MePresenter createPresenter() {
        return new MePresenter();
    }

    @Override
    public void initView(Bundle state) {
        super.initView(state);
        // Colours the status bar with the app's main colour, keeps light status-bar icons and
        // makes the layout fit the system windows.
        ImmersionBar.with(this).statusBarColor(R.color.app_main).statusBarDarkFont(false).fitsSystemWindows(true).init();
        // Read once here. initData null-checks it, but initUserInfoData and the phone and logout
        // clicks use it without a check.
        userConfig = App.getInstance().getUserConfig();
        initReceiver();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_me;
    }

    @Override
    public void fetchData() {

    }

    @Override
    public void initData() {
        super.initData();
        // Only a logged-in user triggers a fetch. The answer comes back through getUserMeInfo,
        // which then renders it; a logged-out user sees the logged-out state at once.
        if (userConfig != null && userConfig.isLogin()) {
            mPresenter.getUserMeInfo();
        } else {
            initUserInfoData();
        }
    }

    /**
     * Draws the header and phone row from userConfig, plus the profile fields when
     * userMeInfoResult is set. initData calls it directly for the logged-out case, and
     * getUserMeInfo calls it after every profile answer.
     */
    public void initUserInfoData() {
        super.initData();
        if (userConfig.isLogin()) {
            llIntegralView.setVisibility(View.VISIBLE);
            ivEdit.setVisibility(View.VISIBLE);
            tvUserName.setText(userConfig.getNickName());
            // The phone number is written first. A bind state of 0 below replaces it with the red
            // unbound prompt, so putting this line after that check would overwrite the prompt.
            menuPhone.setRightText(userConfig.getPhone());
            GlideUtil.loadAvatar(mAty, userConfig.getAvatar(), ivUserIcon);
            if (userMeInfoResult != null) {
                if (userMeInfoResult.getPhoneBindState() == 0) {
                    menuPhone.setRightTextHtml("未绑定<font color='#FF1744'>（请立即绑定)</font>");
                }
                // Appending "" turns the score into its text, e.g. 120 becomes "120". The points
                // click later passes this same text on as its "integral" extra.
                tvIntegral.setText(userMeInfoResult.getScore() + "");
                // A value X is shown as "有效期至X".
                tvFreeScreenTime.setText(String.format("有效期至%s", userMeInfoResult.getFreeScreenTime()));
                // Only state 1 turns the unread badge on; any other state leaves the badge as it
                // already was.
                if (userMeInfoResult.getUnreadState() == 1) {
                    menuNews.setShowRemind(true);
                }
                tvShare.setText(userMeInfoResult.getShareScreenStr());
            }
        } else {
            llIntegralView.setVisibility(View.GONE);
            ivEdit.setVisibility(View.GONE);
            tvUserName.setText("未登录");
            menuPhone.setRightTextHtml("未绑定<font color='#FF1744'>（请立即绑定)</font>");
        }

    }

    /**
     * Single handler for every view wired in MeFragment_ViewBinding, chosen by view id; an id with
     * no case does nothing. About and update run for anyone, logout checks userConfig itself, and
     * the other cases require isUserLogin() or isBindPhone().
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.menuPhone:
                if (isUserLogin()) {
                    // Bind state 1 opens the activity to rebind (bindNewPhone). Any other state opens it
                    // to bind a first number (bindPhone). Until the profile has arrived, the bind state saved
                    // at login decides.
                    if (userMeInfoResult != null ? userMeInfoResult.getPhoneBindState() == 1 : userConfig.isBindPhone()) {
                        UserBindPhoneActivity.toThisActivity(mAty, UserBindPhoneActivity.bindNewPhone);//换绑
                    } else {
                        UserBindPhoneActivity.toThisActivity(mAty, UserBindPhoneActivity.bindPhone);//绑定
                    }
                }
                break;
            case R.id.menuIntegral:
                if (isUserLogin()) {
                    Intent intent = new Intent(mAty, UserIntegralActivity.class);
                    // Passes the text tvIntegral currently shows, so before the profile has
                    // arrived the next screen gets whatever that view already displays.
                    intent.putExtra("integral", tvIntegral.getText().toString());
                    mAty.startActivity(intent);
                }

                break;
            case R.id.menuShare:
                if (isBindPhone()) {
                    startActivity(UserInviteActivity.class);
                }
                break;
            case R.id.menuNewSetup:
                if (isUserLogin()) {
                    startActivity(PushSettingsActivity.class);
                }
                break;
            case R.id.menuNews:
                if (isUserLogin()) {
                    startActivity(NewsCenterActivity.class);
                }
                break;
            case R.id.menuAbout:
                WebViewActivity.toThisActivity(mAty, "关于我们", Constants.URL.ABOUT);
                break;
            case R.id.menuUpdate:
                // Asks Bugly's Beta module to check for an app upgrade.
                Beta.checkUpgrade();
                break;
            case R.id.menuUserLogout:
                if (userConfig.isLogin()) {
                    PromptDialog logoutDialog = new PromptDialog(mAty);
                    logoutDialog.setTitle("是否确定退出该账号?");
                    logoutDialog.setOnPromptListener(new PromptDialog.OnPromptListener() {
                        @Override
                        public void onLeftClick(View v) {
                            logoutDialog.dismiss();
                        }

                        @Override
                        public void onRightClick(View v) {
                            // The steps run in this order: ask the presenter to log out, close the
                            // dialog, toast, clear the EasySP preferences, call
                            // AppManager.finishAll(), refresh the App's user config, open
                            // LoginActivity, then finish the host activity.
                            mPresenter.userLogout();
                            logoutDialog.dismiss();
                            toast("退出登录成功");
                            EasySP.init(mAty).clear();
                            AppManager.get().finishAll();//清除activity栈
                            App.getInstance().refreshUserConfig();
                            startActivity(LoginActivity.class);
                            mAty.finish();
                        }
                    });
                    logoutDialog.show();

                } else {
                    toast("未登录，无需该操作！");
                }
                break;
            // The avatar, the points row and the user info row all open UserInfoActivity, and only
            // when isBindPhone() passes.
            case R.id.ivUserIcon:
            case R.id.llIntegralView:
            case R.id.llUserInfo://我的信息
                if (isBindPhone()){
                    startActivity(UserInfoActivity.class);
                }
                break;
            case R.id.ivSignIn:
                if (isBindPhone()){
                    if (weekCalendarSignInPopupWindow == null) {
                        weekCalendarSignInPopupWindow = new WeekCalendarSignInPopupWindow(mAty);
                        weekCalendarSignInPopupWindow.setOutsideTouchable(true);
                        weekCalendarSignInPopupWindow.setFocusable(true);
                        // popupWindow在dismiss的时候恢复亮度
                        weekCalendarSignInPopupWindow.setOnDismissListener(() -> setWindowAlpha(1f));
                    } else {
                        weekCalendarSignInPopupWindow.setFocusable(true);
                    }
                    // Each click toggles the popup. A showing popup is dismissed, which fires the
                    // dismiss listener. Otherwise the popup drops down 40 px below ivSignIn and
                    // the window is dimmed to 0.8.
                    if (weekCalendarSignInPopupWindow.isShowing()) {
                        weekCalendarSignInPopupWindow.dismiss();
                    } else {
                        weekCalendarSignInPopupWindow.showAsDropDown(ivSignIn, 0, 40);
                        setWindowAlpha(0.8f);
                    }
                } else {
                    toast("您尚未绑定手机，请先绑定！");
                }
                break;
            // The host must be a MainActivity or the cast below throws ClassCastException; it is
            // asked to switch to fragment index 2.
            case R.id.tv_share_title:
                ((MainActivity) mAty).switchFragment(2);
                break;
        }
    }

    /**
     * Any USER_INFO_CHANGE local broadcast refetches the profile; the intent's extras are not
     * read.
     */
    private class UserInfoChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            mPresenter.getUserMeInfo();
        }
    }

    @Override
    public void complete() {

    }

    /**
     * A failed presenter call ends any loading indicator and shows its message as a toast.
     */
    @Override
    public void failure(String msg) {
        dismissLoading();
        toast(msg);
    }

    /**
     * Gets LocalBroadcastManager through the host activity. requireNonNull throws if the fragment
     * is not attached when initView runs.
     */
    private void initReceiver() {
        localBroadcastManager = LocalBroadcastManager.getInstance(Objects.requireNonNull(getActivity()));
        IntentFilter filter = new IntentFilter();
        filter.addAction("USER_INFO_CHANGE");
        userInfoChangeReceiver = new UserInfoChangeReceiver();
        localBroadcastManager.registerReceiver(userInfoChangeReceiver, filter);
    }

    @Override
    public void getUserMeInfo(UserMeInfoResult userInfoResult) {
        userMeInfoResult = userInfoResult;
        App.getInstance().saveUserInfo(userInfoResult);
        initUserInfoData();
    }

    /**
     * Unregisters only when initReceiver has created the receiver, so a fragment destroyed before
     * initView never touches the still-null manager.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (userInfoChangeReceiver != null) {
            localBroadcastManager.unregisterReceiver(userInfoChangeReceiver);
        }
    }
}
