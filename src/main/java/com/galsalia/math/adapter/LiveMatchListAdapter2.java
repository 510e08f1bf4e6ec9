/*
 * Flat list of matches in which each row passes its MatchListBeanModel to the row's
 * MatchInfoItemView, which does all the rendering. The binding matches LiveMatchListAdapter's
 * inner adapter, without the grouping by day.
 */
package com.galsalia.math.adapter;

import android.content.Context;

import com.galsalia.math.R;
import com.galsalia.math.common.adapter.GoAdapter;
import com.galsalia.math.common.adapter.GoViewHolder;
import com.galsalia.math.entity.model.MatchListBeanModel;
import com.galsalia.math.widget.MatchInfoItemView;

import java.util.List;

public class LiveMatchListAdapter2 extends GoAdapter<MatchListBeanModel> {
    /**
     * Holds only the view of the last bound row and is reassigned on every convert.
     */
    private MatchInfoItemView matchInfoItemView;

    public LiveMatchListAdapter2(Context context, List<MatchListBeanModel> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void convert(GoViewHolder holder, MatchListBeanModel bean, int position) {
        matchInfoItemView = holder.getView(R.id.matchInfoItemView);
        matchInfoItemView.setMatchListBeanModel(bean);
    }
}
