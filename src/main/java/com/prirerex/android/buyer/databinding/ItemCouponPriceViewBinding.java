/*
 * Binds the coupon price item, keeping three ImageViews and three FontTextViews (button, coupon
 * price and order price text) as final fields under a ConstraintLayout root. inflate creates
 * R.layout.item_coupon_price_view and hands the result to bind. bind looks each child up by id in
 * a fixed order and builds the object only when none is missing. Callers keep the returned
 * instance and reach the views through its fields instead of searching the hierarchy again.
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

public final class ItemCouponPriceViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView couponItemIvCenter;

  @NonNull
  public final ImageView couponItemIvLeft;

  @NonNull
  public final ImageView couponItemIvRight;

  @NonNull
  public final FontTextView couponItemTvBtn;

  @NonNull
  public final FontTextView couponItemTvCouponPrice;

  @NonNull
  public final FontTextView couponItemTvForOrderPrice;

  private ItemCouponPriceViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView couponItemIvCenter, @NonNull ImageView couponItemIvLeft,
      @NonNull ImageView couponItemIvRight, @NonNull FontTextView couponItemTvBtn,
      @NonNull FontTextView couponItemTvCouponPrice,
      @NonNull FontTextView couponItemTvForOrderPrice) {
    this.rootView = rootView;
    this.couponItemIvCenter = couponItemIvCenter;
    this.couponItemIvLeft = couponItemIvLeft;
    this.couponItemIvRight = couponItemIvRight;
    this.couponItemTvBtn = couponItemTvBtn;
    this.couponItemTvCouponPrice = couponItemTvCouponPrice;
    this.couponItemTvForOrderPrice = couponItemTvForOrderPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponPriceViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view: no parent is supplied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponPriceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards keeps the parent's layout params on
    // root. It also lets bind receive the inflated item root rather than the parent, which an
    // attached inflate would return.
    View root = inflater.inflate(R.layout.item_coupon_price_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponPriceViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still set
    // to the view that was not found.
    missingId: {
      id = R.id.couponItemIvCenter;
      ImageView couponItemIvCenter = ViewBindings.findChildViewById(rootView, id);
      if (couponItemIvCenter == null) {
        break missingId;
      }

      id = R.id.couponItemIvLeft;
      ImageView couponItemIvLeft = ViewBindings.findChildViewById(rootView, id);
      if (couponItemIvLeft == null) {
        break missingId;
      }

      id = R.id.couponItemIvRight;
      ImageView couponItemIvRight = ViewBindings.findChildViewById(rootView, id);
      if (couponItemIvRight == null) {
        break missingId;
      }

      id = R.id.couponItemTvBtn;
      FontTextView couponItemTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (couponItemTvBtn == null) {
        break missingId;
      }

      id = R.id.couponItemTvCouponPrice;
      FontTextView couponItemTvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (couponItemTvCouponPrice == null) {
        break missingId;
      }

      id = R.id.couponItemTvForOrderPrice;
      FontTextView couponItemTvForOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (couponItemTvForOrderPrice == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views, which is what lets every field
      // carry @NonNull.
      return new ItemCouponPriceViewBinding((ConstraintLayout) rootView, couponItemIvCenter,
          couponItemIvLeft, couponItemIvRight, couponItemTvBtn, couponItemTvCouponPrice,
          couponItemTvForOrderPrice);
    }
    // getResourceName turns the numeric id into a readable name such as
    // package:id/couponItemTvBtn. A layout lacking that view therefore reports which one in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
