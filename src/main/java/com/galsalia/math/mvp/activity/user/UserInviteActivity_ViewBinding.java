/*
 * Looks up the activity's views by id, stores them in its package-visible fields, and routes
 * btnShare clicks to onViewClicked. unbind later clears the fields and the listener.
 */
package com.galsalia.math.mvp.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galsalia.math.R;
import com.galsalia.math.common.widget.MultiStatusView;

public class UserInviteActivity_ViewBinding implements Unbinder {
  private UserInviteActivity target;

  private View btnShareView;

  @UiThread
  public UserInviteActivity_ViewBinding(UserInviteActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInviteActivity_ViewBinding(final UserInviteActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted description if the id is absent or the view has another type.
    target.tvInviteNumber = Utils.findRequiredViewAsType(source, R.id.tvInviteNumber, "field 'tvInviteNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnShare, "field 'btnShare' and method 'onViewClicked'");
    target.btnShare = Utils.castView(view, R.id.btnShare, "field 'btnShare'", Button.class);
    // Kept so unbind can remove the click listener it attaches below.
    btnShareView = view;
    // The debouncing listener drops repeat clicks that come in quick succession, so a fast double
    // tap asks for the share data once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.barBack = Utils.findRequiredViewAsType(source, R.id.barBack, "field 'barBack'", LinearLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.msvStatusView = Utils.findRequiredViewAsType(source, R.id.msv_status_view, "field 'msvStatusView'", MultiStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInviteActivity target = this.target;
    // A second unbind throws, because target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInviteNumber = null;
    target.btnShare = null;
    target.recyclerView = null;
    target.barBack = null;
    target.smartRefreshLayout = null;
    target.msvStatusView = null;

    // Removing the listener drops its reference to the activity held by the button.
    btnShareView.setOnClickListener(null);
    btnShareView = null;
  }
}
