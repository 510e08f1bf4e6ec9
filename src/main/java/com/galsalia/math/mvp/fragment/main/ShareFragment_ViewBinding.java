/*
 * Binds ShareFragment's views from a layout root and routes clicks on five views to its
 * onViewClicked, then undoes all of it in unbind. The constructor assigns the fragment's view
 * fields and keeps each clicked view so that unbind can remove its listener. unbind may run only
 * once, because it clears target and throws if target is already null.
 */
package com.galsalia.math.mvp.fragment.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsalia.math.R;

public class ShareFragment_ViewBinding implements Unbinder {
  private ShareFragment target;

  private View ivWxView;

  private View ivPyqView;

  private View ivQQView;

  private View ivImageView;

  private View ivShareLinkView;

  /**
   * Each required lookup fails if source lacks the id, so the layout must contain ivQRCode, ivWx,
   * ivPyq, ivQQ, ivImage and ivShareLink.
   */
  public ShareFragment_ViewBinding(final ShareFragment target, View source) {
    this.target = target;

    View view;
    target.ivQRCode = Utils.findRequiredViewAsType(source, R.id.ivQRCode, "field 'ivQRCode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivWx, "field 'ivWx' and method 'onViewClicked'");
    target.ivWx = Utils.castView(view, R.id.ivWx, "field 'ivWx'", LinearLayout.class);
    ivWxView = view;
    // The debouncing listener filters rapid repeat clicks, then forwards the clicked view, whose
    // id onViewClicked switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPyq, "field 'ivPyq' and method 'onViewClicked'");
    target.ivPyq = Utils.castView(view, R.id.ivPyq, "field 'ivPyq'", LinearLayout.class);
    ivPyqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivQQ, "field 'ivQQ' and method 'onViewClicked'");
    target.ivQQ = Utils.castView(view, R.id.ivQQ, "field 'ivQQ'", LinearLayout.class);
    ivQQView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivImage, "field 'ivImage' and method 'onViewClicked'");
    target.ivImage = Utils.castView(view, R.id.ivImage, "field 'ivImage'", LinearLayout.class);
    ivImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivShareLink gets a listener but no fragment field.
    view = Utils.findRequiredView(source, R.id.ivShareLink, "method 'onViewClicked'");
    ivShareLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShareFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivQRCode = null;
    target.ivWx = null;
    target.ivPyq = null;
    target.ivQQ = null;
    target.ivImage = null;

    // Removing each listener drops the view's reference to the fragment held through the anonymous
    // listener.
    ivWxView.setOnClickListener(null);
    ivWxView = null;
    ivPyqView.setOnClickListener(null);
    ivPyqView = null;
    ivQQView.setOnClickListener(null);
    ivQQView = null;
    ivImageView.setOnClickListener(null);
    ivImageView = null;
    ivShareLinkView.setOnClickListener(null);
    ivShareLinkView = null;
  }
}
