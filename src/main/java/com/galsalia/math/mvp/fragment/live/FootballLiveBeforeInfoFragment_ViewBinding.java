/*
 * Binds the tab layout and pager of the pre-match info fragment to its inflated layout through
 * ButterKnife. unbind nulls both fields again and throws if it is called a second time.
 */
package com.galsalia.math.mvp.fragment.live;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.galsalia.math.R;

public class FootballLiveBeforeInfoFragment_ViewBinding implements Unbinder {
  private FootballLiveBeforeInfoFragment target;

  public FootballLiveBeforeInfoFragment_ViewBinding(FootballLiveBeforeInfoFragment target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is absent from source or the view has another type.
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.slidingTabLayout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    FootballLiveBeforeInfoFragment target = this.target;
    // The target is cleared on the first call, so any later call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slidingTabLayout = null;
    target.viewPager = null;
  }
}
