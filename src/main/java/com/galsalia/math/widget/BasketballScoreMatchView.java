/*
 * Compound LinearLayout that lists basketball schedule and standings rows. Each constructor
 * inflates layout_score_match into this view, binds its fields, and attaches a vertical
 * RecyclerView with an empty BasketballScoreMatchAdapter. setBasketballScoreMatchResult later
 * passes the match list from a result to that adapter.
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
import com.galsalia.math.adapter.BasketballScoreMatchAdapter;
import com.galsalia.math.entity.result.BasketballScoreMatchResult;

import java.util.ArrayList;

/**
 * 篮球技术分析-赛程积分
 */
public class BasketballScoreMatchView extends LinearLayout {

    /**
     * Bound by ButterKnife but not written to anywhere in this class.
     */
    TextView tvTitle;
    RecyclerView recyclerView;

    private Context mContext;

    private BasketballScoreMatchAdapter basketballScoreMatchAdapter;

    public BasketballScoreMatchView(Context context) {
        super(context);
        initView(context);
    }

    public BasketballScoreMatchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BasketballScoreMatchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public BasketballScoreMatchView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context mContext) {
        this.mContext = mContext;
        LayoutInflater inflater = (LayoutInflater) this.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With this as the parent, the layout root is attached as a child, so bind can search this
        // view.
        View view = inflater.inflate(R.layout.layout_score_match, this);
        ButterKnife.bind(this, view);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts from an empty list. Rows appear only once setBasketballScoreMatchResult supplies
        // data.
        basketballScoreMatchAdapter = new BasketballScoreMatchAdapter(mContext, new ArrayList<>(), R.layout.item_football_data_integral_group_score_rank);
        recyclerView.setAdapter(basketballScoreMatchAdapter);
    }

    public void setBasketballScoreMatchResult(BasketballScoreMatchResult basketballScoreMatchResult) {
        // A null result throws here. The adapter receives whatever getMatchList returns, null
        // included.
        basketballScoreMatchAdapter.setData(basketballScoreMatchResult.getMatchList());
    }
}
