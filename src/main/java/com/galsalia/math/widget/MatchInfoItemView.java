/*
 * A list row for one match that inflates layout_match_info into itself, binds its child views with
 * ButterKnife, and fills them from a MatchListBeanModel. setMatchListBeanModel stores the match
 * and picks which action button to show from its state. A tap on the reserve button passes a login
 * check, then either sends the subscribe request at once or first opens a bottom sheet of three
 * reminder choices. The isReservation flag mirrors the stored match's subscribeState and drives
 * how the button looks. Both the click path and subscribeMatch read the stored match, so
 * setMatchListBeanModel must run before the button can be used.
 */
package com.galsalia.math.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galsalia.math.R;
import com.galsalia.math.api.Apis;
import com.galsalia.math.app.App;
import com.galsalia.math.common.dialog.BottomSheetListDialog;
import com.galsalia.math.common.net.Http;
import com.galsalia.math.common.net.HttpResult;
import com.galsalia.math.common.utils.ToastUtil;
import com.galsalia.math.entity.model.MatchListBeanModel;
import com.galsalia.math.mvp.activity.user.LoginActivity;
import com.galsalia.math.net.RxObserver1;
import com.galsalia.math.utils.GlideUtil;
import com.white.easysp.EasySP;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 描述:赛程列表
 */
