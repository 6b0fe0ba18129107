/*
 * Wraps the view tree of the item_banner_coupon_list layout so callers reach its seven named child
 * views through typed final fields instead of repeated lookups. Each inflate overload ends in
 * bind, which looks up every required child by id and either returns a complete holder or throws a
 * NullPointerException naming the first id it cannot find. An instance only keeps view references;
 * it owns no other state and needs no call order after it is built.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class ItemBannerCouponListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCouponState;

  @NonNull
  public final ConstraintLayout itemContent;

  @NonNull
  public final LinearLayout leftView;

  @NonNull
  public final LinearLayout rightView;

  @NonNull
  public final FontTextView tvCouponPrice;

  @NonNull
  public final FontTextView tvCouponPriceOff;

  @NonNull
  public final FontTextView tvCouponPriceOver;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found.
   */
  private ItemBannerCouponListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCouponState, @NonNull ConstraintLayout itemContent,
      @NonNull LinearLayout leftView, @NonNull LinearLayout rightView,
      @NonNull FontTextView tvCouponPrice, @NonNull FontTextView tvCouponPriceOff,
      @NonNull FontTextView tvCouponPriceOver) {
    this.rootView = rootView;
    this.imgCouponState = imgCouponState;
    this.itemContent = itemContent;
    this.leftView = leftView;
    this.rightView = rightView;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCouponPriceOff = tvCouponPriceOff;
    this.tvCouponPriceOver = tvCouponPriceOver;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the parent supply layout params for the
    // root, but makes inflate return the layout's own root rather than parent, which is the view
    // bind needs. Any attaching is then done by hand, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_banner_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerCouponListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding the view that was
    // absent; lookups stop at the first miss in this fixed order.
    missingId: {
      id = R.id.imgCouponState;
      ImageView imgCouponState = ViewBindings.findChildViewById(rootView, id);
      if (imgCouponState == null) {
        break missingId;
      }

      id = R.id.itemContent;
      ConstraintLayout itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.leftView;
      LinearLayout leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.rightView;
      LinearLayout rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      id = R.id.tvCouponPrice;
      FontTextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tvCouponPriceOff;
      FontTextView tvCouponPriceOff = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPriceOff == null) {
        break missingId;
      }

      id = R.id.tvCouponPriceOver;
      FontTextView tvCouponPriceOver = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPriceOver == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ItemBannerCouponListBinding((ConstraintLayout) rootView, imgCouponState,
          itemContent, leftView, rightView, tvCouponPrice, tvCouponPriceOff, tvCouponPriceOver);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
