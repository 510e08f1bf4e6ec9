/*
 * Connects MatchListFragment's title text view with Butterknife and clears that reference again in
 * unbind.
 */
package com.galsalia.math.mvp.fragment.main;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsalia.math.R;

public class MatchListFragment_ViewBinding implements Unbinder {
    private MatchListFragment target;

    public MatchListFragment_ViewBinding(MatchListFragment target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    }

    @Override
    public void unbind() {
        MatchListFragment target = this.target;
        // A second unbind throws because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
    }
}
