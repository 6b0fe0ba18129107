/*
 * Declares the abstract data-binding handle for item_following_top, holding nine views: two
 * ConstraintLayouts, a RoundedImageView, a LinearLayout and five FontTextViews. A subclass such as
 * ItemFollowingTopBindingImpl supplies these views through the protected constructor. Callers
 * obtain instances through the static inflate and bind overloads. Those with no component argument
 * substitute DataBindingUtil.getDefaultComponent and delegate to the deprecated overloads, which
 * call into ViewDataBinding with R.layout.item_following_top.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemFollowingTopBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout boothAndTimeLayout;

  @NonNull
  public final RoundedImageView ivTopIcon;

  @NonNull
  public final ConstraintLayout supplierInfo;

  @NonNull
  public final LinearLayout supplierInformationUpdateLayout;

  @NonNull
  public final FontTextView tvSupplierInformationUpdate;

  @NonNull
  public final FontTextView tvTopBooth;

  @NonNull
  public final FontTextView tvTopName;

  @NonNull
  public final FontTextView tvTopTime;

  @NonNull
  public final FontTextView tvUpdateInfo;

  /**
   * Parameter order is what subclasses must follow; ItemFollowingTopBindingImpl passes entries of
   * its mapped bindings array here in exactly this order.
   */
  protected ItemFollowingTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout boothAndTimeLayout, RoundedImageView ivTopIcon,
      ConstraintLayout supplierInfo, LinearLayout supplierInformationUpdateLayout,
      FontTextView tvSupplierInformationUpdate, FontTextView tvTopBooth, FontTextView tvTopName,
      FontTextView tvTopTime, FontTextView tvUpdateInfo) {
    // ViewDataBinding receives the component, root view and observed-field count before the view
    // fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.boothAndTimeLayout = boothAndTimeLayout;
    this.ivTopIcon = ivTopIcon;
    this.supplierInfo = supplierInfo;
    this.supplierInformationUpdateLayout = supplierInformationUpdateLayout;
    this.tvSupplierInformationUpdate = tvSupplierInformationUpdate;
    this.tvTopBooth = tvTopBooth;
    this.tvTopName = tvTopName;
    this.tvTopTime = tvTopTime;
    this.tvUpdateInfo = tvUpdateInfo;
  }

  @NonNull
  public static ItemFollowingTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The public entry point for attached or parented inflation, with the default component filled
    // in.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFollowingTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.item_following_top and returns the binding cast to this type; attachment,
    // if requested, happens inside inflateInternal.
    return ViewDataBinding.<ItemFollowingTopBinding>inflateInternal(inflater, R.layout.item_following_top, parent, attachToParent, component);
  }

  @NonNull
  public static ItemFollowingTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFollowingTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToParent false.
    return ViewDataBinding.<ItemFollowingTopBinding>inflateInternal(inflater, R.layout.item_following_top, null, false, component);
  }

  public static ItemFollowingTopBinding bind(@NonNull View view) {
    // Binds an existing view tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFollowingTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_following_top; the layout id passed in selects the
    // binding ViewDataBinding returns.
    return (ItemFollowingTopBinding)bind(component, view, R.layout.item_following_top);
  }
}
