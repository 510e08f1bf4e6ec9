/*
 * Connects the three views that DataBasketballIntegralFragment uses to the layout by id and clears
 * them again on unbind. The constructor fails when any of the three ids is missing or points to a
 * view of another type. Calling unbind a second time throws IllegalStateException.
 */
package com.galsalia.math.mvp.fragment.Inline;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galsalia.math.R;
import com.galsalia.math.common.widget.MultiStatusView;

public class DataBasketballIntegralFragment_ViewBinding implements Unbinder {
    private DataBasketballIntegralFragment target;

    public DataBasketballIntegralFragment_ViewBinding(DataBasketballIntegralFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.multiStatusView = Utils.findRequiredViewAsType(source, R.id.multiStatusView, "field 'multiStatusView'", MultiStatusView.class);
    }

    @Override
    public void unbind() {
        DataBasketballIntegralFragment target = this.target;
        // The target is cleared first, so a second unbind fails here instead of nulling fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.smartRefreshLayout = null;
        target.multiStatusView = null;
    }
}
