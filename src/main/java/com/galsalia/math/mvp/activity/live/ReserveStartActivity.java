/*
 * Runs as a transparent step between a push payload and the live screen. It requests the match
 * details and hands the loaded match to LivePlayActivity. backToThisActivity stores a PushInfo
 * under "push_info", and initView reads it back and hides the window. initData then picks the
 * football or basketball request. Either success callback opens LivePlayActivity and finishes this
 * activity, while failure toasts the message and finishes.
 */
package com.galsalia.math.mvp.activity.live;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.galsalia.math.R;
import com.galsalia.math.entity.PushInfo;
import com.galsalia.math.entity.model.MatchListBeanModel;
import com.galsalia.math.mvp.activity.SimpleMvpActivity;
import com.galsalia.math.mvp.contract.live.ReserveStartContract;
import com.galsalia.math.mvp.presenter.live.ReserveStartPresenter;

public class ReserveStartActivity extends SimpleMvpActivity<ReserveStartPresenter> implements ReserveStartContract.View {

    public static void backToThisActivity(Context context, PushInfo pushInfo) {
        Intent intent = new Intent(context, ReserveStartActivity.class);
        intent.putExtra("push_info", pushInfo);
        // NEW_TASK lets a context that is not an activity start it. CLEAR_TOP removes activities
        // above an existing instance in the task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    private PushInfo pushInfo;

    @Override
    public ReserveStartPresenter createPresenter() {
        return new ReserveStartPresenter();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_reserve_start;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Assigns the flag set rather than adding to it, so keep-screen-on becomes the only flag.
        // Alpha 0 makes the window fully transparent while the request runs.
        params.flags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        params.alpha = 0.0f;
        window.setAttributes(params);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            pushInfo = extras.getParcelable("push_info");
        }
        // Covers both a missing extras bundle and a bundle without the key.
        if (null == pushInfo) {
            toast("出错了！");
            finish();
        }
    }

    @Override
    public void initData() {
        super.initData();
        showLoading();
        // Type "2" sends sport code 2 to the basketball request, and every other type goes to
        // football with code 1. getType() must not be null, since equals is called on it. parseInt
        // throws NumberFormatException when the league or match id is not a decimal integer.
        if (pushInfo.getType().equals("2")) {
            mPresenter.basketballMatchDetail(2, Integer.parseInt(pushInfo.getLeagueId()), Integer.parseInt(pushInfo.getMatchId()), pushInfo.getMatchTime());
        } else {
            mPresenter.footballMatchDetail(1, Integer.parseInt(pushInfo.getLeagueId()), Integer.parseInt(pushInfo.getMatchId()), pushInfo.getMatchTime());
        }
    }

    @Override
    public void failure(String message) {
        dismissLoading();
        toast(message);
        finish();
    }

    @Override
    public void footballMatchDetailSuccess(MatchListBeanModel match) {
        dismissLoading();
        LivePlayActivity.toThisActivity(this, match);
        finish();
    }

    @Override
    public void basketballMatchDetailSuccess(MatchListBeanModel match) {
        LivePlayActivity.toThisActivity(this, match);
        dismissLoading();
        finish();
    }
}
