/*
 * Renders a menu of tech-statistic types, each row showing the type's name on one background
 * colour for the selected entry and another for the rest. The selection lives in the adapter:
 * setSelectObj replaces it and rebinds every row, and getSelectObj returns it to callers.
 */
package com.galsalia.math.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.galsalia.math.R;
import com.galsalia.math.common.adapter.GoAdapter;
import com.galsalia.math.common.adapter.GoViewHolder;
import com.galsalia.math.entity.result.TechStatisticTypeResult;

import java.util.List;

/**
 * 可选择的adapter
 */
public class LeftMenuAdapter extends GoAdapter<TechStatisticTypeResult> {
    /**
     * Matched by reference in convert; null leaves every row on the unselected colour.
     */
    private TechStatisticTypeResult selectObj;

    public LeftMenuAdapter(Context context, List<TechStatisticTypeResult> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void convert(GoViewHolder holder, TechStatisticTypeResult bean, int position) {
        TextView view = holder.getView(R.id.itemTitle);
        view.setText(bean.getName());
        if (selectObj == bean) {
            // Both branches set a colour so that a recycled row loses a stale highlight.
            view.setBackgroundColor(Color.parseColor("#FFC2CE"));
        } else {
            view.setBackgroundColor(Color.parseColor("#FFF2F5"));
        }
    }

    public TechStatisticTypeResult getSelectObj() {
        return selectObj;
    }

    public void setSelectObj(TechStatisticTypeResult selectObj) {
        this.selectObj = selectObj;
        notifyDataSetChanged();
    }
}
