/*
 * Binds the product view layout: a ConstraintLayout holding a supplier name, a RecyclerView, and a
 * "view more" row made of a click area, an icon, a checkable text and a Group. Callers either
 * inflate the layout through the inflate methods or pass an existing root to bind, and both paths
 * end in bind. bind requires all six ids and throws, naming the first one it cannot find. Every
 * field is final, so a binding stays tied to the views it was built from.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class ViewProductViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewPlaceOrderClickViewMore;

  @NonNull
  public final ImageView viewPlaceOrderIvViewMoreIcon;

  /**
   * A CheckedTextView, so it keeps its own checked state alongside its text.
   */
  @NonNull
  public final CheckedTextView viewPlaceOrderTvViewMore;

  /**
   * A ConstraintLayout Group, a helper view that applies visibility to the views it references
   * rather than drawing anything itself.
   */
  @NonNull
  public final Group viewPlaceOrderViewMoreGroup;

  @NonNull
  public final RecyclerView viewProductRLV;

  @NonNull
  public final FontTextView viewProductTvSupplierName;

  /**
   * The constructor is private and only stores what bind found.
   */
  private ViewProductViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View viewPlaceOrderClickViewMore, @NonNull ImageView viewPlaceOrderIvViewMoreIcon,
      @NonNull CheckedTextView viewPlaceOrderTvViewMore, @NonNull Group viewPlaceOrderViewMoreGroup,
      @NonNull RecyclerView viewProductRLV, @NonNull FontTextView viewProductTvSupplierName) {
    this.rootView = rootView;
    this.viewPlaceOrderClickViewMore = viewPlaceOrderClickViewMore;
    this.viewPlaceOrderIvViewMoreIcon = viewPlaceOrderIvViewMoreIcon;
    this.viewPlaceOrderTvViewMore = viewPlaceOrderTvViewMore;
    this.viewPlaceOrderViewMoreGroup = viewPlaceOrderViewMoreGroup;
    this.viewProductRLV = viewProductRLV;
    this.viewProductTvSupplierName = viewProductTvSupplierName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and without a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that root is the inflated ConstraintLayout rather than the parent; attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.view_product_view, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name below.
    int id;
    // The lookups run from viewPlaceOrderClickViewMore down to viewProductTvSupplierName, and the
    // first null breaks out with id set to that view. For example, a layout lacking both the
    // RecyclerView and the supplier name reports only viewProductRLV.
    missingId: {
      id = R.id.viewPlaceOrderClickViewMore;
      View viewPlaceOrderClickViewMore = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceOrderClickViewMore == null) {
        break missingId;
      }

      id = R.id.viewPlaceOrderIvViewMoreIcon;
      ImageView viewPlaceOrderIvViewMoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceOrderIvViewMoreIcon == null) {
        break missingId;
      }

      id = R.id.viewPlaceOrderTvViewMore;
      CheckedTextView viewPlaceOrderTvViewMore = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceOrderTvViewMore == null) {
        break missingId;
      }

      id = R.id.viewPlaceOrderViewMoreGroup;
      // A Group is itself a View in the layout, so it is found by id like the other children.
      Group viewPlaceOrderViewMoreGroup = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceOrderViewMoreGroup == null) {
        break missingId;
      }

      id = R.id.viewProductRLV;
      RecyclerView viewProductRLV = ViewBindings.findChildViewById(rootView, id);
      if (viewProductRLV == null) {
        break missingId;
      }

      id = R.id.viewProductTvSupplierName;
      FontTextView viewProductTvSupplierName = ViewBindings.findChildViewById(rootView, id);
      if (viewProductTvSupplierName == null) {
        break missingId;
      }

      // Reached only if all six views were found; the root must be a ConstraintLayout, or the cast
      // throws ClassCastException.
      return new ViewProductViewBinding((ConstraintLayout) rootView, viewPlaceOrderClickViewMore,
          viewPlaceOrderIvViewMoreIcon, viewPlaceOrderTvViewMore, viewPlaceOrderViewMoreGroup,
          viewProductRLV, viewProductTvSupplierName);
    }
    // id names the failed lookup, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
