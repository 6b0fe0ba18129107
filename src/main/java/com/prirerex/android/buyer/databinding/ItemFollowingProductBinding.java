/*
 * Declares the view references of the following product item, a container, a rounded product image
 * and two further ImageViews, along with static inflate and bind entry points for
 * item_following_product. Every overload without a component passes
 * DataBindingUtil.getDefaultComponent() to a deprecated one, and those create the tree with
 * inflateInternal or wrap an existing one with the shared bind.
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

public abstract class ItemFollowingProductBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clFollowingProduct;

  @NonNull
  public final com.makeramen.roundedimageview.RoundedImageView ivProduct;

  @NonNull
  public final ImageView ivVideoBig;

  @NonNull
  public final ImageView ivVideoSmall;

  /**
   * The four views come already cast from the subclass and stay fixed in these final fields for
   * the binding's life.
   */
  protected ItemFollowingProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clFollowingProduct,
      com.makeramen.roundedimageview.RoundedImageView ivProduct, ImageView ivVideoBig,
      ImageView ivVideoSmall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFollowingProduct = clFollowingProduct;
    this.ivProduct = ivProduct;
    this.ivVideoBig = ivVideoBig;
    this.ivVideoSmall = ivVideoSmall;
  }

  /**
   * This overload requires a parent; with attachToRoot false the parent only supplies layout
   * parameters and the caller attaches the view.
   */
  @NonNull
  public static ItemFollowingProductBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFollowingProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFollowingProductBinding>inflateInternal(inflater, R.layout.item_following_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFollowingProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFollowingProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root is detached and its layout parameters from
    // the XML are not applied until the caller adds it.
    return ViewDataBinding.<ItemFollowingProductBinding>inflateInternal(inflater, R.layout.item_following_product, null, false, component);
  }

  public static ItemFollowingProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFollowingProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_following_product; the cast narrows the general
    // binding that bind returns.
    return (ItemFollowingProductBinding)bind(component, view, R.layout.item_following_product);
  }
}
