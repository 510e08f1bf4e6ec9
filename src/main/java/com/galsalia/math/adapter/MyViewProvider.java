/*
 * Builds and styles the rows of the area scroll picker. onBindView fills a row's text and keeps
 * its AreaResult as the view's tag. updateView restyles a row whenever the picker marks it
 * selected or unselected.
 */
package com.galsalia.math.adapter;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.galsalia.math.R;
import com.galsalia.math.entity.result.AreaResult;
import com.galsalia.math.widget.IViewProvider;

/**
 * 地区滚轮的 Item：显示地区名，选中项字大、颜色深。Item 的 tag 是对应的 AreaResult（补位的空项为 null）。
 */
public class MyViewProvider implements IViewProvider<AreaResult> {

    @Override
    public int resLayout() {
        return R.layout.item_scroll_picker;
    }

    @Override
    public void onBindView(View view, AreaResult model) {
        TextView tvContent = view.findViewById(R.id.tv_picker_content);
        // Padding rows arrive as null and show empty text.
        tvContent.setText(model == null ? "" : model.getName());
        // The tag lets code holding only the row view read its area back; it is null for padding
        // rows.
        view.setTag(model);
    }

    @Override
    public void updateView(View itemView, boolean isSelected) {
        TextView tvContent = itemView.findViewById(R.id.tv_picker_content);
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, isSelected ? 16 : 14);
        tvContent.setTextColor(isSelected ? Color.parseColor("#333333") : Color.parseColor("#999999"));
    }
}
