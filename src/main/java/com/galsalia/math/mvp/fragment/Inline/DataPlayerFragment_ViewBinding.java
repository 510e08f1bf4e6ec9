/*
 * Wires five views into a DataPlayerFragment. The constructor finds each required view in source
 * by resource id, checks it against the field's declared type and stores it in the fragment's
 * field; unbind later sets the same five fields back to null.
 */
package com.galsalia.math.mvp.fragment.Inline;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galsalia.math.R;
import com.galsalia.math.common.widget.MultiStatusView;

public class DataPlayerFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being filled. unbind sets it to null, and that is how a second unbind is caught.
     */
    private DataPlayerFragment target;

    /**
     * Each quoted field description is the text the lookup reports if the view is missing or is of
     * another type.
     */
    public DataPlayerFragment_ViewBinding(DataPlayerFragment target, View source) {
        this.target = target;

        target.leftRecyclerView = Utils.findRequiredViewAsType(source, R.id.leftRecyclerView, "field 'leftRecyclerView'", RecyclerView.class);
        target.rightRecyclerView = Utils.findRequiredViewAsType(source, R.id.rightRecyclerView, "field 'rightRecyclerView'", RecyclerView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.msvStatusView = Utils.findRequiredViewAsType(source, R.id.msv_status_view, "field 'msvStatusView'", MultiStatusView.class);
    }

    @Override
    public void unbind() {
        DataPlayerFragment target = this.target;
        // Calling unbind twice throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.leftRecyclerView = null;
        target.rightRecyclerView = null;
        target.tvType = null;
        target.smartRefreshLayout = null;
        target.msvStatusView = null;
    }
}
