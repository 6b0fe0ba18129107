/*
 * Gives typed access to the supplier trade-show fragment layout: a RecyclerView, a
 * NestedScrollView and two nested bindings for included layouts. All the static inflate and bind
 * factories resolve to the same layout resource. They differ only in parent, attachment and
 * binding component. The protected constructor receives views a subclass has already located and
 * registers both included bindings as its children.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirerex.android.buyer.R;

public abstract class FragmentSupplierShowsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView attendedTradeShowRecyclerView;

  /**
   * This is a binding for an included layout, not a View. Its views are reached through it, and
   * its changes are tracked as a child of this binding.
   */
  @NonNull
  public final ViewSupplierEmptyBinding ivViewEmpty;

  @NonNull
  public final NestedScrollView supplierDetailTradeShowNSV;

  @NonNull
  public final ViewSupplierHomeShowBinding viewShow;

  protected FragmentSupplierShowsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView attendedTradeShowRecyclerView, ViewSupplierEmptyBinding ivViewEmpty,
      NestedScrollView supplierDetailTradeShowNSV, ViewSupplierHomeShowBinding viewShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attendedTradeShowRecyclerView = attendedTradeShowRecyclerView;
    this.ivViewEmpty = ivViewEmpty;
    // Registers the included binding as contained by this one, so its rebinds are driven from this
    // binding rather than scheduled alone. The same is done for viewShow below.
    setContainedBinding(this.ivViewEmpty);
    this.supplierDetailTradeShowNSV = supplierDetailTradeShowNSV;
    this.viewShow = viewShow;
    setContainedBinding(this.viewShow);
  }

  @NonNull
  public static FragmentSupplierShowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Delegates to the four-argument form with the default component, so both overloads inflate
    // the same layout.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupplierShowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated root is added to root. With false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentSupplierShowsBinding>inflateInternal(inflater, R.layout.fragment_supplier_shows, root, attachToParent, component);
  }

  @NonNull
  public static FragmentSupplierShowsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupplierShowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached and without parent layout
    // params.
    return ViewDataBinding.<FragmentSupplierShowsBinding>inflateInternal(inflater, R.layout.fragment_supplier_shows, null, false, component);
  }

  public static FragmentSupplierShowsBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSupplierShowsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_supplier_shows.
    return (FragmentSupplierShowsBinding)bind(component, view, R.layout.fragment_supplier_shows);
  }
}
