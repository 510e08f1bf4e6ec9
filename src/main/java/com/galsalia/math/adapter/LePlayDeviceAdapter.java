/*
 * Lists casting devices found by the Lelink SDK, tagging the selected device as casting and every
 * other device as online. setSelectItem stores the choice and refreshes the whole list, so each
 * row is rebound against the new selection.
 */
package com.galsalia.math.adapter;

import android.content.Context;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.galsalia.math.R;
import com.galsalia.math.common.adapter.GoAdapter;
import com.galsalia.math.common.adapter.GoViewHolder;

import java.util.List;

/**
 * 可选择的adapter
 */
public class LePlayDeviceAdapter extends GoAdapter<LelinkServiceInfo> {
    /**
     * Compared by reference in convert, so only the exact instance held in the list matches; null
     * marks no row.
     */
    private LelinkServiceInfo selectLelinkServiceInfo;

    public LePlayDeviceAdapter(Context context, List<LelinkServiceInfo> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void convert(GoViewHolder holder, LelinkServiceInfo bean, int position) {
        if (selectLelinkServiceInfo == bean) {
            holder.setText(R.id.tv_name, bean.getName() + "  (投屏中)");
        } else {
            holder.setText(R.id.tv_name, bean.getName() + "  (在线)");
        }
    }


    public void setSelectItem(LelinkServiceInfo bean) {
        this.selectLelinkServiceInfo = bean;
        notifyDataSetChanged();
    }

}
