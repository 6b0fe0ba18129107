/*
 * Declares the data binding type for R.layout.item_discover_following_top, holding ten final view
 * references. These include tvTopTime, which the adapter layout's view binding lacks. The class is
 * abstract; ItemDiscoverFollowingTopBindingImpl supplies the views and the rebinding logic. Every
 * static factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout
 * id. The overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemDiscoverFollowingTopBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivTopIcon;

  @NonNull
  public final LinearLayout supplierInformationUpdateLayout;

  @NonNull
  public final ImageView tvFollow;

  @NonNull
  public final ImageView tvFollowing;

  @NonNull
  public final FontTextView tvSupplierInformationUpdate;

  @NonNull
  public final FontTextView tvTopName;

  @NonNull
  public final FontTextView tvTopTime;

  @NonNull
  public final FontTextView tvUpdateInfo;

  @NonNull
  public final ConstraintLayout viewSupplier;

  @NonNull
  public final ConstraintLayout viewTopLayout;

  /**
   * Subclasses pass the already resolved views in this parameter order. _localFieldCount tells
   * ViewDataBinding how many observable fields to track.
   */
  protected ItemDiscoverFollowingTopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView ivTopIcon, LinearLayout supplierInformationUpdateLayout,
      ImageView tvFollow, ImageView tvFollowing, FontTextView tvSupplierInformationUpdate,
      FontTextView tvTopName, FontTextView tvTopTime, FontTextView tvUpdateInfo,
      ConstraintLayout viewSupplier, ConstraintLayout viewTopLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTopIcon = ivTopIcon;
    this.supplierInformationUpdateLayout = supplierInformationUpdateLayout;
    this.tvFollow = tvFollow;
    this.tvFollowing = tvFollowing;
    this.tvSupplierInformationUpdate = tvSupplierInformationUpdate;
    this.tvTopName = tvTopName;
    this.tvTopTime = tvTopTime;
    this.tvUpdateInfo = tvUpdateInfo;
    this.viewSupplier = viewSupplier;
    this.viewTopLayout = viewTopLayout;
  }

  @NonNull
  public static ItemDiscoverFollowingTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and, when attachToRoot is true, is the parent the new view is
    // added to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscoverFollowingTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated because it takes the binding component explicitly; the non-deprecated overloads
    // route here with the default component.
    return ViewDataBinding.<ItemDiscoverFollowingTopBinding>inflateInternal(inflater, R.layout.item_discover_following_top, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDiscoverFollowingTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscoverFollowingTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned binding's root is detached.
    return ViewDataBinding.<ItemDiscoverFollowingTopBinding>inflateInternal(inflater, R.layout.item_discover_following_top, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating one. The view must come from
   * item_discover_following_top, whose layout id the overload below passes to the base bind.
   */
  public static ItemDiscoverFollowingTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiscoverFollowingTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding returned by the base bind to this type.
    return (ItemDiscoverFollowingTopBinding)bind(component, view, R.layout.item_discover_following_top);
  }
}
