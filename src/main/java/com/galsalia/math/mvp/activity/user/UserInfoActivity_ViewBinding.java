/*
 * Connects UserInfoActivity's annotated fields to the views with matching ids under a root view.
 * Clicks on the avatar, gender, area and submit views are routed to onViewClicked through
 * debouncing listeners. The clickable views are kept so that unbind can clear both the activity's
 * fields and their listeners.
 */
package com.galsalia.math.mvp.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsalia.math.R;
import com.galsalia.math.common.widget.ClearEditText;
import com.galsalia.math.widget.TitleBar;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind throws.
   */
  private UserInfoActivity target;

  /**
   * The four clickable views are held here so unbind can remove their listeners after the
   * activity's fields are cleared.
   */
  private View ivUserIconView;

  private View etUserGenderView;

  private View etUserAreaView;

  private View btnSubmitView;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Uses the window's decor view as the root, so every id is looked up in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field when the id is missing or
    // the view has another type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.ivUserIcon, "field 'ivUserIcon' and method 'onViewClicked'");
    target.ivUserIcon = Utils.castView(view, R.id.ivUserIcon, "field 'ivUserIcon'", ImageView.class);
    ivUserIconView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so onViewClicked is not run twice for one
    // gesture.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.etUserName, "field 'etUserName'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.etUserGender, "field 'etUserGender' and method 'onViewClicked'");
    target.etUserGender = Utils.castView(view, R.id.etUserGender, "field 'etUserGender'", ClearEditText.class);
    etUserGenderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etUserSignature = Utils.findRequiredViewAsType(source, R.id.etUserSignature, "field 'etUserSignature'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.etUserArea, "field 'etUserArea' and method 'onViewClicked'");
    target.etUserArea = Utils.castView(view, R.id.etUserArea, "field 'etUserArea'", ClearEditText.class);
    etUserAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ivUserIcon = null;
    target.etUserName = null;
    target.etUserGender = null;
    target.etUserSignature = null;
    target.etUserArea = null;
    target.btnSubmit = null;

    // Removing the listeners drops their references to the activity held by the views.
    ivUserIconView.setOnClickListener(null);
    ivUserIconView = null;
    etUserGenderView.setOnClickListener(null);
    etUserGenderView = null;
    etUserAreaView.setOnClickListener(null);
    etUserAreaView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
