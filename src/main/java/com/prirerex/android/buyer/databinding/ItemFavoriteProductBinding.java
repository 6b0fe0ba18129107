/*
 * Binds the item_favorite_product layout to one public final field per child: a ConstraintLayout
 * root holding an image, tag views, a flag view, a barrier, a status view and several text fields.
 * Both inflate overloads create the tree and pass its root to bind. bind resolves eleven children
 * in a fixed order and builds the binding only when all are found. A missing child stops the
 * lookup and the method throws with that child's resource name, so a returned binding never holds
 * a null field.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.ui.TagFlowLayout;
import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.ui.view.ProductTagView;
import com.prirerex.android.kotlin.buyer.view.SupplierFlagView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemFavoriteProductBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the narrower ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barView;

  @NonNull
  public final RoundedImageView ivProductImg;

  @NonNull
  public final ProductTagView orderLabelView;

  @NonNull
  public final SupplierFlagView sflProduct;

  /**
   * Typed as plain View, so the layout may use any view class under this ID without a cast failing
   * in bind.
   */
  @NonNull
  public final View status;

  @NonNull
  public final TagFlowLayout tfProduct;

  @NonNull
  public final FontTextView tvInquire;

  @NonNull
  public final FontTextView tvProductMoq;

  @NonNull
  public final FontTextView tvProductName;

  @NonNull
  public final FontTextView tvProductPiece;

  @NonNull
  public final FontTextView tvProductPrice;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   */
  private ItemFavoriteProductBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barView,
      @NonNull RoundedImageView ivProductImg, @NonNull ProductTagView orderLabelView,
      @NonNull SupplierFlagView sflProduct, @NonNull View status, @NonNull TagFlowLayout tfProduct,
      @NonNull FontTextView tvInquire, @NonNull FontTextView tvProductMoq,
      @NonNull FontTextView tvProductName, @NonNull FontTextView tvProductPiece,
      @NonNull FontTextView tvProductPrice) {
    this.rootView = rootView;
    this.barView = barView;
    this.ivProductImg = ivProductImg;
    this.orderLabelView = orderLabelView;
    this.sflProduct = sflProduct;
    this.status = status;
    this.tfProduct = tfProduct;
    this.tvInquire = tvInquire;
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
  public static ItemFavoriteProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoriteProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached. With attachToParent true and a null parent, parent.addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_favorite_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoriteProductBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in declaration order. If both barView and tvProductPrice were absent, the
      // error names barView because the first break wins.
      id = R.id.barView;
      Barrier barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.ivProductImg;
      RoundedImageView ivProductImg = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImg == null) {
        break missingId;
      }

      id = R.id.orderLabelView;
      // findChildViewById is generic, so the declared type is the cast target. A view of another
      // class under this ID throws ClassCastException here instead of the missing-view error.
      ProductTagView orderLabelView = ViewBindings.findChildViewById(rootView, id);
      if (orderLabelView == null) {
        break missingId;
      }

      id = R.id.sflProduct;
      SupplierFlagView sflProduct = ViewBindings.findChildViewById(rootView, id);
      if (sflProduct == null) {
        break missingId;
      }

      id = R.id.status;
      View status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tfProduct;
      TagFlowLayout tfProduct = ViewBindings.findChildViewById(rootView, id);
      if (tfProduct == null) {
        break missingId;
      }

      id = R.id.tvInquire;
      FontTextView tvInquire = ViewBindings.findChildViewById(rootView, id);
      if (tvInquire == null) {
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

      // The root cast assumes the layout's top element is a ConstraintLayout. Another root type
      // fails here with ClassCastException, after every child was already found.
      return new ItemFavoriteProductBinding((ConstraintLayout) rootView, barView, ivProductImg,
          orderLabelView, sflProduct, status, tfProduct, tvInquire, tvProductMoq, tvProductName,
          tvProductPiece, tvProductPrice);
    }
    // getResourceName turns the int ID into its package:type/entry form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
