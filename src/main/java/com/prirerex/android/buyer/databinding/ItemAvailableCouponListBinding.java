/*
 * Binds an available-coupon list item, whose root is a ConstraintLayout, to six child views: left,
 * right and selected images, plus the amount, expiry and order-price texts. inflate builds the
 * tree from R.layout.item_available_coupon_list and hands the root to bind. bind finds the six
 * children by id in declaration order. The first child that is absent stops the process with a
 * NullPointerException naming its id, so a returned binding always has all six fields non-null.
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

public final class ItemAvailableCouponListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemAvailableCouponIvLeft;

  @NonNull
  public final ImageView itemAvailableCouponIvRight;

  @NonNull
  public final ImageView itemAvailableCouponIvSelected;

  @NonNull
  public final FontTextView itemAvailableCouponTvAmount;

  @NonNull
  public final FontTextView itemAvailableCouponTvExpires;

  @NonNull
  public final FontTextView itemAvailableCouponTvForOrderPrice;

  private ItemAvailableCouponListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemAvailableCouponIvLeft, @NonNull ImageView itemAvailableCouponIvRight,
      @NonNull ImageView itemAvailableCouponIvSelected,
      @NonNull FontTextView itemAvailableCouponTvAmount,
      @NonNull FontTextView itemAvailableCouponTvExpires,
      @NonNull FontTextView itemAvailableCouponTvForOrderPrice) {
    this.rootView = rootView;
    this.itemAvailableCouponIvLeft = itemAvailableCouponIvLeft;
    this.itemAvailableCouponIvRight = itemAvailableCouponIvRight;
    this.itemAvailableCouponIvSelected = itemAvailableCouponIvSelected;
    this.itemAvailableCouponTvAmount = itemAvailableCouponTvAmount;
    this.itemAvailableCouponTvExpires = itemAvailableCouponTvExpires;
    this.itemAvailableCouponTvForOrderPrice = itemAvailableCouponTvForOrderPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvailableCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvailableCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the coupon item root, not the parent, comes back for
    // binding; attaching is done separately only when attachToParent is true, which then requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_available_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvailableCouponListBinding bind(@NonNull View rootView) {
    // Records the id of each lookup so a missing view can be reported by name.
    int id;
    // Each of the six steps stores its id and then searches under rootView. A break leaves id at
    // the first failing step; for example, if the expiry and order-price texts are both missing,
    // the message names itemAvailableCouponTvExpires only.
    missingId: {
      id = R.id.itemAvailableCouponIvLeft;
      ImageView itemAvailableCouponIvLeft = ViewBindings.findChildViewById(rootView, id);
      if (itemAvailableCouponIvLeft == null) {
        break missingId;
      }

      id = R.id.itemAvailableCouponIvRight;
      ImageView itemAvailableCouponIvRight = ViewBindings.findChildViewById(rootView, id);
      if (itemAvailableCouponIvRight == null) {
        break missingId;
      }

      id = R.id.itemAvailableCouponIvSelected;
      ImageView itemAvailableCouponIvSelected = ViewBindings.findChildViewById(rootView, id);
      if (itemAvailableCouponIvSelected == null) {
        break missingId;
      }

      id = R.id.itemAvailableCouponTvAmount;
      FontTextView itemAvailableCouponTvAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemAvailableCouponTvAmount == null) {
        break missingId;
      }

      id = R.id.itemAvailableCouponTvExpires;
      FontTextView itemAvailableCouponTvExpires = ViewBindings.findChildViewById(rootView, id);
      if (itemAvailableCouponTvExpires == null) {
        break missingId;
      }

      // This is the last of the six lookups; passing it means every child exists and construction
      // can proceed.
      id = R.id.itemAvailableCouponTvForOrderPrice;
      FontTextView itemAvailableCouponTvForOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemAvailableCouponTvForOrderPrice == null) {
        break missingId;
      }

      // The ConstraintLayout cast is the last check and throws ClassCastException for any other
      // root type. The constructor arguments follow the same order as the lookups.
      return new ItemAvailableCouponListBinding((ConstraintLayout) rootView,
          itemAvailableCouponIvLeft, itemAvailableCouponIvRight, itemAvailableCouponIvSelected,
          itemAvailableCouponTvAmount, itemAvailableCouponTvExpires,
          itemAvailableCouponTvForOrderPrice);
    }
    // The numeric id left by the break is turned into its resource name so the message identifies
    // which coupon child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
