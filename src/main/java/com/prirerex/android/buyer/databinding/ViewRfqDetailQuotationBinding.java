/*
 * Gives typed access to view_product_detail_quotation's one exposed view, the RecyclerView
 * rfqGlColumn, plus factories that inflate the layout or bind an existing root of it. The
 * component-less factories forward with DataBindingUtil's default component to deprecated
 * overloads, which call into ViewDataBinding. The root view itself has no field here and is
 * reached through getRoot().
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

public abstract class ViewRfqDetailQuotationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rfqGlColumn;

  /**
   * Keeps the single RecyclerView handed up by the subclass; the adapter and layout manager are
   * left to callers.
   */
  protected ViewRfqDetailQuotationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rfqGlColumn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rfqGlColumn = rfqGlColumn;
  }

  /**
   * With attachToRoot false, root only lends layout params, and getRoot() must be added by the
   * caller.
   */
  @NonNull
  public static ViewRfqDetailQuotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRfqDetailQuotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_rfq_detail_quotation and returns its binding typed by
    // the type argument.
    return ViewDataBinding.<ViewRfqDetailQuotationBinding>inflateInternal(inflater, R.layout.view_rfq_detail_quotation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout params are not applied until the caller attaches
   * it.
   */
  @NonNull
  public static ViewRfqDetailQuotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRfqDetailQuotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewRfqDetailQuotationBinding>inflateInternal(inflater, R.layout.view_rfq_detail_quotation, null, false, component);
  }

  public static ViewRfqDetailQuotationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRfqDetailQuotationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding to build, and the cast narrows the result to this type.
    return (ViewRfqDetailQuotationBinding)bind(component, view, R.layout.view_rfq_detail_quotation);
  }
}
