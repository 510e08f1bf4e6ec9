/*
 * Connects the ten views that SimpleRecyclerFragment uses to the layout by id and clears them on
 * unbind. The constructor looks up every view as required, so a layout without one of these ids,
 * or with a view of another type under one, fails at bind time; subclasses using
 * fragment_base_recycler get all ten. unbind nulls each field and drops the target, so a second
 * call throws IllegalStateException instead of running twice.
 */
package com.galsalia.math.mvp.fragment;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galsalia.math.R;
import com.galsalia.math.common.widget.MultiStatusView;
import com.galsalia.math.widget.DateSelectView;

public class SimpleRecyclerFragment_ViewBinding implements Unbinder {
    private SimpleRecyclerFragment target;

    public SimpleRecyclerFragment_ViewBinding(SimpleRecyclerFragment target, View source) {
        this.target = target;

        // Each lookup names its field in the failure message, which shows which id the layout
        // lacks.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.msvStatusView = Utils.findRequiredViewAsType(source, R.id.msv_status_view, "field 'msvStatusView'", MultiStatusView.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
        target.dateSelectView = Utils.findRequiredViewAsType(source, R.id.date_select_view, "field 'dateSelectView'", DateSelectView.class);
        target.tvTest = Utils.findRequiredViewAsType(source, R.id.tv_test, "field 'tvTest'", TextView.class);
        target.yesterdayRecyclerView = Utils.findRequiredViewAsType(source, R.id.yesterdayRecyclerView, "field 'yesterdayRecyclerView'", RecyclerView.class);
        target.yesterdayDateSelectView = Utils.findRequiredViewAsType(source, R.id.yesterday_date_select_view, "field 'yesterdayDateSelectView'", DateSelectView.class);
        target.yesterdayView = Utils.findRequiredViewAsType(source, R.id.yesterdayView, "field 'yesterdayView'", LinearLayout.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    }

    @Override
    public void unbind() {
        // The local copy lets the fields be cleared after the stored target is nulled, so the
        // guard catches any later call.
        SimpleRecyclerFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.smartRefreshLayout = null;
        target.msvStatusView = null;
        target.llRoot = null;
        target.dateSelectView = null;
        target.tvTest = null;
        target.yesterdayRecyclerView = null;
        target.yesterdayDateSelectView = null;
        target.yesterdayView = null;
        target.nestedScrollView = null;
    }
}
