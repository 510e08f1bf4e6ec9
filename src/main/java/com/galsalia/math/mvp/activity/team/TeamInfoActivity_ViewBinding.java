/*
 * Looks up the seven views TeamInfoActivity uses, a logo image, five text views and the roster
 * RecyclerView, by id in a source view and stores them in the activity's fields. The one-argument
 * constructor searches the activity's window decor view. findRequiredViewAsType throws when a view
 * is absent or of another class. unbind nulls every field and can succeed only once per binding.
 */
package com.galsalia.math.mvp.activity.team;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsalia.math.R;

public class TeamInfoActivity_ViewBinding implements Unbinder {
  private TeamInfoActivity target;

  public TeamInfoActivity_ViewBinding(TeamInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TeamInfoActivity_ViewBinding(TeamInfoActivity target, View source) {
    this.target = target;

    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNameEn = Utils.findRequiredViewAsType(source, R.id.tv_name_en, "field 'tvNameEn'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvMarketValue = Utils.findRequiredViewAsType(source, R.id.tv_market_value, "field 'tvMarketValue'", TextView.class);
    target.tvStadium = Utils.findRequiredViewAsType(source, R.id.tv_stadium, "field 'tvStadium'", TextView.class);
    target.tvCoach = Utils.findRequiredViewAsType(source, R.id.tv_coach, "field 'tvCoach'", TextView.class);
  }

  @Override
  public void unbind() {
    TeamInfoActivity target = this.target;
    // The first unbind sets target to null, so any later call stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.tvName = null;
    target.tvNameEn = null;
    target.recyclerView = null;
    target.tvMarketValue = null;
    target.tvStadium = null;
    target.tvCoach = null;
  }
}
