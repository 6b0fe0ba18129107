/*
 * Binds the more-from-supplier layout to a RecyclerView and a FontTextView found under a
 * ConstraintLayout root. The inflate methods inflate the layout and hand the root to bind. bind
 * looks up productDetailRvMoreSupplier and then productDetailTvMoreSupplierTitle, building the
 * object only when both exist and otherwise throwing with the first missing id's name.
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

/**
 * All fields are final and are set only after bind has confirmed both views, so callers can use
 * them without null checks.
 */
public final class ViewProductDetailMoreFromSupplierBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView productDetailRvMoreSupplier;

  @NonNull
  public final FontTextView productDetailTvMoreSupplierTitle;

  private ViewProductDetailMoreFromSupplierBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView productDetailRvMoreSupplier,
      @NonNull FontTextView productDetailTvMoreSupplierTitle) {
    this.rootView = rootView;
    this.productDetailRvMoreSupplier = productDetailRvMoreSupplier;
    this.productDetailTvMoreSupplierTitle = productDetailTvMoreSupplierTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and attachToParent false, so the returned root is detached and has no
   * parent layout params.
   */
  @NonNull
  public static ViewProductDetailMoreFromSupplierBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to inflate only for layout params, because attachToRoot is false. The root is
   * attached afterwards with addView, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ViewProductDetailMoreFromSupplierBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_product_detail_more_from_supplier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductDetailMoreFromSupplierBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup. A null result breaks out with id still naming that view, so
    // with both views missing the error names productDetailRvMoreSupplier.
    missingId: {
      id = R.id.productDetailRvMoreSupplier;
      RecyclerView productDetailRvMoreSupplier = ViewBindings.findChildViewById(rootView, id);
      if (productDetailRvMoreSupplier == null) {
        break missingId;
      }

      id = R.id.productDetailTvMoreSupplierTitle;
      FontTextView productDetailTvMoreSupplierTitle = ViewBindings.findChildViewById(rootView, id);
      if (productDetailTvMoreSupplierTitle == null) {
        break missingId;
      }

      // Runs only after both lookups return views. The root must be a ConstraintLayout or the cast
      // throws.
      return new ViewProductDetailMoreFromSupplierBinding((ConstraintLayout) rootView,
          productDetailRvMoreSupplier, productDetailTvMoreSupplierTitle);
    }
    // Reached only through the break. It looks up the resource name of the missing id for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
