/*
 * Binding base for the supplier feeds layout, built on the data binding library. It exposes the
 * layout's RecyclerView and SmartRefreshLayout as fields, and each static factory inflates or
 * binds that one layout through ViewDataBinding.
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

public abstract class FragmentSupplierFeedsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView supplierDetailsFeedsRlv;

  @NonNull
  public final SmartRefreshLayout supplierDetailsFeedsSRL;

  /**
   * Protected, so only subclasses construct it; the component, root and _localFieldCount go
   * straight to ViewDataBinding before the two views are stored.
   */
  protected FragmentSupplierFeedsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView supplierDetailsFeedsRlv, SmartRefreshLayout supplierDetailsFeedsSRL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.supplierDetailsFeedsRlv = supplierDetailsFeedsRlv;
    this.supplierDetailsFeedsSRL = supplierDetailsFeedsSRL;
  }

  @NonNull
  public static FragmentSupplierFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers without their own component take
    // the same path as the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupplierFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_supplier_feeds into root, attaching only when
    // attachToRoot is true, and returns the binding for it.
    return ViewDataBinding.<FragmentSupplierFeedsBinding>inflateInternal(inflater, R.layout.fragment_supplier_feeds, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSupplierFeedsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupplierFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSupplierFeedsBinding>inflateInternal(inflater, R.layout.fragment_supplier_feeds, null, false, component);
  }

  public static FragmentSupplierFeedsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSupplierFeedsBinding bind(@NonNull View view, @Nullable Object component) {
    // bind is given this layout's id, and the cast narrows the returned ViewDataBinding to this
    // type; view must be the root of this same layout.
    return (FragmentSupplierFeedsBinding)bind(component, view, R.layout.fragment_supplier_feeds);
  }
}
