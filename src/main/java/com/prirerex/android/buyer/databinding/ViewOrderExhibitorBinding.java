/*
 * Holds typed references to the exhibitor section of an order, a ConstraintLayout and a title text
 * view, for use with the data binding library. Every inflate and bind overload ends in a library
 * call keyed by the layout view_order_exhibitor. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), while the deprecated ones take the component from the
 * caller. The class is abstract, so callers get instances only from these factory methods.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public abstract class ViewOrderExhibitorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout orderExhibitor;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Passes the binding component, the root view and the count of observed local fields up to
   * ViewDataBinding, then stores the two child views handed in by the library.
   */
  protected ViewOrderExhibitorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout orderExhibitor, FontTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderExhibitor = orderExhibitor;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewOrderExhibitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOrderExhibitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates view_order_exhibitor under root, attaching it only when
    // attachToRoot is true, and returns the binding created for it.
    return ViewDataBinding.<ViewOrderExhibitorBinding>inflateInternal(inflater, R.layout.view_order_exhibitor, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOrderExhibitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOrderExhibitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is created detached and gets no layout
    // params from a parent. The caller must add getRoot() to a container.
    return ViewDataBinding.<ViewOrderExhibitorBinding>inflateInternal(inflater, R.layout.view_order_exhibitor, null, false, component);
  }

  public static ViewOrderExhibitorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOrderExhibitorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns a ViewDataBinding. It assumes the view
    // was inflated from view_order_exhibitor.
    return (ViewOrderExhibitorBinding)bind(component, view, R.layout.view_order_exhibitor);
  }
}
