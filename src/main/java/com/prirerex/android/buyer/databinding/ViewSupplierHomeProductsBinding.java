/*
 * Wraps the view_supplier_home_products layout so code can reach its container LinearLayout, its
 * product RecyclerView and the FontTextView link to more products without lookups by id. Instances
 * come from the static inflate methods, which create the layout, or from bind, which wraps a view
 * inflated elsewhere. Each short overload supplies DataBindingUtil's default component and
 * delegates to the overload that names one. That overload passes the layout id to ViewDataBinding,
 * so the library builds the concrete subclass and fills the fields.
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

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

/**
 * No instance of this abstract type is built directly; the library returns a concrete subclass
 * registered for this layout.
 */
public abstract class ViewSupplierHomeProductsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout homeRecommendedProductsLayout;

  @NonNull
  public final RecyclerView productRecyclerView;

  @NonNull
  public final FontTextView viewToMoreProduct;

  /**
   * Stores the views found by the library; the superclass keeps the component and root and uses
   * _localFieldCount for field observation.
   */
  protected ViewSupplierHomeProductsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout homeRecommendedProductsLayout,
      RecyclerView productRecyclerView, FontTextView viewToMoreProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeRecommendedProductsLayout = homeRecommendedProductsLayout;
    this.productRecyclerView = productRecyclerView;
    this.viewToMoreProduct = viewToMoreProduct;
  }

  @NonNull
  public static ViewSupplierHomeProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated layout to root right away. Otherwise root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSupplierHomeProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSupplierHomeProductsBinding>inflateInternal(inflater, R.layout.view_supplier_home_products, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSupplierHomeProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSupplierHomeProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach: the caller must add getRoot() to a hierarchy before it shows.
    return ViewDataBinding.<ViewSupplierHomeProductsBinding>inflateInternal(inflater, R.layout.view_supplier_home_products, null, false, component);
  }

  public static ViewSupplierHomeProductsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSupplierHomeProductsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The downcast is sound only because this layout id maps to a subclass of
    // ViewSupplierHomeProductsBinding.
    return (ViewSupplierHomeProductsBinding)bind(component, view, R.layout.view_supplier_home_products);
  }
}
