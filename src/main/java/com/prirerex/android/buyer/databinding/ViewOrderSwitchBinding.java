/*
 * Holds typed references to the order switch section, an ImageView, a ConstraintLayout and a title
 * text view, for use with the data binding library. Each inflate and bind overload ends in a
 * library call keyed by view_order_switch. The plain overloads use
 * DataBindingUtil.getDefaultComponent() as the binding component, and the deprecated ones take it
 * from the caller. Being abstract, the class is obtained only through these factories.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public abstract class ViewOrderSwitchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView orderImgSwitch;

  @NonNull
  public final ConstraintLayout orderSwitchLayout;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * The superclass receives the component, the root and the local field count first. The three
   * views are then stored in final fields, so each is set exactly once.
   */
  protected ViewOrderSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView orderImgSwitch, ConstraintLayout orderSwitchLayout, FontTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderImgSwitch = orderImgSwitch;
    this.orderSwitchLayout = orderSwitchLayout;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewOrderSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOrderSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, only when attachToRoot is true, becomes the parent of the
    // inflated view.
    return ViewDataBinding.<ViewOrderSwitchBinding>inflateInternal(inflater, R.layout.view_order_switch, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOrderSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOrderSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated detached and with no parent, so the caller must add getRoot() to a
    // container.
    return ViewDataBinding.<ViewOrderSwitchBinding>inflateInternal(inflater, R.layout.view_order_switch, null, false, component);
  }

  public static ViewOrderSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOrderSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the inherited result down to this type. The view must come from view_order_switch for
    // the cast to hold.
    return (ViewOrderSwitchBinding)bind(component, view, R.layout.view_order_switch);
  }
}
