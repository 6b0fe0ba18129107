/*
 * Exposes the views of the product filter dialog layout as typed final fields, with static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in the data binding library: either inflateInternal with the layout resource, or
 * the base bind with the same resource. The library then supplies the concrete subclass, whose
 * constructor fills these fields. The short overloads only add the library's default binding
 * component, and the deprecated ones let a caller pass its own. Holders of the result read the
 * fields directly, and nothing here reassigns them.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ktbaselib.view.NewFunctionTipsView;
import com.example.ktbaselib.view.PriceEditView;
import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.prirerex.android.uilib.view.MyGridView;

/**
 * Kept abstract so that only the library's implementation can construct it, since that
 * implementation knows where each view sits in the inflated tree. Callers obtain instances only
 * through inflate or bind.
 */
public abstract class FragmentDialogProductFilterBinding extends ViewDataBinding {
  /**
   * Each field is assigned once in the constructor from a view found in the inflated layout, and
   * is final, so it keeps referring to that same view for the life of the binding.
   */
  @NonNull
  public final ConstraintLayout clCategoryId;

  @NonNull
  public final ConstraintLayout clLocation;

  @NonNull
  public final ConstraintLayout clVBT;

  @NonNull
  public final ConstraintLayout clVPC;

  @NonNull
  public final EditText filterEdtProductCountSearch;

  @NonNull
  public final MyGridView filterGvProductCategories;

  @NonNull
  public final MyGridView filterGvProductLocation;

  @NonNull
  public final MyGridView filterGvProductType;

  @NonNull
  public final MyGridView filterGvProductVPC;

  @NonNull
  public final ImageView filterIvProductCategories;

  @NonNull
  public final ImageView filterIvProductCountry;

  @NonNull
  public final ImageView filterIvProductType;

  @NonNull
  public final ImageView filterIvProductVPC;

  @NonNull
  public final FontTextView filterTvProductCategoriesDesc;

  @NonNull
  public final FontTextView filterTvProductCategoriesSelect;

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
  public final FontTextView filterTvProductVPCDesc;

  @NonNull
  public final FontTextView filterTvProductVPCSelect;

  @NonNull
  public final FontTextView filterTvReset;

  @NonNull
  public final FontTextView filterTvSubmit;

  @NonNull
  public final FontTextView priceUsd;

  @NonNull
  public final NewFunctionTipsView priceUsdNewTips;

  @NonNull
  public final RecyclerView rvProductFilter;

  /**
   * searchFilterPriceMax and searchFilterPriceMin are distinct PriceEditView objects of the same
   * type. Only the argument position in the constructor decides which view lands in which field.
   */
  @NonNull
  public final PriceEditView searchFilterPriceMax;

  @NonNull
  public final PriceEditView searchFilterPriceMin;

  @NonNull
  public final FontTextView tvPriceUsdErrorTips;

  /**
   * Receives every view already located in the inflated tree. _localFieldCount tells the base
   * class how many observable fields to track. Argument order must match parameter order exactly,
   * because many parameters share a type, and a swapped pair would still compile yet bind the
   * wrong view.
   */
  protected FragmentDialogProductFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCategoryId, ConstraintLayout clLocation, ConstraintLayout clVBT,
      ConstraintLayout clVPC, EditText filterEdtProductCountSearch,
      MyGridView filterGvProductCategories, MyGridView filterGvProductLocation,
      MyGridView filterGvProductType, MyGridView filterGvProductVPC,
      ImageView filterIvProductCategories, ImageView filterIvProductCountry,
      ImageView filterIvProductType, ImageView filterIvProductVPC,
      FontTextView filterTvProductCategoriesDesc, FontTextView filterTvProductCategoriesSelect,
      FontTextView filterTvProductCountryDesc, FontTextView filterTvProductCountrySelect,
      FontTextView filterTvProductTitle, FontTextView filterTvProductTypeDesc,
      FontTextView filterTvProductTypeSelect, FontTextView filterTvProductVPCDesc,
      FontTextView filterTvProductVPCSelect, FontTextView filterTvReset,
      FontTextView filterTvSubmit, FontTextView priceUsd, NewFunctionTipsView priceUsdNewTips,
      RecyclerView rvProductFilter, PriceEditView searchFilterPriceMax,
      PriceEditView searchFilterPriceMin, FontTextView tvPriceUsdErrorTips) {
    // Java requires the base constructor to run before any field is assigned, so the root and
    // component are registered first.
    super(_bindingComponent, _root, _localFieldCount);
    this.clCategoryId = clCategoryId;
    this.clLocation = clLocation;
    this.clVBT = clVBT;
    this.clVPC = clVPC;
    this.filterEdtProductCountSearch = filterEdtProductCountSearch;
    this.filterGvProductCategories = filterGvProductCategories;
    this.filterGvProductLocation = filterGvProductLocation;
    this.filterGvProductType = filterGvProductType;
    this.filterGvProductVPC = filterGvProductVPC;
    this.filterIvProductCategories = filterIvProductCategories;
    this.filterIvProductCountry = filterIvProductCountry;
    this.filterIvProductType = filterIvProductType;
    this.filterIvProductVPC = filterIvProductVPC;
    this.filterTvProductCategoriesDesc = filterTvProductCategoriesDesc;
    this.filterTvProductCategoriesSelect = filterTvProductCategoriesSelect;
    this.filterTvProductCountryDesc = filterTvProductCountryDesc;
    this.filterTvProductCountrySelect = filterTvProductCountrySelect;
    this.filterTvProductTitle = filterTvProductTitle;
    this.filterTvProductTypeDesc = filterTvProductTypeDesc;
    this.filterTvProductTypeSelect = filterTvProductTypeSelect;
    this.filterTvProductVPCDesc = filterTvProductVPCDesc;
    this.filterTvProductVPCSelect = filterTvProductVPCSelect;
    this.filterTvReset = filterTvReset;
    this.filterTvSubmit = filterTvSubmit;
    this.priceUsd = priceUsd;
    this.priceUsdNewTips = priceUsdNewTips;
    this.rvProductFilter = rvProductFilter;
    this.searchFilterPriceMax = searchFilterPriceMax;
    this.searchFilterPriceMin = searchFilterPriceMin;
    this.tvPriceUsdErrorTips = tvPriceUsdErrorTips;
  }

  /**
   * Inflates a detached copy of the layout with the default component. The caller must add the
   * returned root to a container itself.
   */
  @NonNull
  public static FragmentDialogProductFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogProductFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false leaves the root unattached, and the XML root's layout params
    // are not applied, since there is no parent to build them.
    return ViewDataBinding.<FragmentDialogProductFilterBinding>inflateInternal(inflater, R.layout.fragment_dialog_product_filter, null, false, component);
  }

  @NonNull
  public static FragmentDialogProductFilterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root; when attachToParent is true the root is also
    // added to parent before the binding returns.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogProductFilterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogProductFilterBinding>inflateInternal(inflater, R.layout.fragment_dialog_product_filter, parent, attachToParent, component);
  }

  public static FragmentDialogProductFilterBinding bind(@NonNull View view) {
    // Binds to a view that was inflated from this layout elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogProductFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library looks up the implementation for this layout id. The cast assumes the view really
    // came from fragment_dialog_product_filter.
    return (FragmentDialogProductFilterBinding)bind(component, view, R.layout.fragment_dialog_product_filter);
  }
}
