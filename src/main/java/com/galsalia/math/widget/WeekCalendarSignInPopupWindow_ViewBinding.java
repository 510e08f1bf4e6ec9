/*
 * Binds the sign-in popup's three views from a source view and wires tvSignIn's taps to
 * target.onViewClicked through a debouncing listener that ignores rapid repeats. unbind runs only
 * once: it clears the target reference and the three fields and detaches the click listener. A
 * second call throws IllegalStateException.
 */
package com.galsalia.math.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsalia.math.R;

public class WeekCalendarSignInPopupWindow_ViewBinding implements Unbinder {
    private WeekCalendarSignInPopupWindow target;
    private View tvSignInClickView;

    @UiThread
    public WeekCalendarSignInPopupWindow_ViewBinding(
            final WeekCalendarSignInPopupWindow target,
            View source) {
        this.target = target;

        target.ivDateSelect = Utils.findRequiredViewAsType(source, R.id.ivDateSelect, "field 'ivDateSelect'", TextView.class);
        // The signInView field is bound to R.id.selectCalendar, so the field name and the layout
        // id differ.
        target.signInView = Utils.findRequiredViewAsType(source, R.id.selectCalendar, "field 'signInView'", CalendarSignInView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tvSignIn, "field 'tvSignIn' and method 'onViewClicked'");
        target.tvSignIn = Utils.castView(view, R.id.tvSignIn, "field 'tvSignIn'", TextView.class);
        // The clicked view is kept so unbind can still detach its listener after tvSignIn is
        // nulled.
        tvSignInClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The View argument is dropped because onViewClicked takes no parameter.
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WeekCalendarSignInPopupWindow target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields is what makes a repeated unbind throw above.
        this.target = null;

        target.ivDateSelect = null;
        target.signInView = null;
        target.tvSignIn = null;

        tvSignInClickView.setOnClickListener(null);
        tvSignInClickView = null;
    }
}
