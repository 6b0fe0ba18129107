/*
 * Declares the data-binding type for the empty recommended-items layout; it has no view or
 * variable fields, only factory methods. Each inflate and bind overload without a component
 * argument fills in DataBindingUtil.getDefaultComponent(). It then forwards to the deprecated
 * overload that takes a component, which calls the ViewDataBinding helpers with
 * R.layout.item_recommended_empty.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public abstract class ItemRecommendedEmptyBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass chooses
   * it.
   */
  protected ItemRecommendedEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRecommendedEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendedEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the plain view-binding classes here, attaching to root is left to inflateInternal.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_recommended_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecommendedEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendedEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is created detached and without parent layout
    // params.
    return ViewDataBinding.<ItemRecommendedEmptyBinding>inflateInternal(inflater, R.layout.item_recommended_empty, null, false, component);
  }

  @NonNull
  public static ItemRecommendedEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendedEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind resolves the binding for this layout and view, and the cast requires that
    // result to be of this type.
    return (ItemRecommendedEmptyBinding)bind(component, view, R.layout.item_recommended_empty);
  }
}