public class MatchInfoItemView extends LinearLayout {
    /**
     * ButterKnife fills these fields in initView from the inflated layout, and the binding's
     * unbind sets them back to null.
     */
    @BindView(R.id.ivHomeLogo)
    ImageView ivHomeLogo;
    @BindView(R.id.tvHomeName)
    TextView tvHomeName;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.tvSessions)
    TextView tvSessions;
    @BindView(R.id.tvResult)
    TextView tvResult;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.tvStatusView)
    LinearLayout tvStatusView;
    @BindView(R.id.ivViceLogo)
    ImageView ivViceLogo;
    @BindView(R.id.tvViceName)
    TextView tvViceName;
    @BindView(R.id.llHomeView)
    LinearLayout llHomeView;
    @BindView(R.id.llViceView)
    LinearLayout llViceView;
    @BindView(R.id.tvActionDefault)
    TextView tvActionDefault;
    @BindView(R.id.tvActionReserve)
    DrawableTextView tvActionReserve;
    @BindView(R.id.tvActionLive)
    TextView tvActionLive;
    /**
     * The constructor's context, used for toasts, resources, preferences and starting the login
     * screen.
     */
    private Context mContext;
    /**
     * The match from the last setMatchListBeanModel call. subscribeMatch and the dialog listener
     * read it at the moment they run, and setResultMatchBean leaves it unchanged.
     */
    private MatchListBeanModel matchListBeanModel;
    /**
     * Holds whether subscribeState is 1, set in setMatchListBeanModel and after an accepted
     * request. It chooses both the click path and the button's text and style.
     */
    private boolean isReservation = false;// 是否预约

    /**
     * Every constructor ends in initView, so the layout is inflated and bound however the view is
     * created.
     */
    public MatchInfoItemView(Context context) {
        super(context);
        initView(context);
    }

    public MatchInfoItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MatchInfoItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public MatchInfoItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With this view as root, the layout's contents become children of this LinearLayout and
        // rootView is this view itself, so ButterKnife finds the ids among those children.
        View rootView = inflater.inflate(R.layout.layout_match_info, this);
        ButterKnife.bind(this, rootView);
    }

    /**
     * 显示 预约状态
     */
    private void showActionReserveText() {
        // Reserved gets a filled background, centered text and no drawable. Not reserved gets the
        // shape drawable background, vertical centering, and true passed to isShowDrawable.
        tvActionReserve.setText(isReservation ? "已预约" : "预约");
        if (isReservation) {
            tvActionReserve.setBackgroundColor(Color.parseColor("#ffff1744"));
            tvActionReserve.setTextColor(Color.parseColor("#FFFFFF"));
            tvActionReserve.setGravity(Gravity.CENTER);
        } else {
            tvActionReserve.setBackground(mContext.getResources().getDrawable(R.drawable.shape_live_reserve_status_bg));
            tvActionReserve.setTextColor(Color.parseColor("#FF1744"));
            tvActionReserve.setGravity(Gravity.CENTER_VERTICAL);
        }
        tvActionReserve.isShowDrawable(!isReservation);
    }

    /**
     * Built on the first tap that needs it and then reused. Its listener reads matchListBeanModel
     * when an item is picked, so it acts on the match bound at that time.
     */
    private BottomSheetListDialog reserveDialog;

    /**
     * 订阅比赛
     */
    private void subscribeMatch() {
        // The same endpoint serves both reserve and cancel, using the match from the last
        // setMatchListBeanModel call. Results arrive on the main thread, so the callbacks may
        // touch views. The answer belongs to that match, even if the view is rebound meanwhile.
        MatchListBeanModel model = matchListBeanModel;
        Http.get().apiService(Apis.Race.class)
                .subscribeMatch(App.getInstance().getUserConfig().getAuthentication(),
                        matchListBeanModel.getLeagueId(),
                        matchListBeanModel.getMatchId(),
                        matchListBeanModel.getType())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver1() {
                    @Override
                    protected void success(HttpResult result) {
                        // The match's state is flipped only when the server accepts, and the button
                        // follows it only while it still shows that match. On error the button
                        // keeps its old state and only the message is shown.
                        boolean reserved = model.getSubscribeState() != 1;
                        model.setSubscribeState(reserved ? 1 : 0);
                        if (model == matchListBeanModel) {
                            isReservation = reserved;
                            showActionReserveText();
                        }
                        // Set only after a successful reservation. Once it is true, onViewClicked
                        // skips the reminder dialog on later taps.
                        if (reserved)
                            EasySP.init(mContext).put("IS_SHOW_PUSH_CONFIG", true);
                        Toast.makeText(mContext, reserved ? "预约成功！" : "取消成功！", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    protected void error(String code, String msg) {
                        // Only the server's message is shown, and the code is not used.
                        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * The checks run in order: login, then a direct cancel when already reserved, then a direct
     * reserve once the preference flag is set, and otherwise the reminder dialog.
     */
    @OnClick(R.id.tvActionReserve)
    public void onViewClicked(View view) {
        // isUserLogin has already shown a toast and opened the login screen, so returning is all
        // that is left to do.
        if (!isUserLogin())
            return;
        // A cancel goes through the same endpoint and asks for no reminder choice.
        if (isReservation) {
            subscribeMatch();
            return;
        }
        // Defaults to false, so the dialog keeps appearing until a reservation has succeeded once.
        boolean isShowConfig = (boolean) EasySP.init(mContext).get("IS_SHOW_PUSH_CONFIG", false);
        if (isShowConfig) {
            subscribeMatch();
            return;
        }

        if (reserveDialog == null) {
            reserveDialog = new BottomSheetListDialog(mContext);
            reserveDialog.setItem("比赛前开始一小时提醒", "比赛前开始30分钟提醒", "比赛前开始15分钟提醒");
            reserveDialog.setItemClickListener((view1, item, position) -> {
                // Requests go out only while the bound match is in state 0, and any other state
                // just closes the dialog. subscribeMatch and pushSettings are separate requests
                // that do not wait for each other, and the pushSettings outcome is not used.
                if (matchListBeanModel.getState() == 0) {
                    subscribeMatch();
                    // 推送提醒设置：1 一小时前，2 30分钟前，3 15分钟前
                    Http.get().apiService(Apis.User.class)
                            .pushSettings(App.getInstance().getUserConfig().getAuthentication(),
                                    position + 1)
                            .subscribeOn(Schedulers.io())
                            .unsubscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new RxObserver1() {
                                @Override
                                protected void success(HttpResult result) {

                                }

                                @Override
                                protected void error(String code, String msg) {

                                }
                            });
                }
                // Runs for every pick, including picks that sent nothing.
                reserveDialog.dismiss();
            });
        }
        // A tap while the sheet is open closes it instead of reopening it.
        if (reserveDialog.isShowing()) {
            reserveDialog.dismiss();
        } else {
            reserveDialog.show();
        }

    }


    /**
     * Returns true only when a user config exists and reports a login. Otherwise it shows a toast,
     * starts LoginActivity through mContext and returns false.
     */
    protected boolean isUserLogin() {
        if (App.getInstance().getUserConfig() == null || !App.getInstance().getUserConfig().isLogin()) {
            ToastUtil.toast("您尚未登录，请先登录!");
            Intent intent = new Intent();
            intent.setClass(getContext(), LoginActivity.class);
            mContext.startActivity(intent);
            return false;
        }
        return true;
    }

    /**
     * Runs isUserLogin first, so a logged-out user is sent to login with no phone message. It
     * returns true only when the user is logged in and has a bound phone.
     */
    protected boolean isBindPhone() {
        if (isUserLogin()) {
            if (App.getInstance().getUserConfig().isBindPhone())
                return true;
            ToastUtil.toast("您尚未绑定手机，请先绑定！");
        }
        return false;
    }

    /**
     * Both action buttons are hidden first, so a reused row never keeps the previous match's
     * button. State 0 shows reserve, 20 shows live, and any other state shows neither.
     */
    public void setMatchListBeanModel(MatchListBeanModel matchListBeanModel) {
        this.matchListBeanModel = matchListBeanModel;
        GlideUtil.loadTeamLogo(mContext, matchListBeanModel.getType(), matchListBeanModel.getHomeLogo(), ivHomeLogo);
        GlideUtil.loadTeamLogo(mContext, matchListBeanModel.getType(), matchListBeanModel.getAwayLogo(), ivViceLogo);
        tvHomeName.setText(matchListBeanModel.getHomeChs());
        tvViceName.setText(matchListBeanModel.getAwayChs());
        // The slot text always has one trailing space appended.
        tvTime.setText(matchListBeanModel.getSolt() + " ");
        // Home score, " - ", then away score: scores 2 and 1 give "2 - 1".
        tvResult.setText(matchListBeanModel.getHomeScore() + " - " + matchListBeanModel.getAwayScore());
        tvStatus.setText(matchListBeanModel.getStateStr());
        tvActionLive.setVisibility(View.GONE);
        tvActionReserve.setVisibility(View.GONE);


        if (matchListBeanModel.getState() == 0) {
            // isReservation is recomputed only here, for state 0. In other states the button it
            // drives stays hidden.
            isReservation = matchListBeanModel.getSubscribeState() == 1;
            tvActionReserve.setVisibility(View.VISIBLE);
            showActionReserveText();
        } else if (matchListBeanModel.getState() == 20) {
            tvActionLive.setVisibility(View.VISIBLE);
        }
        tvType.setText(matchListBeanModel.getLeagueChsShort() + " " + matchListBeanModel.getRoundCn());
    }

    /**
     * 赛果
     */
    public void setResultMatchBean(MatchListBeanModel matchListBeanModel) {
        // Fills the same logos and texts but stores no model and leaves the buttons and status
        // text as the last setMatchListBeanModel call set them.
        GlideUtil.loadTeamLogo(mContext, matchListBeanModel.getType(), matchListBeanModel.getHomeLogo(), ivHomeLogo);
        GlideUtil.loadTeamLogo(mContext, matchListBeanModel.getType(), matchListBeanModel.getAwayLogo(), ivViceLogo);
        tvHomeName.setText(matchListBeanModel.getHomeChs());
        tvViceName.setText(matchListBeanModel.getAwayChs());
        tvTime.setText(matchListBeanModel.getSolt() + " ");
        tvResult.setText(matchListBeanModel.getHomeScore() + " - " + matchListBeanModel.getAwayScore());
        tvType.setText(matchListBeanModel.getLeagueChsShort() + " " + matchListBeanModel.getRoundCn());
    }
}
