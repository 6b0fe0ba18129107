/*
 * Holds the two views of the view_supplier_home_show layout: an outer LinearLayout and a
 * RecyclerView. An instance is obtained by inflating the layout through inflate, or by wrapping an
 * existing view with bind. Calls without a component fill in DataBindingUtil's default one. The
 * full overloads pass R.layout.view_supplier_home_show to ViewDataBinding, which builds the
 * concrete binding and fills the fields through the constructor.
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
 * Abstract; the library instantiates a concrete subclass registered for this layout.
 */
public abstract class ViewSupplierHomeShowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout homeTradeShowLayout;

  @NonNull
  public final RecyclerView showRecyclerView;

  /**
   * Records the two views found in the inflated tree; the component, root and field count go to
   * ViewDataBinding.
   */
  protected ViewSupplierHomeShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout homeTradeShowLayout, RecyclerView showRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeTradeShowLayout = homeTradeShowLayout;
    this.showRecyclerView = showRecyclerView;
  }

  @NonNull
  public static ViewSupplierHomeShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new layout under root; a null root inflates without parent layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSupplierHomeShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSupplierHomeShowBinding>inflateInternal(inflater, R.layout.view_supplier_home_show, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSupplierHomeShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSupplierHomeShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached layout that the caller must place in a parent.
    return ViewDataBinding.<ViewSupplierHomeShowBinding>inflateInternal(inflater, R.layout.view_supplier_home_show, null, false, component);
  }

  public static ViewSupplierHomeShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSupplierHomeShowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because this layout id is bound to a subclass of this type.
    return (ViewSupplierHomeShowBinding)bind(component, view, R.layout.view_supplier_home_show);
  }
}
