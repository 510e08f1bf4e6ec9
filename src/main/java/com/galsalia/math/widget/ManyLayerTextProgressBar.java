/*
 * Inflates a fixed layout into itself and binds it with ButterKnife; all three constructors route
 * through init.
 */
package com.galsalia.math.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.galsalia.math.R;

/**
 * 多层次文字进度条
 */
public class ManyLayerTextProgressBar extends LinearLayout {

    private Context mContext;

    public ManyLayerTextProgressBar(Context context) {
        super(context);
        init(context, null);
    }

    public ManyLayerTextProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ManyLayerTextProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    private void init(Context context, AttributeSet attrs) {
        this.mContext = context;

        // With this passed as root, the layout's views are attached to this LinearLayout and the
        // returned view is this bar, which ButterKnife then binds.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_many_layer_text_progressbar, this);
        ButterKnife.bind(this, view);
    }

}
