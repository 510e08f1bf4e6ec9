/*
 * Binds the recyclerView field of a CalendarSignInView to the view with id recyclerView found in a
 * source view, and clears it again on unbind. The one-argument constructor uses the target itself
 * as the source, and a second unbind throws IllegalStateException.
 */
package com.galsalia.math.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsalia.math.R;

public class CalendarSignInView_ViewBinding implements Unbinder {
  private CalendarSignInView target;

  public CalendarSignInView_ViewBinding(CalendarSignInView target) {
    this(target, target);
  }

  public CalendarSignInView_ViewBinding(CalendarSignInView target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CalendarSignInView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
