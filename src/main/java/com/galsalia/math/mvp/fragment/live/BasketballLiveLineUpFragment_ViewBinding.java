/*
 * Finds ten views by id in the lineup fragment's inflated layout, assigns them to its bound
 * fields, and nulls those same fields on unbind. Each lookup is required: a missing id or a view
 * of another type makes the constructor throw instead of leaving a field null.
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

public class BasketballLiveLineUpFragment_ViewBinding implements Unbinder {
  private BasketballLiveLineUpFragment target;

  public BasketballLiveLineUpFragment_ViewBinding(BasketballLiveLineUpFragment target,
      View source) {
    this.target = target;

    target.ivHomeLogo = Utils.findRequiredViewAsType(source, R.id.ivHomeLogo, "field 'ivHomeLogo'", ImageView.class);
    target.tvHomeName = Utils.findRequiredViewAsType(source, R.id.tvHomeName, "field 'tvHomeName'", TextView.class);
    target.ivViceLogo = Utils.findRequiredViewAsType(source, R.id.ivViceLogo, "field 'ivViceLogo'", ImageView.class);
    target.tvViceName = Utils.findRequiredViewAsType(source, R.id.tvViceName, "field 'tvViceName'", TextView.class);
    target.rvHome = Utils.findRequiredViewAsType(source, R.id.rv_home, "field 'rvHome'", RecyclerView.class);
    target.rvVice = Utils.findRequiredViewAsType(source, R.id.rv_vice, "field 'rvVice'", RecyclerView.class);
    // The status view and the refresh layout are bound here as well. The fragment's presenter
    // callbacks use them whenever data or a failure arrives.
    target.msvStatusView = Utils.findRequiredViewAsType(source, R.id.msv_status_view, "field 'msvStatusView'", LiveMultiStatusView.class);
    target.rvPatchHome = Utils.findRequiredViewAsType(source, R.id.rv_patch_home, "field 'rvPatchHome'", RecyclerView.class);
    target.rvPatchVice = Utils.findRequiredViewAsType(source, R.id.rv_patch_vice, "field 'rvPatchVice'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BasketballLiveLineUpFragment target = this.target;
    // target is cleared before the fields are, so a second unbind call throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHomeLogo = null;
    target.tvHomeName = null;
    target.ivViceLogo = null;
    target.tvViceName = null;
    target.rvHome = null;
    target.rvVice = null;
    target.msvStatusView = null;
    target.rvPatchHome = null;
    target.rvPatchVice = null;
    // Each field that the constructor set is reset here, so the fragment no longer holds its
    // views. Code that touches them after unbind sees null.
    target.smartRefreshLayout = null;
  }
}
