/*
 * Binds the RecyclerView and MultiStatusView of LePlayDeviceListPopupWindow's layout to its
 * package-visible fields, and sends clicks on the close and refresh icons to its onViewClicked.
 * The two icons are not stored on the target; this class keeps them only so unbind can remove
 * their listeners. unbind clears fields and listeners once and throws on a second call.
 */
package com.galsalia.math.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsalia.math.R;
import com.galsalia.math.common.widget.MultiStatusView;

public class LePlayDeviceListPopupWindow_ViewBinding implements Unbinder {
  private LePlayDeviceListPopupWindow target;

  private View ivCloseView;

  private View ivRefreshView;

  public LePlayDeviceListPopupWindow_ViewBinding(final LePlayDeviceListPopupWindow target,
      View source) {
    this.target = target;

    View view;
    // These must be set during ButterKnife.bind, because initView uses both fields right after
    // that call.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.msvStatusView = Utils.findRequiredViewAsType(source, R.id.msv_status_view, "field 'msvStatusView'", MultiStatusView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_refresh, "method 'onViewClicked'");
    ivRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LePlayDeviceListPopupWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.msvStatusView = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    ivRefreshView.setOnClickListener(null);
    ivRefreshView = null;
  }
}
