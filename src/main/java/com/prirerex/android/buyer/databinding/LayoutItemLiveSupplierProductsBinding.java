/*
 * Binds one product card layout, with a thumbnail, title, price and an inquiry label, to typed
 * fields. inflate builds the tree from R.layout.layout_item_live_supplier_products and passes its
 * root to bind, which checks the five required children in the order they are declared. The first
 * absent one ends binding with a NullPointerException carrying its resource name; otherwise the
 * private constructor stores them all with the ConstraintLayout root.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutItemLiveSupplierProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A FrameLayout child found by id, distinct from the root, which is a ConstraintLayout.
   */
  @NonNull
  public final FrameLayout cardView;

  @NonNull
  public final RoundedImageView ivProductThumb;

  @NonNull
  public final FontTextView tvProductPrice;

  @NonNull
  public final FontTextView tvProductTitle;

  @NonNull
  public final FontTextView tvSendInquire;

  private LayoutItemLiveSupplierProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout cardView, @NonNull RoundedImageView ivProductThumb,
      @NonNull FontTextView tvProductPrice, @NonNull FontTextView tvProductTitle,
      @NonNull FontTextView tvSendInquire) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivProductThumb = ivProductThumb;
    this.tvProductPrice = tvProductPrice;
    this.tvProductTitle = tvProductTitle;
    this.tvSendInquire = tvSendInquire;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemLiveSupplierProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated unattached and only then added when attachToParent is true, which
   * requires a non-null parent.
   */
  @NonNull
  public static LayoutItemLiveSupplierProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_live_supplier_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search below the root only, and their order decides which id is reported when several
   * are missing.
   */
  @NonNull
  public static LayoutItemLiveSupplierProductsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup keeps the failing id available after a break out of the
      // labeled block.
      id = R.id.cardView;
      FrameLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivProductThumb;
      RoundedImageView ivProductThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivProductThumb == null) {
        break missingId;
      }

      id = R.id.tvProductPrice;
      FontTextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tvProductTitle;
      FontTextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.tvSendInquire;
      FontTextView tvSendInquire = ViewBindings.findChildViewById(rootView, id);
      if (tvSendInquire == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new LayoutItemLiveSupplierProductsBinding((ConstraintLayout) rootView, cardView,
          ivProductThumb, tvProductPrice, tvProductTitle, tvSendInquire);
    }
    // The message ends with a name such as id/tvSendInquire when that view was the first one
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
