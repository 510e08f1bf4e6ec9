/*
 * Connects ReservationMatchInfoView to its inflated layout. It finds each annotated view by id,
 * casts it to the field's type and stores it on the target. For five ids it also installs a click
 * listener that forwards to the target's onViewClicked. unbind undoes all of this once: it clears
 * the fields, removes the listeners and drops the target.
 */
package com.galsalia.math.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsalia.math.R;

public class ReservationMatchInfoView_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to refuse a second call.
   */
  private ReservationMatchInfoView target;

  /**
   * Each view with a click listener is kept here so unbind can remove that listener later.
   */
  private View tvStatusOnClick;
  private View llHomeOnClick;
  private View llViceOnClick;
  private View ivShareOnClick;
  private View ivBackOnClick;

  public ReservationMatchInfoView_ViewBinding(ReservationMatchInfoView target) {
    // With one argument the target view is also the root searched for child ids.
    this(target, target);
  }

  public ReservationMatchInfoView_ViewBinding(final ReservationMatchInfoView target, View source) {
    this.target = target;

    View view;
    target.ivHomeLogo = Utils.findRequiredViewAsType(source, R.id.ivHomeLogo, "field 'ivHomeLogo'", ImageView.class);
    target.tvHomeName = Utils.findRequiredViewAsType(source, R.id.tvHomeName, "field 'tvHomeName'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    // findRequiredView throws if the id is absent; the description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.tvStatus, "field 'tvStatus' and method 'onViewClicked'");
    target.tvStatus = Utils.castView(view, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    tvStatusOnClick = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps reaches onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStatusView = Utils.findRequiredViewAsType(source, R.id.tvStatusView, "field 'tvStatusView'", LinearLayout.class);
    target.ivViceLogo = Utils.findRequiredViewAsType(source, R.id.ivViceLogo, "field 'ivViceLogo'", ImageView.class);
    target.tvViceName = Utils.findRequiredViewAsType(source, R.id.tvViceName, "field 'tvViceName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llHomeView, "field 'llHomeView' and method 'onViewClicked'");
    target.llHomeView = Utils.castView(view, R.id.llHomeView, "field 'llHomeView'", LinearLayout.class);
    llHomeOnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llViceView, "field 'llViceView' and method 'onViewClicked'");
    target.llViceView = Utils.castView(view, R.id.llViceView, "field 'llViceView'", LinearLayout.class);
    llViceOnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tvResult, "field 'tvResult'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_top_share, "field 'ivTopShare' and method 'onViewClicked'");
    target.ivTopShare = Utils.castView(view, R.id.iv_top_share, "field 'ivTopShare'", ImageView.class);
    ivShareOnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button has no field on the target; its view is kept only so unbind can clear its
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_top_back, "method 'onViewClicked'");
    ivBackOnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReservationMatchInfoView target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHomeLogo = null;
    target.tvHomeName = null;
    target.tvInfo = null;
    target.tvStatus = null;
    target.tvStatusView = null;
    target.ivViceLogo = null;
    target.tvViceName = null;
    target.llHomeView = null;
    target.llViceView = null;
    target.tvResult = null;
    target.ivTopShare = null;

    // Removing the listeners stops these views from keeping the target reachable after unbinding.
    tvStatusOnClick.setOnClickListener(null);
    tvStatusOnClick = null;
    llHomeOnClick.setOnClickListener(null);
    llHomeOnClick = null;
    llViceOnClick.setOnClickListener(null);
    llViceOnClick = null;
    ivShareOnClick.setOnClickListener(null);
    ivShareOnClick = null;
    ivBackOnClick.setOnClickListener(null);
    ivBackOnClick = null;
  }
}
