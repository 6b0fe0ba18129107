/*
 * Binds the item_tradeshow_suppliers_product layout: a ConstraintLayout root holding one
 * RoundedImageView from the makeramen rounded-image library. inflate creates the views and passes
 * them to bind. bind finds the image by id and builds the holder, or throws a NullPointerException
 * naming ivSuppliersProduct when it is absent.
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

import com.prirerex.android.buyer.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemTradeshowSuppliersProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RoundedImageView, so the library's corner-rounding setters can be called on it
   * directly.
   */
  @NonNull
  public final RoundedImageView ivSuppliersProduct;

  private ItemTradeshowSuppliersProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivSuppliersProduct) {
    this.rootView = rootView;
    this.ivSuppliersProduct = ivSuppliersProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTradeshowSuppliersProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTradeshowSuppliersProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root layout params that fit the parent's type while
    // leaving it detached. The attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tradeshow_suppliers_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTradeshowSuppliersProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // There is only one lookup, so on failure id is always R.id.ivSuppliersProduct.
    missingId: {
      id = R.id.ivSuppliersProduct;
      RoundedImageView ivSuppliersProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivSuppliersProduct == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException after
      // the image was found.
      return new ItemTradeshowSuppliersProductBinding((ConstraintLayout) rootView,
          ivSuppliersProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
