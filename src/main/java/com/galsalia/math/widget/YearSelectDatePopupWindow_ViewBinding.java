/*
 * Fills a YearSelectDatePopupWindow's recyclerView from its content view at construction, and
 * unbind clears that field again; unbind may run only once per binding.
 */
package com.galsalia.math.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsalia.math.R;

/**
 * Binds only the year list from the popup's content view; its item clicks are set in code.
 */
public class YearSelectDatePopupWindow_ViewBinding implements Unbinder {
    private YearSelectDatePopupWindow target;

    @UiThread
    public YearSelectDatePopupWindow_ViewBinding(YearSelectDatePopupWindow target, View source) {
        this.target = target;

        // Throws if the source has no R.id.recyclerView or that view is not a RecyclerView; the
        // quoted name labels that error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        YearSelectDatePopupWindow target = this.target;
        // target is nulled below, so a second unbind call ends here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
    }
}
