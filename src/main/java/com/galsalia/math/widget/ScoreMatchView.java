/*
 * A view that lists a match schedule in a vertical RecyclerView. The adapter is created once,
 * during inflation, with an empty list. Each call to setFootballScoreMatchResult hands the
 * result's match list to that same adapter. tvTitle is bound but is never set here.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsalia.math.R;
import com.galsalia.math.adapter.FootballScoreMatchAdapter;
import com.galsalia.math.entity.result.ScoreMatchResult;

import java.util.ArrayList;

public class ScoreMatchView extends LinearLayout {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private Context mContext;
    private FootballScoreMatchAdapter footballScoreMatchAdapter;


    public ScoreMatchView(Context context) {
        super(context);
        initView(context);
    }

    public ScoreMatchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ScoreMatchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public ScoreMatchView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }


    private void initView(Context context) {
        mContext = context;
        //加载布局
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.layout_score_match, this);
        ButterKnife.bind(this,v);
        // A RecyclerView draws nothing without a layout manager, so this vertical one is set
        // before the adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The list starts empty, so nothing shows until setFootballScoreMatchResult supplies data.
        footballScoreMatchAdapter = new FootballScoreMatchAdapter(mContext, new ArrayList<>(), R.layout.item_football_data_integral_group_score_rank);
        recyclerView.setAdapter(footballScoreMatchAdapter);
    }

    /**
     * 赛程
     */
    public void setFootballScoreMatchResult(ScoreMatchResult result) {
        // The result must be non-null, or this line throws before the adapter sees any data.
        footballScoreMatchAdapter.setData(result.getMatchList());
    }
}
