/*
 * Binds the add-address section of the place order screen, which includes a nested address binding
 * and an error tip text. inflate puts the layout's views directly into a required parent and then
 * binds that parent, so the parent becomes the root. bind finds six views by id and wraps the one
 * found under orderAddressInfo in its own ViewPlaceOrderAddressBinding. That nested bind runs in
 * the middle of the sequence, so its own checks and cast apply before the remaining lookups here.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class ViewPlaceOrderAddAddressBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Group groupAddress;

  @NonNull
  public final ImageView imgAddress;

  /**
   * A nested binding, not a view. Call getRoot() on it to reach the view found under the id
   * orderAddressInfo.
   */
  @NonNull
  public final ViewPlaceOrderAddressBinding orderAddressInfo;

  @NonNull
  public final FontTextView placeOrderTvErrorTips;

  /**
   * Kept as a plain View, so any view type carrying the id tvAddress is accepted.
   */
  @NonNull
  public final View tvAddress;

  @NonNull
  public final FontTextView tvAddressText;

  private ViewPlaceOrderAddAddressBinding(@NonNull View rootView, @NonNull Group groupAddress,
      @NonNull ImageView imgAddress, @NonNull ViewPlaceOrderAddressBinding orderAddressInfo,
      @NonNull FontTextView placeOrderTvErrorTips, @NonNull View tvAddress,
      @NonNull FontTextView tvAddressText) {
    this.rootView = rootView;
    this.groupAddress = groupAddress;
    this.imgAddress = imgAddress;
    this.orderAddressInfo = orderAddressInfo;
    this.placeOrderTvErrorTips = placeOrderTvErrorTips;
    this.tvAddress = tvAddress;
    this.tvAddressText = tvAddressText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlaceOrderAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused at once with the message "parent", because the views are inflated
    // into it and it is then used as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this inflate call attaches the new views to it. The returned view is
    // ignored because bind searches parent.
    inflater.inflate(R.layout.view_place_order_add_address, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPlaceOrderAddAddressBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so the exception below reports the first of the six
    // views not found under rootView.
    missingId: {
      id = R.id.groupAddress;
      Group groupAddress = ViewBindings.findChildViewById(rootView, id);
      if (groupAddress == null) {
        break missingId;
      }

      id = R.id.imgAddress;
      ImageView imgAddress = ViewBindings.findChildViewById(rootView, id);
      if (imgAddress == null) {
        break missingId;
      }

      id = R.id.orderAddressInfo;
      View orderAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (orderAddressInfo == null) {
        break missingId;
      }
      // ViewPlaceOrderAddressBinding.bind throws its own NullPointerException if any of its ten
      // children is missing, or a ClassCastException if the found view is not a ConstraintLayout.
      // Failures there therefore carry the nested layout's missing id, not one from this method.
      ViewPlaceOrderAddressBinding binding_orderAddressInfo = ViewPlaceOrderAddressBinding.bind(orderAddressInfo);

      id = R.id.placeOrderTvErrorTips;
      FontTextView placeOrderTvErrorTips = ViewBindings.findChildViewById(rootView, id);
      if (placeOrderTvErrorTips == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      View tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressText;
      FontTextView tvAddressText = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressText == null) {
        break missingId;
      }

      // All six views have been found by this point, so every field is non-null.
      return new ViewPlaceOrderAddAddressBinding(rootView, groupAddress, imgAddress,
          binding_orderAddressInfo, placeOrderTvErrorTips, tvAddress, tvAddressText);
    }
    // Reached only after a break; the name of the missing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
