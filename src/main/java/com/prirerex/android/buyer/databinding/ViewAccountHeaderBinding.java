/*
 * Holds typed references to the fourteen child views of the view_account_header layout, plus its
 * ConstraintLayout root. Both inflate overloads end in bind. bind looks up each id under the root
 * in a fixed order, and the private constructor only stores what bind found, so every public field
 * is assigned once and never changed. A lookup that returns null ends bind with a
 * NullPointerException naming that id, so an instance exists only when all fourteen views were
 * found.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.prirerex.android.kotlin.buyer.ui.user.account.view.AccountStateView;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Implements ViewBinding, so callers can treat it like any other binding and reach the inflated
 * tree through getRoot.
 */
public final class ViewAccountHeaderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View accountHeaderBg;

  /**
   * The three click fields are typed as plain View, so only the View API is available on them
   * without a cast.
   */
  @NonNull
  public final View accountHeaderClickFavoriteProducts;

  @NonNull
  public final View accountHeaderClickFollowedSuppliers;

  @NonNull
  public final View accountHeaderClickShoppingCart;

  /**
   * The lookup's generic return is assigned to a BannerViewPager, so a view of another type under
   * this id fails with ClassCastException in bind rather than returning null.
   */
  @NonNull
  public final BannerViewPager accountHeaderIvBanner;

  @NonNull
  public final FontTextView accountHeaderTvFavoriteProducts;

  @NonNull
  public final FontTextView accountHeaderTvFavoriteProductsLabel;

  @NonNull
  public final FontTextView accountHeaderTvFollowedSuppliers;

  @NonNull
  public final FontTextView accountHeaderTvFollowedSuppliersLabel;

  @NonNull
  public final FontTextView accountHeaderTvShoppingCartCount;

  @NonNull
  public final FontTextView accountHeaderTvShoppingCartLabel;

  @NonNull
  public final AccountStateView accountStateView;

  @NonNull
  public final ImageView clViewClub;

  @NonNull
  public final FontTextView tvSc;

  /**
   * Private, so instances come only from bind. The argument order must match the call in bind,
   * because most parameters share a type and a swap would still compile while wiring the wrong
   * views to the fields.
   */
  private ViewAccountHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull View accountHeaderBg,
      @NonNull View accountHeaderClickFavoriteProducts,
      @NonNull View accountHeaderClickFollowedSuppliers,
      @NonNull View accountHeaderClickShoppingCart, @NonNull BannerViewPager accountHeaderIvBanner,
      @NonNull FontTextView accountHeaderTvFavoriteProducts,
      @NonNull FontTextView accountHeaderTvFavoriteProductsLabel,
      @NonNull FontTextView accountHeaderTvFollowedSuppliers,
      @NonNull FontTextView accountHeaderTvFollowedSuppliersLabel,
      @NonNull FontTextView accountHeaderTvShoppingCartCount,
      @NonNull FontTextView accountHeaderTvShoppingCartLabel,
      @NonNull AccountStateView accountStateView, @NonNull ImageView clViewClub,
      @NonNull FontTextView tvSc) {
    this.rootView = rootView;
    this.accountHeaderBg = accountHeaderBg;
    this.accountHeaderClickFavoriteProducts = accountHeaderClickFavoriteProducts;
    this.accountHeaderClickFollowedSuppliers = accountHeaderClickFollowedSuppliers;
    this.accountHeaderClickShoppingCart = accountHeaderClickShoppingCart;
    this.accountHeaderIvBanner = accountHeaderIvBanner;
    this.accountHeaderTvFavoriteProducts = accountHeaderTvFavoriteProducts;
    this.accountHeaderTvFavoriteProductsLabel = accountHeaderTvFavoriteProductsLabel;
    this.accountHeaderTvFollowedSuppliers = accountHeaderTvFollowedSuppliers;
    this.accountHeaderTvFollowedSuppliersLabel = accountHeaderTvFollowedSuppliersLabel;
    this.accountHeaderTvShoppingCartCount = accountHeaderTvShoppingCartCount;
    this.accountHeaderTvShoppingCartLabel = accountHeaderTvShoppingCartLabel;
    this.accountStateView = accountStateView;
    this.clViewClub = clViewClub;
    this.tvSc = tvSc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccountHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAccountHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, because inflating with true would
    // return the parent instead of the layout root, and bind needs the layout root; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.view_account_header, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAccountHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labeled block: each null check breaks out on the first missing view, which skips the return
    // and falls through to the throw below.
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed. For
      // example, if accountHeaderIvBanner is absent, the first four lookups succeed, id is left as
      // R.id.accountHeaderIvBanner, and the exception names that resource.
      id = R.id.accountHeaderBg;
      View accountHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (accountHeaderBg == null) {
        break missingId;
      }

      id = R.id.accountHeaderClickFavoriteProducts;
      View accountHeaderClickFavoriteProducts = ViewBindings.findChildViewById(rootView, id);
      if (accountHeaderClickFavoriteProducts == null) {
        break missingId;
      }

      id = R.id.accountHeaderClickFollowedSuppliers;
      View accountHeaderClickFollowedSuppliers = ViewBindings.findChildViewById(rootView, id);
      if (accountHeaderClickFollowedSuppliers == null) {
        break missingId;
      }

      id = R.id.accountHeaderClickShoppingCart;
      View accountHeaderClickShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (accountHeaderClickShoppingCart == null) {
        break missingId;
      }

      id = R.id.accountHeaderIvBanner;
      BannerViewPager accountHeaderIvBanner = ViewBindings.findChildViewById(rootView, id);
      if (accountHeaderIvBanner == null) {
        break missingId;
      }

      id = R.id.accountHeaderTvFavoriteProducts;
      FontTextView accountHeaderTvFavoriteProducts = ViewBindings.findChildViewById(rootView, id);
      if (accountHeaderTvFavoriteProducts == null) {
        break missingId;
      }

      id = R.id.accountHeaderTvFavoriteProductsLabel;
      FontTextView accountHeaderTvFavoriteProductsLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountHeaderTvFavoriteProductsLabel == null) {
        break missingId;
      }

      id = R.id.accountHeaderTvFollowedSuppliers;
      FontTextView accountHeaderTvFollowedSuppliers = ViewBindings.findChildViewById(rootView, id);
      if (accountHeaderTvFollowedSuppliers == null) {
        break missingId;
      }

      id = R.id.accountHeaderTvFollowedSuppliersLabel;
      FontTextView accountHeaderTvFollowedSuppliersLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountHeaderTvFollowedSuppliersLabel == null) {
        break missingId;
      }

      id = R.id.accountHeaderTvShoppingCartCount;
      FontTextView accountHeaderTvShoppingCartCount = ViewBindings.findChildViewById(rootView, id);
      if (accountHeaderTvShoppingCartCount == null) {
        break missingId;
      }

      id = R.id.accountHeaderTvShoppingCartLabel;
      FontTextView accountHeaderTvShoppingCartLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountHeaderTvShoppingCartLabel == null) {
        break missingId;
      }

      id = R.id.accountStateView;
      AccountStateView accountStateView = ViewBindings.findChildViewById(rootView, id);
      if (accountStateView == null) {
        break missingId;
      }

      id = R.id.clViewClub;
      ImageView clViewClub = ViewBindings.findChildViewById(rootView, id);
      if (clViewClub == null) {
        break missingId;
      }

      id = R.id.tvSc;
      FontTextView tvSc = ViewBindings.findChildViewById(rootView, id);
      if (tvSc == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast assumes the layout's root is a
      // ConstraintLayout; any other root type throws ClassCastException here.
      return new ViewAccountHeaderBinding((ConstraintLayout) rootView, accountHeaderBg,
          accountHeaderClickFavoriteProducts, accountHeaderClickFollowedSuppliers,
          accountHeaderClickShoppingCart, accountHeaderIvBanner, accountHeaderTvFavoriteProducts,
          accountHeaderTvFavoriteProductsLabel, accountHeaderTvFollowedSuppliers,
          accountHeaderTvFollowedSuppliersLabel, accountHeaderTvShoppingCartCount,
          accountHeaderTvShoppingCartLabel, accountStateView, clViewClub, tvSc);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
