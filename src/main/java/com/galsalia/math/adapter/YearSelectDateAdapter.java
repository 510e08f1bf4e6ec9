/*
 * Binds each string of the list into the tv_year view of a row built from the caller-supplied
 * layout.
 */
package com.galsalia.math.adapter;

import android.content.Context;

import com.galsalia.math.R;
import com.galsalia.math.common.adapter.GoAdapter;
import com.galsalia.math.common.adapter.GoViewHolder;

import java.util.List;

public class YearSelectDateAdapter extends GoAdapter<String> {
    public YearSelectDateAdapter(Context context, List<String> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(GoViewHolder holder, String data, int position) {
        holder.setText(R.id.tv_year,data);
    }
}
