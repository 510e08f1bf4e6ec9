/*
 * Connects LivePlayView to its layout. The constructor looks up each widget by id in the source
 * view, stores it in the target's package-private fields and routes six icon clicks to
 * onViewClicked; unbind clears those fields and listeners. ButterKnife.bind in LivePlayView
 * creates this object, so every field is set before the view's own listener setup runs.
 */
package com.galsalia.math.widget;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsalia.math.R;

public class LivePlayView_ViewBinding implements Unbinder {
    private LivePlayView target;

    /**
     * Clicked views are kept so unbind can remove their listeners, including the three icons that
     * have no field in the target.
     */
    private View viewLockScreen;
    private View viewPlay;
    private View viewFullscreen;
    private View viewBack;
    private View viewCastScreen;
    private View viewShare;

    public LivePlayView_ViewBinding(LivePlayView target) {
        // The target serves as its own source, so lookups search the view's inflated children.
        this(target, target);
    }

    public LivePlayView_ViewBinding(final LivePlayView target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException when the id is missing or the view has
        // the wrong type; the quoted text names the field or method in that error.
        target.surfaceView = Utils.findRequiredViewAsType(source, R.id.surfaceView, "field 'surfaceView'", SurfaceView.class);
        target.rlControl = Utils.findRequiredViewAsType(source, R.id.rl_control, "field 'rlControl'", RelativeLayout.class);
        target.rlBottomControl = Utils.findRequiredViewAsType(source, R.id.rl_bottom_control, "field 'rlBottomControl'", RelativeLayout.class);
        target.rlTopControl = Utils.findRequiredViewAsType(source, R.id.rl_top_control, "field 'rlTopControl'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_lock_screen, "field 'ivLockScreen' and method 'onViewClicked'");
        target.ivLockScreen = Utils.castView(view, R.id.iv_lock_screen, "field 'ivLockScreen'", ImageView.class);
        viewLockScreen = view;
        // DebouncingOnClickListener ignores clicks that arrive right after one it has just
        // handled, so a fast double tap toggles a flag in onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onViewClicked'");
        target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
        viewPlay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_fullscreen, "field 'ivFullscreen' and method 'onViewClicked'");
        target.ivFullscreen = Utils.castView(view, R.id.iv_fullscreen, "field 'ivFullscreen'", ImageView.class);
        viewFullscreen = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlLoadView = Utils.findRequiredViewAsType(source, R.id.rl_load_view, "field 'rlLoadView'", RelativeLayout.class);
        // These three icons carry only a click handler; the target has no field for them.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_cast_screen, "method 'onViewClicked'");
        viewCastScreen = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
        viewShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        LivePlayView target = this.target;
        // A second unbind throws, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.surfaceView = null;
        target.rlControl = null;
        target.rlBottomControl = null;
        target.rlTopControl = null;
        target.ivLockScreen = null;
        target.ivPlay = null;
        target.ivFullscreen = null;
        target.rlLoadView = null;

        // Removing the listeners drops their references to the target.
        viewLockScreen.setOnClickListener(null);
        viewLockScreen = null;
        viewPlay.setOnClickListener(null);
        viewPlay = null;
        viewFullscreen.setOnClickListener(null);
        viewFullscreen = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewCastScreen.setOnClickListener(null);
        viewCastScreen = null;
        viewShare.setOnClickListener(null);
        viewShare = null;
    }
}
