/*
 * Ties the views of a product result card to typed fields under a ConstraintLayout root: a frame,
 * a tag view, two nested ConstraintLayouts, two image views, nine FontTextViews, two
 * SupplierFlagViews and a mask view. inflate builds the layout resource and passes its root to
 * bind. bind resolves these seventeen required children one after another in a fixed order. If
 * every lookup succeeds, they all go to the private constructor together. The first lookup that
 * fails stops the search and becomes an exception naming its resource id. The holder keeps no
 * state beyond these final fields.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.ui.view.ProductTagView;
import com.prirerex.android.kotlin.buyer.view.ProductMaskView;
import com.prirerex.android.kotlin.buyer.view.SupplierFlagView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemProductResultBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot. recommendClItemRoot is a separate field
   * found by its own id lookup, not this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flShow;

  @NonNull
  public final ProductTagView newProductItemProductTagView;

  @NonNull
  public final ConstraintLayout recommendClItemRoot;

  @NonNull
  public final ShapeableImageView recommendIvItemPic;

  @NonNull
  public final ImageView recommendIvVideo;

  @NonNull
  public final ConstraintLayout recommendTvItemCountLayout;

  @NonNull
  public final FontTextView recommendTvItemCountry;

  @NonNull
  public final FontTextView recommendTvItemDesc;

  @NonNull
  public final FontTextView recommendTvItemMoq;

  @NonNull
  public final FontTextView recommendTvItemName;

  @NonNull
  public final FontTextView recommendTvItemPastTime;

  @NonNull
  public final FontTextView recommendTvItemPrice;

  @NonNull
  public final FontTextView recommendTvItemVerAd;

  @NonNull
  public final SupplierFlagView sfvShow;

  @NonNull
  public final SupplierFlagView sfvYear;

  @NonNull
  public final FontTextView tvInquireNow;

  @NonNull
  public final ProductMaskView viewProductMaskView;

  /**
   * The constructor is private, so every instance comes from bind, which has already checked each
   * argument for null.
   */
  private ItemProductResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flShow, @NonNull ProductTagView newProductItemProductTagView,
      @NonNull ConstraintLayout recommendClItemRoot,
      @NonNull ShapeableImageView recommendIvItemPic, @NonNull ImageView recommendIvVideo,
      @NonNull ConstraintLayout recommendTvItemCountLayout,
      @NonNull FontTextView recommendTvItemCountry, @NonNull FontTextView recommendTvItemDesc,
      @NonNull FontTextView recommendTvItemMoq, @NonNull FontTextView recommendTvItemName,
      @NonNull FontTextView recommendTvItemPastTime, @NonNull FontTextView recommendTvItemPrice,
      @NonNull FontTextView recommendTvItemVerAd, @NonNull SupplierFlagView sfvShow,
      @NonNull SupplierFlagView sfvYear, @NonNull FontTextView tvInquireNow,
      @NonNull ProductMaskView viewProductMaskView) {
    this.rootView = rootView;
    this.flShow = flShow;
    this.newProductItemProductTagView = newProductItemProductTagView;
    this.recommendClItemRoot = recommendClItemRoot;
    this.recommendIvItemPic = recommendIvItemPic;
    this.recommendIvVideo = recommendIvVideo;
    this.recommendTvItemCountLayout = recommendTvItemCountLayout;
    this.recommendTvItemCountry = recommendTvItemCountry;
    this.recommendTvItemDesc = recommendTvItemDesc;
    this.recommendTvItemMoq = recommendTvItemMoq;
    this.recommendTvItemName = recommendTvItemName;
    this.recommendTvItemPastTime = recommendTvItemPastTime;
    this.recommendTvItemPrice = recommendTvItemPrice;
    this.recommendTvItemVerAd = recommendTvItemVerAd;
    this.sfvShow = sfvShow;
    this.sfvYear = sfvYear;
    this.tvInquireNow = tvInquireNow;
    this.viewProductMaskView = viewProductMaskView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent but attach set to false, the inflater still returns the layout's own root,
    // which bind needs. It also uses the parent to build layout params for that root.
    View root = inflater.inflate(R.layout.item_product_result, parent, false);
    // When attaching, parent must be non-null, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductResultBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this block with id set to the view that was not found, skipping the
    // constructor call.
    missingId: {
      // Lookups run in a fixed order, and that order decides which id is reported. For example, if
      // flShow and tvInquireNow are both absent, the message names flShow because its check breaks
      // out first.
      FrameLayout flShow = ViewBindings.findChildViewById(rootView, R.id.flShow);
      if (flShow == null) {
        id = R.id.flShow;
        break missingId;
      }
      ProductTagView newProductItemProductTagView = ViewBindings.findChildViewById(rootView, R.id.newProductItemProductTagView);
      if (newProductItemProductTagView == null) {
        id = R.id.newProductItemProductTagView;
        break missingId;
      }
      ConstraintLayout recommendClItemRoot = ViewBindings.findChildViewById(rootView, R.id.recommendClItemRoot);
      if (recommendClItemRoot == null) {
        id = R.id.recommendClItemRoot;
        break missingId;
      }
      ShapeableImageView recommendIvItemPic = ViewBindings.findChildViewById(rootView, R.id.recommendIvItemPic);
      if (recommendIvItemPic == null) {
        id = R.id.recommendIvItemPic;
        break missingId;
      }
      ImageView recommendIvVideo = ViewBindings.findChildViewById(rootView, R.id.recommendIvVideo);
      if (recommendIvVideo == null) {
        id = R.id.recommendIvVideo;
        break missingId;
      }
      // This ConstraintLayout and the one before it are children found by id and must exist, like
      // every other view here.
      ConstraintLayout recommendTvItemCountLayout = ViewBindings.findChildViewById(rootView, R.id.recommendTvItemCountLayout);
      if (recommendTvItemCountLayout == null) {
        id = R.id.recommendTvItemCountLayout;
        break missingId;
      }
      FontTextView recommendTvItemCountry = ViewBindings.findChildViewById(rootView, R.id.recommendTvItemCountry);
      if (recommendTvItemCountry == null) {
        id = R.id.recommendTvItemCountry;
        break missingId;
      }
      FontTextView recommendTvItemDesc = ViewBindings.findChildViewById(rootView, R.id.recommendTvItemDesc);
      if (recommendTvItemDesc == null) {
        id = R.id.recommendTvItemDesc;
        break missingId;
      }
      FontTextView recommendTvItemMoq = ViewBindings.findChildViewById(rootView, R.id.recommendTvItemMoq);
      if (recommendTvItemMoq == null) {
        id = R.id.recommendTvItemMoq;
        break missingId;
      }
      FontTextView recommendTvItemName = ViewBindings.findChildViewById(rootView, R.id.recommendTvItemName);
      if (recommendTvItemName == null) {
        id = R.id.recommendTvItemName;
        break missingId;
      }
      FontTextView recommendTvItemPastTime = ViewBindings.findChildViewById(rootView, R.id.recommendTvItemPastTime);
      if (recommendTvItemPastTime == null) {
        id = R.id.recommendTvItemPastTime;
        break missingId;
      }
      FontTextView recommendTvItemPrice = ViewBindings.findChildViewById(rootView, R.id.recommendTvItemPrice);
      if (recommendTvItemPrice == null) {
        id = R.id.recommendTvItemPrice;
        break missingId;
      }
      FontTextView recommendTvItemVerAd = ViewBindings.findChildViewById(rootView, R.id.recommendTvItemVerAd);
      if (recommendTvItemVerAd == null) {
        id = R.id.recommendTvItemVerAd;
        break missingId;
      }
      SupplierFlagView sfvShow = ViewBindings.findChildViewById(rootView, R.id.sfvShow);
      if (sfvShow == null) {
        id = R.id.sfvShow;
        break missingId;
      }
      SupplierFlagView sfvYear = ViewBindings.findChildViewById(rootView, R.id.sfvYear);
      if (sfvYear == null) {
        id = R.id.sfvYear;
        break missingId;
      }
      FontTextView tvInquireNow = ViewBindings.findChildViewById(rootView, R.id.tvInquireNow);
      if (tvInquireNow == null) {
        id = R.id.tvInquireNow;
        break missingId;
      }
      ProductMaskView viewProductMaskView = ViewBindings.findChildViewById(rootView, R.id.viewProductMaskView);
      if (viewProductMaskView == null) {
        id = R.id.viewProductMaskView;
        break missingId;
      }
      // The cast requires the layout's root element to be a ConstraintLayout. Any other root type
      // fails here with a ClassCastException, after all lookups have passed.
      return new ItemProductResultBinding((ConstraintLayout) rootView, flShow,
          newProductItemProductTagView, recommendClItemRoot, recommendIvItemPic, recommendIvVideo,
          recommendTvItemCountLayout, recommendTvItemCountry, recommendTvItemDesc,
          recommendTvItemMoq, recommendTvItemName, recommendTvItemPastTime, recommendTvItemPrice,
          recommendTvItemVerAd, sfvShow, sfvYear, tvInquireNow, viewProductMaskView);
    }
    // The numeric id is turned into its resource name so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child makes bind fail outright, so a partially filled holder is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
