/*
 * Finds the schedule view's RecyclerView and title TextView by id and stores them on the target.
 * unbind clears both fields, and a second unbind throws IllegalStateException.
 */
package com.galsalia.math.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsalia.math.R;

public class ScoreMatchView_ViewBinding implements Unbinder {
  private ScoreMatchView target;

  public ScoreMatchView_ViewBinding(ScoreMatchView target) {
    // The target is also the root searched for child ids.
    this(target, target);
  }

  public ScoreMatchView_ViewBinding(ScoreMatchView target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ScoreMatchView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvTitle = null;
  }
}
