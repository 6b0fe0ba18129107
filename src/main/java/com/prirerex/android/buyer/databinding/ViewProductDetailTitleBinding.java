/*
 * Holds typed, non-null references to the views of the view_product_detail_title layout. These
 * cover the back, more, collect and cart image views, a cart count view, a title text, and a
 * TabLayout with its three tab items and an accompanying View. The static inflate and bind methods
 * create or attach the binding through ViewDataBinding, each component-less overload forwarding
 * with DataBindingUtil's default component. The concrete subclass supplies every view once through
 * the protected constructor; nothing in the class binds data, so callers drive all content through
 * the fields.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ktbaselib.view.NewMessageCountView;
import com.prirerex.android.buyer.R;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public abstract class ViewProductDetailTitleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout productClTitle;

  @NonNull
  public final ImageView productIvShoppingCart;

  @NonNull
  public final ImageView productIvTitleBack;

  @NonNull
  public final ImageView productIvTitleCollect;

  @NonNull
  public final ImageView productIvTitleMore;

  /**
   * The outer LinearLayout, which is the layout's root, while productClTitle is a ConstraintLayout
   * nested inside it.
   */
  @NonNull
  public final LinearLayout productLlTitle;

  /**
   * A NewMessageCountView from the shared base library, placed beside the cart icon; its count is
   * set by callers.
   */
  @NonNull
  public final NewMessageCountView productShoppingCartCount;

  /**
   * Three TabItem fields declared for productTyTitle; their id-table order is Overview, Details,
   * Recommended.
   */
  @NonNull
  public final TabItem productTabDetails;

  @NonNull
  public final TabItem productTabOverview;

  @NonNull
  public final TabItem productTabRecommended;

  @NonNull
  public final TabLayout productTyTitle;

  /**
   * Typed only as View, so any widget-specific call on it needs a cast.
   */
  @NonNull
  public final View productTyTitleView;

  @NonNull
  public final TextView tvPPTitle;

  /**
   * Assigns each view the subclass supplies, in parameter order; _localFieldCount goes to the base
   * class, which uses it to size its observer tracking.
   */
  protected ViewProductDetailTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout productClTitle, ImageView productIvShoppingCart,
      ImageView productIvTitleBack, ImageView productIvTitleCollect,
      ImageView productIvTitleMore, LinearLayout productLlTitle,
      NewMessageCountView productShoppingCartCount, TabItem productTabDetails,
      TabItem productTabOverview, TabItem productTabRecommended, TabLayout productTyTitle,
      View productTyTitleView, TextView tvPPTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productClTitle = productClTitle;
    this.productIvShoppingCart = productIvShoppingCart;
    this.productIvTitleBack = productIvTitleBack;
    this.productIvTitleCollect = productIvTitleCollect;
    this.productIvTitleMore = productIvTitleMore;
    this.productLlTitle = productLlTitle;
    this.productShoppingCartCount = productShoppingCartCount;
    this.productTabDetails = productTabDetails;
    this.productTabOverview = productTabOverview;
    this.productTabRecommended = productTabRecommended;
    this.productTyTitle = productTyTitle;
    this.productTyTitleView = productTyTitleView;
    this.tvPPTitle = tvPPTitle;
  }

  /**
   * Inflates using the parent's context; when attachToRoot is false, root only provides layout
   * params.
   */
  @NonNull
  public static ViewProductDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload carrying an explicit component; inflateInternal inflates
   * R.layout.view_product_detail_title and types the result.
   */
  @Deprecated
  @NonNull
  public static ViewProductDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewProductDetailTitleBinding>inflateInternal(inflater, R.layout.view_product_detail_title, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's layout params wait until the caller attaches it.
   */
  @NonNull
  public static ViewProductDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewProductDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewProductDetailTitleBinding>inflateInternal(inflater, R.layout.view_product_detail_title, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout's root instead of inflating a new one.
   */
  public static ViewProductDetailTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewProductDetailTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding the base method builds; the cast narrows it to this
    // type.
    return (ViewProductDetailTitleBinding)bind(component, view, R.layout.view_product_detail_title);
  }
}
