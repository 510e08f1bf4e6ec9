/*
 * Binds sixteen views of the live match fragment's layout to its fields by id, and clears them
 * again on unbind. Each lookup is required, so a missing id or a view of another class makes the
 * constructor throw instead of leaving a field null. While bound, the fragment can use every field
 * without null checks.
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

public class BasketballLiveMatchFragment_ViewBinding implements Unbinder {
  private BasketballLiveMatchFragment target;

  public BasketballLiveMatchFragment_ViewBinding(BasketballLiveMatchFragment target,
      View source) {
    this.target = target;

    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    target.ivHomeLogo = Utils.findRequiredViewAsType(source, R.id.ivHomeLogo, "field 'ivHomeLogo'", ImageView.class);
    target.tvHomeName = Utils.findRequiredViewAsType(source, R.id.tvHomeName, "field 'tvHomeName'", TextView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tvResult, "field 'tvResult'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.ivViceLogo = Utils.findRequiredViewAsType(source, R.id.ivViceLogo, "field 'ivViceLogo'", ImageView.class);
    target.tvViceName = Utils.findRequiredViewAsType(source, R.id.tvViceName, "field 'tvViceName'", TextView.class);
    // The second logo and name pair has its own ids, so the layout must hold a separate view for
    // each header copy.
    target.ivHomeLogo2 = Utils.findRequiredViewAsType(source, R.id.ivHomeLogo2, "field 'ivHomeLogo2'", ImageView.class);
    target.ivViceLogo2 = Utils.findRequiredViewAsType(source, R.id.ivViceLogo2, "field 'ivViceLogo2'", ImageView.class);
    target.statisticsRecyclerview = Utils.findRequiredViewAsType(source, R.id.statistics_recyclerview, "field 'statisticsRecyclerview'", RecyclerView.class);
    target.tvHomeName2 = Utils.findRequiredViewAsType(source, R.id.tvHomeName2, "field 'tvHomeName2'", TextView.class);
    target.tvViceName2 = Utils.findRequiredViewAsType(source, R.id.tvViceName2, "field 'tvViceName2'", TextView.class);
    target.eventRecyclerview = Utils.findRequiredViewAsType(source, R.id.event_recyclerview, "field 'eventRecyclerview'", RecyclerView.class);
    // Two separate status views are bound, one for statistics and one for events, so each list can
    // show its own loading or empty state.
    target.statisticsStatusView = Utils.findRequiredViewAsType(source, R.id.statistics_status_view, "field 'statisticsStatusView'", LiveMultiStatusView.class);
    target.eventStatusView = Utils.findRequiredViewAsType(source, R.id.event_status_view, "field 'eventStatusView'", LiveMultiStatusView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BasketballLiveMatchFragment target = this.target;
    // Nulling target first makes a second unbind throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field that the constructor set is reset here, so the views are released. Any fragment
    // code that runs after unbind would see null.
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
