/*
 * Binds the item_my_order_list layout to typed references for its root ConstraintLayout, one
 * SingleProductView, six FontTextViews and a plain View. The inflate overloads inflate the layout
 * and hand its root to bind. bind looks up the eight children by id in order and constructs the
 * binding only when all of them are present. The first missing child stops the lookups and raises
 * a NullPointerException that names its resource.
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
import com.prirerex.android.kotlin.buyer.ui.order.view.SingleProductView;

public final class ItemMyOrderListBinding implements ViewBinding {
  /**
   * Private root reference, exposed through getRoot and set from the view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A SingleProductView here, whereas the binding for item_my_order_more_product_list uses a
   * MyOrderListMoreProductView under the same id.
   */
  @NonNull
  public final SingleProductView orderProductList;

  @NonNull
  public final FontTextView orderTvCreateTime;

  @NonNull
  public final FontTextView orderTvDiscount;

  @NonNull
  public final FontTextView orderTvShippingCost;

  @NonNull
  public final FontTextView orderTvState;

  @NonNull
  public final FontTextView orderTvTitle;

  @NonNull
  public final FontTextView orderTvTotalCost;

  /**
   * A plain View, so any view class with this id satisfies bind.
   */
  @NonNull
  public final View toOrderDetail;

  /**
   * Only bind calls this, after all eight lookups have returned non-null.
   */
  private ItemMyOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SingleProductView orderProductList, @NonNull FontTextView orderTvCreateTime,
      @NonNull FontTextView orderTvDiscount, @NonNull FontTextView orderTvShippingCost,
      @NonNull FontTextView orderTvState, @NonNull FontTextView orderTvTitle,
      @NonNull FontTextView orderTvTotalCost, @NonNull View toOrderDetail) {
    this.rootView = rootView;
    this.orderProductList = orderProductList;
    this.orderTvCreateTime = orderTvCreateTime;
    this.orderTvDiscount = orderTvDiscount;
    this.orderTvShippingCost = orderTvShippingCost;
    this.orderTvState = orderTvState;
    this.orderTvTitle = orderTvTitle;
    this.orderTvTotalCost = orderTvTotalCost;
    this.toOrderDetail = toOrderDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root for bind instead of parent;
    // attaching, when requested, is done by addView below.
    View root = inflater.inflate(R.layout.item_my_order_list, parent, false);
    // attachToParent true requires a non-null parent because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyOrderListBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup leaves this block with id naming the view that was not found, and
    // falls to the exception below.
    missingId: {
      id = R.id.orderProductList;
      SingleProductView orderProductList = ViewBindings.findChildViewById(rootView, id);
      if (orderProductList == null) {
        break missingId;
      }

      id = R.id.orderTvCreateTime;
      FontTextView orderTvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTvCreateTime == null) {
        break missingId;
      }

      id = R.id.orderTvDiscount;
      FontTextView orderTvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (orderTvDiscount == null) {
        break missingId;
      }

      id = R.id.orderTvShippingCost;
      FontTextView orderTvShippingCost = ViewBindings.findChildViewById(rootView, id);
      if (orderTvShippingCost == null) {
        break missingId;
      }

      id = R.id.orderTvState;
      FontTextView orderTvState = ViewBindings.findChildViewById(rootView, id);
      if (orderTvState == null) {
        break missingId;
      }

      id = R.id.orderTvTitle;
      FontTextView orderTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderTvTitle == null) {
        break missingId;
      }

      id = R.id.orderTvTotalCost;
      FontTextView orderTvTotalCost = ViewBindings.findChildViewById(rootView, id);
      if (orderTvTotalCost == null) {
        break missingId;
      }

      id = R.id.toOrderDetail;
      View toOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (toOrderDetail == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemMyOrderListBinding((ConstraintLayout) rootView, orderProductList,
          orderTvCreateTime, orderTvDiscount, orderTvShippingCost, orderTvState, orderTvTitle,
          orderTvTotalCost, toOrderDetail);
    }
    // Example: if orderTvState is absent, the first four lookups succeed, the fifth breaks out,
    // and getResourceName expands that id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
