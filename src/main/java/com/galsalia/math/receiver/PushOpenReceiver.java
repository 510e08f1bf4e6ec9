/*
 * Opens the match behind a tapped push notification. The notification's JSON extra becomes a
 * PushInfo, and ReserveStartActivity does the opening.
 */
package com.galsalia.math.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.galsalia.math.entity.PushInfo;
import com.galsalia.math.mvp.activity.live.ReserveStartActivity;
import com.google.gson.Gson;

import cn.jpush.android.api.JPushInterface;

/**
 * 推送通知被点开：通知附带的 PushInfo（JSON）交给 ReserveStartActivity 打开那场比赛。
 */
public class PushOpenReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String extra = intent.getStringExtra(JPushInterface.EXTRA_EXTRA);
        // A notification without the extra skips Gson, and backToThisActivity then receives null.
        PushInfo pushInfo = extra == null ? null : new Gson().fromJson(extra, PushInfo.class);
        ReserveStartActivity.backToThisActivity(context, pushInfo);
    }
}
