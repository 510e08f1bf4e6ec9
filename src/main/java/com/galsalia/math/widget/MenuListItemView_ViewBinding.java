/*
 * Sets MenuListItemView's five view fields by id under a source view and wires no listeners.
 * unbind nulls those fields and throws if it is called a second time. vMenuRemind is looked up as
 * a plain View with no cast.
 */
package com.galsalia.math.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsalia.math.R;

public class MenuListItemView_ViewBinding implements Unbinder {
  private MenuListItemView target;

  @UiThread
  public MenuListItemView_ViewBinding(MenuListItemView target) {
    this(target, target);
  }

  @UiThread
  public MenuListItemView_ViewBinding(MenuListItemView target, View source) {
    this.target = target;

    // A missing id makes the required lookup fail here, at bind time.
    target.ivMenuIcon = Utils.findRequiredViewAsType(source, R.id.ivMenuIcon, "field 'ivMenuIcon'", ImageView.class);
    target.ivMenuTitle = Utils.findRequiredViewAsType(source, R.id.ivMenuTitle, "field 'ivMenuTitle'", TextView.class);
    target.ivMenuNextIcon = Utils.findRequiredViewAsType(source, R.id.ivMenuNextIcon, "field 'ivMenuNextIcon'", ImageView.class);
    target.ivRightText = Utils.findRequiredViewAsType(source, R.id.ivRightText, "field 'ivRightText'", TextView.class);
    target.vMenuRemind = Utils.findRequiredView(source, R.id.vMenuRemind, "field 'vMenuRemind'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuListItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMenuIcon = null;
    target.ivMenuTitle = null;
    target.ivMenuNextIcon = null;
    target.ivRightText = null;
    target.vMenuRemind = null;
  }
}
