/*
 * Binds the list, refresh layout, status view and content text fields of a
 * BasketballLiveIntelligenceDetailsFragment by id from an inflated view. unbind nulls them so the
 * fragment no longer holds those views.
 */
package com.galsalia.math.mvp.fragment.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galsalia.math.R;
import com.galsalia.math.common.widget.MultiStatusView;

public class BasketballLiveIntelligenceDetailsFragment_ViewBinding implements Unbinder {
  private BasketballLiveIntelligenceDetailsFragment target;

  @UiThread
  public BasketballLiveIntelligenceDetailsFragment_ViewBinding(
      BasketballLiveIntelligenceDetailsFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view has a different class, and the message
    // names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.msvStatusView = Utils.findRequiredViewAsType(source, R.id.msv_status_view, "field 'msvStatusView'", MultiStatusView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasketballLiveIntelligenceDetailsFragment target = this.target;
    // target is cleared before the fields so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.msvStatusView = null;
    target.tvContent = null;
  }
}
