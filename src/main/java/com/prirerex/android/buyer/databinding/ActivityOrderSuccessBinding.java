/*
 * Ties the order success layout, whose root is a NestedScrollView, to typed references for two
 * button-like text views, an image, an order number text view and a tip text view. inflate builds
 * the layout and passes its root to bind. bind looks the five views up by id in a fixed order and,
 * if one is absent, throws naming the first missing id.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class ActivityOrderSuccessBinding implements ViewBinding {
  /**
   * Cast from the bound view in bind; a root of another type throws ClassCastException once all
   * lookups have passed.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FontTextView btnBackToOrder;

  @NonNull
  public final FontTextView btnContactSupplier;

  @NonNull
  public final ImageView imgSrc;

  @NonNull
  public final FontTextView tvOrderNo;

  @NonNull
  public final FontTextView tvTips;

  private ActivityOrderSuccessBinding(@NonNull NestedScrollView rootView,
      @NonNull FontTextView btnBackToOrder, @NonNull FontTextView btnContactSupplier,
      @NonNull ImageView imgSrc, @NonNull FontTextView tvOrderNo, @NonNull FontTextView tvTips) {
    this.rootView = rootView;
    this.btnBackToOrder = btnBackToOrder;
    this.btnContactSupplier = btnContactSupplier;
    this.imgSrc = imgSrc;
    this.tvOrderNo = tvOrderNo;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView below does the attaching rather than the inflater, and it needs a non-null
    // parent when attaching is requested.
    View root = inflater.inflate(R.layout.activity_order_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // btnBackToOrder is checked first, so its absence is reported even if later views are
      // missing too.
      id = R.id.btnBackToOrder;
      FontTextView btnBackToOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnBackToOrder == null) {
        break missingId;
      }

      id = R.id.btnContactSupplier;
      FontTextView btnContactSupplier = ViewBindings.findChildViewById(rootView, id);
      if (btnContactSupplier == null) {
        break missingId;
      }

      id = R.id.imgSrc;
      ImageView imgSrc = ViewBindings.findChildViewById(rootView, id);
      if (imgSrc == null) {
        break missingId;
      }

      id = R.id.tvOrderNo;
      FontTextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvTips;
      FontTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new ActivityOrderSuccessBinding((NestedScrollView) rootView, btnBackToOrder,
          btnContactSupplier, imgSrc, tvOrderNo, tvTips);
    }
    // Throws NullPointerException with the resource name. For example, a missing imgSrc with both
    // text views before it present gives a message naming imgSrc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
