/*
 * Compound view that inflates an integral info layout into itself and binds it, whichever
 * constructor runs. It has no bound fields and no setters, so everything it shows comes from the
 * layout.
 */
package com.galsalia.math.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.galsalia.math.R;

public class IntegralInfoView extends LinearLayout {

    private Context mContext;

    public IntegralInfoView(Context context) {
        super(context);
        initView(context);
    }

    public IntegralInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public IntegralInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public IntegralInfoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * Passing this view as parent makes the inflated root its child right away, so each
     * constructor leaves the view fully built.
     */
    private void initView(Context context) {
        mContext = context;
        LayoutInflater mInflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = mInflater.inflate(R.layout.layout_integral_info, IntegralInfoView.this);

        ButterKnife.bind(this, view);
    }
}
