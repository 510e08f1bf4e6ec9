/*
 * Looks up the five views PlayerInfoActivity uses, an image, two text views and two RecyclerViews,
 * by id in a source view. It stores them in the activity's fields, and unbind sets them back to
 * null. Without a given source, the activity's window decor view is searched. A missing view, or
 * one of another class, makes findRequiredViewAsType throw.
 */
package com.galsalia.math.mvp.activity.team;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsalia.math.R;

public class PlayerInfoActivity_ViewBinding implements Unbinder {
  private PlayerInfoActivity target;

  public PlayerInfoActivity_ViewBinding(PlayerInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PlayerInfoActivity_ViewBinding(PlayerInfoActivity target, View source) {
    this.target = target;

    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNameEn = Utils.findRequiredViewAsType(source, R.id.tv_name_en, "field 'tvNameEn'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.infoRecyclerView = Utils.findRequiredViewAsType(source, R.id.infoRecyclerView, "field 'infoRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PlayerInfoActivity target = this.target;
    // A second unbind throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.tvName = null;
    target.tvNameEn = null;
    target.recyclerView = null;
    target.infoRecyclerView = null;
  }
}
