/*
 * Binds the item_my_order_more_product_list layout to typed references for its root
 * ConstraintLayout, a MyOrderListMoreProductView, seven FontTextViews and a plain View. It mirrors
 * the single-product order item binding and adds orderTvTotalCount, while typing orderProductList
 * as the multi-product view. The inflate overloads inflate the layout and pass its root to bind.
 * bind resolves the nine children by id in declaration order and builds the binding only when all
 * are found; the first missing one raises a NullPointerException with its resource name.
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
import com.prirerex.android.kotlin.buyer.ui.order.view.MyOrderListMoreProductView;

public final class ItemMyOrderMoreProductListBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot and set from the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved by the same id name as in the single-product order binding, but typed as
   * MyOrderListMoreProductView, so bind throws ClassCastException if this layout's view has
   * another class.
   */
  @NonNull
  public final MyOrderListMoreProductView orderProductList;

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
   * The only child this binding has beyond the single-product order item binding.
   */
  @NonNull
  public final FontTextView orderTvTotalCount;

  @NonNull
  public final View toOrderDetail;

  /**
   * Private so instances come only from bind, after every lookup has been checked.
   */
  private ItemMyOrderMoreProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyOrderListMoreProductView orderProductList,
      @NonNull FontTextView orderTvCreateTime, @NonNull FontTextView orderTvDiscount,
      @NonNull FontTextView orderTvShippingCost, @NonNull FontTextView orderTvState,
      @NonNull FontTextView orderTvTitle, @NonNull FontTextView orderTvTotalCost,
      @NonNull FontTextView orderTvTotalCount, @NonNull View toOrderDetail) {
    this.rootView = rootView;
    this.orderProductList = orderProductList;
    this.orderTvCreateTime = orderTvCreateTime;
    this.orderTvDiscount = orderTvDiscount;
    this.orderTvShippingCost = orderTvShippingCost;
    this.orderTvState = orderTvState;
    this.orderTvTitle = orderTvTitle;
    this.orderTvTotalCost = orderTvTotalCost;
    this.orderTvTotalCount = orderTvTotalCount;
    this.toOrderDetail = toOrderDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyOrderMoreProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyOrderMoreProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this item's root rather than parent, which bind
    // needs; parent is still passed so the root can take layout params from it.
    View root = inflater.inflate(R.layout.item_my_order_more_product_list, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyOrderMoreProductListBinding bind(@NonNull View rootView) {
    int id;
    // Any break here skips the return and reaches the exception below, with id still holding the
    // id that failed.
    missingId: {
      id = R.id.orderProductList;
      MyOrderListMoreProductView orderProductList = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.orderTvTotalCount;
      FontTextView orderTvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (orderTvTotalCount == null) {
        break missingId;
      }

      id = R.id.toOrderDetail;
      View toOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (toOrderDetail == null) {
        break missingId;
      }

      // Runs only when all nine lookups succeeded; the cast needs rootView to be a
      // ConstraintLayout.
      return new ItemMyOrderMoreProductListBinding((ConstraintLayout) rootView, orderProductList,
          orderTvCreateTime, orderTvDiscount, orderTvShippingCost, orderTvState, orderTvTitle,
          orderTvTotalCost, orderTvTotalCount, toOrderDetail);
    }
    // Example: if only orderTvTotalCount is missing, seven lookups succeed, the eighth breaks out,
    // and the message names that id by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
