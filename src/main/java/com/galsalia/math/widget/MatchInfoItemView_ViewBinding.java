/*
 * Binds MatchInfoItemView's fields to views found by id under a source view and routes clicks on
 * the reserve button to onViewClicked. unbind reverses both steps.
 */
package com.galsalia.math.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsalia.math.R;

public class MatchInfoItemView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and null marks the bindings as cleared.
   */
  private MatchInfoItemView target;

  /**
   * Kept separately so unbind can still remove the click listener after the target's field has
   * been cleared.
   */
  private View tvActionReserveView;

  @UiThread
  public MatchInfoItemView_ViewBinding(MatchInfoItemView target) {
    // Searches the target itself, which works because initView inflates the layout into the
    // target.
    this(target, target);
  }

  @UiThread
  public MatchInfoItemView_ViewBinding(MatchInfoItemView target, View source) {
    this.target = target;

    target.ivHomeLogo = Utils.findRequiredViewAsType(source, R.id.ivHomeLogo, "field 'ivHomeLogo'", ImageView.class);
    target.tvHomeName = Utils.findRequiredViewAsType(source, R.id.tvHomeName, "field 'tvHomeName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvSessions = Utils.findRequiredViewAsType(source, R.id.tvSessions, "field 'tvSessions'", TextView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tvResult, "field 'tvResult'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvStatusView = Utils.findRequiredViewAsType(source, R.id.tvStatusView, "field 'tvStatusView'", LinearLayout.class);
    target.ivViceLogo = Utils.findRequiredViewAsType(source, R.id.ivViceLogo, "field 'ivViceLogo'", ImageView.class);
    target.tvViceName = Utils.findRequiredViewAsType(source, R.id.tvViceName, "field 'tvViceName'", TextView.class);
    target.llHomeView = Utils.findRequiredViewAsType(source, R.id.llHomeView, "field 'llHomeView'", LinearLayout.class);
    target.llViceView = Utils.findRequiredViewAsType(source, R.id.llViceView, "field 'llViceView'", LinearLayout.class);
    target.tvActionDefault = Utils.findRequiredViewAsType(source, R.id.tvActionDefault, "field 'tvActionDefault'", TextView.class);
    View view;
    // The description names both the field and the method because this one view serves both.
    view = Utils.findRequiredView(source, R.id.tvActionReserve, "field 'tvActionReserve' and method 'onViewClicked'");
    target.tvActionReserve = Utils.castView(view, R.id.tvActionReserve, "field 'tvActionReserve'", DrawableTextView.class);
    tvActionReserveView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before forwarding one to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvActionLive = Utils.findRequiredViewAsType(source, R.id.tvActionLive, "field 'tvActionLive'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchInfoItemView target = this.target;
    // A second unbind call throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHomeLogo = null;
    target.tvHomeName = null;
    target.tvTime = null;
    target.tvType = null;
    target.tvSessions = null;
    target.tvResult = null;
    target.tvStatus = null;
    target.tvStatusView = null;
    target.ivViceLogo = null;
    target.tvViceName = null;
    target.llHomeView = null;
    target.llViceView = null;
    target.tvActionDefault = null;
    target.tvActionReserve = null;
    target.tvActionLive = null;

    // Removing the listener means the view no longer reaches the target through the anonymous
    // class that captured it.
    tvActionReserveView.setOnClickListener(null);
    tvActionReserveView = null;
  }
}
