/*
 * Connects HomeFragment to its layout with Butterknife. The constructor finds each view by id,
 * assigns it into the fragment's fields, and sends clicks on all five filter labels to
 * onViewClicked, which branches on the clicked id. Those five views are kept in fields here so
 * that unbind can remove their listeners later. The floating button and status view are only
 * assigned, because the fragment sets their listeners itself in initListener. unbind clears every
 * field it set so the fragment holds no views after teardown, and a second call throws
 * IllegalStateException.
 */
package com.galsalia.math.mvp.fragment.main;

import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.galsalia.math.R;
import com.galsalia.math.common.widget.MultiStatusView;

public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;

    private View tvLiveView;
    private View tvMatchResultView;
    private View tvAllView;
    private View tvFootballView;
    private View tvBasketballView;

    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        View view;
        // The layout ids stl_main and vp_main differ from the field names. The quoted text names
        // the field in the error thrown when a view is missing or has another type.
        target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.stl_main, "field 'slidingTabLayout'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'viewPager'", ViewPager.class);
        // Finding and casting in two steps keeps the raw view, which then gets a click listener
        // and is stored for unbind.
        view = Utils.findRequiredView(source, R.id.tvLive, "field 'tvLive' and method 'onViewClicked'");
        target.tvLive = Utils.castView(view, R.id.tvLive, "field 'tvLive'", TextView.class);
        tvLiveView = view;
        // Butterknife's DebouncingOnClickListener drops clicks that come in quick succession, so a
        // fast double tap triggers one reload.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvMatchResult, "field 'tvMatchResult' and method 'onViewClicked'");
        target.tvMatchResult = Utils.castView(view, R.id.tvMatchResult, "field 'tvMatchResult'", TextView.class);
        tvMatchResultView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The three sport labels share onViewClicked with the two live/results labels, which tell
        // them apart by view id and tag.
        view = Utils.findRequiredView(source, R.id.tvAll, "field 'tvAll' and method 'onViewClicked'");
        target.tvAll = Utils.castView(view, R.id.tvAll, "field 'tvAll'", TextView.class);
        tvAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvFootball, "field 'tvFootball' and method 'onViewClicked'");
        target.tvFootball = Utils.castView(view, R.id.tvFootball, "field 'tvFootball'", TextView.class);
        tvFootballView = view;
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
        // The floating button gets no listener here, because HomeFragment.initListener sets its
        // reload click.
        target.floatingActionButton = Utils.findRequiredViewAsType(source, R.id.floatingActionButton, "field 'floatingActionButton'", FloatingActionButton.class);
        target.msvStatusView = Utils.findRequiredViewAsType(source, R.id.msv_status_view, "field 'msvStatusView'", MultiStatusView.class);
    }

    @Override
    public void unbind() {
        HomeFragment target = this.target;
        // Clearing target on the first call makes any second unbind fail fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.slidingTabLayout = null;
        target.viewPager = null;
        target.tvLive = null;
        target.tvMatchResult = null;
        target.tvAll = null;
        target.tvFootball = null;
        target.tvBasketball = null;
        target.floatingActionButton = null;
        target.msvStatusView = null;

        // Listeners are removed so the detached labels no longer call back into the fragment.
        tvLiveView.setOnClickListener(null);
        tvLiveView = null;
        tvMatchResultView.setOnClickListener(null);
        tvMatchResultView = null;
        tvAllView.setOnClickListener(null);
        tvAllView = null;
        tvFootballView.setOnClickListener(null);
        tvFootballView = null;
        tvBasketballView.setOnClickListener(null);
        tvBasketballView = null;
    }
}
