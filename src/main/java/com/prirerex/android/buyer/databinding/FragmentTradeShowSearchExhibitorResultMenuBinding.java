/*
 * Gives typed access to the exhibitor search result filter menu layout. Its views are a title, a
 * plain View named filterMenuStatusBar, two CommonFilterView sections, a CommonLineView, and reset
 * and submit TextViews. All the inflate and bind overloads target
 * fragment_trade_show_search_exhibitor_result_menu. They differ only in parent, attachment and
 * binding component. The constructor stores views a subclass has already located.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ktbaselib.view.CommonFilterView;
import com.example.ktbaselib.view.CommonLineView;
import com.prirerex.android.buyer.R;

public abstract class FragmentTradeShowSearchExhibitorResultMenuBinding extends ViewDataBinding {
  @NonNull
  public final CommonLineView filterCommonLineView;

  @NonNull
  public final CommonFilterView filterMenuBusinessType;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View filterMenuStatusBar;

  @NonNull
  public final CommonFilterView filterMenuSupplierLocation;

  @NonNull
  public final TextView filterMenuTvTitle;

  @NonNull
  public final TextView filterTvReset;

  @NonNull
  public final TextView filterTvSubmit;

  /**
   * The seven views arrive in this fixed order. Both CommonFilterView arguments sit in second and
   * fourth place, so passing them swapped would compile but cross the business type and supplier
   * location fields.
   */
  protected FragmentTradeShowSearchExhibitorResultMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonLineView filterCommonLineView,
      CommonFilterView filterMenuBusinessType, View filterMenuStatusBar,
      CommonFilterView filterMenuSupplierLocation, TextView filterMenuTvTitle,
      TextView filterTvReset, TextView filterTvSubmit) {
    // _localFieldCount tells the base class how many observed fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.filterCommonLineView = filterCommonLineView;
    this.filterMenuBusinessType = filterMenuBusinessType;
    this.filterMenuStatusBar = filterMenuStatusBar;
    this.filterMenuSupplierLocation = filterMenuSupplierLocation;
    this.filterMenuTvTitle = filterMenuTvTitle;
    this.filterTvReset = filterTvReset;
    this.filterTvSubmit = filterTvSubmit;
  }

  @NonNull
  public static FragmentTradeShowSearchExhibitorResultMenuBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTradeShowSearchExhibitorResultMenuBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent,
      @Nullable Object component) {
    // With attachToParent true the inflated root is added to root. With false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentTradeShowSearchExhibitorResultMenuBinding>inflateInternal(inflater, R.layout.fragment_trade_show_search_exhibitor_result_menu, root, attachToParent, component);
  }

  @NonNull
  public static FragmentTradeShowSearchExhibitorResultMenuBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTradeShowSearchExhibitorResultMenuBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the view detached and without parent layout params.
    return ViewDataBinding.<FragmentTradeShowSearchExhibitorResultMenuBinding>inflateInternal(inflater, R.layout.fragment_trade_show_search_exhibitor_result_menu, null, false, component);
  }

  public static FragmentTradeShowSearchExhibitorResultMenuBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTradeShowSearchExhibitorResultMenuBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this menu layout.
    return (FragmentTradeShowSearchExhibitorResultMenuBinding)bind(component, view, R.layout.fragment_trade_show_search_exhibitor_result_menu);
  }
}
