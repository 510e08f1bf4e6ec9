/*
 * Binds the two views of FootballLiveInfoFragment from the inflated layout into its fields and
 * clears them again on unbind.
 */
package com.galsalia.math.mvp.fragment.live;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.galsalia.math.R;

public class FootballLiveInfoFragment_ViewBinding implements Unbinder {
  private FootballLiveInfoFragment target;

  public FootballLiveInfoFragment_ViewBinding(FootballLiveInfoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted name is used in that error message.
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.slidingTabLayout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    FootballLiveInfoFragment target = this.target;
    // A second unbind is refused with an exception rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slidingTabLayout = null;
    target.viewPager = null;
  }
}
