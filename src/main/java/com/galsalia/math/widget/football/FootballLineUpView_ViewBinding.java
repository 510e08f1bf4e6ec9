/*
 * Binds FootballLineUpView's eleven position fields to the views with ids fapv_1 to fapv_11 found
 * under a source view. unbind clears them again. One instance binds one target and can be unbound
 * only once.
 */
package com.galsalia.math.widget.football;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsalia.math.R;
import com.galsalia.math.widget.FootballAthletePositionView;

public class FootballLineUpView_ViewBinding implements Unbinder {
  private FootballLineUpView target;

  /**
   * Uses the target itself as the search root, which fits initView because the layout was inflated
   * into the view.
   */
  public FootballLineUpView_ViewBinding(FootballLineUpView target) {
    this(target, target);
  }

  public FootballLineUpView_ViewBinding(FootballLineUpView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or has another type, so every layout
    // getViewId can return must contain all eleven position views; the quoted field name goes into
    // that error.
    target.fapv1 = Utils.findRequiredViewAsType(source, R.id.fapv_1, "field 'fapv1'", FootballAthletePositionView.class);
    target.fapv2 = Utils.findRequiredViewAsType(source, R.id.fapv_2, "field 'fapv2'", FootballAthletePositionView.class);
    target.fapv3 = Utils.findRequiredViewAsType(source, R.id.fapv_3, "field 'fapv3'", FootballAthletePositionView.class);
    target.fapv4 = Utils.findRequiredViewAsType(source, R.id.fapv_4, "field 'fapv4'", FootballAthletePositionView.class);
    target.fapv5 = Utils.findRequiredViewAsType(source, R.id.fapv_5, "field 'fapv5'", FootballAthletePositionView.class);
    target.fapv6 = Utils.findRequiredViewAsType(source, R.id.fapv_6, "field 'fapv6'", FootballAthletePositionView.class);
    target.fapv7 = Utils.findRequiredViewAsType(source, R.id.fapv_7, "field 'fapv7'", FootballAthletePositionView.class);
    target.fapv8 = Utils.findRequiredViewAsType(source, R.id.fapv_8, "field 'fapv8'", FootballAthletePositionView.class);
    target.fapv9 = Utils.findRequiredViewAsType(source, R.id.fapv_9, "field 'fapv9'", FootballAthletePositionView.class);
    target.fapv10 = Utils.findRequiredViewAsType(source, R.id.fapv_10, "field 'fapv10'", FootballAthletePositionView.class);
    target.fapv11 = Utils.findRequiredViewAsType(source, R.id.fapv_11, "field 'fapv11'", FootballAthletePositionView.class);
  }

  @Override
  public void unbind() {
    FootballLineUpView target = this.target;
    // A second unbind throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the view's fapv fields are null, so nothing should use them once unbound.
    target.fapv1 = null;
    target.fapv2 = null;
    target.fapv3 = null;
    target.fapv4 = null;
    target.fapv5 = null;
    target.fapv6 = null;
    target.fapv7 = null;
    target.fapv8 = null;
    target.fapv9 = null;
    target.fapv10 = null;
    target.fapv11 = null;
  }
}
