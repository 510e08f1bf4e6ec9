/*
 * Lists basketball intelligence items and writes each item's analysis text into the row's single
 * content view.
 */
package com.galsalia.math.adapter;

import android.content.Context;

import com.galsalia.math.R;
import com.galsalia.math.common.adapter.GoAdapter;
import com.galsalia.math.common.adapter.GoViewHolder;
import com.galsalia.math.entity.result.BasketballIntelligenceResult;

import java.util.List;

public class BasketballLiveIntelligenceDetailsAdapter extends GoAdapter<BasketballIntelligenceResult> {


    public BasketballLiveIntelligenceDetailsAdapter(Context context, List<BasketballIntelligenceResult> datas, int itemLayoutId) {
        super(context, datas, itemLayoutId);

    }

    @Override
    public void convert(GoViewHolder holder, BasketballIntelligenceResult model, int position) {
        // The analysis text is passed as is, with no null handling here.
        holder.setText(R.id.tv_content, model.getAnalyseChs());
    }


}
