/*
 * Fills and clears the fourteen view fields of ShareMatchDialog. The constructor looks up each id
 * under source, checks its type and assigns the view to the dialog. unbind drops its own reference
 * to the dialog first and then nulls every field, so any later call finds target null and throws.
 */
package com.galsalia.math.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsalia.math.R;

public class ShareMatchDialog_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is the guard against unbinding twice.
   */
  private ShareMatchDialog target;

  public ShareMatchDialog_ViewBinding(ShareMatchDialog target, View source) {
    this.target = target;

    // The quoted text names the field in the exception thrown when the id is absent or the view
    // has another type.
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    target.llTopInfo = Utils.findRequiredViewAsType(source, R.id.ll_top_info, "field 'llTopInfo'", LinearLayout.class);
    target.ivHomeLogo = Utils.findRequiredViewAsType(source, R.id.ivHomeLogo, "field 'ivHomeLogo'", ImageView.class);
    target.tvHomeName = Utils.findRequiredViewAsType(source, R.id.tvHomeName, "field 'tvHomeName'", TextView.class);
    target.llHomeView = Utils.findRequiredViewAsType(source, R.id.llHomeView, "field 'llHomeView'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tvResult, "field 'tvResult'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvStatusView = Utils.findRequiredViewAsType(source, R.id.tvStatusView, "field 'tvStatusView'", LinearLayout.class);
    target.ivViceLogo = Utils.findRequiredViewAsType(source, R.id.ivViceLogo, "field 'ivViceLogo'", ImageView.class);
    target.tvViceName = Utils.findRequiredViewAsType(source, R.id.tvViceName, "field 'tvViceName'", TextView.class);
    target.llViceView = Utils.findRequiredViewAsType(source, R.id.llViceView, "field 'llViceView'", LinearLayout.class);
    target.ivQRCode = Utils.findRequiredViewAsType(source, R.id.ivQRCode, "field 'ivQRCode'", ImageView.class);
    // rlRootView is also the view that getShareBitmap renders and that onViewCreated binds against
    // a second time.
    target.rlRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'rlRootView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ShareMatchDialog target = this.target;
    // A second unbind lands here, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the dialog's references to the old views; they are set again only by a new binding.
    target.tvInfo = null;
    target.llTopInfo = null;
    target.ivHomeLogo = null;
    target.tvHomeName = null;
    target.llHomeView = null;
    target.tvTime = null;
    target.tvResult = null;
    target.tvStatus = null;
    target.tvStatusView = null;
    target.ivViceLogo = null;
    target.tvViceName = null;
    target.llViceView = null;
    target.ivQRCode = null;
    target.rlRootView = null;
  }
}
