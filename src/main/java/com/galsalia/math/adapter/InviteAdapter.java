/*
 * Binds each invited user into a row with a fixed invite title, the user's nickname and creation
 * time, and a fixed "+1" credit.
 */
package com.galsalia.math.adapter;

import android.content.Context;

import com.galsalia.math.R;
import com.galsalia.math.common.adapter.GoAdapter;
import com.galsalia.math.common.adapter.GoViewHolder;
import com.galsalia.math.entity.result.InviteUserResult;
import com.galsalia.math.utils.GlideUtil;

import java.util.List;

public class InviteAdapter extends GoAdapter<InviteUserResult> {

    public InviteAdapter(Context context, List<InviteUserResult> data, int layoutId) {
        super(context, data, layoutId);
    }


    @Override
    public void convert(GoViewHolder holder, InviteUserResult bean, int position) {

        holder.setText(R.id.tv_title, "成功邀请 ")
                .setText(R.id.tv_name, bean.getNickName())
                .setText(R.id.tv_time, bean.getCreateTime())
                .setText(R.id.tv_integral, "+1");

        // A null avatar skips the Glide load and leaves the image view untouched.
        if (bean.getAvatar() != null) {
            GlideUtil.loadAvatar(mContext, bean.getAvatar(), holder.getView(R.id.iv_logo));
        }
    }
}
