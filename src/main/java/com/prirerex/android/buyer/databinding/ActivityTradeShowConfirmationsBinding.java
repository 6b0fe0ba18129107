/*
 * Abstract holder for R.layout.activity_trade_show_confirmations. It exposes a RecyclerView and
 * the binding of an included common title. The constructor registers the title as a child binding,
 * so calls that act on child bindings also reach it. The static inflate and bind methods resolve
 * to that layout id, and the default component is used when none is passed.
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

public abstract class ActivityTradeShowConfirmationsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView tradeShowRlv;

  /**
   * Binding of the included title layout rather than a plain view, so it has its own views and
   * pending work.
   */
  @NonNull
  public final IncludeCommonTitleBinding tradeShowTitle;

  protected ActivityTradeShowConfirmationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView tradeShowRlv, IncludeCommonTitleBinding tradeShowTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tradeShowRlv = tradeShowRlv;
    this.tradeShowTitle = tradeShowTitle;
    // Registered right after assignment, so the child is linked before any rebind can run.
    setContainedBinding(this.tradeShowTitle);
  }

  @NonNull
  public static ActivityTradeShowConfirmationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTradeShowConfirmationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here, and the fixed layout id makes the returned type match.
    return ViewDataBinding.<ActivityTradeShowConfirmationsBinding>inflateInternal(inflater, R.layout.activity_trade_show_confirmations, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTradeShowConfirmationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTradeShowConfirmationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTradeShowConfirmationsBinding>inflateInternal(inflater, R.layout.activity_trade_show_confirmations, null, false, component);
  }

  public static ActivityTradeShowConfirmationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTradeShowConfirmationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the view to come from activity_trade_show_confirmations, since the result is cast to
    // this type.
    return (ActivityTradeShowConfirmationsBinding)bind(component, view, R.layout.activity_trade_show_confirmations);
  }
}
