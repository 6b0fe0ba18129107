/*
 * Ties the successful-payment layout to typed references under a ConstraintLayout root: an image,
 * back-to-order and contact-supplier text views, an order number text view and a tip text view.
 * inflate creates the layout and forwards its root to bind; bind can also be called on a view tree
 * that already holds this layout. Lookups run in field order and stop at the first miss, throwing
 * with that id's name, so a returned instance has all five children set.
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

public final class ActivityOrderPaySuccessBinding implements ViewBinding {
  /**
   * Held privately and reached through getRoot; the five public fields are views found below it by
   * id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final FontTextView orderPaySuccessBtnBackToOrder;

  @NonNull
  public final FontTextView orderPaySuccessBtnContactSupplier;

  @NonNull
  public final FontTextView orderPaySuccessTvNumber;

  @NonNull
  public final FontTextView tvTips;

  private ActivityOrderPaySuccessBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull FontTextView orderPaySuccessBtnBackToOrder,
      @NonNull FontTextView orderPaySuccessBtnContactSupplier,
      @NonNull FontTextView orderPaySuccessTvNumber, @NonNull FontTextView tvTips) {
    this.rootView = rootView;
    this.img = img;
    this.orderPaySuccessBtnBackToOrder = orderPaySuccessBtnBackToOrder;
    this.orderPaySuccessBtnContactSupplier = orderPaySuccessBtnContactSupplier;
    this.orderPaySuccessTvNumber = orderPaySuccessTvNumber;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here regardless of attachToParent, so the inflater does not attach. The
    // branch below adds the root to the parent once, and it needs a parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_order_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderPaySuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.orderPaySuccessBtnBackToOrder;
      FontTextView orderPaySuccessBtnBackToOrder = ViewBindings.findChildViewById(rootView, id);
      if (orderPaySuccessBtnBackToOrder == null) {
        break missingId;
      }

      id = R.id.orderPaySuccessBtnContactSupplier;
      FontTextView orderPaySuccessBtnContactSupplier = ViewBindings.findChildViewById(rootView, id);
      if (orderPaySuccessBtnContactSupplier == null) {
        break missingId;
      }

      id = R.id.orderPaySuccessTvNumber;
      FontTextView orderPaySuccessTvNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderPaySuccessTvNumber == null) {
        break missingId;
      }

      id = R.id.tvTips;
      FontTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all five lookups return non-null; the root cast runs last.
      return new ActivityOrderPaySuccessBinding((ConstraintLayout) rootView, img,
          orderPaySuccessBtnBackToOrder, orderPaySuccessBtnContactSupplier, orderPaySuccessTvNumber,
          tvTips);
    }
    // The labelled block ends only through a break or the return, so this line runs only after a
    // break, with id naming the view that was not found. For example, id is
    // R.id.orderPaySuccessTvNumber when that view is absent but the three before it exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
