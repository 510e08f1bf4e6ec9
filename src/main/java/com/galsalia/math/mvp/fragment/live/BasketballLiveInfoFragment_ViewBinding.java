/*
 * Binds the sliding tab layout and ViewPager fields of a BasketballLiveInfoFragment by id from an
 * inflated view, and nulls both on unbind. The constructor throws if a view is missing or of the
 * wrong type, and a second unbind throws IllegalStateException.
 */
package com.galsalia.math.mvp.fragment.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.galsalia.math.R;

public class BasketballLiveInfoFragment_ViewBinding implements Unbinder {
  private BasketballLiveInfoFragment target;

  @UiThread
  public BasketballLiveInfoFragment_ViewBinding(BasketballLiveInfoFragment target, View source) {
    this.target = target;

    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.slidingTabLayout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasketballLiveInfoFragment target = this.target;
    // target is cleared before the fields so unbind works only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slidingTabLayout = null;
    target.viewPager = null;
  }
}
