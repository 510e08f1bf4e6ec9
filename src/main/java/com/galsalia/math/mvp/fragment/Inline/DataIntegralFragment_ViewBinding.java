/*
 * Finds five required views in the inflated layout and assigns them to DataIntegralFragment's
 * package-visible fields. unbind clears them. The constructor throws if any id is missing or has
 * the wrong type, so the fragment's field use depends on the layout holding all five. unbind may
 * run only once, and a second call throws IllegalStateException.
 */
package com.galsalia.math.mvp.fragment.Inline;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galsalia.math.R;
import com.galsalia.math.common.widget.MultiStatusView;

public class DataIntegralFragment_ViewBinding implements Unbinder {
  private DataIntegralFragment target;

  public DataIntegralFragment_ViewBinding(DataIntegralFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up the view and casts it in one step. The string is used in the
    // error message on failure.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.multiStatusView = Utils.findRequiredViewAsType(source, R.id.multiStatusView, "field 'multiStatusView'", MultiStatusView.class);
    target.llScoreRank = Utils.findRequiredViewAsType(source, R.id.ll_score_rank, "field 'llScoreRank'", LinearLayout.class);
    target.recyclerViewScoreMatch = Utils.findRequiredViewAsType(source, R.id.recyclerViewScoreMatch, "field 'recyclerViewScoreMatch'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DataIntegralFragment target = this.target;
    // Nulling target after reading it makes a repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.multiStatusView = null;
    target.llScoreRank = null;
    target.recyclerViewScoreMatch = null;
  }
}
