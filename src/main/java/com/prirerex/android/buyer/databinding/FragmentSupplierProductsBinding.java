/*
 * Declares the typed view references of the fragment_supplier_products layout, a
 * SmartRefreshLayout and a RecyclerView, on top of the data binding base class. Every inflate and
 * bind overload ends in ViewDataBinding's inflateInternal or bind with this layout id. The
 * overloads without a component argument pass DataBindingUtil's default component. Because the
 * class is abstract, the object actually returned is a concrete subclass resolved by the data
 * binding library for this layout.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentSupplierProductsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView productRecyclerView;

  @NonNull
  public final SmartRefreshLayout productSmartRefreshLayout;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks. The view
   * arguments arrive already resolved by that subclass.
   */
  protected FragmentSupplierProductsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView productRecyclerView, SmartRefreshLayout productSmartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productRecyclerView = productRecyclerView;
    this.productSmartRefreshLayout = productSmartRefreshLayout;
  }

  @NonNull
  public static FragmentSupplierProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupplierProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take an explicit component, and the non-deprecated ones reach this
    // point with the default component.
    return ViewDataBinding.<FragmentSupplierProductsBinding>inflateInternal(inflater, R.layout.fragment_supplier_products, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSupplierProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupplierProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated detached.
    return ViewDataBinding.<FragmentSupplierProductsBinding>inflateInternal(inflater, R.layout.fragment_supplier_products, null, false, component);
  }

  public static FragmentSupplierProductsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSupplierProductsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_supplier_products.
    return (FragmentSupplierProductsBinding)bind(component, view, R.layout.fragment_supplier_products);
  }
}
