/*
 * Binds the item_order_detail_date_list layout to two font text views held in final fields beside
 * the ConstraintLayout root. inflate builds the tree and delegates to bind. bind checks
 * itemTvOrder and then itemTvOrderValue, and throws with the name of the first id that is absent.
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

public final class ItemOrderDetailDateListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView itemTvOrder;

  @NonNull
  public final FontTextView itemTvOrderValue;

  private ItemOrderDetailDateListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView itemTvOrder, @NonNull FontTextView itemTvOrderValue) {
    this.rootView = rootView;
    this.itemTvOrder = itemTvOrder;
    this.itemTvOrderValue = itemTvOrderValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailDateListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no LayoutParams from the layout and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailDateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach, because that would return the parent and not this layout's
    // root. attachToParent being true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_order_detail_date_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailDateListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The search runs through the root's descendants. A view of another class under this id
      // throws ClassCastException here.
      id = R.id.itemTvOrder;
      FontTextView itemTvOrder = ViewBindings.findChildViewById(rootView, id);
      if (itemTvOrder == null) {
        break missingId;
      }

      id = R.id.itemTvOrderValue;
      FontTextView itemTvOrderValue = ViewBindings.findChildViewById(rootView, id);
      if (itemTvOrderValue == null) {
        break missingId;
      }

      return new ItemOrderDetailDateListBinding((ConstraintLayout) rootView, itemTvOrder,
          itemTvOrderValue);
    }
    // For a missing value view, id is still R.id.itemTvOrderValue, and the message names it as
    // "package:id/itemTvOrderValue".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
