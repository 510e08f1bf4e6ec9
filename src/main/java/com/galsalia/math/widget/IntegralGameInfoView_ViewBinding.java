/*
 * Finds the list view and title view of an IntegralGameInfoView in a source view and assigns them
 * to its fields, throwing if either is missing or of the wrong type. unbind nulls both fields, and
 * calling it twice throws IllegalStateException.
 */
package com.galsalia.math.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsalia.math.R;

public class IntegralGameInfoView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeat call is detected.
   */
  private IntegralGameInfoView target;

  public IntegralGameInfoView_ViewBinding(IntegralGameInfoView target) {
    this(target, target);
  }

  public IntegralGameInfoView_ViewBinding(IntegralGameInfoView target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    IntegralGameInfoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvTitle = null;
  }
}
