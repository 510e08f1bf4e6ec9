/*
 * Binds the football live-match fragment's view fields to the views of its inflated layout, and
 * releases them again. The constructor resolves every id in the source view and stores the result
 * in the fragment field of the same name. unbind later nulls those fields and forgets the
 * fragment, and it can run only once per binding.
 */
package com.galsalia.math.mvp.fragment.live;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galsalia.math.R;
import com.galsalia.math.widget.LiveMultiStatusView;

public class FootballLiveMatchFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are bound. It is null after unbind, which is how a repeated unbind is
     * detected.
     */
    private FootballLiveMatchFragment target;

    /**
     * Every lookup is required, so source must contain all sixteen ids, including both
     * RecyclerViews and both status views.
     */
    public FootballLiveMatchFragment_ViewBinding(FootballLiveMatchFragment target, View source) {
        this.target = target;

        // ButterKnife puts the quoted text in the exception it throws when the id is missing or
        // the view has a different type.
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
        target.ivHomeLogo = Utils.findRequiredViewAsType(source, R.id.ivHomeLogo, "field 'ivHomeLogo'", ImageView.class);
        target.tvHomeName = Utils.findRequiredViewAsType(source, R.id.tvHomeName, "field 'tvHomeName'", TextView.class);
        target.tvResult = Utils.findRequiredViewAsType(source, R.id.tvResult, "field 'tvResult'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
        target.ivViceLogo = Utils.findRequiredViewAsType(source, R.id.ivViceLogo, "field 'ivViceLogo'", ImageView.class);
        target.tvViceName = Utils.findRequiredViewAsType(source, R.id.tvViceName, "field 'tvViceName'", TextView.class);
        target.ivHomeLogo2 = Utils.findRequiredViewAsType(source, R.id.ivHomeLogo2, "field 'ivHomeLogo2'", ImageView.class);
        target.ivViceLogo2 = Utils.findRequiredViewAsType(source, R.id.ivViceLogo2, "field 'ivViceLogo2'", ImageView.class);
        target.statisticsRecyclerview = Utils.findRequiredViewAsType(source, R.id.statistics_recyclerview, "field 'statisticsRecyclerview'", RecyclerView.class);
        target.tvHomeName2 = Utils.findRequiredViewAsType(source, R.id.tvHomeName2, "field 'tvHomeName2'", TextView.class);
        target.tvViceName2 = Utils.findRequiredViewAsType(source, R.id.tvViceName2, "field 'tvViceName2'", TextView.class);
        target.eventRecyclerview = Utils.findRequiredViewAsType(source, R.id.event_recyclerview, "field 'eventRecyclerview'", RecyclerView.class);
        target.statisticsStatusView = Utils.findRequiredViewAsType(source, R.id.statistics_status_view, "field 'statisticsStatusView'", LiveMultiStatusView.class);
        target.eventStatusView = Utils.findRequiredViewAsType(source, R.id.event_status_view, "field 'eventStatusView'", LiveMultiStatusView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        FootballLiveMatchFragment target = this.target;
        // Throws on a second call, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are reset, so the null check above holds for any later call.
        this.target = null;

        // Each of the sixteen fields set in the constructor is reset here, which releases the
        // fragment's hold on the old view tree.
        target.tvInfo = null;
        target.ivHomeLogo = null;
        target.tvHomeName = null;
        target.tvResult = null;
        target.tvStatus = null;
        target.ivViceLogo = null;
        target.tvViceName = null;
        target.ivHomeLogo2 = null;
        target.ivViceLogo2 = null;
        target.statisticsRecyclerview = null;
        target.tvHomeName2 = null;
        target.tvViceName2 = null;
        target.eventRecyclerview = null;
        target.statisticsStatusView = null;
        target.eventStatusView = null;
        target.smartRefreshLayout = null;
    }
}
