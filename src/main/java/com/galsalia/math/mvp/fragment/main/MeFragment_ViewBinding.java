/*
 * Connects MeFragment to its inflated views. The constructor looks up each required id in the
 * source view, casts it and stores it in the fragment's field. For clickable ids it also attaches
 * a listener that forwards the click to MeFragment.onViewClicked. Each clickable view is kept in a
 * field of this object so that unbind can remove its listener. unbind may run once: it nulls the
 * fragment's view fields and the listener references, and a second call throws.
 */
package com.galsalia.math.mvp.fragment.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galsalia.math.R;
import com.galsalia.math.widget.MenuListItemView;

import de.hdodenhof.circleimageview.CircleImageView;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private MeFragment target;

  /**
   * Views that got click listeners, kept so unbind can remove those listeners; views without a
   * click handler, such as tvIntegral, have no entry here.
   */
  private View menuPhoneView;
  private View menuIntegralView;
  private View menuShareView;
  private View menuNewSetupView;
  private View menuNewsView;
  private View menuAboutView;
  private View menuUpdateView;
  private View menuUserLogoutView;
  private View ivUserIconView;
  private View llUserInfoView;
  private View llIntegralViewView;
  private View ivSignInView;
  private View tvShareTitleView;

  /**
   * Every id looked up here must exist in source. findRequiredView throws if one is missing, and
   * castView throws if the view is not of the field's type, so a layout change must keep these ids
   * and types.
   */
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    // The description string only names the field and method in the error raised when the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.menuPhone, "field 'menuPhone' and method 'onViewClicked'");
    target.menuPhone = Utils.castView(view, R.id.menuPhone, "field 'menuPhone'", MenuListItemView.class);
    menuPhoneView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the first has been
    // handled on the main thread. doClick passes the clicked view on, and onViewClicked picks its
    // branch by that view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menuIntegral, "field 'menuIntegral' and method 'onViewClicked'");
    target.menuIntegral = Utils.castView(view, R.id.menuIntegral, "field 'menuIntegral'", MenuListItemView.class);
    menuIntegralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menuShare, "field 'menuShare' and method 'onViewClicked'");
    target.menuShare = Utils.castView(view, R.id.menuShare, "field 'menuShare'", MenuListItemView.class);
    menuShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menuNewSetup, "field 'menuNewSetup' and method 'onViewClicked'");
    target.menuNewSetup = Utils.castView(view, R.id.menuNewSetup, "field 'menuNewSetup'", MenuListItemView.class);
    menuNewSetupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menuNews, "field 'menuNews' and method 'onViewClicked'");
    target.menuNews = Utils.castView(view, R.id.menuNews, "field 'menuNews'", MenuListItemView.class);
    menuNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menuAbout, "field 'menuAbout' and method 'onViewClicked'");
    target.menuAbout = Utils.castView(view, R.id.menuAbout, "field 'menuAbout'", MenuListItemView.class);
    menuAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menuUpdate, "field 'menuUpdate' and method 'onViewClicked'");
    target.menuUpdate = Utils.castView(view, R.id.menuUpdate, "field 'menuUpdate'", MenuListItemView.class);
    menuUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menuUserLogout, "field 'menuUserLogout' and method 'onViewClicked'");
    target.menuUserLogout = Utils.castView(view, R.id.menuUserLogout, "field 'menuUserLogout'", TextView.class);
    menuUserLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // smartRefreshLayout, and further down tvIntegral, ivEdit, tvUserName, tvFreeScreenTime and
    // tvShare, are looked up and typed in one call and get no click listener.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ivUserIcon, "field 'ivUserIcon' and method 'onViewClicked'");
    target.ivUserIcon = Utils.castView(view, R.id.ivUserIcon, "field 'ivUserIcon'", CircleImageView.class);
    ivUserIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llUserInfo, "field 'llUserInfo' and method 'onViewClicked'");
    target.llUserInfo = Utils.castView(view, R.id.llUserInfo, "field 'llUserInfo'", LinearLayout.class);
    llUserInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tvIntegral, "field 'tvIntegral'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llIntegralView, "field 'llIntegralView' and method 'onViewClicked'");
    target.llIntegralView = Utils.castView(view, R.id.llIntegralView, "field 'llIntegralView'", LinearLayout.class);
    llIntegralViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.ivEdit, "field 'ivEdit'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivSignIn, "field 'ivSignIn' and method 'onViewClicked'");
    target.ivSignIn = Utils.castView(view, R.id.ivSignIn, "field 'ivSignIn'", ImageView.class);
    ivSignInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFreeScreenTime = Utils.findRequiredViewAsType(source, R.id.tvFreeScreenTime, "field 'tvFreeScreenTime'", TextView.class);
    // The layout id tv_share maps to the field tvShare.
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    // tv_share_title is only a click target. It fills no fragment field, and the view is held here
    // only so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.tv_share_title, "method 'onViewClicked'");
    tvShareTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Tears down this binding; it can run once per binding.
   */
  @Override
  public void unbind() {
    MeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind fails the check above.
    this.target = null;

    // The fragment's view fields are cleared so it keeps no reference to the unbound views.
    target.menuPhone = null;
    target.menuIntegral = null;
    target.menuShare = null;
    target.menuNewSetup = null;
    target.menuNews = null;
    target.menuAbout = null;
    target.menuUpdate = null;
    target.menuUserLogout = null;
    target.smartRefreshLayout = null;
    target.ivUserIcon = null;
    target.llUserInfo = null;
    target.tvIntegral = null;
    target.llIntegralView = null;
    target.ivEdit = null;
    target.tvUserName = null;
    target.ivSignIn = null;
    target.tvFreeScreenTime = null;
    target.tvShare = null;

    // Each listener is an anonymous class holding the final target. Removing the listeners drops
    // the views' references back to the fragment, and the view fields are then cleared as well.
    menuPhoneView.setOnClickListener(null);
    menuPhoneView = null;
    menuIntegralView.setOnClickListener(null);
    menuIntegralView = null;
    menuShareView.setOnClickListener(null);
    menuShareView = null;
    menuNewSetupView.setOnClickListener(null);
    menuNewSetupView = null;
    menuNewsView.setOnClickListener(null);
    menuNewsView = null;
    menuAboutView.setOnClickListener(null);
    menuAboutView = null;
    menuUpdateView.setOnClickListener(null);
    menuUpdateView = null;
    menuUserLogoutView.setOnClickListener(null);
    menuUserLogoutView = null;
    ivUserIconView.setOnClickListener(null);
    ivUserIconView = null;
    llUserInfoView.setOnClickListener(null);
    llUserInfoView = null;
    llIntegralViewView.setOnClickListener(null);
    llIntegralViewView = null;
    ivSignInView.setOnClickListener(null);
    ivSignInView = null;
    tvShareTitleView.setOnClickListener(null);
    tvShareTitleView = null;
  }
}
