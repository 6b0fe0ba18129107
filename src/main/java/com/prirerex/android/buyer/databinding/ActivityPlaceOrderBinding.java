/*
 * Typed handles on the activity_place_order layout: a scroll view and a linear layout, a custom
 * address view, nested bindings of four included sections (product info, product source, product
 * cost, supplier note), a bottom layout, a maximum-price tip and a place-order button. The
 * constructor stores these references once and never changes them. The static inflate and bind
 * methods pass R.layout.activity_place_order to ViewDataBinding, which creates the concrete
 * binding, and the overloads without a component supply DataBindingUtil's default.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;
import com.prirerex.android.kotlin.buyer.ui.order.PlaceOrderAddressView;

public abstract class ActivityPlaceOrderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomPlaceOrderLayout;

  @NonNull
  public final TextView btnPlaceOrder;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Nested binding of an included section, not a view; its views are reached through its own
   * fields.
   */
  @NonNull
  public final ViewPlaceOrderNoteSupplierBinding noteSupplier;

  /**
   * Custom view type from the app's order UI package; this class only keeps the reference.
   */
  @NonNull
  public final PlaceOrderAddressView placeOrderAddressView;

  @NonNull
  public final TextView placeOrderMaxPriceTips;

  @NonNull
  public final ViewPlaceOrderProductCostBinding productCost;

  @NonNull
  public final ViewPlaceOrderProductInfoBinding productInfo;

  @NonNull
  public final ViewPlaceOrderProductSourceBinding productSource;

  protected ActivityPlaceOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomPlaceOrderLayout, TextView btnPlaceOrder, LinearLayout linearLayout,
      NestedScrollView nestedScrollView, ViewPlaceOrderNoteSupplierBinding noteSupplier,
      PlaceOrderAddressView placeOrderAddressView, TextView placeOrderMaxPriceTips,
      ViewPlaceOrderProductCostBinding productCost, ViewPlaceOrderProductInfoBinding productInfo,
      ViewPlaceOrderProductSourceBinding productSource) {
    super(_bindingComponent, _root, _localFieldCount);
    // All four included bindings are stored before the data-binding ones are linked, so every
    // setContainedBinding call sees its field already set. Once linked, each child's rebind requests
    // go through this binding; the supplier note and product cost are plain view bindings.
    this.productSource=productSource;
    this.productInfo=productInfo;
    this.productCost=productCost;
    this.noteSupplier=noteSupplier;
    setContainedBinding(this.productInfo);
    setContainedBinding(this.productSource);
    this.bottomPlaceOrderLayout = bottomPlaceOrderLayout;
    this.btnPlaceOrder = btnPlaceOrder;
    this.linearLayout = linearLayout;
    this.nestedScrollView = nestedScrollView;
    this.placeOrderAddressView = placeOrderAddressView;
    this.placeOrderMaxPriceTips = placeOrderMaxPriceTips;
  }

  @NonNull
  public static ActivityPlaceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false a non-null root only supplies layout parameters; with true the
    // inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the layout id fixed.
    return ViewDataBinding.<ActivityPlaceOrderBinding>inflateInternal(inflater, R.layout.activity_place_order, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPlaceOrderBinding>inflateInternal(inflater, R.layout.activity_place_order, null, false, component);
  }

  public static ActivityPlaceOrderBinding bind(@NonNull View view) {
    // Binds an already inflated tree; the view should be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlaceOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind receives the layout id so it returns this layout's binding, and the
    // cast exposes the typed fields.
    return (ActivityPlaceOrderBinding)bind(component, view, R.layout.activity_place_order);
  }
}
