/*
 * Looks up the segmented tab bar and the view pager in a fragment's inflated view and stores them
 * in the fragment's fields, then clears those fields on unbind.
 */
package com.galsalia.math.mvp.fragment.live;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.galsalia.math.R;

public class BasketballLiveIntelligenceFragment_ViewBinding implements Unbinder {
  private BasketballLiveIntelligenceFragment target;

  public BasketballLiveIntelligenceFragment_ViewBinding(BasketballLiveIntelligenceFragment target,
      View source) {
    this.target = target;

    target.segmentTabLayout = Utils.findRequiredViewAsType(source, R.id.segmentTabLayout, "field 'segmentTabLayout'", SegmentTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    BasketballLiveIntelligenceFragment target = this.target;
    // Reading target and then nulling it means a second unbind call throws, so each binding object
    // can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.segmentTabLayout = null;
    target.viewPager = null;
  }
}
