/*
 * Compound view that inflates a tactics panel layout into itself and binds it, from every
 * constructor. It declares no bound fields and no public methods, so it shows only the layout's
 * static content.
 */
package com.galsalia.math.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.galsalia.math.R;

public class FootBallTacticsPanelView extends LinearLayout {

    private Context mContext;

    public FootBallTacticsPanelView(Context context) {
        super(context);
        initView(context);
    }

    public FootBallTacticsPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FootBallTacticsPanelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public FootBallTacticsPanelView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * Inflating with this view as parent attaches the layout's root as a child right away, so the
     * panel needs no further add call after construction.
     */
    private void initView(Context context) {
        mContext = context;
        LayoutInflater mInflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = mInflater.inflate(R.layout.layout_foot_ball_tactics_panel, FootBallTacticsPanelView.this);

        ButterKnife.bind(this, view);
    }
}
