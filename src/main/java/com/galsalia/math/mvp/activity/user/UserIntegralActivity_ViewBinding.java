/*
 * Looks up UserIntegralActivity's five annotated views by id under a root view and assigns them to
 * its fields. unbind clears those fields and this binding's reference to the activity.
 */
package com.galsalia.math.mvp.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galsalia.math.R;
import com.galsalia.math.common.widget.MultiStatusView;

public class UserIntegralActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so calling unbind a second time throws.
   */
  private UserIntegralActivity target;

  @UiThread
  public UserIntegralActivity_ViewBinding(UserIntegralActivity target) {
    // The decor view is the root, so the ids are searched in the activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserIntegralActivity_ViewBinding(UserIntegralActivity target, View source) {
    this.target = target;

    target.tvInvite = Utils.findRequiredViewAsType(source, R.id.tvInvite, "field 'tvInvite'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.barBack = Utils.findRequiredViewAsType(source, R.id.barBack, "field 'barBack'", LinearLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.msvStatusView = Utils.findRequiredViewAsType(source, R.id.msv_status_view, "field 'msvStatusView'", MultiStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserIntegralActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInvite = null;
    target.recyclerView = null;
    target.barBack = null;
    target.smartRefreshLayout = null;
    target.msvStatusView = null;
  }
}
