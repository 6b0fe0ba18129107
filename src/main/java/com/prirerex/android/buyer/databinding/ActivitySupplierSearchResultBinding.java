/*
 * Declares the typed view holder for activity_supplier_search_result. It holds an ImageView, a
 * RecyclerView, a SmartRefreshLayout, a LinearLayout and two included bindings, all set by a
 * subclass constructor. The static inflate overloads fill in the default component and call
 * inflateInternal with R.layout.activity_supplier_search_result, and bind wraps an existing root.
 * Both included bindings are registered as contained right after they are stored.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirerex.android.buyer.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySupplierSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCategoriesBg;

  @NonNull
  public final RecyclerView searchResultRlv;

  @NonNull
  public final SmartRefreshLayout searchResultSrl;

  @NonNull
  public final IncludeCommonTitleBinding supplierSearchTitle;

  @Nullable
  public final ViewFilterBinding viewFilter;

  @NonNull
  public final LinearLayout viewFilterLayout;

  protected ActivitySupplierSearchResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCategoriesBg, RecyclerView searchResultRlv,
      SmartRefreshLayout searchResultSrl, IncludeCommonTitleBinding supplierSearchTitle,
      ViewFilterBinding viewFilter, LinearLayout viewFilterLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCategoriesBg = ivCategoriesBg;
    this.searchResultRlv = searchResultRlv;
    this.searchResultSrl = searchResultSrl;
    this.supplierSearchTitle = supplierSearchTitle;
    // Each included binding is registered as contained as soon as it is stored, linking it to this
    // parent.
    setContainedBinding(this.supplierSearchTitle);
    this.viewFilter = viewFilter;
    setContainedBinding(this.viewFilter);
    this.viewFilterLayout = viewFilterLayout;
  }

  @NonNull
  public static ActivitySupplierSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must place the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySupplierSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySupplierSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal producing the binding mapped to this layout id.
    return (ActivitySupplierSearchResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_supplier_search_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySupplierSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySupplierSearchResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_supplier_search_result, null, false, component);
  }

  public static ActivitySupplierSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySupplierSearchResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of a tree inflated from activity_supplier_search_result.
    return (ActivitySupplierSearchResultBinding) bind(component, view, R.layout.activity_supplier_search_result);
  }
}
