/*
 * Declares the typed holder for the view_empty2 layout: a FontTextView and the root LinearLayout,
 * both set by a subclass constructor through ViewDataBinding. Each static factory either inflates
 * the layout or binds an existing view. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated ones, which do the work in
 * ViewDataBinding.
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

public abstract class ViewEmpty2Binding extends ViewDataBinding {
  @NonNull
  public final FontTextView tvEmpty;

  @NonNull
  public final LinearLayout viewEmpty;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the implementation passes
   * zero.
   */
  protected ViewEmpty2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView tvEmpty, LinearLayout viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEmpty = tvEmpty;
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static ViewEmpty2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEmpty2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_empty2 and returns the binding made for that layout;
    // attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<ViewEmpty2Binding>inflateInternal(inflater, R.layout.view_empty2, root, attachToRoot, component);
  }

  @NonNull
  public static ViewEmpty2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEmpty2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false, so the view stays detached and gets no parent-derived layout
    // params.
    return ViewDataBinding.<ViewEmpty2Binding>inflateInternal(inflater, R.layout.view_empty2, null, false, component);
  }

  public static ViewEmpty2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEmpty2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding to build; the cast holds only if view came from
    // view_empty2.
    return (ViewEmpty2Binding)bind(component, view, R.layout.view_empty2);
  }
}
