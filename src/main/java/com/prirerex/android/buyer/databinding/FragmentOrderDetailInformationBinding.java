/*
 * Gives typed access to five views of the fragment_order_detail_information layout under a
 * ConstraintLayout root: one RecyclerView and four FontTextViews. inflate creates the tree and
 * hands its root to bind. bind resolves each view in the declared order and, on the first failed
 * lookup, throws with that view's resource name. On success the private constructor stores every
 * view in a final field, and getRoot exposes the root for the caller to display.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class FragmentOrderDetailInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView orderDetailTvFormationRLV;

  @NonNull
  public final FontTextView orderDetailTvInformationTitle;

  @NonNull
  public final FontTextView orderDetailTvOrderNumber;

  @NonNull
  public final FontTextView orderDetailTvOrderNumberCopy;

  @NonNull
  public final FontTextView orderDetailTvOrderNumberLabel;

  private FragmentOrderDetailInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView orderDetailTvFormationRLV,
      @NonNull FontTextView orderDetailTvInformationTitle,
      @NonNull FontTextView orderDetailTvOrderNumber,
      @NonNull FontTextView orderDetailTvOrderNumberCopy,
      @NonNull FontTextView orderDetailTvOrderNumberLabel) {
    this.rootView = rootView;
    this.orderDetailTvFormationRLV = orderDetailTvFormationRLV;
    this.orderDetailTvInformationTitle = orderDetailTvInformationTitle;
    this.orderDetailTvOrderNumber = orderDetailTvOrderNumber;
    this.orderDetailTvOrderNumberCopy = orderDetailTvOrderNumberCopy;
    this.orderDetailTvOrderNumberLabel = orderDetailTvOrderNumberLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderDetailInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the root produce no LayoutParams. The view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDetailInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false means root is always the layout's own ConstraintLayout, which
    // bind casts. A supplied parent only provides LayoutParams until addView runs. Passing true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_order_detail_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderDetailInformationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups must keep this order for the message to be predictable. If both
    // orderDetailTvOrderNumber and its Label are missing, only orderDetailTvOrderNumber is named,
    // because the block is left at the first null.
    missingId: {
      id = R.id.orderDetailTvFormationRLV;
      RecyclerView orderDetailTvFormationRLV = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailTvFormationRLV == null) {
        break missingId;
      }

      id = R.id.orderDetailTvInformationTitle;
      // Each lookup searches every child of the root at any depth, but never the root itself.
      FontTextView orderDetailTvInformationTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailTvInformationTitle == null) {
        break missingId;
      }

      id = R.id.orderDetailTvOrderNumber;
      FontTextView orderDetailTvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailTvOrderNumber == null) {
        break missingId;
      }

      id = R.id.orderDetailTvOrderNumberCopy;
      FontTextView orderDetailTvOrderNumberCopy = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailTvOrderNumberCopy == null) {
        break missingId;
      }

      id = R.id.orderDetailTvOrderNumberLabel;
      FontTextView orderDetailTvOrderNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailTvOrderNumberLabel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException. The returned
      // holder is fixed to this one tree.
      return new FragmentOrderDetailInformationBinding((ConstraintLayout) rootView,
          orderDetailTvFormationRLV, orderDetailTvInformationTitle, orderDetailTvOrderNumber,
          orderDetailTvOrderNumberCopy, orderDetailTvOrderNumberLabel);
    }
    // The numeric id becomes a readable resource name, so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
