/*
 * Describes an item view: its layout resource, filling it from a model, and its selection styling.
 */
package com.galsalia.math.widget;

import android.view.View;

public interface IViewProvider<T> {

    //View布局
    int resLayout();

    //View内容
    void onBindView(View view, T model);

    //View状态：选中和未选中
    void updateView(View itemView, boolean isSelected);
}
