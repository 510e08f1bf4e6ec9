package com.galsalia.math.widget;

import android.view.View;

/**
 * 滑轮代码
 */
public interface IPickerViewOperation {

    //选中Item的偏移
    int getSelectedItemOffset();

    //Items线色
    int getLineColor();

    //可见Items
    int getVisibleItemNumber();

    //更新View
    void updateView(View view, boolean isSelected);
}
