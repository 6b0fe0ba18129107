/*
 * Declares typed references to the supplier search-result screen's views and its included
 * no-result binding, plus the static ways to inflate or bind that layout. The protected
 * constructor stores each reference and registers the included binding as a child, so a concrete
 * subclass only has to supply the views. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_search_supplier_result. The bind
 * overloads fetch the binding for an existing view of that layout. Overloads without a component
 * argument use DataBindingUtil's default component.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.prirerex.android.buyer.R;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySearchSupplierResultBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout filterMenuLayout;

  @NonNull
  public final TabItem productTabProducts;

  @NonNull
  public final TabItem productTabSuppliers;

  @NonNull
  public final ConstraintLayout searchClFilter;

  @NonNull
  public final TextView searchEdtProduct;

  @NonNull
  public final FrameLayout searchFlContent;

  @NonNull
  public final ImageView searchIvBack;

  @NonNull
  public final ImageView searchIvProductChat;

  @NonNull
  public final ImageView searchIvProductDel;

  @NonNull
  public final ConstraintLayout searchLlBar;

  @NonNull
  public final FrameLayout searchLlContent;

  /**
   * This is an included layout's binding rather than a view; its own views are reached through its
   * fields.
   */
  @NonNull
  public final ViewSearchNoResultBinding searchNoResultLayout;

  @NonNull
  public final RelativeLayout searchRlTop;

  @NonNull
  public final RecyclerView searchRvResult;

  @NonNull
  public final SmartRefreshLayout searchSrl;

  @NonNull
  public final TextView searchTvCount;

  @NonNull
  public final TextView searchTvCountDesc;

  @NonNull
  public final TextView searchTvFilter;

  @NonNull
  public final TextView searchTvMessageCount;

  @NonNull
  public final TextView searchTvNoFilterResult;

  @NonNull
  public final TabLayout searchTyTitle;

  /**
   * The parameters follow alphabetical field-name order, and a subclass must pass its views in
   * exactly this order. Several parameters share a type (TextView, ImageView, FrameLayout,
   * ConstraintLayout), so a swapped pair would still compile but store the wrong views.
   */
  protected ActivitySearchSupplierResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DrawerLayout drawerLayout, FrameLayout filterMenuLayout,
      TabItem productTabProducts, TabItem productTabSuppliers, ConstraintLayout searchClFilter,
      TextView searchEdtProduct, FrameLayout searchFlContent, ImageView searchIvBack,
      ImageView searchIvProductChat, ImageView searchIvProductDel, ConstraintLayout searchLlBar,
      FrameLayout searchLlContent, ViewSearchNoResultBinding searchNoResultLayout,
      RelativeLayout searchRlTop, RecyclerView searchRvResult, SmartRefreshLayout searchSrl,
      TextView searchTvCount, TextView searchTvCountDesc, TextView searchTvFilter,
      TextView searchTvMessageCount, TextView searchTvNoFilterResult, TabLayout searchTyTitle) {
    // _localFieldCount sets how many observed fields the base class allocates; the included
    // binding is one of them.
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.filterMenuLayout = filterMenuLayout;
    this.productTabProducts = productTabProducts;
    this.productTabSuppliers = productTabSuppliers;
    this.searchClFilter = searchClFilter;
    this.searchEdtProduct = searchEdtProduct;
    this.searchFlContent = searchFlContent;
    this.searchIvBack = searchIvBack;
    this.searchIvProductChat = searchIvProductChat;
    this.searchIvProductDel = searchIvProductDel;
    this.searchLlBar = searchLlBar;
    this.searchLlContent = searchLlContent;
    this.searchNoResultLayout = searchNoResultLayout;
    // Registered right after assignment so the base class treats the no-result binding as part of
    // this one.
    setContainedBinding(this.searchNoResultLayout);
    this.searchRlTop = searchRlTop;
    this.searchRvResult = searchRvResult;
    this.searchSrl = searchSrl;
    this.searchTvCount = searchTvCount;
    this.searchTvCountDesc = searchTvCountDesc;
    this.searchTvFilter = searchTvFilter;
    this.searchTvMessageCount = searchTvMessageCount;
    this.searchTvNoFilterResult = searchTvNoFilterResult;
    this.searchTyTitle = searchTyTitle;
  }

  @NonNull
  public static ActivitySearchSupplierResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller's parent and attach flag are passed through with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchSupplierResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the supplier result layout and returns its binding cast to this
    // type.
    return ViewDataBinding.<ActivitySearchSupplierResultBinding>inflateInternal(inflater, R.layout.activity_search_supplier_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchSupplierResultBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the parentless form, delegating with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchSupplierResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the returned root view is not attached anywhere.
    return ViewDataBinding.<ActivitySearchSupplierResultBinding>inflateInternal(inflater, R.layout.activity_search_supplier_result, null, false, component);
  }

  public static ActivitySearchSupplierResultBinding bind(@NonNull View view) {
    // Uses the default component to fetch the binding for a view already inflated from this
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchSupplierResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from activity_search_supplier_result, since the
    // lookup is keyed by that layout id.
    return (ActivitySearchSupplierResultBinding)bind(component, view, R.layout.activity_search_supplier_result);
  }
}
