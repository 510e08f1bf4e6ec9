/*
 * Finds the eleven views UserBindPhoneActivity uses under a root view and assigns them to its
 * fields. It attaches debounced click listeners to four of them: both send-code countdown views
 * and both bind buttons, each forwarding to onViewClicked. Those four views are also held in this
 * object's own fields. unbind therefore nulls the activity's fields first and then detaches
 * listeners through its own references, and a second call throws.
 */
package com.galsalia.math.mvp.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsalia.math.R;
import com.galsalia.math.common.widget.ClearEditText;
import com.galsalia.math.common.widget.CountDownTextView;
import com.galsalia.math.widget.TitleBar;

public class UserBindPhoneActivity_ViewBinding implements Unbinder {
  private UserBindPhoneActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View viewCdtvNewSendCode;

  private View viewBtnBindNewPhone;

  private View viewCdtvSendCode;

  private View viewBtnBindPhone;

  public UserBindPhoneActivity_ViewBinding(UserBindPhoneActivity target) {
    // Uses the window's decor view, so the layout must be set before binding or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public UserBindPhoneActivity_ViewBinding(final UserBindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup is required, so both panels' views must exist in the layout even though
    // initData hides one of them. A missing id or wrong class throws here.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.cetNewInputPhone = Utils.findRequiredViewAsType(source, R.id.cetNewInputPhone, "field 'cetNewInputPhone'", ClearEditText.class);
    target.cetNewSmsCode = Utils.findRequiredViewAsType(source, R.id.cetNewSmsCode, "field 'cetNewSmsCode'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.cdtvNewSendCode, "field 'cdtvNewSendCode' and method 'onViewClicked'");
    target.cdtvNewSendCode = Utils.castView(view, R.id.cdtvNewSendCode, "field 'cdtvNewSendCode'", CountDownTextView.class);
    viewCdtvNewSendCode = view;
    // The forwarded view keeps its id, and onViewClicked's switch uses that id to pick the
    // send-code branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBindNewPhone, "field 'btnBindNewPhone' and method 'onViewClicked'");
    target.btnBindNewPhone = Utils.castView(view, R.id.btnBindNewPhone, "field 'btnBindNewPhone'", Button.class);
    viewBtnBindNewPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bindNewPhoneView = Utils.findRequiredViewAsType(source, R.id.bindNewPhoneView, "field 'bindNewPhoneView'", LinearLayout.class);
    target.cetInputPhone = Utils.findRequiredViewAsType(source, R.id.cetInputPhone, "field 'cetInputPhone'", ClearEditText.class);
    target.cetSmsCode = Utils.findRequiredViewAsType(source, R.id.cetSmsCode, "field 'cetSmsCode'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btnBindPhone, "field 'btnBindPhone' and method 'onViewClicked'");
    target.btnBindPhone = Utils.castView(view, R.id.btnBindPhone, "field 'btnBindPhone'", Button.class);
    viewBtnBindPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bindPhoneView = Utils.findRequiredViewAsType(source, R.id.bindPhoneView, "field 'bindPhoneView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cdtvSendCode, "field 'cdtvSendCode' and method 'onViewClicked'");
    target.cdtvSendCode = Utils.castView(view, R.id.cdtvSendCode, "field 'cdtvSendCode'", CountDownTextView.class);
    viewCdtvSendCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserBindPhoneActivity target = this.target;
    // Nulling target right after this check means a second unbind throws instead of repeating the
    // cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.cetNewInputPhone = null;
    target.cetNewSmsCode = null;
    target.cdtvNewSendCode = null;
    target.btnBindNewPhone = null;
    target.bindNewPhoneView = null;
    target.cetInputPhone = null;
    target.cetSmsCode = null;
    target.btnBindPhone = null;
    target.bindPhoneView = null;
    target.cdtvSendCode = null;

    // The activity's fields are already null at this point, so listeners are removed through this
    // object's own references.
    viewCdtvNewSendCode.setOnClickListener(null);
    viewCdtvNewSendCode = null;
    viewBtnBindNewPhone.setOnClickListener(null);
    viewBtnBindNewPhone = null;
    viewBtnBindPhone.setOnClickListener(null);
    viewBtnBindPhone = null;
    viewCdtvSendCode.setOnClickListener(null);
    viewCdtvSendCode = null;
  }
}
