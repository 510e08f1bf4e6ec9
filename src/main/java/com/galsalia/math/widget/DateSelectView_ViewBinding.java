/*
 * Wires a DateSelectView to its layout: it looks up the date text, the calendar icon and the root
 * layout in the source view, and makes a click on the icon call onViewClicked. A missing view or a
 * view of the wrong type makes the lookup throw. unbind clears the three fields and the icon's
 * listener, and a second unbind throws IllegalStateException.
 */
package com.galsalia.math.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsalia.math.R;

public class DateSelectView_ViewBinding implements Unbinder {
  private DateSelectView target;

  /**
   * Kept so that unbind can remove the click listener from the icon after the target's fields are
   * cleared.
   */
  private View ivLookCalendarView;

  public DateSelectView_ViewBinding(DateSelectView target) {
    this(target, target);
  }

  public DateSelectView_ViewBinding(final DateSelectView target, View source) {
    this.target = target;

    View view;
    target.ivDateInfo = Utils.findRequiredViewAsType(source, R.id.ivDateInfo, "field 'ivDateInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivLookCalendar, "field 'ivLookCalendar' and method 'onViewClicked'");
    target.ivLookCalendar = Utils.castView(view, R.id.ivLookCalendar, "field 'ivLookCalendar'", ImageView.class);
    ivLookCalendarView = view;
    // The debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.dateSelectRootView = Utils.findRequiredViewAsType(source, R.id.dateSelectRootView, "field 'dateSelectRootView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DateSelectView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDateInfo = null;
    target.ivLookCalendar = null;
    target.dateSelectRootView = null;

    ivLookCalendarView.setOnClickListener(null);
    ivLookCalendarView = null;
  }
}
