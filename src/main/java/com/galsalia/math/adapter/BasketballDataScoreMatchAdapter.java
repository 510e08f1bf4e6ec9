/*
 * Binds each basketball score-match result to one row. The whole model is handed to the row's
 * BasketballScoreMatchView, which does the rendering.
 */
package com.galsalia.math.adapter;

import android.content.Context;

import com.galsalia.math.R;
import com.galsalia.math.common.adapter.GoAdapter;
import com.galsalia.math.common.adapter.GoViewHolder;
import com.galsalia.math.entity.result.BasketballScoreMatchResult;
import com.galsalia.math.widget.BasketballScoreMatchView;

import java.util.List;

/**
 * 比分 - 篮球比分
 */
public class BasketballDataScoreMatchAdapter extends GoAdapter<BasketballScoreMatchResult> {


    public BasketballDataScoreMatchAdapter(Context context, List<BasketballScoreMatchResult> datas, int itemLayoutId) {
        super(context, datas, itemLayoutId);

    }

    @Override
    public void convert(GoViewHolder holder, BasketballScoreMatchResult model, int position) {
        // The constructor's item layout must contain a view of this type with id scoreMatchView,
        // or the cast fails.
        BasketballScoreMatchView scoreMatchView = holder.getView(R.id.scoreMatchView);
        scoreMatchView.setBasketballScoreMatchResult(model);
    }

}
