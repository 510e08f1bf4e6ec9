/*
 * Binds views from the inflated layout into a DataContentFragment's fields and sends clicks on
 * three of them to its onViewClicked. The constructor looks up each required view by id, casts it
 * where a field is assigned, and keeps the clicked views in its own fields so that unbind can
 * detach their listeners. unbind clears the fragment's fields and the listeners, and it works only
 * once: a second call throws IllegalStateException.
 */
package com.galsalia.math.mvp.fragment.Inline;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.galsalia.math.R;

public class DataContentFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which also uses it to detect a second call.
   */
  private DataContentFragment target;

  /**
   * The calendar icon, the tab layout and the year row are kept here only so that unbind can
   * remove their click listeners.
   */
  private View ivLookCalendarView;

  private View segmentTabLayoutView;

  private View llElectYearView;

  public DataContentFragment_ViewBinding(final DataContentFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and the description string
    // is used in that exception's message.
    view = Utils.findRequiredView(source, R.id.ivLookCalendar, "field 'ivLookCalendar' and method 'onViewClicked'");
    target.ivLookCalendar = Utils.castView(view, R.id.ivLookCalendar, "field 'ivLookCalendar'", ImageView.class);
    ivLookCalendarView = view;
    // The debouncing listener drops a click that follows another too quickly, so onViewClicked
    // does not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.segmentTabLayout, "field 'segmentTabLayout' and method 'onViewClicked'");
    target.segmentTabLayout = Utils.castView(view, R.id.segmentTabLayout, "field 'segmentTabLayout'", SegmentTabLayout.class);
    segmentTabLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    // The year row gets a click handler but no field in the fragment, so only its listener has to
    // be undone later.
    view = Utils.findRequiredView(source, R.id.ll_elect_year, "method 'onViewClicked'");
    llElectYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    DataContentFragment target = this.target;
    // Reading target and then nulling it makes the second unbind call fail here instead of running
    // on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLookCalendar = null;
    target.segmentTabLayout = null;
    target.viewPager = null;
    target.tvYear = null;

    // Removing the listeners stops the views from keeping the fragment reachable through the
    // anonymous classes after unbind.
    ivLookCalendarView.setOnClickListener(null);
    ivLookCalendarView = null;
    segmentTabLayoutView.setOnClickListener(null);
    segmentTabLayoutView = null;
    llElectYearView.setOnClickListener(null);
    llElectYearView = null;
  }
}
