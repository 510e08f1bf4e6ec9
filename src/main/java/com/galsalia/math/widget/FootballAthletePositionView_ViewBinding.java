/*
 * Connects a FootballAthletePositionView to the number, position and name text views in a source
 * view, and throws if any of them is missing or of the wrong type. Because the view calls bind
 * after each layout swap, each swap creates a new binding that replaces the fields. unbind nulls
 * the fields, and a second unbind throws.
 */
package com.galsalia.math.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsalia.math.R;

public class FootballAthletePositionView_ViewBinding implements Unbinder {
  private FootballAthletePositionView target;

  public FootballAthletePositionView_ViewBinding(FootballAthletePositionView target) {
    this(target, target);
  }

  public FootballAthletePositionView_ViewBinding(FootballAthletePositionView target, View source) {
    this.target = target;

    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    FootballAthletePositionView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumber = null;
    target.tvPosition = null;
    target.tvName = null;
  }
}
