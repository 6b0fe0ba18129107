/*
 * Binds a layout whose ConstraintLayout root holds one rounded product image. inflate creates the
 * tree and hands the root to bind, which finds the image below the root by id and wraps both in
 * the holder. With only one child there is no labeled block, so the missing case throws directly.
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

public final class ItemRecommendedSuppliersProduct2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivSuppliersProduct2;

  /**
   * The constructor is private, so instances come only from bind, after the image is confirmed
   * present.
   */
  private ItemRecommendedSuppliersProduct2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivSuppliersProduct2) {
    this.rootView = rootView;
    this.ivSuppliersProduct2 = ivSuppliersProduct2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendedSuppliersProduct2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendedSuppliersProduct2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root the parent's layout params without attaching
    // it. addView below attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recommended_suppliers_product2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendedSuppliersProduct2Binding bind(@NonNull View rootView) {
    // Searches the views below the root by id; a null result means the layout lacks this image.
    RoundedImageView ivSuppliersProduct2 = ViewBindings.findChildViewById(rootView, R.id.ivSuppliersProduct2);
    if (ivSuppliersProduct2 == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.ivSuppliersProduct2);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The ConstraintLayout cast runs after the lookup, so a root of another type throws
    // ClassCastException only once the image has been found.
    return new ItemRecommendedSuppliersProduct2Binding((ConstraintLayout) rootView,
        ivSuppliersProduct2);
  }
}
