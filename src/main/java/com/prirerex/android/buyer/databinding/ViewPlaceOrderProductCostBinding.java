/*
 * Wraps the product-cost section of the order screen and exposes its coupon row, tip icons, cost
 * labels and subtotal views as typed final fields. Callers get an instance from inflate, which
 * inflates R.layout.view_place_order_product_cost and hands the root to bind, or from bind on a
 * view that is already inflated. bind resolves every child by ID once, so later code reads fields
 * instead of repeating lookups. If any required view is absent, bind throws instead of returning a
 * partial binding. The instance holds only references to views that belong to the inflated
 * hierarchy.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class ViewPlaceOrderProductCostBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which is how the ViewBinding contract hands out the
   * layout's top-level view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout couponLayout;

  @NonNull
  public final ImageView imgProductCostTips;

  @NonNull
  public final ImageView imgProductCouponCostTips;

  @NonNull
  public final FontTextView tvCoupon;

  @NonNull
  public final FontTextView tvCouponValue;

  @NonNull
  public final FontTextView tvProductCost;

  @NonNull
  public final FontTextView tvProductCostValue;

  @NonNull
  public final FontTextView tvShippingCost;

  @NonNull
  public final FontTextView tvShippingCostTo;

  @NonNull
  public final FontTextView tvSubtotalLabel;

  @NonNull
  public final FontTextView tvSubtotalValue;

  /**
   * Private, so instances exist only after bind has found every view; by then each argument is
   * non-null.
   */
  private ViewPlaceOrderProductCostBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout couponLayout, @NonNull ImageView imgProductCostTips,
      @NonNull ImageView imgProductCouponCostTips, @NonNull FontTextView tvCoupon,
      @NonNull FontTextView tvCouponValue, @NonNull FontTextView tvProductCost,
      @NonNull FontTextView tvProductCostValue, @NonNull FontTextView tvShippingCost,
      @NonNull FontTextView tvShippingCostTo, @NonNull FontTextView tvSubtotalLabel,
      @NonNull FontTextView tvSubtotalValue) {
    this.rootView = rootView;
    this.couponLayout = couponLayout;
    this.imgProductCostTips = imgProductCostTips;
    this.imgProductCouponCostTips = imgProductCouponCostTips;
    this.tvCoupon = tvCoupon;
    this.tvCouponValue = tvCouponValue;
    this.tvProductCost = tvProductCost;
    this.tvProductCostValue = tvProductCostValue;
    this.tvShippingCost = tvShippingCost;
    this.tvShippingCostTo = tvShippingCostTo;
    this.tvSubtotalLabel = tvSubtotalLabel;
    this.tvSubtotalValue = tvSubtotalValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated detached and gets no container layout params; the caller
   * must add getRoot() to a container itself.
   */
  @NonNull
  public static ViewPlaceOrderProductCostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlaceOrderProductCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to that
    // parent without attaching. Attaching happens only through addView when asked, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_place_order_product_cost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlaceOrderProductCostBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that it still holds the failing ID when a break
    // lands at the throw.
    int id;
    missingId: {
      // Views are looked up in this fixed order, so when several are missing the exception names
      // the first in the sequence, e.g. couponLayout before imgProductCostTips.
      id = R.id.couponLayout;
      ConstraintLayout couponLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.imgProductCostTips;
      ImageView imgProductCostTips = ViewBindings.findChildViewById(rootView, id);
      if (imgProductCostTips == null) {
        break missingId;
      }

      id = R.id.imgProductCouponCostTips;
      ImageView imgProductCouponCostTips = ViewBindings.findChildViewById(rootView, id);
      if (imgProductCouponCostTips == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      FontTextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tvCouponValue;
      FontTextView tvCouponValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponValue == null) {
        break missingId;
      }

      id = R.id.tvProductCost;
      FontTextView tvProductCost = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCost == null) {
        break missingId;
      }

      id = R.id.tvProductCostValue;
      FontTextView tvProductCostValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCostValue == null) {
        break missingId;
      }

      id = R.id.tvShippingCost;
      FontTextView tvShippingCost = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingCost == null) {
        break missingId;
      }

      id = R.id.tvShippingCostTo;
      FontTextView tvShippingCostTo = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingCostTo == null) {
        break missingId;
      }

      id = R.id.tvSubtotalLabel;
      FontTextView tvSubtotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotalLabel == null) {
        break missingId;
      }

      id = R.id.tvSubtotalValue;
      FontTextView tvSubtotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotalValue == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, matching the layout's top-level element; any other
      // root type throws ClassCastException here.
      return new ViewPlaceOrderProductCostBinding((ConstraintLayout) rootView, couponLayout,
          imgProductCostTips, imgProductCouponCostTips, tvCoupon, tvCouponValue, tvProductCost,
          tvProductCostValue, tvShippingCost, tvShippingCostTo, tvSubtotalLabel, tvSubtotalValue);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name, so a missing tvSubtotalValue is reported by that entry's name rather than by an
    // integer.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
