/*
 * Gives typed access to the views of the view_supplier_home_latestproducts layout: two
 * LinearLayouts and one RecyclerView. Callers get an instance in one of two ways: call an inflate
 * method to create the layout, or call bind on a view that is already inflated. The overloads
 * without a component pass DataBindingUtil's default component to the overloads that take one.
 * Those hand the layout id to ViewDataBinding, which builds the concrete binding and fills the
 * final fields through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.prirerex.android.buyer.R;

/**
 * Abstract: the object returned at run time is a concrete subclass that the data binding library
 * picks for this layout id.
 */
public abstract class ViewSupplierHomeLatestproductsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout homeLatestLayout;

  @NonNull
  public final LinearLayout supplierLlToLatest;

  @NonNull
  public final RecyclerView supplierRvLast;

  /**
   * _localFieldCount goes straight to ViewDataBinding to set how many observable fields it tracks.
   * The three views arrive already looked up from the inflated tree.
   */
  protected ViewSupplierHomeLatestproductsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout homeLatestLayout, LinearLayout supplierLlToLatest,
      RecyclerView supplierRvLast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeLatestLayout = homeLatestLayout;
    this.supplierLlToLatest = supplierLlToLatest;
    this.supplierRvLast = supplierRvLast;
  }

  @NonNull
  public static ViewSupplierHomeLatestproductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root. With a null root, it is inflated
    // without parent layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSupplierHomeLatestproductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSupplierHomeLatestproductsBinding>inflateInternal(inflater, R.layout.view_supplier_home_latestproducts, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSupplierHomeLatestproductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSupplierHomeLatestproductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the returned root has no parent until the caller adds
    // it somewhere.
    return ViewDataBinding.<ViewSupplierHomeLatestproductsBinding>inflateInternal(inflater, R.layout.view_supplier_home_latestproducts, null, false, component);
  }

  public static ViewSupplierHomeLatestproductsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSupplierHomeLatestproductsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the library mapping R.layout.view_supplier_home_latestproducts to a
    // subclass of this type.
    return (ViewSupplierHomeLatestproductsBinding)bind(component, view, R.layout.view_supplier_home_latestproducts);
  }
}
