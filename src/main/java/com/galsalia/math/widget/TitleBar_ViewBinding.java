/*
 * Wires a TitleBar's child views and click handling. The constructor looks up barBack, barTitle
 * and barRightTitle in a source view and stores them in the target's fields. It also sets
 * debouncing click listeners on the two clickable views, and both forward to target.onViewClicked.
 * unbind reverses this once, nulling the target's fields and removing both listeners; a second
 * call throws IllegalStateException because target is already null.
 */
package com.galsalia.math.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsalia.math.R;

public class TitleBar_ViewBinding implements Unbinder {
    private TitleBar target;
    private View barBackClickView;
    private View barRightTitleClickView;

    @UiThread
    public TitleBar_ViewBinding(TitleBar target) {
        // With no separate source, the TitleBar itself is searched for the ids.
        this(target, target);
    }

    @UiThread
    public TitleBar_ViewBinding(final TitleBar target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description when the id is absent, so the layout
        // must contain all three ids.
        view = Utils.findRequiredView(source, R.id.barBack, "field 'barBack' and method 'onViewClicked'");
        target.barBack = Utils.castView(view, R.id.barBack, "field 'barBack'", LinearLayout.class);
        // The clicked view is kept here so unbind can detach its listener even after the target's
        // field is cleared.
        barBackClickView = view;
        // The debouncing listener suppresses rapid repeated taps before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.barTitle = Utils.findRequiredViewAsType(source, R.id.barTitle, "field 'barTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.barRightTitle, "field 'barRightTitle' and method 'onViewClicked'");
        target.barRightTitle = Utils.castView(view, R.id.barRightTitle, "field 'barRightTitle'", TextView.class);
        barRightTitleClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TitleBar target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first marks the binding as spent, so a repeated unbind reaches the throw
        // above.
        this.target = null;

        target.barBack = null;
        target.barTitle = null;
        target.barRightTitle = null;

        // Removing the listeners drops the anonymous classes' references to the TitleBar.
        barBackClickView.setOnClickListener(null);
        barBackClickView = null;
        barRightTitleClickView.setOnClickListener(null);
        barRightTitleClickView = null;
    }
}
