/*
 * Connects MyAccountActivity to its inflated layout. The constructor looks up each required view
 * by id and stores it in the activity's field. Six of those views also get a debouncing click
 * listener that calls a no-argument method on the activity. Those six are also kept in private
 * fields, so unbind can detach their listeners later. unbind clears the activity's fields and the
 * listeners and drops the reference to the activity, so it can succeed only once per binding.
 */
package com.prirerex.android.buyer.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirerex.prirerex_app.R;

public class MyAccountActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that is how a repeated unbind is detected.
   */
  private MyAccountActivity target;

  /**
   * These are the views that received click listeners, kept only so unbind can remove those
   * listeners; unbind clears the activity's own fields separately.
   */
  private View topLeftView;
  private View topRightView;
  private View userLayoutView;
  private View favoriteLayoutView;
  private View tradeshowLayoutView;
  private View settingView;

  public MyAccountActivity_ViewBinding(MyAccountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the description string when the id is absent, so
    // every id listed here must exist in source; castView then checks the view is a TextView
    // before it is assigned.
    view = Utils.findRequiredView(source, R.id.ma_topLeft, "field 'maTopLeft' and method 'topLeftClickListener'");
    target.maTopLeft = Utils.castView(view, R.id.ma_topLeft, "field 'maTopLeft'", TextView.class);
    topLeftView = view;
    // Taps go through ButterKnife's debouncing listener, which collapses rapid repeated taps into
    // a single call of the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.topLeftClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.ma_topRight, "field 'maTopRight' and method 'topRightClickListener'");
    target.maTopRight = Utils.castView(view, R.id.ma_topRight, "field 'maTopRight'", TextView.class);
    topRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.topRightClickListener();
      }
    });
    // Display-only views are looked up and type-checked in one call and get no listener.
    target.maUserTv = Utils.findRequiredViewAsType(source, R.id.ma_userTv, "field 'maUserTv'", TextView.class);
    target.maUserFirstTv = Utils.findRequiredViewAsType(source, R.id.ma_userFirstTv, "field 'maUserFirstTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ma_userLayout, "field 'maUserLayout' and method 'goToUserProfile'");
    target.maUserLayout = Utils.castView(view, R.id.ma_userLayout, "field 'maUserLayout'", LinearLayout.class);
    userLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goToUserProfile();
      }
    });
    target.maFavoriteTv = Utils.findRequiredViewAsType(source, R.id.ma_favoriteTv, "field 'maFavoriteTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ma_favoriteLayout, "field 'maFavoriteLayout' and method 'goToFavoritePage'");
    target.maFavoriteLayout = Utils.castView(view, R.id.ma_favoriteLayout, "field 'maFavoriteLayout'", RelativeLayout.class);
    favoriteLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goToFavoritePage();
      }
    });
    target.maTradeshowTv = Utils.findRequiredViewAsType(source, R.id.ma_tradeshowTv, "field 'maTradeshowTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ma_tradeshowLayout, "field 'maTradeshowLayout' and method 'goToTradeShowPassPage'");
    target.maTradeshowLayout = Utils.castView(view, R.id.ma_tradeshowLayout, "field 'maTradeshowLayout'", RelativeLayout.class);
    tradeshowLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goToTradeShowPassPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.ma_settingView, "field 'maSettingView' and method 'goToSetting'");
    target.maSettingView = Utils.castView(view, R.id.ma_settingView, "field 'maSettingView'", TextView.class);
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goToSetting();
      }
    });
    target.maTopView = Utils.findRequiredViewAsType(source, R.id.ma_topView, "field 'maTopView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyAccountActivity target = this.target;
    // The field is copied into a local and nulled before anything is cleared, so a second call
    // throws instead of reaching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.maTopLeft = null;
    target.maTopRight = null;
    target.maUserTv = null;
    target.maUserFirstTv = null;
    target.maUserLayout = null;
    target.maFavoriteTv = null;
    target.maFavoriteLayout = null;
    target.maTradeshowTv = null;
    target.maTradeshowLayout = null;
    target.maSettingView = null;
    target.maTopView = null;

    // Removing the listeners means the views no longer hold the anonymous listeners, which capture
    // the activity, if the views outlive it.
    topLeftView.setOnClickListener(null);
    topLeftView = null;
    topRightView.setOnClickListener(null);
    topRightView = null;
    userLayoutView.setOnClickListener(null);
    userLayoutView = null;
    favoriteLayoutView.setOnClickListener(null);
    favoriteLayoutView = null;
    tradeshowLayoutView.setOnClickListener(null);
    tradeshowLayoutView = null;
    settingView.setOnClickListener(null);
    settingView = null;
  }
}
