/*
 * Holds typed references to the twelve child views and the root of the
 * item_place_order_product_list layout, mixing platform views with library views such as
 * InputNumberView and RoundedImageView. Both inflate overloads lead to bind, which resolves the
 * children by ID in declaration order and builds the object only when all are present. A single
 * absent child ends the search with a NullPointerException naming it. The private constructor just
 * stores what bind found, so every public field is final, non-null and tied to the same root
 * returned by getRoot.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ktbaselib.view.InputNumberView;
import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemPlaceOrderProductListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any view class with this ID in the layout is accepted without a
   * narrower cast; the same holds for itemPlaceOrderToPPDetail.
   */
  @NonNull
  public final View itemPlaceOrderMoq;

  @NonNull
  public final ConstraintLayout itemPlaceOrderProductInfoLayout;

  @NonNull
  public final ConstraintLayout itemPlaceOrderProductInputNumberLayout;

  /**
   * Typed as a library view, so the layout's element with this ID must be an InputNumberView or a
   * subclass, or bind fails on the cast.
   */
  @NonNull
  public final InputNumberView itemPlaceOrderProductInputNumberView;

  @NonNull
  public final RoundedImageView itemPlaceOrderProductIvAvatar;

  @NonNull
  public final ImageView itemPlaceOrderProductIvUnitPriceMore;

  @NonNull
  public final FontTextView itemPlaceOrderProductTvMOQ;

  @NonNull
  public final FontTextView itemPlaceOrderProductTvMinimum;

  @NonNull
  public final FontTextView itemPlaceOrderProductTvName;

  @NonNull
  public final FontTextView itemPlaceOrderProductTvUnitPrice;

  @NonNull
  public final View itemPlaceOrderToPPDetail;

  @NonNull
  public final FontTextView itemPlaceOrderTvModelNumber;

  /**
   * Argument order must match the order in which bind passes its locals. Several parameters share
   * a type, such as the five FontTextViews, so swapping two of them would still compile.
   */
  private ItemPlaceOrderProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View itemPlaceOrderMoq, @NonNull ConstraintLayout itemPlaceOrderProductInfoLayout,
      @NonNull ConstraintLayout itemPlaceOrderProductInputNumberLayout,
      @NonNull InputNumberView itemPlaceOrderProductInputNumberView,
      @NonNull RoundedImageView itemPlaceOrderProductIvAvatar,
      @NonNull ImageView itemPlaceOrderProductIvUnitPriceMore,
      @NonNull FontTextView itemPlaceOrderProductTvMOQ,
      @NonNull FontTextView itemPlaceOrderProductTvMinimum,
      @NonNull FontTextView itemPlaceOrderProductTvName,
      @NonNull FontTextView itemPlaceOrderProductTvUnitPrice,
      @NonNull View itemPlaceOrderToPPDetail, @NonNull FontTextView itemPlaceOrderTvModelNumber) {
    this.rootView = rootView;
    this.itemPlaceOrderMoq = itemPlaceOrderMoq;
    this.itemPlaceOrderProductInfoLayout = itemPlaceOrderProductInfoLayout;
    this.itemPlaceOrderProductInputNumberLayout = itemPlaceOrderProductInputNumberLayout;
    this.itemPlaceOrderProductInputNumberView = itemPlaceOrderProductInputNumberView;
    this.itemPlaceOrderProductIvAvatar = itemPlaceOrderProductIvAvatar;
    this.itemPlaceOrderProductIvUnitPriceMore = itemPlaceOrderProductIvUnitPriceMore;
    this.itemPlaceOrderProductTvMOQ = itemPlaceOrderProductTvMOQ;
    this.itemPlaceOrderProductTvMinimum = itemPlaceOrderProductTvMinimum;
    this.itemPlaceOrderProductTvName = itemPlaceOrderProductTvName;
    this.itemPlaceOrderProductTvUnitPrice = itemPlaceOrderProductTvUnitPrice;
    this.itemPlaceOrderToPPDetail = itemPlaceOrderToPPDetail;
    this.itemPlaceOrderTvModelNumber = itemPlaceOrderTvModelNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaceOrderProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaceOrderProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced off here so inflate returns the layout root. With attachToRoot true it
    // would return parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.item_place_order_product_list, parent, false);
    // When attachToParent is true, a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaceOrderProductListBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out to report its ID.
    int id;
    missingId: {
      // Lookup order is declaration order, so this ID is the one reported whenever it is absent,
      // whatever else is missing.
      id = R.id.itemPlaceOrderMoq;
      View itemPlaceOrderMoq = ViewBindings.findChildViewById(rootView, id);
      if (itemPlaceOrderMoq == null) {
        break missingId;
      }

      id = R.id.itemPlaceOrderProductInfoLayout;
      // findChildViewById searches the root's descendants at any depth, so views nested inside
      // containers such as this one are found too.
      ConstraintLayout itemPlaceOrderProductInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemPlaceOrderProductInfoLayout == null) {
        break missingId;
      }

      id = R.id.itemPlaceOrderProductInputNumberLayout;
      ConstraintLayout itemPlaceOrderProductInputNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemPlaceOrderProductInputNumberLayout == null) {
        break missingId;
      }

      id = R.id.itemPlaceOrderProductInputNumberView;
      // The lookup's result type is inferred from this declaration. A view with this ID of another
      // class throws ClassCastException here instead of breaking out.
      InputNumberView itemPlaceOrderProductInputNumberView = ViewBindings.findChildViewById(rootView, id);
      if (itemPlaceOrderProductInputNumberView == null) {
        break missingId;
      }

      id = R.id.itemPlaceOrderProductIvAvatar;
      RoundedImageView itemPlaceOrderProductIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemPlaceOrderProductIvAvatar == null) {
        break missingId;
      }

      id = R.id.itemPlaceOrderProductIvUnitPriceMore;
      ImageView itemPlaceOrderProductIvUnitPriceMore = ViewBindings.findChildViewById(rootView, id);
      if (itemPlaceOrderProductIvUnitPriceMore == null) {
        break missingId;
      }

      id = R.id.itemPlaceOrderProductTvMOQ;
      FontTextView itemPlaceOrderProductTvMOQ = ViewBindings.findChildViewById(rootView, id);
      if (itemPlaceOrderProductTvMOQ == null) {
        break missingId;
      }

      id = R.id.itemPlaceOrderProductTvMinimum;
      FontTextView itemPlaceOrderProductTvMinimum = ViewBindings.findChildViewById(rootView, id);
      if (itemPlaceOrderProductTvMinimum == null) {
        break missingId;
      }

      id = R.id.itemPlaceOrderProductTvName;
      FontTextView itemPlaceOrderProductTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemPlaceOrderProductTvName == null) {
        break missingId;
      }

      id = R.id.itemPlaceOrderProductTvUnitPrice;
      FontTextView itemPlaceOrderProductTvUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPlaceOrderProductTvUnitPrice == null) {
        break missingId;
      }

      id = R.id.itemPlaceOrderToPPDetail;
      View itemPlaceOrderToPPDetail = ViewBindings.findChildViewById(rootView, id);
      if (itemPlaceOrderToPPDetail == null) {
        break missingId;
      }

      id = R.id.itemPlaceOrderTvModelNumber;
      FontTextView itemPlaceOrderTvModelNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemPlaceOrderTvModelNumber == null) {
        break missingId;
      }

      // Reached only after all twelve lookups return non-null. The root itself is cast last, so a
      // root that is not a ConstraintLayout throws ClassCastException rather than the missing-view
      // error.
      return new ItemPlaceOrderProductListBinding((ConstraintLayout) rootView, itemPlaceOrderMoq,
          itemPlaceOrderProductInfoLayout, itemPlaceOrderProductInputNumberLayout,
          itemPlaceOrderProductInputNumberView, itemPlaceOrderProductIvAvatar,
          itemPlaceOrderProductIvUnitPriceMore, itemPlaceOrderProductTvMOQ,
          itemPlaceOrderProductTvMinimum, itemPlaceOrderProductTvName,
          itemPlaceOrderProductTvUnitPrice, itemPlaceOrderToPPDetail, itemPlaceOrderTvModelNumber);
    }
    // getResourceName returns the "package:type/entry" form, e.g.
    // "com.prirerex.android.buyer:id/itemPlaceOrderMoq" when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException carrying the resource name rather than a bare integer ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
