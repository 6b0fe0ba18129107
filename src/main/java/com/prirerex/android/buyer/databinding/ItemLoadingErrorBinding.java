/*
 * Declares the data-binding class for item_loading_error, exposing its error FontTextView.
 * Inflation and binding are delegated to ViewDataBinding and DataBindingUtil, which create the
 * concrete instance for the layout. The overloads without a component argument pass the default
 * component currently set on DataBindingUtil.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public abstract class ItemLoadingErrorBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView tvError;

  /**
   * The first three arguments go unchanged to ViewDataBinding; only tvError is held by this class.
   */
  protected ItemLoadingErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull FontTextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvError = tvError;
  }

  @NonNull
  public static ItemLoadingErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ItemLoadingErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_loading_error and binds it in one step, honouring root and
    // attachToRoot as LayoutInflater does.
    return ViewDataBinding.<ItemLoadingErrorBinding>inflateInternal(inflater, R.layout.item_loading_error, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLoadingErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ItemLoadingErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLoadingErrorBinding>inflateInternal(inflater, R.layout.item_loading_error, null, false, component);
  }

  public static ItemLoadingErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static ItemLoadingErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns the base type, so the cast narrows it; the layout id
    // tells the library which binding to create for view.
    return (ItemLoadingErrorBinding)bind(component, view, R.layout.item_loading_error);
  }
}
