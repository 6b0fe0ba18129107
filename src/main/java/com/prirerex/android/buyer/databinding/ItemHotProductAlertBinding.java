/*
 * Binds the item_hot_product_alert layout: a LinearLayout root holding two parallel product cards.
 * Every view of the first card has a twin whose name ends in 2. Each card has a container, a
 * product image, a supplier logo, a tag view, a play button and four text views, eighteen child
 * views in all. inflate builds the tree and passes it to bind, which looks up all eighteen ids one
 * by one and stops at the first absent one with a NullPointerException naming it. A returned
 * binding therefore has both cards fully populated.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.ui.view.ProductTagView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemHotProductAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Container of the first card; clCard2 is the second. Both are found by searching the root's
   * descendants, so they must sit inside the LinearLayout root rather than being the root itself.
   */
  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final ConstraintLayout clCard2;

  @NonNull
  public final RoundedImageView ivProductImg;

  @NonNull
  public final RoundedImageView ivProductImg2;

  @NonNull
  public final ImageView ivProductSupplierLogo;

  @NonNull
  public final ImageView ivProductSupplierLogo2;

  /**
   * ProductTagView is a class of this app, and the generic lookup result is assigned as that type.
   * A view with this id but a different class fails with ClassCastException at the assignment, not
   * with the missing-view exception.
   */
  @NonNull
  public final ProductTagView orderLabelView;

  @NonNull
  public final ProductTagView orderLabelView2;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ImageView playButton2;

  @NonNull
  public final FontTextView tvProductMoq;

  @NonNull
  public final FontTextView tvProductMoq2;

  @NonNull
  public final FontTextView tvProductName;

  @NonNull
  public final FontTextView tvProductName2;

  @NonNull
  public final FontTextView tvProductPiece;

  @NonNull
  public final FontTextView tvProductPiece2;

  @NonNull
  public final FontTextView tvProductPrice;

  @NonNull
  public final FontTextView tvProductPrice2;

  /**
   * Constructor parameters follow the field declaration order, with each first-card view followed
   * by its 2 twin. The call at the end of bind must keep that order: neighbouring parameters share
   * a type, so a swap would still compile but bind views to the wrong fields.
   */
  private ItemHotProductAlertBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clCard, @NonNull ConstraintLayout clCard2,
      @NonNull RoundedImageView ivProductImg, @NonNull RoundedImageView ivProductImg2,
      @NonNull ImageView ivProductSupplierLogo, @NonNull ImageView ivProductSupplierLogo2,
      @NonNull ProductTagView orderLabelView, @NonNull ProductTagView orderLabelView2,
      @NonNull ImageView playButton, @NonNull ImageView playButton2,
      @NonNull FontTextView tvProductMoq, @NonNull FontTextView tvProductMoq2,
      @NonNull FontTextView tvProductName, @NonNull FontTextView tvProductName2,
      @NonNull FontTextView tvProductPiece, @NonNull FontTextView tvProductPiece2,
      @NonNull FontTextView tvProductPrice, @NonNull FontTextView tvProductPrice2) {
    this.rootView = rootView;
    this.clCard = clCard;
    this.clCard2 = clCard2;
    this.ivProductImg = ivProductImg;
    this.ivProductImg2 = ivProductImg2;
    this.ivProductSupplierLogo = ivProductSupplierLogo;
    this.ivProductSupplierLogo2 = ivProductSupplierLogo2;
    this.orderLabelView = orderLabelView;
    this.orderLabelView2 = orderLabelView2;
    this.playButton = playButton;
    this.playButton2 = playButton2;
    this.tvProductMoq = tvProductMoq;
    this.tvProductMoq2 = tvProductMoq2;
    this.tvProductName = tvProductName;
    this.tvProductName2 = tvProductName2;
    this.tvProductPiece = tvProductPiece;
    this.tvProductPiece2 = tvProductPiece2;
    this.tvProductPrice = tvProductPrice;
    this.tvProductPrice2 = tvProductPrice2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotProductAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotProductAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, attachToRoot is false, so the returned view is the item root. With
    // a null parent and attachToParent true, addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.item_hot_product_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotProductAlertBinding bind(@NonNull View rootView) {
    // Breaks out of the labeled block with the id of the first missing view.
    int id;
    // Checks pair each view with its twin. A layout lacking only the second card's container fails
    // at the second lookup, naming clCard2, before any image is searched.
    missingId: {
      id = R.id.clCard;
      ConstraintLayout clCard = ViewBindings.findChildViewById(rootView, id);
      if (clCard == null) {
        break missingId;
      }

      id = R.id.clCard2;
      ConstraintLayout clCard2 = ViewBindings.findChildViewById(rootView, id);
      if (clCard2 == null) {
        break missingId;
      }

      id = R.id.ivProductImg;
      RoundedImageView ivProductImg = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImg == null) {
        break missingId;
      }

      id = R.id.ivProductImg2;
      RoundedImageView ivProductImg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImg2 == null) {
        break missingId;
      }

      id = R.id.ivProductSupplierLogo;
      ImageView ivProductSupplierLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivProductSupplierLogo == null) {
        break missingId;
      }

      id = R.id.ivProductSupplierLogo2;
      ImageView ivProductSupplierLogo2 = ViewBindings.findChildViewById(rootView, id);
      if (ivProductSupplierLogo2 == null) {
        break missingId;
      }

      // If a tag view is missing, its id is the one reported even when later text views are also
      // absent, because only the first failure is kept in id.
      id = R.id.orderLabelView;
      ProductTagView orderLabelView = ViewBindings.findChildViewById(rootView, id);
      if (orderLabelView == null) {
        break missingId;
      }

      id = R.id.orderLabelView2;
      ProductTagView orderLabelView2 = ViewBindings.findChildViewById(rootView, id);
      if (orderLabelView2 == null) {
        break missingId;
      }

      id = R.id.playButton;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.playButton2;
      ImageView playButton2 = ViewBindings.findChildViewById(rootView, id);
      if (playButton2 == null) {
        break missingId;
      }

      id = R.id.tvProductMoq;
      FontTextView tvProductMoq = ViewBindings.findChildViewById(rootView, id);
      if (tvProductMoq == null) {
        break missingId;
      }

      id = R.id.tvProductMoq2;
      FontTextView tvProductMoq2 = ViewBindings.findChildViewById(rootView, id);
      if (tvProductMoq2 == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      FontTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductName2;
      FontTextView tvProductName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName2 == null) {
        break missingId;
      }

      id = R.id.tvProductPiece;
      FontTextView tvProductPiece = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPiece == null) {
        break missingId;
      }

      id = R.id.tvProductPiece2;
      FontTextView tvProductPiece2 = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPiece2 == null) {
        break missingId;
      }

      id = R.id.tvProductPrice;
      FontTextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tvProductPrice2;
      FontTextView tvProductPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice2 == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all eighteen lookups succeed. Argument order
      // mirrors the constructor's: each first-card view, then its twin.
      return new ItemHotProductAlertBinding((LinearLayout) rootView, clCard, clCard2, ivProductImg,
          ivProductImg2, ivProductSupplierLogo, ivProductSupplierLogo2, orderLabelView,
          orderLabelView2, playButton, playButton2, tvProductMoq, tvProductMoq2, tvProductName,
          tvProductName2, tvProductPiece, tvProductPiece2, tvProductPrice, tvProductPrice2);
    }
    // Converts the numeric id into its full resource name (package, type and entry), so the
    // message identifies the view. This runs only when a break has left id pointing at the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
