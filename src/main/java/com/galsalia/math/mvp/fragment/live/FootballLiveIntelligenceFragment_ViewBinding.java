/*
 * Assigns the segment tab layout and the pager of FootballLiveIntelligenceFragment from the
 * layout, and clears them on unbind.
 */
package com.galsalia.math.mvp.fragment.live;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.galsalia.math.R;

public class FootballLiveIntelligenceFragment_ViewBinding implements Unbinder {
  private FootballLiveIntelligenceFragment target;

  public FootballLiveIntelligenceFragment_ViewBinding(FootballLiveIntelligenceFragment target,
      View source) {
    this.target = target;

    // Throws if R.id.segmentTabLayout is absent or is not a SegmentTabLayout; the quoted field
    // name appears in that message.
    target.segmentTabLayout = Utils.findRequiredViewAsType(source, R.id.segmentTabLayout, "field 'segmentTabLayout'", SegmentTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    FootballLiveIntelligenceFragment target = this.target;
    // Calling unbind a second time throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.segmentTabLayout = null;
    target.viewPager = null;
  }
}
