/*
 * Shows a titled score-ranking list for one group. Every constructor inflates the layout, binds
 * the title and the list, and attaches an adapter holding an empty list.
 * setFootballGroupScoreRankResult then puts the group's name in the title and hands the group's
 * rank rows to that same adapter. Because the adapter is created only once, repeated calls reuse
 * it rather than building a new list.
 */
package com.galsalia.math.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galsalia.math.R;
import com.galsalia.math.adapter.FootballDataIntegralGroupScoreRankItemAdapter;
import com.galsalia.math.entity.result.FootballGroupScoreRankResult;

import java.util.ArrayList;

public class IntegralGameInfoView extends LinearLayout {

    private Context mContext;

    public IntegralGameInfoView(Context context) {
        super(context);
        initView(context);
    }

    public IntegralGameInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public IntegralGameInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public IntegralGameInfoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * Assigned from the layout by the binding class, so both are non-null once initView has run.
     */
    TextView tvTitle;
    RecyclerView recyclerView;

    private FootballDataIntegralGroupScoreRankItemAdapter footballDataIntegralGroupScoreRankItemAdapter;

    private void initView(Context context) {
        mContext = context;
        LayoutInflater mInflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = mInflater.inflate(R.layout.layout_integral_game_info, IntegralGameInfoView.this);

        ButterKnife.bind(this, view);

        // The layout manager and adapter are set before any data arrives, so the list renders
        // empty until the first result.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        footballDataIntegralGroupScoreRankItemAdapter = new FootballDataIntegralGroupScoreRankItemAdapter(mContext, new ArrayList<>(), R.layout.item_football_data_integral_group_score_rank);
        recyclerView.setAdapter(footballDataIntegralGroupScoreRankItemAdapter);

    }

    /**
     * A null result throws. The title comes from getSubsclassname and the rows come from
     * getScoreRank.
     */
    public void setFootballGroupScoreRankResult(FootballGroupScoreRankResult footballGroupScoreRankResult) {
        tvTitle.setText(footballGroupScoreRankResult.getSubsclassname());

        footballDataIntegralGroupScoreRankItemAdapter.setData(footballGroupScoreRankResult.getScoreRank());

    }
}
