/*
 * Connects the three text views of an IntegralSelectPopupWindow layout to the popup's fields and
 * sends their clicks to its onViewClicked. The constructor finds each required view in the source
 * view, casts it to TextView and stores it on the target. It also keeps its own reference to each
 * view so unbind can later detach that view's listener. All three clicks go to one handler, which
 * must tell them apart by view id. unbind works once; it clears the fields and listeners, and a
 * second call throws.
 */
package com.galsalia.math.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsalia.math.R;

public class IntegralSelectPopupWindow_ViewBinding implements Unbinder {
  private IntegralSelectPopupWindow target;

  private View tvScoreView;

  private View tvGroupIntegralListView;

  private View tvIntegralListView;

  public IntegralSelectPopupWindow_ViewBinding(final IntegralSelectPopupWindow target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_score, "field 'tvScore' and method 'onViewClicked'");
    target.tvScore = Utils.castView(view, R.id.tv_score, "field 'tvScore'", TextView.class);
    tvScoreView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_group_integral_list, "field 'tvGroupIntegralList' and method 'onViewClicked'");
    target.tvGroupIntegralList = Utils.castView(view, R.id.tv_group_integral_list, "field 'tvGroupIntegralList'", TextView.class);
    tvGroupIntegralListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_integral_list, "field 'tvIntegralList' and method 'onViewClicked'");
    target.tvIntegralList = Utils.castView(view, R.id.tv_integral_list, "field 'tvIntegralList'", TextView.class);
    tvIntegralListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IntegralSelectPopupWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the views means a repeated unbind fails at the check above rather
    // than on the already nulled view references.
    this.target = null;

    target.tvScore = null;
    target.tvGroupIntegralList = null;
    target.tvIntegralList = null;

    tvScoreView.setOnClickListener(null);
    tvScoreView = null;
    tvGroupIntegralListView.setOnClickListener(null);
    tvGroupIntegralListView = null;
    tvIntegralListView.setOnClickListener(null);
    tvIntegralListView = null;
  }
}
