/*
 * ButterKnife binding that looks up the RecyclerView and the title TextView inside the view and
 * nulls both on unbind.
 */
package com.galsalia.math.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsalia.math.R;

public class BasketballScoreMatchView_ViewBinding implements Unbinder {
  private BasketballScoreMatchView target;

  public BasketballScoreMatchView_ViewBinding(BasketballScoreMatchView target) {
    // The view is its own search root, because initView inflates the layout as a child of it.
    this(target, target);
  }

  public BasketballScoreMatchView_ViewBinding(BasketballScoreMatchView target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    BasketballScoreMatchView target = this.target;
    // Unbinding twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvTitle = null;
  }
}
