/*
 * Binds the item_feed_flow_product_card layout to public final fields: a CardView root holding two
 * image RecyclerViews, an indicator row, supplier views, divider lines, and price and quantity
 * text. The bottom bar is not exposed as a raw view. bind locates its container and wraps it with
 * ViewProductDetailBottomBtnBinding.bind, so callers reach its contents through a nested binding.
 * bind checks seventeen children in a fixed order and throws with the name of the first missing
 * one. Both inflate overloads end in bind.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.ui.view.SupplierViewP;

public final class ItemFeedFlowProductCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView arrowIv;

  /**
   * Holds a nested binding built from the view found under the bottomLayout ID, not that view
   * itself.
   */
  @NonNull
  public final ViewProductDetailBottomBtnBinding bottomLayout;

  @NonNull
  public final LinearLayout indicatorLayout;

  @NonNull
  public final ImageView ivVerified;

  /**
   * The three divider lines are plain Views, so any view class under their IDs passes bind.
   */
  @NonNull
  public final View lineViewOne;

  @NonNull
  public final View lineViewThree;

  @NonNull
  public final View lineViewTwo;

  @NonNull
  public final FontTextView piecesTitleTv;

  @NonNull
  public final FontTextView piecesTv;

  @NonNull
  public final FontTextView priceTv;

  /**
   * Two separate RecyclerViews are bound here. bind only finds them and sets no adapter or layout
   * manager on either.
   */
  @NonNull
  public final RecyclerView productBigImageRv;

  @NonNull
  public final RecyclerView productImageRv;

  @NonNull
  public final FontTextView productNameTv;

  @NonNull
  public final SupplierViewP supplierView;

  @NonNull
  public final LinearLayout supplierViewLayout;

  @NonNull
  public final FontTextView tvManufacturer;

  @NonNull
  public final FontTextView tvYear;

  /**
   * Private; bind is the only way to build one, which keeps every field non-null.
   */
  private ItemFeedFlowProductCardBinding(@NonNull CardView rootView, @NonNull ImageView arrowIv,
      @NonNull ViewProductDetailBottomBtnBinding bottomLayout,
      @NonNull LinearLayout indicatorLayout, @NonNull ImageView ivVerified,
      @NonNull View lineViewOne, @NonNull View lineViewThree, @NonNull View lineViewTwo,
      @NonNull FontTextView piecesTitleTv, @NonNull FontTextView piecesTv,
      @NonNull FontTextView priceTv, @NonNull RecyclerView productBigImageRv,
      @NonNull RecyclerView productImageRv, @NonNull FontTextView productNameTv,
      @NonNull SupplierViewP supplierView, @NonNull LinearLayout supplierViewLayout,
      @NonNull FontTextView tvManufacturer, @NonNull FontTextView tvYear) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.bottomLayout = bottomLayout;
    this.indicatorLayout = indicatorLayout;
    this.ivVerified = ivVerified;
    this.lineViewOne = lineViewOne;
    this.lineViewThree = lineViewThree;
    this.lineViewTwo = lineViewTwo;
    this.piecesTitleTv = piecesTitleTv;
    this.piecesTv = piecesTv;
    this.priceTv = priceTv;
    this.productBigImageRv = productBigImageRv;
    this.productImageRv = productImageRv;
    this.productNameTv = productNameTv;
    this.supplierView = supplierView;
    this.supplierViewLayout = supplierViewLayout;
    this.tvManufacturer = tvManufacturer;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the narrower CardView type, which the covariant override of ViewBinding.getRoot
    // allows.
    return rootView;
  }

  @NonNull
  public static ItemFeedFlowProductCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedFlowProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, which bind
    // needs for its CardView cast.
    View root = inflater.inflate(R.layout.item_feed_flow_product_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedFlowProductCardBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      // id is updated before every lookup. If ivVerified were the only one missing, arrowIv,
      // bottomLayout and indicatorLayout would succeed and the message would name ivVerified.
      id = R.id.arrowIv;
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      // Found as a plain View because its concrete class is not needed here; only the nested bind
      // below types its contents.
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from the nested bind surfaces first,
      // even if later children of this card are also missing.
      ViewProductDetailBottomBtnBinding binding_bottomLayout = ViewProductDetailBottomBtnBinding.bind(bottomLayout);

      id = R.id.indicatorLayout;
      LinearLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
        break missingId;
      }

      id = R.id.ivVerified;
      ImageView ivVerified = ViewBindings.findChildViewById(rootView, id);
      if (ivVerified == null) {
        break missingId;
      }

      id = R.id.lineViewOne;
      View lineViewOne = ViewBindings.findChildViewById(rootView, id);
      if (lineViewOne == null) {
        break missingId;
      }

      id = R.id.lineViewThree;
      View lineViewThree = ViewBindings.findChildViewById(rootView, id);
      if (lineViewThree == null) {
        break missingId;
      }

      id = R.id.lineViewTwo;
      View lineViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (lineViewTwo == null) {
        break missingId;
      }

      id = R.id.piecesTitleTv;
      FontTextView piecesTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (piecesTitleTv == null) {
        break missingId;
      }

      id = R.id.piecesTv;
      FontTextView piecesTv = ViewBindings.findChildViewById(rootView, id);
      if (piecesTv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      FontTextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.productBigImageRv;
      RecyclerView productBigImageRv = ViewBindings.findChildViewById(rootView, id);
      if (productBigImageRv == null) {
        break missingId;
      }

      id = R.id.productImageRv;
      RecyclerView productImageRv = ViewBindings.findChildViewById(rootView, id);
      if (productImageRv == null) {
        break missingId;
      }

      id = R.id.productNameTv;
      FontTextView productNameTv = ViewBindings.findChildViewById(rootView, id);
      if (productNameTv == null) {
        break missingId;
      }

      id = R.id.supplierView;
      // SupplierViewP is the cast target of the generic lookup. A different class under this ID
      // throws ClassCastException here instead of the missing-view error.
      SupplierViewP supplierView = ViewBindings.findChildViewById(rootView, id);
      if (supplierView == null) {
        break missingId;
      }

      id = R.id.supplierViewLayout;
      LinearLayout supplierViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (supplierViewLayout == null) {
        break missingId;
      }

      id = R.id.tvManufacturer;
      FontTextView tvManufacturer = ViewBindings.findChildViewById(rootView, id);
      if (tvManufacturer == null) {
        break missingId;
      }

      id = R.id.tvYear;
      FontTextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // Reached only once all seventeen lookups succeed, so no field of the binding is null.
      return new ItemFeedFlowProductCardBinding((CardView) rootView, arrowIv, binding_bottomLayout,
          indicatorLayout, ivVerified, lineViewOne, lineViewThree, lineViewTwo, piecesTitleTv,
          piecesTv, priceTv, productBigImageRv, productImageRv, productNameTv, supplierView,
          supplierViewLayout, tvManufacturer, tvYear);
    }
    // getResourceName yields the package:type/entry form; for example, it ends in id/tvYear when
    // only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
