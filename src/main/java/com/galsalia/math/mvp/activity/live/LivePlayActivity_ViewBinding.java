/*
 * Binds the six view fields of LivePlayActivity to views found by id in a source view, and clears
 * them again in unbind. The one-argument constructor searches the activity's window decor view.
 * The two-argument constructor looks up each id with ButterKnife's findRequiredViewAsType, which
 * throws when a view is absent or of another class and names the field in its message.
 */
package com.galsalia.math.mvp.activity.live;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsalia.math.R;
import com.galsalia.math.widget.LivePlayView;
import com.galsalia.math.widget.ReservationMatchInfoView;

public class LivePlayActivity_ViewBinding implements Unbinder {
  private LivePlayActivity target;

  public LivePlayActivity_ViewBinding(LivePlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LivePlayActivity_ViewBinding(LivePlayActivity target, View source) {
    this.target = target;

    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    target.livePlayView = Utils.findRequiredViewAsType(source, R.id.livePlayView, "field 'livePlayView'", LivePlayView.class);
    target.videoInfoView = Utils.findRequiredViewAsType(source, R.id.videoInfoView, "field 'videoInfoView'", FrameLayout.class);
    target.reservationMatchInfoView = Utils.findRequiredViewAsType(source, R.id.reservationMatchInfoView, "field 'reservationMatchInfoView'", ReservationMatchInfoView.class);
    target.rlVideoView = Utils.findRequiredViewAsType(source, R.id.rl_video_view, "field 'rlVideoView'", RelativeLayout.class);
    target.llAppInfo = Utils.findRequiredViewAsType(source, R.id.ll_app_info, "field 'llAppInfo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LivePlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind fails the check above instead of
    // running the clearing again.
    this.target = null;

    target.llRootView = null;
    target.livePlayView = null;
    target.videoInfoView = null;
    target.reservationMatchInfoView = null;
    target.rlVideoView = null;
    target.llAppInfo = null;
  }
}
