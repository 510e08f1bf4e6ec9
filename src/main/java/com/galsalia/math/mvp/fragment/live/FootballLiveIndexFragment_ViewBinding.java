/*
 * Binds the segment tab layout and pager of the odds tab fragment to its inflated layout through
 * ButterKnife, and clears them once on unbind.
 */
package com.galsalia.math.mvp.fragment.live;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.galsalia.math.R;

public class FootballLiveIndexFragment_ViewBinding implements Unbinder {
  private FootballLiveIndexFragment target;

  public FootballLiveIndexFragment_ViewBinding(FootballLiveIndexFragment target, View source) {
    this.target = target;

    // Throws if either id is missing from source or the view's class does not match.
    target.segmentTabLayout = Utils.findRequiredViewAsType(source, R.id.segmentTabLayout, "field 'segmentTabLayout'", SegmentTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    FootballLiveIndexFragment target = this.target;
    // A second call throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.segmentTabLayout = null;
    target.viewPager = null;
  }
}
