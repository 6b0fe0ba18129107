/*
 * Holds the views of a supplier product item under a ConstraintLayout root: a RoundedImageView and
 * a FontTextView. inflate turns the layout resource into views and passes the root to bind. bind
 * checks each required child in turn and either returns a holder with both or throws naming the
 * first one absent.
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

public final class ItemProductMapSuppliersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivSuppliersProduct;

  @NonNull
  public final FontTextView tvProductName;

  private ItemProductMapSuppliersBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivSuppliersProduct, @NonNull FontTextView tvProductName) {
    this.rootView = rootView;
    this.ivSuppliersProduct = ivSuppliersProduct;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductMapSuppliersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductMapSuppliersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_map_suppliers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductMapSuppliersBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup record its id and jump past the constructor to the
    // single throw below. Only a complete set of views reaches the return.
    missingId: {
      RoundedImageView ivSuppliersProduct = ViewBindings.findChildViewById(rootView, R.id.ivSuppliersProduct);
      if (ivSuppliersProduct == null) {
        id = R.id.ivSuppliersProduct;
        break missingId;
      }
      FontTextView tvProductName = ViewBindings.findChildViewById(rootView, R.id.tvProductName);
      if (tvProductName == null) {
        id = R.id.tvProductName;
        break missingId;
      }
      return new ItemProductMapSuppliersBinding((ConstraintLayout) rootView, ivSuppliersProduct,
          tvProductName);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message is
    // readable. For example, if only the text view is missing, the name ends in id/tvProductName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
