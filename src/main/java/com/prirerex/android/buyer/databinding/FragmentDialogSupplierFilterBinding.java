/*
 * Declares the typed holder for the supplier filter dialog layout: thirteen final view fields,
 * each set once by the constructor, plus static factories that either inflate the layout or bind
 * an already inflated view. Each inflate or bind overload without a component argument forwards to
 * its deprecated twin, passing DataBindingUtil.getDefaultComponent(). So both routes reach
 * ViewDataBinding's inflateInternal or bind with the same fragment_dialog_supplier_filter
 * resource. The class is abstract, and a subclass supplies the views to its constructor.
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
import com.prirerex.android.uilib.view.MyGridView;

@SuppressWarnings("unchecked")
public abstract class FragmentDialogSupplierFilterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSLS;

  @NonNull
  public final ConstraintLayout clVBT;

  @NonNull
  public final MyGridView filterGvProductLocation;

  @NonNull
  public final MyGridView filterGvProductType;

  @NonNull
  public final ImageView filterIvProductLocation;

  @NonNull
  public final ImageView filterIvProductType;

  @NonNull
  public final FontTextView filterTvProductCountryDesc;

  @NonNull
  public final FontTextView filterTvProductCountrySelect;

  @NonNull
  public final FontTextView filterTvProductTitle;

  @NonNull
  public final FontTextView filterTvProductTypeDesc;

  @NonNull
  public final FontTextView filterTvProductTypeSelect;

  @NonNull
  public final FontTextView filterTvReset;

  @NonNull
  public final FontTextView filterTvSubmit;

  /**
   * Receives the views in the order a subclass pulls them from its bindings array;
   * _localFieldCount goes straight to ViewDataBinding and tells it how many observable fields the
   * binding watches, which the shown subclass sets to 0.
   */
  protected FragmentDialogSupplierFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clSLS, ConstraintLayout clVBT,
      MyGridView filterGvProductLocation, MyGridView filterGvProductType,
      ImageView filterIvProductLocation, ImageView filterIvProductType,
      FontTextView filterTvProductCountryDesc, FontTextView filterTvProductCountrySelect,
      FontTextView filterTvProductTitle, FontTextView filterTvProductTypeDesc,
      FontTextView filterTvProductTypeSelect, FontTextView filterTvReset,
      FontTextView filterTvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSLS = clSLS;
    this.clVBT = clVBT;
    this.filterGvProductLocation = filterGvProductLocation;
    this.filterGvProductType = filterGvProductType;
    this.filterIvProductLocation = filterIvProductLocation;
    this.filterIvProductType = filterIvProductType;
    this.filterTvProductCountryDesc = filterTvProductCountryDesc;
    this.filterTvProductCountrySelect = filterTvProductCountrySelect;
    this.filterTvProductTitle = filterTvProductTitle;
    this.filterTvProductTypeDesc = filterTvProductTypeDesc;
    this.filterTvProductTypeSelect = filterTvProductTypeSelect;
    this.filterTvReset = filterTvReset;
    this.filterTvSubmit = filterTvSubmit;
  }

  /**
   * Same as the four-argument overload with the default binding component. root also lends layout
   * params to the inflated root view, even when attachToRoot is false.
   */
  @NonNull
  public static FragmentDialogSupplierFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogSupplierFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates and binds, so the returned object already has every view field
    // assigned.
    return ViewDataBinding.<FragmentDialogSupplierFilterBinding>inflateInternal(inflater, R.layout.fragment_dialog_supplier_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogSupplierFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form that forwards to the two-argument overload, which inflates with a null root
    // and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogSupplierFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root the inflated tree gets no parent layout params, and the caller must add it
    // to a container itself.
    return ViewDataBinding.<FragmentDialogSupplierFilterBinding>inflateInternal(inflater, R.layout.fragment_dialog_supplier_filter, null, false, component);
  }

  /**
   * Wraps an existing view tree built from this same layout, using the default component.
   */
  public static FragmentDialogSupplierFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogSupplierFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from fragment_dialog_supplier_filter; a binding of any other
    // type throws ClassCastException here.
    return (FragmentDialogSupplierFilterBinding)bind(component, view, R.layout.fragment_dialog_supplier_filter);
  }
}
