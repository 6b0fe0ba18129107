/*
 * Binds the item_order_detail_product_list layout: one rounded product image and four font text
 * views, resolved by id under a ConstraintLayout root. inflate creates the tree and always ends in
 * bind. bind checks the five ids in field order and constructs the holder only when all are found.
 * Callers then fill the views through the public final fields, and getRoot supplies the view to
 * display.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemOrderDetailProductListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView odImgProductPic;

  @NonNull
  public final FontTextView odTvProductModelNumber;

  @NonNull
  public final FontTextView odTvProductName;

  @NonNull
  public final FontTextView odTvProductPrice;

  @NonNull
  public final FontTextView odTvQuotedUnitPrice;

  private ItemOrderDetailProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView odImgProductPic,
      @NonNull FontTextView odTvProductModelNumber, @NonNull FontTextView odTvProductName,
      @NonNull FontTextView odTvProductPrice, @NonNull FontTextView odTvQuotedUnitPrice) {
    this.rootView = rootView;
    this.odImgProductPic = odImgProductPic;
    this.odTvProductModelNumber = odTvProductModelNumber;
    this.odTvProductName = odTvProductName;
    this.odTvProductPrice = odTvProductPrice;
    this.odTvQuotedUnitPrice = odTvQuotedUnitPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form gives no parent, so the root's layout_ attributes yield no
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind receives the new root, and attaches afterwards only on
    // request. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_order_detail_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailProductListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.odImgProductPic;
      // A view with this id but a different class causes ClassCastException at this assignment,
      // not a missing-view error.
      RoundedImageView odImgProductPic = ViewBindings.findChildViewById(rootView, id);
      if (odImgProductPic == null) {
        break missingId;
      }

      id = R.id.odTvProductModelNumber;
      FontTextView odTvProductModelNumber = ViewBindings.findChildViewById(rootView, id);
      if (odTvProductModelNumber == null) {
        break missingId;
      }

      id = R.id.odTvProductName;
      FontTextView odTvProductName = ViewBindings.findChildViewById(rootView, id);
      if (odTvProductName == null) {
        break missingId;
      }

      id = R.id.odTvProductPrice;
      FontTextView odTvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (odTvProductPrice == null) {
        break missingId;
      }

      id = R.id.odTvQuotedUnitPrice;
      FontTextView odTvQuotedUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (odTvQuotedUnitPrice == null) {
        break missingId;
      }

      // All five views are non-null at this point. The cast requires the layout root to be a
      // ConstraintLayout.
      return new ItemOrderDetailProductListBinding((ConstraintLayout) rootView, odImgProductPic,
          odTvProductModelNumber, odTvProductName, odTvProductPrice, odTvQuotedUnitPrice);
    }
    // The break leaves id on the failing lookup. If odImgProductPic and odTvProductModelNumber
    // resolve but odTvProductName does not, the message reports "package:id/odTvProductName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
