/*
 * Exposes the views of the item_recommended_product_second_info layout as final fields, together
 * with the binding of its included top section, so callers reach them without searching the view
 * tree. The static inflate overloads build the tree through ViewDataBinding.inflateInternal, and
 * the bind overloads wrap a root that is already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Only a subclass fills the fields, by calling the
 * protected constructor with the views it has located.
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
public abstract class ItemRecommendedProductSecondInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNewly;

  @NonNull
  public final RoundedImageView ivPicSecond1;

  @NonNull
  public final RoundedImageView ivPicSecond2;

  @NonNull
  public final ImageView ivVideoSmall;

  @NonNull
  public final ImageView ivVideoSmall2;

  @NonNull
  public final ItemDiscoverFollowingTopBinding viewTop;

  /**
   * Each field is assigned exactly once here, so the caller must already have found every view in
   * this layout; the fields are final and marked non-null.
   */
  protected ItemRecommendedProductSecondInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivNewly, RoundedImageView ivPicSecond1,
      RoundedImageView ivPicSecond2, ImageView ivVideoSmall, ImageView ivVideoSmall2,
      ItemDiscoverFollowingTopBinding viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNewly = ivNewly;
    this.ivPicSecond1 = ivPicSecond1;
    this.ivPicSecond2 = ivPicSecond2;
    this.ivVideoSmall = ivVideoSmall;
    this.ivVideoSmall2 = ivVideoSmall2;
    this.viewTop = viewTop;
    // Makes this binding the container of viewTop, so a rebind the included binding asks for is
    // routed through this one rather than scheduled on its own.
    setContainedBinding(this.viewTop);
  }

  @NonNull
  public static ItemRecommendedProductSecondInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendedProductSecondInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root (if given) only
    // supplies layout parameters for the new root view.
    return ViewDataBinding.<ItemRecommendedProductSecondInfoBinding>inflateInternal(inflater, R.layout.item_recommended_product_second_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecommendedProductSecondInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendedProductSecondInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is neither attached nor given layout parameters
    // from a container.
    return ViewDataBinding.<ItemRecommendedProductSecondInfoBinding>inflateInternal(inflater, R.layout.item_recommended_product_second_info, null, false, component);
  }

  public static ItemRecommendedProductSecondInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendedProductSecondInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root of this layout, because the lookup uses this layout id;
    // the result is then cast to this type.
    return (ItemRecommendedProductSecondInfoBinding)bind(component, view, R.layout.item_recommended_product_second_info);
  }
}
