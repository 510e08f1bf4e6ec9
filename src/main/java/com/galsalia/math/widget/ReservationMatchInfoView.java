/*
 * A header view for one match: it shows both teams' logos and names, a time and league line, a
 * status label and a result, and lets a logged-in user reserve or cancel a not-yet-started match.
 * setMatchListBeanModel must run before any tap on the status label, because it stores the model
 * that every later step reads and seeds isReservation from it. A status tap passes the login check
 * and the state check, then goes to showReserveDialog. That method either calls subscribeMatch at
 * once or first shows a reminder-time sheet. subscribeMatch flips isReservation only after a
 * successful response and repaints the label to match.
 */
package com.galsalia.math.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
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
import com.galsalia.math.entity.model.MatchListBeanModel;
import com.galsalia.math.mvp.activity.user.LoginActivity;
import com.galsalia.math.net.RxObserver1;
import com.galsalia.math.utils.GlideUtil;
import com.white.easysp.EasySP;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ReservationMatchInfoView extends LinearLayout {

    @BindView(R.id.ivHomeLogo)
    ImageView ivHomeLogo;
    @BindView(R.id.tvHomeName)
    TextView tvHomeName;
    @BindView(R.id.tvInfo)
    TextView tvInfo;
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
    @BindView(R.id.tvResult)
    TextView tvResult;
    @BindView(R.id.iv_top_share)
    ImageView ivTopShare;
    private Context mContext;
    /**
     * Whether the current user holds a reservation for this match; seeded from the model's
     * subscribe state and flipped after each successful subscribeMatch response.
     */
    private boolean isReservation = false;
    private MatchListBeanModel matchListBeanModel;
    /**
     * Created on first need and then reused, so its items and click listener are set up only once.
     */
    private BottomSheetListDialog reserveDialog;

    public ReservationMatchInfoView(Context context) {
        super(context);
        initView(context);
    }

    public ReservationMatchInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ReservationMatchInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public ReservationMatchInfoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }


    private void initView(Context context) {
        mContext = context;
        //加载布局
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as the root attaches the layout's children directly to this LinearLayout
        // before ButterKnife looks them up.
        View v = inflater.inflate(R.layout.layout_reservation_match_info, this);
        ButterKnife.bind(this,v);

    }

    @OnClick({R.id.tvStatus, R.id.llHomeView, R.id.llViceView, R.id.iv_top_share, R.id.iv_top_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The cast needs the view to have been inflated with an Activity context; any other
            // context throws ClassCastException here.
            case R.id.iv_top_back:
                ((Activity) mContext).finish();
                break;
            case R.id.tvStatus:
                // Reserving needs a logged-in user, as in the list rows.
                if (App.getInstance().getUserConfig() == null || !App.getInstance().getUserConfig().isLogin()) {
                    Toast.makeText(mContext, "您尚未登录，请先登录!", Toast.LENGTH_SHORT).show();
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                    break;
                }
                // Reserving is offered only for state 0; for any other state the tap does nothing.
                if (matchListBeanModel.getState() == 0) {
                    showReserveDialog();
                }
                break;
        }
    }


    /**
     * The same request is sent whether reserving or cancelling; only the local flag, read after
     * success, decides which label and toast are shown.
     */
    private void subscribeMatch() {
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
                    protected void error(String code, String message) {
                        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    protected void success(HttpResult result) {
                        isReservation = !isReservation;
                        if (isReservation) {
                            tvStatus.setText("已预约");
                            // Saving this flag makes later calls to showReserveDialog skip the
                            // reminder sheet and go straight to subscribeMatch.
                            EasySP.init(mContext).put("IS_SHOW_PUSH_CONFIG", true);
                            tvStatus.setBackgroundColor(Color.parseColor("#ffff1744"));
                            Toast.makeText(mContext, "预约成功！", Toast.LENGTH_SHORT).show();
                        } else {
                            tvStatus.setText("预约");
                            tvStatus.setBackgroundColor(Color.parseColor("#00000000"));
                            Toast.makeText(mContext, "取消成功！", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    public void showReserveDialog() {
        // An existing reservation is cancelled directly, with no reminder choice.
        if (isReservation) {
            subscribeMatch();
            return;
        }

        // The reminder sheet is shown only until a reservation has once succeeded on this device,
        // because that success stores the flag.
        boolean isShowConfig = (boolean) EasySP.init(mContext).get("IS_SHOW_PUSH_CONFIG", false);
        if (!isShowConfig) {
            if (reserveDialog == null) {
                reserveDialog = new BottomSheetListDialog(mContext);
                reserveDialog.setItem("比赛前开始一小时提醒", "比赛前开始30分钟提醒", "比赛前开始15分钟提醒");
                // Position 0 to 2 becomes push setting 1 to 3, so tapping the 30-minute item
                // (position 1) sends 2. The two requests are started independently and may finish
                // in either order; the push-settings result is ignored.
                reserveDialog.setItemClickListener((view, item, position) -> {
                    if (matchListBeanModel.getState() == 0) {
                        subscribeMatch();
                        Http.get().apiService(Apis.User.class)
                                .pushSettings(App.getInstance().getUserConfig().getAuthentication(), position + 1)
                                .subscribeOn(Schedulers.io())
                                .unsubscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new RxObserver1() {
                                    @Override
                                    protected void error(String code, String message) {
                                    }

                                    @Override
                                    protected void success(HttpResult result) {
                                    }
                                });
                    }
                    // The sheet closes on every tap, even when the state check skips both
                    // requests.
                    reserveDialog.dismiss();
                });
            }
            // A second call while the sheet is open closes it instead of showing it again.
            if (reserveDialog.isShowing()) {
                reserveDialog.dismiss();
            } else {
                reserveDialog.show();
            }
        } else {
            subscribeMatch();
        }
    }

    public void setMatchListBeanModel(MatchListBeanModel matchListBeanModel) {
        this.matchListBeanModel = matchListBeanModel;

        Log.i("MatchListBeanModel", matchListBeanModel.toString());
        GlideUtil.loadTeamLogo(mContext, matchListBeanModel.getType(), matchListBeanModel.getHomeLogo(), ivHomeLogo);
        GlideUtil.loadTeamLogo(mContext, matchListBeanModel.getType(), matchListBeanModel.getAwayLogo(), ivViceLogo);
        tvHomeName.setText(matchListBeanModel.getHomeChs());
        tvViceName.setText(matchListBeanModel.getAwayChs());
        // Joins time, slot and short league name with single spaces, e.g. "20:00 R3 EPL".
        tvInfo.setText(matchListBeanModel.getMatchTimeStr() + " " + matchListBeanModel.getSolt() + " " + matchListBeanModel.getLeagueChsShort());
        // State 0 is reservable and shows the reserve label (red when reserved, clear when not).
        // Positive states show only the state text. State -1 also shows the score, e.g. home 2 and
        // away 1 give "2-1". Any other negative state shows "VS".
        if (matchListBeanModel.getState() == 0) {
            isReservation = matchListBeanModel.getSubscribeState() == 1;
            tvStatus.setText(isReservation ? "已预约" : "预约");
            tvStatus.setBackgroundColor(Color.parseColor(isReservation ? "#ffff1744" : "#00FFFFFF"));
        } else if (matchListBeanModel.getState() > 0) {
            tvStatus.setText(matchListBeanModel.getStateStr());
        } else if (matchListBeanModel.getState() == -1) {
            tvStatus.setText(matchListBeanModel.getStateStr());
            tvResult.setText(matchListBeanModel.getHomeScore() + "-" + matchListBeanModel.getAwayScore());
        } else {
            tvStatus.setText(matchListBeanModel.getStateStr());
            tvResult.setText("VS");
        }
    }

    /**
     * Lets the host attach its own share handling; taps on this button also reach onViewClicked,
     * but no case there acts on them.
     */
    public ImageView getShareBtn() {
        return ivTopShare;
    }
}
