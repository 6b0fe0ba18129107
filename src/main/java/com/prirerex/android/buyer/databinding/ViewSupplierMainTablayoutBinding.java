/*
 * Exposes the supplier tab strip from view_supplier_main_tablayout. It has a container
 * LinearLayout plus five nested bindings, one for each included item_supplier_home_tab layout.
 * Each tab field is its own ItemSupplierHomeTabBinding, so code can reach a tab's views through,
 * for example, itemSupplierHomeTab. ViewSupplierMainTablayoutBindingImpl fills these fields and
 * forwards invalidation, lifecycle owner and pending-binding checks to each nested binding. The
 * static inflate and bind methods behave as for any data binding: the short overloads add
 * DataBindingUtil's default component, and the full overloads let ViewDataBinding build the
 * concrete subclass for this layout id.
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

import com.prirerex.android.buyer.R;

public abstract class ViewSupplierMainTablayoutBinding extends ViewDataBinding {
  /**
   * Nested binding for an included tab layout, not a plain view. Its own views are reached through
   * its fields.
   */
  @NonNull
  public final ItemSupplierHomeTabBinding itemSupplierFeedsTab;

  @NonNull
  public final ItemSupplierHomeTabBinding itemSupplierHomeTab;

  /**
   * The outer LinearLayout that holds the five included tabs.
   */
  @NonNull
  public final LinearLayout itemSupplierHomeTabLayout;

  @NonNull
  public final ItemSupplierHomeTabBinding itemSupplierProductTab;

  @NonNull
  public final ItemSupplierHomeTabBinding itemSupplierProfileTab;

  @NonNull
  public final ItemSupplierHomeTabBinding itemSupplierTradeShowTab;

  /**
   * Parameter order is alphabetical, not the order of the tabs in the layout. The Impl passes
   * mapBindings slots 5, 1, 0, 2, 3, 4 into these positions, so changing this signature means
   * changing that mapping too.
   */
  protected ViewSupplierMainTablayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemSupplierHomeTabBinding itemSupplierFeedsTab,
      ItemSupplierHomeTabBinding itemSupplierHomeTab, LinearLayout itemSupplierHomeTabLayout,
      ItemSupplierHomeTabBinding itemSupplierProductTab,
      ItemSupplierHomeTabBinding itemSupplierProfileTab,
      ItemSupplierHomeTabBinding itemSupplierTradeShowTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSupplierFeedsTab = itemSupplierFeedsTab;
    this.itemSupplierHomeTab = itemSupplierHomeTab;
    this.itemSupplierHomeTabLayout = itemSupplierHomeTabLayout;
    this.itemSupplierProductTab = itemSupplierProductTab;
    this.itemSupplierProfileTab = itemSupplierProfileTab;
    this.itemSupplierTradeShowTab = itemSupplierTradeShowTab;
  }

  @NonNull
  public static ViewSupplierMainTablayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the strip together with all five included tab layouts. When attachToRoot is true,
    // the strip is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSupplierMainTablayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSupplierMainTablayoutBinding>inflateInternal(inflater, R.layout.view_supplier_main_tablayout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSupplierMainTablayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSupplierMainTablayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the caller adds getRoot() to a parent itself.
    return ViewDataBinding.<ViewSupplierMainTablayoutBinding>inflateInternal(inflater, R.layout.view_supplier_main_tablayout, null, false, component);
  }

  public static ViewSupplierMainTablayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSupplierMainTablayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library mapping this layout id to a ViewSupplierMainTablayoutBinding
    // subclass.
    return (ViewSupplierMainTablayoutBinding)bind(component, view, R.layout.view_supplier_main_tablayout);
  }
}
