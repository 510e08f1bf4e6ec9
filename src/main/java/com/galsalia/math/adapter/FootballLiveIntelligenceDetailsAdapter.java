/*
 * Lists football intelligence items and puts each item's content text into the row's one text
 * view.
 */
package com.galsalia.math.adapter;

import android.content.Context;

import com.galsalia.math.R;
import com.galsalia.math.common.adapter.GoAdapter;
import com.galsalia.math.common.adapter.GoViewHolder;
import com.galsalia.math.entity.result.FootballIntelligenceResult;

import java.util.List;

public class FootballLiveIntelligenceDetailsAdapter extends GoAdapter<FootballIntelligenceResult> {


    public FootballLiveIntelligenceDetailsAdapter(Context context, List<FootballIntelligenceResult> datas, int itemLayoutId) {
        super(context, datas, itemLayoutId);

    }

    @Override
    public void convert(GoViewHolder holder, FootballIntelligenceResult model, int position) {
        // The content is passed as returned, with no null handling here.
        holder.setText(R.id.tv_content, model.getContent());
    }


}
