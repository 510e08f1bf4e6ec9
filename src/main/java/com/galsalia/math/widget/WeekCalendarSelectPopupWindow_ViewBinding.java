/*
 * Binds the popup's ViewPager. The constructor finds R.id.viewPager in the source view and stores
 * it in target.viewPager, failing if the view is missing or of another type. unbind clears that
 * field once and throws IllegalStateException on a second call.
 */
package com.galsalia.math.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsalia.math.R;

public class WeekCalendarSelectPopupWindow_ViewBinding implements Unbinder {
    private WeekCalendarSelectPopupWindow target;

    @UiThread
    public WeekCalendarSelectPopupWindow_ViewBinding(WeekCalendarSelectPopupWindow target,
            View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WeekCalendarSelectPopupWindow target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first is what makes a repeated unbind throw.
        this.target = null;

        target.viewPager = null;
    }
}
