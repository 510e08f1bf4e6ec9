/*
 * Shows one player's number, position and name, using either a home layout or a visiting layout.
 * Unlike the other panels here, the constructors inflate nothing. The layout and the three text
 * fields exist only after setLiveLineupBean, which picks the layout by side, replaces the children
 * and fills in the text.
 */
package com.galsalia.math.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galsalia.math.R;
import com.galsalia.math.entity.result.LiveLineupBean;

public class FootballAthletePositionView extends LinearLayout {

    private Context mContext;

    /**
     * Chooses the layout in initView. Calling setHome alone changes nothing on screen until the
     * next setLiveLineupBean, and that call overwrites the value anyway.
     */
    private boolean isHome = true;

    public FootballAthletePositionView(Context context) {
        super(context);
        this.mContext = context;
    }

    public FootballAthletePositionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }

    public FootballAthletePositionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
    }

    public FootballAthletePositionView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.mContext = context;
    }


    /**
     * Null until the first setLiveLineupBean call binds them.
     */
    TextView tvNumber;
    TextView tvPosition;
    TextView tvName;

    public void setHome(boolean isHome) {
        this.isHome = isHome;
    }

    private void initView() {
        LayoutInflater mInflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = mInflater.inflate(isHome ? R.layout.layout_football_athlete_position_home : R.layout.layout_football_athlete_position_vice, FootballAthletePositionView.this);

        ButterKnife.bind(this, view);
    }

    public void setLiveLineupBean(boolean isHome, LiveLineupBean bean) {
        this.isHome = isHome;
        // Each call replaces the layout in this view with a fresh copy and rebinds the fields to
        // it. The isHome value must be set first because it picks the layout.
        removeAllViews();
        initView();

        // Prefixing an empty string turns each value into text, so a null name shows as the word
        // null rather than throwing.
        tvNumber.setText("" + bean.getNumber());
        tvPosition.setText("" + bean.getPositionCn());
        tvName.setText("" + bean.getNameChs());
    }
}
