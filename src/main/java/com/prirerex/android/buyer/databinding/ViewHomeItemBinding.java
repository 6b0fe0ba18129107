/*
 * Binds the home feed item layout to typed public references for its image, text fields, supplier
 * level view, verified icon, divider and not-interested frame. Both inflate overloads inflate
 * R.layout.view_home_item and hand the root to bind. bind looks up sixteen child ids in a fixed
 * order and throws a NullPointerException naming the first one that is missing. homeFlRoot is the
 * only field that is not looked up: it is the root itself, so it and getRoot return one object.
 * Every field is final and set once in the private constructor, so a binding always refers to the
 * tree it was bound to.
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

public final class ViewHomeItemBinding implements ViewBinding {
  /**
   * Exposed through getRoot; the same instance is also stored in the public homeFlRoot field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found below the root by id; it is a different object from rootView and
   * homeFlRoot.
   */
  @NonNull
  public final ConstraintLayout homeClItemRoot;

  @NonNull
  public final LinearLayout homeFlItemType;

  /**
   * Set from the root passed to bind rather than by an id lookup. Changes made through this field
   * therefore change the view that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout homeFlRoot;

  @NonNull
  public final RoundedImageView homeIvItemPic;

  @NonNull
  public final FontTextView homeIvItemShowCount;

  @NonNull
  public final FontTextView homeIvItemShowTime;

  @NonNull
  public final SupplierViewP homeIvItemSupplierLevelView;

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

  @NonNull
  public final ImageView ivVerified;

  @NonNull
  public final View lineViewTwo;

  @NonNull
  public final FrameLayout notInterestedFl;

  @NonNull
  public final FontTextView tvManufacturer;

  @NonNull
  public final FontTextView tvNotInterested;

  private ViewHomeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout homeClItemRoot, @NonNull LinearLayout homeFlItemType,
      @NonNull ConstraintLayout homeFlRoot, @NonNull RoundedImageView homeIvItemPic,
      @NonNull FontTextView homeIvItemShowCount, @NonNull FontTextView homeIvItemShowTime,
      @NonNull SupplierViewP homeIvItemSupplierLevelView, @NonNull ImageView homeIvItemVideo,
      @NonNull FontTextView homeTvItemCount, @NonNull FontTextView homeTvItemDesc,
      @NonNull FontTextView homeTvItemName, @NonNull FontTextView homeTvItemPrice,
      @NonNull ImageView ivVerified, @NonNull View lineViewTwo,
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
    this.homeIvItemVideo = homeIvItemVideo;
    this.homeTvItemCount = homeTvItemCount;
    this.homeTvItemDesc = homeTvItemDesc;
    this.homeTvItemName = homeTvItemName;
    this.homeTvItemPrice = homeTvItemPrice;
    this.ivVerified = ivVerified;
    this.lineViewTwo = lineViewTwo;
    this.notInterestedFl = notInterestedFl;
    this.tvManufacturer = tvManufacturer;
    this.tvNotInterested = tvNotInterested;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot in a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; attaching happens through addView so
    // that bind always receives the item root and never the parent. With attachToParent true and
    // parent null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_home_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeItemBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, and the first null leaves the block with id still holding that
      // view's id. If several views are absent, only the earliest one in this order is reported.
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

      // Cast without a check and placed after the first two lookups. A root that is missing
      // homeClItemRoot therefore reports the missing id, while a non-ConstraintLayout root that
      // has both ids throws a ClassCastException here before the remaining lookups run.
      ConstraintLayout homeFlRoot = (ConstraintLayout) rootView;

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
      // The lookup is typed only by the assignment, so a view with this id of another class fails
      // with a ClassCastException rather than the missing-view message.
      SupplierViewP homeIvItemSupplierLevelView = ViewBindings.findChildViewById(rootView, id);
      if (homeIvItemSupplierLevelView == null) {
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

      id = R.id.ivVerified;
      ImageView ivVerified = ViewBindings.findChildViewById(rootView, id);
      if (ivVerified == null) {
        break missingId;
      }

      id = R.id.lineViewTwo;
      View lineViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (lineViewTwo == null) {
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

      // The root is passed twice, once as rootView and once as homeFlRoot, which was cast earlier;
      // both parameters end up referring to the same view.
      return new ViewHomeItemBinding((ConstraintLayout) rootView, homeClItemRoot, homeFlItemType,
          homeFlRoot, homeIvItemPic, homeIvItemShowCount, homeIvItemShowTime,
          homeIvItemSupplierLevelView, homeIvItemVideo, homeTvItemCount, homeTvItemDesc,
          homeTvItemName, homeTvItemPrice, ivVerified, lineViewTwo, notInterestedFl,
          tvManufacturer, tvNotInterested);
    }
    // Turns the recorded id into its package-qualified resource name for the message, so a missing
    // tvNotInterested is reported by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
