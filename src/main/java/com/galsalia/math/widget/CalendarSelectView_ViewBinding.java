/*
 * ButterKnife binding that finds the calendar's RecyclerView inside the view itself and nulls it
 * on unbind.
 */
package com.galsalia.math.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsalia.math.R;

public class CalendarSelectView_ViewBinding implements Unbinder {
  private CalendarSelectView target;

  public CalendarSelectView_ViewBinding(CalendarSelectView target) {
    // The view is its own root, because initView inflates the layout into it.
    this(target, target);
  }

  public CalendarSelectView_ViewBinding(CalendarSelectView target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CalendarSelectView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind throws rather than repeating.
    this.target = null;

    target.recyclerView = null;
  }
}
