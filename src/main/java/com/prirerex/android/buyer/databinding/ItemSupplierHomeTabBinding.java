/*
 * Data-binding base for the item_supplier_home_tab layout, exposing its four views as public
 * fields. The inflate overloads funnel into ViewDataBinding.inflateInternal with this layout's ID,
 * and the bind overloads into ViewDataBinding.bind. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts.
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

public abstract class ItemSupplierHomeTabBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutHome;

  @NonNull
  public final ImageView layoutMainHomeIv;

  @NonNull
  public final FontTextView layoutMainHomeTv;

  @NonNull
  public final View layoutMainHomeView;

  /**
   * The class is abstract and this constructor protected, so only a subclass can create an
   * instance; the first three arguments go to ViewDataBinding unchanged before the view fields are
   * set.
   */
  protected ItemSupplierHomeTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutHome, ImageView layoutMainHomeIv, FontTextView layoutMainHomeTv,
      View layoutMainHomeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHome = layoutHome;
    this.layoutMainHomeIv = layoutMainHomeIv;
    this.layoutMainHomeTv = layoutMainHomeTv;
    this.layoutMainHomeView = layoutMainHomeView;
  }

  /**
   * Fills in the default binding component and delegates to the deprecated four-argument overload.
   */
  @NonNull
  public static ItemSupplierHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSupplierHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the generic helper's return type, so no cast is needed
    // here, unlike in bind.
    return ViewDataBinding.<ItemSupplierHomeTabBinding>inflateInternal(inflater, R.layout.item_supplier_home_tab, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static ItemSupplierHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSupplierHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSupplierHomeTabBinding>inflateInternal(inflater, R.layout.item_supplier_home_tab, null, false, component);
  }

  public static ItemSupplierHomeTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSupplierHomeTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The framework's bind returns ViewDataBinding, hence the cast; the layout ID tells it which
    // layout's binding to create.
    return (ItemSupplierHomeTabBinding)bind(component, view, R.layout.item_supplier_home_tab);
  }
}
