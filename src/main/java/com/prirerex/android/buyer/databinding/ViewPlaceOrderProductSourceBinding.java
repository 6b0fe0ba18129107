/*
 * Data-binding wrapper for the order-source section: an abstract ViewDataBinding that exposes the
 * secure icon, the source detail container, and the source and terms text views as final fields.
 * Every static factory ends in ViewDataBinding's inflateInternal or bind, using
 * R.layout.view_place_order_product_source. Because the class is abstract, the object returned is
 * an instance of a subclass that ViewDataBinding chooses. Overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent(); the deprecated overloads differ only in letting
 * callers pass the component themselves.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public abstract class ViewPlaceOrderProductSourceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivOrderSecure;

  @NonNull
  public final LinearLayout llOrderSourceDetail;

  @NonNull
  public final FontTextView tvOrderSource;

  @NonNull
  public final FontTextView tvOrderTerms;

  /**
   * Protected, so only a subclass can build it. The first three arguments go straight to
   * ViewDataBinding, which tracks the component, the root and the count of observed local fields.
   */
  protected ViewPlaceOrderProductSourceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivOrderSecure, LinearLayout llOrderSourceDetail, FontTextView tvOrderSource,
      FontTextView tvOrderTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOrderSecure = ivOrderSecure;
    this.llOrderSourceDetail = llOrderSourceDetail;
    this.tvOrderSource = tvOrderSource;
    this.tvOrderTerms = tvOrderTerms;
  }

  @NonNull
  public static ViewPlaceOrderProductSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPlaceOrderProductSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPlaceOrderProductSourceBinding>inflateInternal(inflater, R.layout.view_place_order_product_source, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPlaceOrderProductSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPlaceOrderProductSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root with attachToRoot false, so the result is detached and callers must add
    // getRoot() to a container.
    return ViewDataBinding.<ViewPlaceOrderProductSourceBinding>inflateInternal(inflater, R.layout.view_place_order_product_source, null, false, component);
  }

  @NonNull
  public static ViewPlaceOrderProductSourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPlaceOrderProductSourceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind resolves the binding for this layout ID, and the cast
    // narrows its result to this type.
    return (ViewPlaceOrderProductSourceBinding)bind(component, view, R.layout.view_place_order_product_source);
  }
}
