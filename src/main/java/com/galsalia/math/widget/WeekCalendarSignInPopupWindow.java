/*
 * Shows a popup with a sign-in calendar, a heading with the current year and month, and a sign-in
 * button. CalendarSignInView reports the signed-in state through a callback set in initView, which
 * stores it in isSignIn. onViewClicked reads that flag to decide between calling the sign-in API
 * and showing a toast. After a successful request, the popup reloads the calendar with getNetData
 * and sends a local "USER_INFO_CHANGE" broadcast to any receivers registered for that action.
 */
package com.galsalia.math.widget;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galsalia.math.R;
import com.galsalia.math.api.Apis;
import com.galsalia.math.app.App;
import com.galsalia.math.common.net.Http;
import com.galsalia.math.common.net.HttpResult;
import com.galsalia.math.net.RxObserver1;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;

public class WeekCalendarSignInPopupWindow extends PopupWindow {
    private Activity mContext;
    /**
     * The flag stays false until the calendar's callback reports otherwise, so a tap before that
     * callback goes to the network request.
     */
    private boolean isSignIn;
    @BindView(R.id.ivDateSelect)
    TextView ivDateSelect;
    @BindView(R.id.selectCalendar)
    CalendarSignInView signInView;
    @BindView(R.id.tvSignIn)
    TextView tvSignIn;

    public WeekCalendarSignInPopupWindow(Activity activity) {
        super(activity);
        initView(activity);
    }

    private void initView(Activity activity) {
        this.mContext = activity;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(
                Service.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_week_date_sinnin, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(null);
        //设置遮罩背景
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = 1f;
        mContext.getWindow().setAttributes(lp);

        // The callback changes the button text only for true; a false report updates the flag but
        // leaves the current text.
        signInView.setCalendarSignInViewIf(isSignIn -> {
            this.isSignIn = isSignIn;
            if (isSignIn) {
                tvSignIn.setText("已签到");
            }
        });
        // The pattern gives a four-digit year and a two-digit month, formatted in the default
        // locale.
        SimpleDateFormat f = new SimpleDateFormat("yyyy年MM月");
        Date   curDate = new Date(System.currentTimeMillis());//获取当前时间
        String str = f.format(curDate);
        ivDateSelect.setText(str);
    }

    @OnClick(R.id.tvSignIn)
    public void onViewClicked() {
        if (!isSignIn) {
            // The request runs on the io scheduler and results arrive on the main thread, so the
            // toasts and view calls in the callbacks run on the UI thread.
            Http.get().apiService(Apis.User.class)
                    .signIn(App.getInstance().getUserConfig().getAuthentication())
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxObserver1() {
                        @Override
                        protected void error(String status, String message) {
                            Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        protected void success(HttpResult result) {
                            Toast.makeText(mContext, "签到成功", Toast.LENGTH_SHORT).show();
                            // isSignIn is not set here; it changes only when the calendar's
                            // callback fires again.
                            signInView.getNetData();
                            //用户信息改变
                            LocalBroadcastManager.getInstance(mContext)
                                    .sendBroadcast(new Intent("USER_INFO_CHANGE"));
                        }
                    });
        }else {
            // A tap is answered with a toast and no request whenever the stored flag is true.
            Toast.makeText(mContext, "已经签到了哦！", Toast.LENGTH_SHORT).show();

        }
    }
}
