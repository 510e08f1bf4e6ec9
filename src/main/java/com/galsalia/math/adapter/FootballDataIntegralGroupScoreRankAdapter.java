/*
 * Lists football standings groups. Each group result is handed to the IntegralGameInfoView in the
 * row, which does the rendering.
 */
package com.galsalia.math.adapter;

import android.content.Context;

import com.galsalia.math.R;
import com.galsalia.math.common.adapter.GoAdapter;
import com.galsalia.math.common.adapter.GoViewHolder;
import com.galsalia.math.entity.result.FootballGroupScoreRankResult;
import com.galsalia.math.widget.IntegralGameInfoView;

import java.util.List;

/**
 * 联赛积分 - 足球积分
 */
public class FootballDataIntegralGroupScoreRankAdapter extends GoAdapter<FootballGroupScoreRankResult> {


    public FootballDataIntegralGroupScoreRankAdapter(Context context, List<FootballGroupScoreRankResult> datas, int itemLayoutId) {
        super(context, datas, itemLayoutId);

    }

    @Override
    public void convert(GoViewHolder holder, FootballGroupScoreRankResult model, int position) {

        // The row layout must contain an IntegralGameInfoView with id integralGameInfoView, or the
        // cast on retrieval fails.
        IntegralGameInfoView integralGameInfoView = holder.getView(R.id.integralGameInfoView);
        integralGameInfoView.setFootballGroupScoreRankResult(model);
    }


}
