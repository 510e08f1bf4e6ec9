/*
 * Binds each points-history record into a list row, filling the title, name, time and score views,
 * then lets the nickname decide the row's look. Records with an empty or null nickname hide the
 * avatar and name. Records with a nickname become invite rows: the title is replaced, both views
 * are shown, and the avatar is loaded through GlideUtil when present.
 */
package com.galsalia.math.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.galsalia.math.R;
import com.galsalia.math.common.adapter.GoAdapter;
import com.galsalia.math.common.adapter.GoViewHolder;
import com.galsalia.math.entity.result.IntegralResult;
import com.galsalia.math.utils.GlideUtil;

import java.util.List;

public class IntegralAdapter extends GoAdapter<IntegralResult> {

    public IntegralAdapter(Context context, List<IntegralResult> data, int layoutId) {
        super(context, data, layoutId);
    }


    @Override
    public void convert(GoViewHolder holder, IntegralResult bean, int position) {

        // The score is prefixed with "+", so a score of 5 shows as "+5".
        holder.setText(R.id.tv_title, bean.getMemo())
                .setText(R.id.tv_name, bean.getNickName())
                .setText(R.id.tv_time, bean.getCreateTime())
                .setText(R.id.tv_integral, "+" + bean.getScore());

        if (TextUtils.isEmpty(bean.getNickName())) {
            holder.getView(R.id.iv_logo).setVisibility(View.GONE);
            holder.getView(R.id.tv_name).setVisibility(View.GONE);
        } else {
            // Overwrites the memo set above, so invite rows never show their memo.
            holder.setText(R.id.tv_title, "成功邀请 ");
            // Rows are recycled, so both views must be made visible again after an earlier
            // no-nickname record hid them.
            holder.getView(R.id.iv_logo).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_name).setVisibility(View.VISIBLE);
            if (bean.getAvatar() != null) {
                GlideUtil.loadAvatar(mContext, bean.getAvatar(), holder.getView(R.id.iv_logo));
            }
        }
    }
}
