/*
 * Binds the analysis fragment's view fields to views in its inflated layout through ButterKnife,
 * and releases them again. The constructor looks up each id in source and writes the view into the
 * matching fragment field. unbind nulls the same fields and may run only once for each binding.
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

public class FootballLiveAnalysisFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are written; unbind sets this to null to mark the binding as
   * released.
   */
  private FootballLiveAnalysisFragment target;

  public FootballLiveAnalysisFragment_ViewBinding(FootballLiveAnalysisFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or the view is not of the
    // given class. The quoted text names the field in that error, so the layout must contain all
    // twelve ids.
    target.historyRecyclerView = Utils.findRequiredViewAsType(source, R.id.historyRecyclerView, "field 'historyRecyclerView'", RecyclerView.class);
    target.homeRecyclerView = Utils.findRequiredViewAsType(source, R.id.homeRecyclerView, "field 'homeRecyclerView'", RecyclerView.class);
    target.awayRecyclerView = Utils.findRequiredViewAsType(source, R.id.awayRecyclerView, "field 'awayRecyclerView'", RecyclerView.class);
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
    FootballLiveAnalysisFragment target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets a destroyed view hierarchy be collected while the fragment
    // object lives on.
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
