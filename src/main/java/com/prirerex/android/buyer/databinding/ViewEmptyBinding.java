/*
 * Declares the typed holder for the view_empty layout, with a FontTextView and the root
 * LinearLayout that a subclass constructor supplies through ViewDataBinding. Static factories
 * inflate the layout or bind an existing view. The shorter overloads forward DataBindingUtil's
 * default component to the deprecated overloads, which call into ViewDataBinding.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public abstract class ViewEmptyBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView tvEmpty;

  @NonNull
  public final LinearLayout viewEmpty;

  /**
   * The implementation passes zero observable fields.
   */
  protected ViewEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView tvEmpty, LinearLayout viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEmpty = tvEmpty;
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_empty and returns its binding; attachToRoot decides
    // whether the view joins root.
    return ViewDataBinding.<ViewEmptyBinding>inflateInternal(inflater, R.layout.view_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false leave the view detached without parent-derived layout params.
    return ViewDataBinding.<ViewEmptyBinding>inflateInternal(inflater, R.layout.view_empty, null, false, component);
  }

  public static ViewEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding to build; the cast holds only for a view inflated from
    // view_empty.
    return (ViewEmptyBinding)bind(component, view, R.layout.view_empty);
  }
}
