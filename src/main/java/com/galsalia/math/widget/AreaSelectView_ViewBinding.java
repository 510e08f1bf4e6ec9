/*
 * ButterKnife binding that fills the dialog's two ScrollPickerView fields from a layout root and
 * nulls them on unbind.
 */
package com.galsalia.math.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsalia.math.R;

public class AreaSelectView_ViewBinding implements Unbinder {
  private AreaSelectView target;

  public AreaSelectView_ViewBinding(AreaSelectView target) {
    // With no explicit root it searches the dialog window's decor view, which contains the pickers
    // only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public AreaSelectView_ViewBinding(AreaSelectView target, View source) {
    this.target = target;

    target.leftRecyclerView = Utils.findRequiredViewAsType(source, R.id.leftRecyclerView, "field 'leftRecyclerView'", ScrollPickerView.class);
    target.rightRecyclerView = Utils.findRequiredViewAsType(source, R.id.rightRecyclerView, "field 'rightRecyclerView'", ScrollPickerView.class);
  }

  @Override
  public void unbind() {
    AreaSelectView target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftRecyclerView = null;
    target.rightRecyclerView = null;
  }
}
