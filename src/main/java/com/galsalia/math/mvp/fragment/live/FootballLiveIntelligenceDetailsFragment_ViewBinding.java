/*
 * Wires the list, the refresh layout and the status view of
 * FootballLiveIntelligenceDetailsFragment to their layout ids, and sets them back to null on
 * unbind. The fragment's fields therefore hold views only between construction of this binding and
 * unbind().
 */
package com.galsalia.math.mvp.fragment.live;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galsalia.math.R;
import com.galsalia.math.widget.LiveMultiStatusView;

public class FootballLiveIntelligenceDetailsFragment_ViewBinding implements Unbinder {
  private FootballLiveIntelligenceDetailsFragment target;

  public FootballLiveIntelligenceDetailsFragment_ViewBinding(
      FootballLiveIntelligenceDetailsFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The field name and the layout id are spelled differently here (smartRefreshLayout and
    // smart_refresh_layout), so renaming one does not rename the other.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.msvStatusView = Utils.findRequiredViewAsType(source, R.id.msv_status_view, "field 'msvStatusView'", LiveMultiStatusView.class);
  }

  @Override
  public void unbind() {
    FootballLiveIntelligenceDetailsFragment target = this.target;
    // Unbinding twice throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.msvStatusView = null;
  }
}
