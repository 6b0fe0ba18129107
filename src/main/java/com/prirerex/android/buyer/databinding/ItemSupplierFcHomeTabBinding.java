/*
 * Exposes the three views of item_supplier_fc_home_tab: the root ConstraintLayout fcLayoutHome,
 * plus a TextView and a plain View. A concrete subclass finds these views and hands them to the
 * protected constructor, which stores each one once. The static factories either inflate the
 * layout, with or without a parent, or wrap a view already inflated from it. They use the default
 * DataBindingComponent unless the caller passes one.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public abstract class ItemSupplierFcHomeTabBinding extends ViewDataBinding {
  /**
   * Filled from slot 0 of the located views, so this is the layout's root view.
   */
  @NonNull
  public final ConstraintLayout fcLayoutHome;

  @NonNull
  public final TextView fcLayoutHomeTv;

  @NonNull
  public final View fcLayoutHomeView;

  /**
   * The two Views must stay in this order. Since TextView is also a View, passing the last two in
   * swapped order would not always fail to compile.
   */
  protected ItemSupplierFcHomeTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout fcLayoutHome, TextView fcLayoutHomeTv,
      View fcLayoutHomeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fcLayoutHome = fcLayoutHome;
    this.fcLayoutHomeTv = fcLayoutHomeTv;
    this.fcLayoutHomeView = fcLayoutHomeView;
  }

  @NonNull
  public static ItemSupplierFcHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSupplierFcHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSupplierFcHomeTabBinding>inflateInternal(inflater, R.layout.item_supplier_fc_home_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSupplierFcHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSupplierFcHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with no attach means the returned root has no parent layout params.
    return ViewDataBinding.<ItemSupplierFcHomeTabBinding>inflateInternal(inflater, R.layout.item_supplier_fc_home_tab, null, false, component);
  }

  public static ItemSupplierFcHomeTabBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSupplierFcHomeTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of item_supplier_fc_home_tab.
    return (ItemSupplierFcHomeTabBinding)bind(component, view, R.layout.item_supplier_fc_home_tab);
  }
}
