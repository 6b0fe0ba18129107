/*
 * Gives typed access to two FontTextViews of the fragment_order_detail_pay layout under a
 * ConstraintLayout root. inflate builds the tree and passes its root to bind. bind finds
 * orderDetailTvOrderTotalCost and then orderDetailTvPayNow below the root, throwing with the
 * resource name of the first one missing. Otherwise it stores both in final fields alongside the
 * root.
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

public final class FragmentOrderDetailPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView orderDetailTvOrderTotalCost;

  @NonNull
  public final FontTextView orderDetailTvPayNow;

  private FragmentOrderDetailPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView orderDetailTvOrderTotalCost,
      @NonNull FontTextView orderDetailTvPayNow) {
    this.rootView = rootView;
    this.orderDetailTvOrderTotalCost = orderDetailTvOrderTotalCost;
    this.orderDetailTvPayNow = orderDetailTvPayNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderDetailPayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes get no LayoutParams and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDetailPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's ConstraintLayout, which bind casts. Attaching is
    // done separately and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_order_detail_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderDetailPayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If both views are missing, only orderDetailTvOrderTotalCost is reported, because the block
    // is left at the first failed lookup.
    missingId: {
      id = R.id.orderDetailTvOrderTotalCost;
      FontTextView orderDetailTvOrderTotalCost = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailTvOrderTotalCost == null) {
        break missingId;
      }

      id = R.id.orderDetailTvPayNow;
      FontTextView orderDetailTvPayNow = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailTvPayNow == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException, even
      // though both lookups succeeded.
      return new FragmentOrderDetailPayBinding((ConstraintLayout) rootView,
          orderDetailTvOrderTotalCost, orderDetailTvPayNow);
    }
    // getResourceName converts the stored numeric id into a readable name so the exception
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
