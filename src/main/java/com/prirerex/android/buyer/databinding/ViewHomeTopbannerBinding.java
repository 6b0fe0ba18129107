/*
 * Binds the view_home_topbanner layout, whose root is a LinearLayout, to its two child views: a
 * MyGridView and a BannerViewPager. inflate builds the tree detached, optionally adds it to the
 * parent, and calls bind. bind checks both IDs in order and throws a NullPointerException naming
 * the first one that is missing, so a returned instance holds both references.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.buyer.R;
import com.prirerex.android.uilib.view.MyGridView;
import com.zhpan.bannerview.BannerViewPager;

public final class ViewHomeTopbannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the reference is kept; an adapter for the grid must be set by the caller.
   */
  @NonNull
  public final MyGridView homeGvMenu;

  /**
   * Likewise only a reference; pages and adapter setup for the banner happen outside this class.
   */
  @NonNull
  public final BannerViewPager homeVpTopBanner;

  private ViewHomeTopbannerBinding(@NonNull LinearLayout rootView, @NonNull MyGridView homeGvMenu,
      @NonNull BannerViewPager homeVpTopBanner) {
    this.rootView = rootView;
    this.homeGvMenu = homeGvMenu;
    this.homeVpTopBanner = homeVpTopBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeTopbannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeTopbannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout root; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.view_home_topbanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeTopbannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both views are missing, the error names R.id.homeGvMenu.
      id = R.id.homeGvMenu;
      MyGridView homeGvMenu = ViewBindings.findChildViewById(rootView, id);
      if (homeGvMenu == null) {
        break missingId;
      }

      id = R.id.homeVpTopBanner;
      BannerViewPager homeVpTopBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeVpTopBanner == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, so binding any other view type throws
      // ClassCastException.
      return new ViewHomeTopbannerBinding((LinearLayout) rootView, homeGvMenu, homeVpTopBanner);
    }
    // id still holds whichever of the two IDs failed, and getResourceName turns it into its
    // readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
