/*
 * Connects the views of one inflated product card layout to typed fields so callers reach them
 * without searching the tree. Both inflate methods build the tree from
 * R.layout.layout_item_category_recommend_product and pass its root to bind. bind looks up every
 * required child by id, stops at the first one that is absent and throws with that id's resource
 * name; otherwise it builds the binding through the private constructor. The root must be a
 * FrameLayout and is held both as rootView and as homeFlRoot, and every field is final and set
 * once.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.ui.view.SupplierViewP;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Implements ViewBinding so generic code can ask any binding for its root through getRoot without
 * knowing the concrete layout.
 */
public final class LayoutItemCategoryRecommendProductBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout homeClItemRoot;

  @NonNull
  public final LinearLayout homeFlItemType;

  /**
   * Same object as rootView: bind fills it by casting the root, because
   * ViewBindings.findChildViewById searches only the root's children and would never find the
   * root's own id.
   */
  @NonNull
  public final FrameLayout homeFlRoot;

  @NonNull
  public final RoundedImageView homeIvItemPic;

  @NonNull
  public final FontTextView homeIvItemShowCount;

  @NonNull
  public final FontTextView homeIvItemShowTime;

  @NonNull
  public final SupplierViewP homeIvItemSupplierLevelView;

  @NonNull
  public final ImageView homeIvItemVerified;

  @NonNull
  public final ImageView homeIvItemVideo;

  @NonNull
  public final FontTextView homeTvItemCount;

  @NonNull
  public final FontTextView homeTvItemDesc;

  @NonNull
  public final FontTextView homeTvItemName;

  @NonNull
  public final FontTextView homeTvItemPrice;

  /**
   * Typed only as View, so callers get no widget-specific methods through this field.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final FrameLayout notInterestedFl;

  @NonNull
  public final FontTextView tvManufacturer;

  @NonNull
  public final FontTextView tvNotInterested;

  /**
   * Private so instances come only from bind, which has already checked that every argument was
   * found in the tree; the constructor just stores the references.
   */
  private LayoutItemCategoryRecommendProductBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout homeClItemRoot, @NonNull LinearLayout homeFlItemType,
      @NonNull FrameLayout homeFlRoot, @NonNull RoundedImageView homeIvItemPic,
      @NonNull FontTextView homeIvItemShowCount, @NonNull FontTextView homeIvItemShowTime,
      @NonNull SupplierViewP homeIvItemSupplierLevelView, @NonNull ImageView homeIvItemVerified,
      @NonNull ImageView homeIvItemVideo, @NonNull FontTextView homeTvItemCount,
      @NonNull FontTextView homeTvItemDesc, @NonNull FontTextView homeTvItemName,
      @NonNull FontTextView homeTvItemPrice, @NonNull View lineView,
      @NonNull FrameLayout notInterestedFl, @NonNull FontTextView tvManufacturer,
      @NonNull FontTextView tvNotInterested) {
    this.rootView = rootView;
    this.homeClItemRoot = homeClItemRoot;
    this.homeFlItemType = homeFlItemType;
    this.homeFlRoot = homeFlRoot;
    this.homeIvItemPic = homeIvItemPic;
    this.homeIvItemShowCount = homeIvItemShowCount;
    this.homeIvItemShowTime = homeIvItemShowTime;
    this.homeIvItemSupplierLevelView = homeIvItemSupplierLevelView;
    this.homeIvItemVerified = homeIvItemVerified;
    this.homeIvItemVideo = homeIvItemVideo;
    this.homeTvItemCount = homeTvItemCount;
    this.homeTvItemDesc = homeTvItemDesc;
    this.homeTvItemName = homeTvItemName;
    this.homeTvItemPrice = homeTvItemPrice;
    this.lineView = lineView;
    this.notInterestedFl = notInterestedFl;
    this.tvManufacturer = tvManufacturer;
    this.tvNotInterested = tvNotInterested;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, the type bind casts the root to.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no LayoutParams from a parent
   * and the returned root is not attached anywhere.
   */
  @NonNull
  public static LayoutItemCategoryRecommendProductBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, since parent.addView is called on it.
   */
  @NonNull
  public static LayoutItemCategoryRecommendProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that the parent only supplies LayoutParams for the root and inflate
    // returns the inflated root, not the parent, which is what bind needs; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.layout_item_category_recommend_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout; lookups run in the order below, so when
   * several views are missing the exception names the first one checked.
   */
  @NonNull
  public static LayoutItemCategoryRecommendProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed,
      // which the message after the block reports.
      id = R.id.homeClItemRoot;
      ConstraintLayout homeClItemRoot = ViewBindings.findChildViewById(rootView, id);
      if (homeClItemRoot == null) {
        break missingId;
      }

      id = R.id.homeFlItemType;
      LinearLayout homeFlItemType = ViewBindings.findChildViewById(rootView, id);
      if (homeFlItemType == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the layout is not a FrameLayout.
      FrameLayout homeFlRoot = (FrameLayout) rootView;

      id = R.id.homeIvItemPic;
      RoundedImageView homeIvItemPic = ViewBindings.findChildViewById(rootView, id);
      if (homeIvItemPic == null) {
        break missingId;
      }

      id = R.id.homeIvItemShowCount;
      FontTextView homeIvItemShowCount = ViewBindings.findChildViewById(rootView, id);
      if (homeIvItemShowCount == null) {
        break missingId;
      }

      id = R.id.homeIvItemShowTime;
      FontTextView homeIvItemShowTime = ViewBindings.findChildViewById(rootView, id);
      if (homeIvItemShowTime == null) {
        break missingId;
      }

      id = R.id.homeIvItemSupplierLevelView;
      SupplierViewP homeIvItemSupplierLevelView = ViewBindings.findChildViewById(rootView, id);
      if (homeIvItemSupplierLevelView == null) {
        break missingId;
      }

      id = R.id.homeIvItemVerified;
      ImageView homeIvItemVerified = ViewBindings.findChildViewById(rootView, id);
      if (homeIvItemVerified == null) {
        break missingId;
      }

      id = R.id.homeIvItemVideo;
      ImageView homeIvItemVideo = ViewBindings.findChildViewById(rootView, id);
      if (homeIvItemVideo == null) {
        break missingId;
      }

      id = R.id.homeTvItemCount;
      FontTextView homeTvItemCount = ViewBindings.findChildViewById(rootView, id);
      if (homeTvItemCount == null) {
        break missingId;
      }

      id = R.id.homeTvItemDesc;
      FontTextView homeTvItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (homeTvItemDesc == null) {
        break missingId;
      }

      id = R.id.homeTvItemName;
      FontTextView homeTvItemName = ViewBindings.findChildViewById(rootView, id);
      if (homeTvItemName == null) {
        break missingId;
      }

      id = R.id.homeTvItemPrice;
      FontTextView homeTvItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (homeTvItemPrice == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.notInterestedFl;
      FrameLayout notInterestedFl = ViewBindings.findChildViewById(rootView, id);
      if (notInterestedFl == null) {
        break missingId;
      }

      id = R.id.tvManufacturer;
      FontTextView tvManufacturer = ViewBindings.findChildViewById(rootView, id);
      if (tvManufacturer == null) {
        break missingId;
      }

      id = R.id.tvNotInterested;
      FontTextView tvNotInterested = ViewBindings.findChildViewById(rootView, id);
      if (tvNotInterested == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for rootView, giving the
      // same object as homeFlRoot.
      return new LayoutItemCategoryRecommendProductBinding((FrameLayout) rootView, homeClItemRoot,
          homeFlItemType, homeFlRoot, homeIvItemPic, homeIvItemShowCount, homeIvItemShowTime,
          homeIvItemSupplierLevelView, homeIvItemVerified, homeIvItemVideo, homeTvItemCount,
          homeTvItemDesc, homeTvItemName, homeTvItemPrice, lineView, notInterestedFl, tvManufacturer,
          tvNotInterested);
    }
    // getResourceName turns the int id into a name of the form package:id/entry, so a missing
    // tvNotInterested gives a message ending in id/tvNotInterested; throwing here means no partly
    // filled binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
