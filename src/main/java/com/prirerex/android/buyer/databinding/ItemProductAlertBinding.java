/*
 * Holds typed references to the six children of the item_product_alert layout: a RoundedImageView,
 * the app's ProductTagView and four FontTextViews. Both inflate overloads lead to bind, which
 * finds each child by ID in declaration order under the ConstraintLayout root. It calls the
 * private constructor only when none is missing. Once built, every public field is final and
 * non-null, so callers can use the views directly.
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
import com.prirerex.android.buyer.ui.view.ProductTagView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemProductAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivProductImg;

  /**
   * Its class comes from the app's own view package, so the layout element with this ID must be
   * that class or a subclass.
   */
  @NonNull
  public final ProductTagView orderLabelView;

  @NonNull
  public final FontTextView tvProductMoq;

  @NonNull
  public final FontTextView tvProductName;

  @NonNull
  public final FontTextView tvProductPiece;

  @NonNull
  public final FontTextView tvProductPrice;

  /**
   * Private, so only bind creates instances, after confirming that all six views exist.
   */
  private ItemProductAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivProductImg, @NonNull ProductTagView orderLabelView,
      @NonNull FontTextView tvProductMoq, @NonNull FontTextView tvProductName,
      @NonNull FontTextView tvProductPiece, @NonNull FontTextView tvProductPrice) {
    this.rootView = rootView;
    this.ivProductImg = ivProductImg;
    this.orderLabelView = orderLabelView;
    this.tvProductMoq = tvProductMoq;
    this.tvProductName = tvProductName;
    this.tvProductPiece = tvProductPiece;
    this.tvProductPrice = tvProductPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root for bind. If attachToParent is
    // true and parent is null, the call then fails at addView.
    View root = inflater.inflate(R.layout.item_product_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductAlertBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out to report its ID.
    int id;
    missingId: {
      // The first ID checked. When several children are absent, only the earliest in this sequence
      // appears in the exception message.
      id = R.id.ivProductImg;
      RoundedImageView ivProductImg = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImg == null) {
        break missingId;
      }

      id = R.id.orderLabelView;
      // The lookup's type comes from the declaration, so a view with this ID of another class
      // throws ClassCastException rather than reaching the break.
      ProductTagView orderLabelView = ViewBindings.findChildViewById(rootView, id);
      if (orderLabelView == null) {
        break missingId;
      }

      id = R.id.tvProductMoq;
      FontTextView tvProductMoq = ViewBindings.findChildViewById(rootView, id);
      if (tvProductMoq == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      FontTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductPiece;
      FontTextView tvProductPiece = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPiece == null) {
        break missingId;
      }

      id = R.id.tvProductPrice;
      FontTextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      return new ItemProductAlertBinding((ConstraintLayout) rootView, ivProductImg, orderLabelView,
          tvProductMoq, tvProductName, tvProductPiece, tvProductPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
