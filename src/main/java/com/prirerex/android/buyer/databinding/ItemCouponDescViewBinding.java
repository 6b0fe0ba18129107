/*
 * Holds direct references to the six text views of the coupon description item, so callers can
 * fill in the apply-area, coupon-status and validity-period values and their labels without
 * repeated lookups. Both inflate methods create R.layout.item_coupon_desc_view and pass it to
 * bind. bind resolves every child by id and calls the private constructor only when all of them
 * exist. getRoot returns the ConstraintLayout that bind received, which is the view to add to a
 * hierarchy.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class ItemCouponDescViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView itemTvApplyArea;

  @NonNull
  public final FontTextView itemTvApplyAreaLabel;

  @NonNull
  public final FontTextView itemTvCouponStatus;

  @NonNull
  public final FontTextView itemTvCouponStatusLabel;

  @NonNull
  public final FontTextView itemTvValidityPeriod;

  @NonNull
  public final FontTextView itemTvValidityPeriodLabel;

  private ItemCouponDescViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView itemTvApplyArea, @NonNull FontTextView itemTvApplyAreaLabel,
      @NonNull FontTextView itemTvCouponStatus, @NonNull FontTextView itemTvCouponStatusLabel,
      @NonNull FontTextView itemTvValidityPeriod,
      @NonNull FontTextView itemTvValidityPeriodLabel) {
    this.rootView = rootView;
    this.itemTvApplyArea = itemTvApplyArea;
    this.itemTvApplyAreaLabel = itemTvApplyAreaLabel;
    this.itemTvCouponStatus = itemTvCouponStatus;
    this.itemTvCouponStatusLabel = itemTvCouponStatusLabel;
    this.itemTvValidityPeriod = itemTvValidityPeriod;
    this.itemTvValidityPeriodLabel = itemTvValidityPeriodLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponDescViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is created unattached and the caller must add
    // getRoot somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponDescViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build layout params
    // and the addView below does the attaching. parent must be non-null whenever attachToParent is
    // true, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_coupon_desc_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponDescViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming exactly the
    // view that is missing. The lookups run in field order and stop at the first gap.
    missingId: {
      id = R.id.itemTvApplyArea;
      FontTextView itemTvApplyArea = ViewBindings.findChildViewById(rootView, id);
      if (itemTvApplyArea == null) {
        break missingId;
      }

      id = R.id.itemTvApplyAreaLabel;
      FontTextView itemTvApplyAreaLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemTvApplyAreaLabel == null) {
        break missingId;
      }

      id = R.id.itemTvCouponStatus;
      FontTextView itemTvCouponStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemTvCouponStatus == null) {
        break missingId;
      }

      id = R.id.itemTvCouponStatusLabel;
      FontTextView itemTvCouponStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemTvCouponStatusLabel == null) {
        break missingId;
      }

      id = R.id.itemTvValidityPeriod;
      FontTextView itemTvValidityPeriod = ViewBindings.findChildViewById(rootView, id);
      if (itemTvValidityPeriod == null) {
        break missingId;
      }

      id = R.id.itemTvValidityPeriodLabel;
      FontTextView itemTvValidityPeriodLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemTvValidityPeriodLabel == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new ItemCouponDescViewBinding((ConstraintLayout) rootView, itemTvApplyArea,
          itemTvApplyAreaLabel, itemTvCouponStatus, itemTvCouponStatusLabel, itemTvValidityPeriod,
          itemTvValidityPeriodLabel);
    }
    // Example: if itemTvCouponStatus is absent, the first two lookups succeed and id is left at
    // R.id.itemTvCouponStatus. The message then ends with that view's full resource name, in the
    // form package:id/itemTvCouponStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
