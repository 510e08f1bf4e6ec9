/*
 * Connects DataFragment to its layout with Butterknife. The constructor finds each view by id in
 * the inflated layout, stores it in the fragment's package-private fields, and sends clicks on the
 * football and basketball labels to onViewClicked. The two clickable views are also kept here so
 * that unbind can detach their listeners. unbind nulls every bound field so the fragment keeps no
 * view references once its view is gone.
 */
package com.galsalia.math.mvp.fragment.main;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsalia.math.R;
import com.galsalia.math.common.widget.MultiStatusView;
import com.galsalia.math.widget.MySlidingTabLayout;

public class DataFragment_ViewBinding implements Unbinder {
    private DataFragment target;

    private View tvFootballView;
    private View tvBasketballView;

    public DataFragment_ViewBinding(final DataFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another class. The
        // quoted text names the field in that error.
        target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.slidingTabLayout, "field 'slidingTabLayout'", MySlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.tvFootball, "field 'tvFootball' and method 'onViewClicked'");
        target.tvFootball = Utils.castView(view, R.id.tvFootball, "field 'tvFootball'", TextView.class);
        tvFootballView = view;
        // Butterknife's DebouncingOnClickListener drops clicks that come in quick succession, so a
        // fast double tap reloads once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvBasketball, "field 'tvBasketball' and method 'onViewClicked'");
        target.tvBasketball = Utils.castView(view, R.id.tvBasketball, "field 'tvBasketball'", TextView.class);
        tvBasketballView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.llUser = Utils.findRequiredViewAsType(source, R.id.ll_user, "field 'llUser'", LinearLayout.class);
        target.llNotUser = Utils.findRequiredViewAsType(source, R.id.ll_not_user, "field 'llNotUser'", LinearLayout.class);
        target.tvGoLogin = Utils.findRequiredViewAsType(source, R.id.tv_go_login, "field 'tvGoLogin'", TextView.class);
        target.msvStatusView = Utils.findRequiredViewAsType(source, R.id.msv_status_view, "field 'msvStatusView'", MultiStatusView.class);
    }

    @Override
    public void unbind() {
        DataFragment target = this.target;
        // A second unbind throws instead of silently passing, because target is cleared on the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.slidingTabLayout = null;
        target.viewPager = null;
        target.tvFootball = null;
        target.tvBasketball = null;
        target.llUser = null;
        target.llNotUser = null;
        target.tvGoLogin = null;
        target.msvStatusView = null;

        // Detaches the label listeners so the views no longer call back into the fragment.
        tvFootballView.setOnClickListener(null);
        tvFootballView = null;
        tvBasketballView.setOnClickListener(null);
        tvBasketballView = null;
    }
}
