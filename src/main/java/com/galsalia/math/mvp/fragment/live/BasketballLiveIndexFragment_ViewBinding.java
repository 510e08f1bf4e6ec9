/*
 * Binds the segment tab layout and ViewPager fields of a BasketballLiveIndexFragment by id from an
 * inflated view, and clears both on unbind. The constructor throws if a view is missing or of the
 * wrong type, and a second unbind throws IllegalStateException.
 */
package com.galsalia.math.mvp.fragment.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.galsalia.math.R;

public class BasketballLiveIndexFragment_ViewBinding implements Unbinder {
  private BasketballLiveIndexFragment target;

  @UiThread
  public BasketballLiveIndexFragment_ViewBinding(BasketballLiveIndexFragment target, View source) {
    this.target = target;

    target.segmentTabLayout = Utils.findRequiredViewAsType(source, R.id.segmentTabLayout, "field 'segmentTabLayout'", SegmentTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasketballLiveIndexFragment target = this.target;
    // target is cleared before the fields so unbind works only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.segmentTabLayout = null;
    target.viewPager = null;
  }
}
