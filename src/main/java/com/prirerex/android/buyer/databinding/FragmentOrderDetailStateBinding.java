/*
 * Holds direct references to seven views of the layout fragment_order_detail_state: two CardViews,
 * an OrderStateView and four FontTextViews. The inflate methods build the view tree and pass its
 * root to bind. bind looks each view up by id under that root and hands them to the private
 * constructor, or throws if any is missing, so a binding is never partly filled.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ktbaselib.view.OrderStateView;
import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class FragmentOrderDetailStateBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the passed view to ConstraintLayout only after all lookups
   * pass, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView layoutRefundReason;

  @NonNull
  public final CardView layoutRejectReason;

  @NonNull
  public final OrderStateView orderDetailStateView;

  @NonNull
  public final FontTextView orderDetailTvState;

  @NonNull
  public final FontTextView orderDetailTvStateDesc;

  @NonNull
  public final FontTextView tvRefundReason;

  @NonNull
  public final FontTextView tvRejectReason;

  /**
   * Private, so each instance comes from bind, which has already checked every argument for null.
   */
  private FragmentOrderDetailStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView layoutRefundReason, @NonNull CardView layoutRejectReason,
      @NonNull OrderStateView orderDetailStateView, @NonNull FontTextView orderDetailTvState,
      @NonNull FontTextView orderDetailTvStateDesc, @NonNull FontTextView tvRefundReason,
      @NonNull FontTextView tvRejectReason) {
    this.rootView = rootView;
    this.layoutRefundReason = layoutRefundReason;
    this.layoutRejectReason = layoutRejectReason;
    this.orderDetailStateView = orderDetailStateView;
    this.orderDetailTvState = orderDetailTvState;
    this.orderDetailTvStateDesc = orderDetailTvStateDesc;
    this.tvRefundReason = tvRefundReason;
    this.tvRejectReason = tvRejectReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderDetailStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDetailStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is what bind needs; parent still supplies the root's layout params. With
    // attachToParent true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_order_detail_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderDetailStateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this block to the throw below, with id still holding the id
    // that was not found; the return is reached only when all seven lookups succeed. For example,
    // if only tvRejectReason is absent, six lookups pass and the message names
    // R.id.tvRejectReason.
    missingId: {
      id = R.id.layoutRefundReason;
      CardView layoutRefundReason = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefundReason == null) {
        break missingId;
      }

      id = R.id.layoutRejectReason;
      CardView layoutRejectReason = ViewBindings.findChildViewById(rootView, id);
      if (layoutRejectReason == null) {
        break missingId;
      }

      id = R.id.orderDetailStateView;
      OrderStateView orderDetailStateView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailStateView == null) {
        break missingId;
      }

      id = R.id.orderDetailTvState;
      FontTextView orderDetailTvState = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailTvState == null) {
        break missingId;
      }

      id = R.id.orderDetailTvStateDesc;
      FontTextView orderDetailTvStateDesc = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailTvStateDesc == null) {
        break missingId;
      }

      id = R.id.tvRefundReason;
      FontTextView tvRefundReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundReason == null) {
        break missingId;
      }

      id = R.id.tvRejectReason;
      FontTextView tvRejectReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectReason == null) {
        break missingId;
      }

      return new FragmentOrderDetailStateBinding((ConstraintLayout) rootView, layoutRefundReason,
          layoutRejectReason, orderDetailStateView, orderDetailTvState, orderDetailTvStateDesc,
          tvRefundReason, tvRejectReason);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
