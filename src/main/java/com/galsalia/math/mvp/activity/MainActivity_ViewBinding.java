/*
 * Wires MainActivity's three view fields to views found by id, and clears them again on unbind.
 */
package com.galsalia.math.mvp.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsalia.math.R;
import com.yinglan.alphatabs.AlphaTabView;
import com.yinglan.alphatabs.AlphaTabsIndicator;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root of the search, so the layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type, and names
    // the field in its message.
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    target.atvMineTab = Utils.findRequiredViewAsType(source, R.id.atv_mine_tab, "field 'atvMineTab'", AlphaTabView.class);
    target.tabBottomNav = Utils.findRequiredViewAsType(source, R.id.tab_bottom_nav, "field 'tabBottomNav'", AlphaTabsIndicator.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flContainer = null;
    target.atvMineTab = null;
    target.tabBottomNav = null;
  }
}
