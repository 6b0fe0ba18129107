/*
 * Wraps an inflated recommended-supplier product row and holds a typed reference to its single
 * image child. Either inflate overload turns the layout resource into views and hands the root to
 * bind, which checks that the image child exists before building the object. bind can also be
 * called directly on a view tree that was inflated elsewhere.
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

public final class ItemRecommendedSuppliersProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivSuppliersProduct;

  /**
   * Private so that only bind creates instances, and bind calls it only after every view passed
   * here has been found non-null.
   */
  private ItemRecommendedSuppliersProductBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemRecommendedSuppliersProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendedSuppliersProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent to build the root's layout params
    // without attaching it. Attaching is done separately below.
    View root = inflater.inflate(R.layout.item_recommended_suppliers_product, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendedSuppliersProductBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first missing one, breaks out with its ID.
    int id;
    missingId: {
      RoundedImageView ivSuppliersProduct = ViewBindings.findChildViewById(rootView, R.id.ivSuppliersProduct);
      if (ivSuppliersProduct == null) {
        id = R.id.ivSuppliersProduct;
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a ConstraintLayout.
      return new ItemRecommendedSuppliersProductBinding((ConstraintLayout) rootView,
          ivSuppliersProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
