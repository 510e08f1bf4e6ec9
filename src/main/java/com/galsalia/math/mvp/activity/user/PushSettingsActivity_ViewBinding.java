/*
 * Looks up the title bar and six time-choice views (three RadioButtons and three RelativeLayouts)
 * under a root view and stores them in the activity's fields. It also routes clicks on those six
 * views to the activity's single onViewClicked handler. The six clickable views are kept again in
 * this object's own fields, so unbind can detach their listeners after it has cleared the
 * activity's fields. unbind can succeed only once per binding.
 */
package com.galsalia.math.mvp.activity.user;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsalia.math.R;
import com.galsalia.math.widget.TitleBar;

public class PushSettingsActivity_ViewBinding implements Unbinder {
    private PushSettingsActivity target;

    /**
     * Untyped copies of the clickable views, held only so unbind can remove their listeners.
     */
    private View viewRbTime1;
    private View viewRbTime2;
    private View viewRbTime3;
    private View viewRlTime1;
    private View viewRlTime2;
    private View viewRlTime3;

    public PushSettingsActivity_ViewBinding(PushSettingsActivity target) {
        // Binds against the window's decor view, so the activity's layout must already be set.
        // Otherwise every required lookup below fails and throws.
        this(target, target.getWindow().getDecorView());
    }

    public PushSettingsActivity_ViewBinding(final PushSettingsActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
        // findRequiredView throws when the id is absent under source, and the quoted description
        // goes into that error message. castView then throws if the found view is not a
        // RadioButton.
        view = Utils.findRequiredView(source, R.id.rbTime1, "field 'rbTime1' and method 'onViewClicked'");
        target.rbTime1 = Utils.castView(view, R.id.rbTime1, "field 'rbTime1'", RadioButton.class);
        viewRbTime1 = view;
        // The debouncing listener ignores further clicks on debounced views until the main thread
        // re-enables them, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All six views call the same handler, which must tell them apart by the clicked
                // view's id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rbTime2, "field 'rbTime2' and method 'onViewClicked'");
        target.rbTime2 = Utils.castView(view, R.id.rbTime2, "field 'rbTime2'", RadioButton.class);
        viewRbTime2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rbTime3, "field 'rbTime3' and method 'onViewClicked'");
        target.rbTime3 = Utils.castView(view, R.id.rbTime3, "field 'rbTime3'", RadioButton.class);
        viewRbTime3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlTime1, "field 'rlTime1' and method 'onViewClicked'");
        target.rlTime1 = Utils.castView(view, R.id.rlTime1, "field 'rlTime1'", RelativeLayout.class);
        viewRlTime1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlTime2, "field 'rlTime2' and method 'onViewClicked'");
        target.rlTime2 = Utils.castView(view, R.id.rlTime2, "field 'rlTime2'", RelativeLayout.class);
        viewRlTime2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlTime3, "field 'rlTime3' and method 'onViewClicked'");
        target.rlTime3 = Utils.castView(view, R.id.rlTime3, "field 'rlTime3'", RelativeLayout.class);
        viewRlTime3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PushSettingsActivity target = this.target;
        // Clearing target right after the check makes a second unbind call throw instead of
        // touching the already nulled fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.rbTime1 = null;
        target.rbTime2 = null;
        target.rbTime3 = null;
        target.rlTime1 = null;
        target.rlTime2 = null;
        target.rlTime3 = null;

        // Removing each listener stops the views from keeping the anonymous listeners, and through
        // them the activity, reachable after unbinding.
        viewRbTime1.setOnClickListener(null);
        viewRbTime1 = null;
        viewRbTime2.setOnClickListener(null);
        viewRbTime2 = null;
        viewRbTime3.setOnClickListener(null);
        viewRbTime3 = null;
        viewRlTime1.setOnClickListener(null);
        viewRlTime1 = null;
        viewRlTime2.setOnClickListener(null);
        viewRlTime2 = null;
        viewRlTime3.setOnClickListener(null);
        viewRlTime3 = null;
    }
}
