/*
 * Gives typed access to the first trade-show registration step layout, whose only exposed view is
 * a RecyclerView. All the inflate and bind overloads target fragment_trade_show_register_one. They
 * differ only in parent, attachment and binding component. The constructor just stores the view a
 * subclass has found.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirerex.android.buyer.R;

public abstract class FragmentTradeShowRegisterOneBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView tsRegisterRlv;

  protected FragmentTradeShowRegisterOneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView tsRegisterRlv) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here and never reassigned. The subclass passes the view taken from its slot array.
    this.tsRegisterRlv = tsRegisterRlv;
  }

  @NonNull
  public static FragmentTradeShowRegisterOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Fills in the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTradeShowRegisterOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated root is added to root. With false, root is used only
    // for layout params.
    return ViewDataBinding.<FragmentTradeShowRegisterOneBinding>inflateInternal(inflater, R.layout.fragment_trade_show_register_one, root, attachToParent, component);
  }

  @NonNull
  public static FragmentTradeShowRegisterOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as above, but without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTradeShowRegisterOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the view is detached and has no parent layout params.
    return ViewDataBinding.<FragmentTradeShowRegisterOneBinding>inflateInternal(inflater, R.layout.fragment_trade_show_register_one, null, false, component);
  }

  public static FragmentTradeShowRegisterOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTradeShowRegisterOneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_trade_show_register_one.
    return (FragmentTradeShowRegisterOneBinding)bind(component, view, R.layout.fragment_trade_show_register_one);
  }
}
