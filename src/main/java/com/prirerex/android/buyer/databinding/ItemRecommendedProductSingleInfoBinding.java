/*
 * Exposes the views of the item_recommended_product_single_info layout as final fields: three
 * image views and the binding of the included top section. The inflate overloads build the tree
 * with ViewDataBinding.inflateInternal for this layout id, and the bind overloads attach to an
 * existing root. Overloads without a component use DataBindingUtil.getDefaultComponent(). A
 * subclass must supply every view through the protected constructor.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;
import com.makeramen.roundedimageview.RoundedImageView;

@SuppressWarnings("unchecked")
public abstract class ItemRecommendedProductSingleInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNewly;

  @NonNull
  public final RoundedImageView ivProductPic;

  @NonNull
  public final ImageView ivVideoSmall;

  @NonNull
  public final ItemDiscoverFollowingTopBinding viewTop;

  /**
   * The caller passes views already found in this layout, in parameter order; each final field is
   * set once.
   */
  protected ItemRecommendedProductSingleInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivNewly, RoundedImageView ivProductPic,
      ImageView ivVideoSmall, ItemDiscoverFollowingTopBinding viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNewly = ivNewly;
    this.ivProductPic = ivProductPic;
    this.ivVideoSmall = ivVideoSmall;
    this.viewTop = viewTop;
    // Registers viewTop as a contained binding, so its rebind requests go through this binding.
    setContainedBinding(this.viewTop);
  }

  @NonNull
  public static ItemRecommendedProductSingleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendedProductSingleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; with false, root (which may be null) only
    // provides layout parameters.
    return ViewDataBinding.<ItemRecommendedProductSingleInfoBinding>inflateInternal(inflater, R.layout.item_recommended_product_single_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecommendedProductSingleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendedProductSingleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root carries no container layout
    // parameters.
    return ViewDataBinding.<ItemRecommendedProductSingleInfoBinding>inflateInternal(inflater, R.layout.item_recommended_product_single_info, null, false, component);
  }

  public static ItemRecommendedProductSingleInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendedProductSingleInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding by this layout id on the given view, which must be this layout's root,
    // then casts it.
    return (ItemRecommendedProductSingleInfoBinding)bind(component, view, R.layout.item_recommended_product_single_info);
  }
}
