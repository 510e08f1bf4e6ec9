/*
 * Binds each news item into a row showing its title, subtitle and formatted push time; the adapter
 * adds no click or image handling of its own.
 */
package com.galsalia.math.adapter;

import android.content.Context;

import com.galsalia.math.R;
import com.galsalia.math.common.adapter.GoAdapter;
import com.galsalia.math.common.adapter.GoViewHolder;
import com.galsalia.math.entity.result.NewsListResult;

import java.util.List;

public class NewsAdapter extends GoAdapter<NewsListResult> {

    public NewsAdapter(Context context, List<NewsListResult> data, int layoutId) {
        super(context, data, layoutId);
    }


    @Override
    public void convert(GoViewHolder holder, NewsListResult bean, int position) {
        // The time text comes already formatted from getPushTimeStr, so no date formatting happens
        // here.
        holder.setText(R.id.tv_title, bean.getTitle())
                .setText(R.id.tv_subtitle, bean.getSubtitle())
                .setText(R.id.tv_time, bean.getPushTimeStr());
    }
}
