/*
 * Binds twelve views of BasketballLiveAnalysisFragment. The constructor looks up each required
 * view in source by its resource id, checks it against the field's type and stores it in the
 * fragment; unbind later nulls the same twelve fields. A binding is single-use, and a second
 * unbind throws.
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

public class BasketballLiveAnalysisFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound. unbind sets it to null, and that is how a repeated unbind is detected.
     */
    private BasketballLiveAnalysisFragment target;

    /**
     * The quoted text for each field is the description the lookup uses in its error if the view
     * is absent or is of another type.
     */
    public BasketballLiveAnalysisFragment_ViewBinding(BasketballLiveAnalysisFragment target, View source) {
        this.target = target;

        target.historyRecyclerView = Utils.findRequiredViewAsType(source, R.id.historyRecyclerView, "field 'historyRecyclerView'", RecyclerView.class);
        target.homeRecyclerView = Utils.findRequiredViewAsType(source, R.id.homeRecyclerView, "field 'homeRecyclerView'", RecyclerView.class);
        target.awayRecyclerView = Utils.findRequiredViewAsType(source, R.id.awayRecyclerView, "field 'awayRecyclerView'", RecyclerView.class);
        // tvAwayName and tvAwayName2 are separate views with their own ids; the fragment sets both
        // to the away team name.
        target.tvAwayName = Utils.findRequiredViewAsType(source, R.id.tv_away_name, "field 'tvAwayName'", TextView.class);
        target.tvHistoryScore = Utils.findRequiredViewAsType(source, R.id.tv_history_score, "field 'tvHistoryScore'", TextView.class);
        target.tvHomeScore = Utils.findRequiredViewAsType(source, R.id.tv_home_score, "field 'tvHomeScore'", TextView.class);
        target.tvAwayScore = Utils.findRequiredViewAsType(source, R.id.tv_away_score, "field 'tvAwayScore'", TextView.class);
        target.ivHomeLogo = Utils.findRequiredViewAsType(source, R.id.iv_home_logo, "field 'ivHomeLogo'", ImageView.class);
        target.tvHomeName = Utils.findRequiredViewAsType(source, R.id.tv_home_name, "field 'tvHomeName'", TextView.class);
        target.ivAwayLogo = Utils.findRequiredViewAsType(source, R.id.iv_away_logo, "field 'ivAwayLogo'", ImageView.class);
        target.tvAwayName2 = Utils.findRequiredViewAsType(source, R.id.tv_away_name2, "field 'tvAwayName2'", TextView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        BasketballLiveAnalysisFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The local copy keeps the fragment reachable, so its fields can still be cleared after
        // this field is nulled.
        this.target = null;

        target.historyRecyclerView = null;
        target.homeRecyclerView = null;
        target.awayRecyclerView = null;
        target.tvAwayName = null;
        target.tvHistoryScore = null;
        target.tvHomeScore = null;
        target.tvAwayScore = null;
        target.ivHomeLogo = null;
        target.tvHomeName = null;
        target.ivAwayLogo = null;
        target.tvAwayName2 = null;
        target.smartRefreshLayout = null;
    }
}
