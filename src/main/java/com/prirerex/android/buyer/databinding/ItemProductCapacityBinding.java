/*
 * Holds typed references to the item_product_capacity layout's three children, a FrameLayout, an
 * ImageView and a FontTextView, under a ConstraintLayout root. Both inflate overloads finish in
 * bind, which looks up the children by ID in order and throws a NullPointerException naming the
 * first one absent.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class ItemProductCapacityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flCapacity;

  @NonNull
  public final ImageView itemIvCapacity;

  @NonNull
  public final FontTextView tvTitle;

  private ItemProductCapacityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flCapacity, @NonNull ImageView itemIvCapacity,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.flCapacity = flCapacity;
    this.itemIvCapacity = itemIvCapacity;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductCapacityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductCapacityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by inflate, so bind gets the layout root. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_capacity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCapacityBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out to report its ID.
    int id;
    // If flCapacity and tvTitle are both missing, the break at flCapacity leaves id at
    // R.id.flCapacity, and only that name is reported.
    missingId: {
      id = R.id.flCapacity;
      FrameLayout flCapacity = ViewBindings.findChildViewById(rootView, id);
      if (flCapacity == null) {
        break missingId;
      }

      id = R.id.itemIvCapacity;
      ImageView itemIvCapacity = ViewBindings.findChildViewById(rootView, id);
      if (itemIvCapacity == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after every lookup, so a root of another class fails
      // with ClassCastException here.
      return new ItemProductCapacityBinding((ConstraintLayout) rootView, flCapacity, itemIvCapacity,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
