/*
 * Binds the item_home_feed_supplier layout: a supplier header with logo, name, verified badge,
 * level view and manufacturer text, plus a type row, a divider, a background view and a
 * RecyclerView of images. inflate builds the tree and calls bind, which takes the root itself as
 * clHomeFeedSupplier and then resolves nine children by id in a fixed order. A binding exists only
 * when all nine are found; the first missing one aborts with a NullPointerException naming its id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.ui.view.SupplierViewP;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemHomeFeedSupplierBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as the root, so getRoot() and this field are interchangeable, and
   * changes through either affect both.
   */
  @NonNull
  public final ConstraintLayout clHomeFeedSupplier;

  @NonNull
  public final LinearLayout homeFlItemType;

  @NonNull
  public final SupplierViewP homeIvItemSupplierLevelView;

  @NonNull
  public final ImageView ivVerified;

  @NonNull
  public final View lineViewTwo;

  @NonNull
  public final RecyclerView rvHomeFeedSupplierImg;

  @NonNull
  public final RoundedImageView supplierIvLogo;

  @NonNull
  public final FontTextView supplierTvName;

  @NonNull
  public final FontTextView tvManufacturer;

  /**
   * Any view class with this id satisfies the lookup, since the result is only assigned to View.
   */
  @NonNull
  public final View viewBgHead;

  private ItemHomeFeedSupplierBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHomeFeedSupplier, @NonNull LinearLayout homeFlItemType,
      @NonNull SupplierViewP homeIvItemSupplierLevelView, @NonNull ImageView ivVerified,
      @NonNull View lineViewTwo, @NonNull RecyclerView rvHomeFeedSupplierImg,
      @NonNull RoundedImageView supplierIvLogo, @NonNull FontTextView supplierTvName,
      @NonNull FontTextView tvManufacturer, @NonNull View viewBgHead) {
    this.rootView = rootView;
    this.clHomeFeedSupplier = clHomeFeedSupplier;
    this.homeFlItemType = homeFlItemType;
    this.homeIvItemSupplierLevelView = homeIvItemSupplierLevelView;
    this.ivVerified = ivVerified;
    this.lineViewTwo = lineViewTwo;
    this.rvHomeFeedSupplierImg = rvHomeFeedSupplierImg;
    this.supplierIvLogo = supplierIvLogo;
    this.supplierTvName = supplierTvName;
    this.tvManufacturer = tvManufacturer;
    this.viewBgHead = viewBgHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFeedSupplierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFeedSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to the parent only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_home_feed_supplier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFeedSupplierBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself serves as clHomeFeedSupplier
      ConstraintLayout clHomeFeedSupplier = (ConstraintLayout) rootView;

      // clHomeFeedSupplier is taken before any lookup because findChildViewById searches only
      // below the root and would not return the root itself.
      id = R.id.homeFlItemType;
      // The result is assigned to LinearLayout, so a view with this id of another class fails with
      // a ClassCastException here rather than reaching the error path.
      LinearLayout homeFlItemType = ViewBindings.findChildViewById(rootView, id);
      if (homeFlItemType == null) {
        break missingId;
      }

      id = R.id.homeIvItemSupplierLevelView;
      SupplierViewP homeIvItemSupplierLevelView = ViewBindings.findChildViewById(rootView, id);
      if (homeIvItemSupplierLevelView == null) {
        break missingId;
      }

      id = R.id.ivVerified;
      ImageView ivVerified = ViewBindings.findChildViewById(rootView, id);
      if (ivVerified == null) {
        break missingId;
      }

      id = R.id.lineViewTwo;
      // Lookups run in field order, so if both lineViewTwo and viewBgHead are absent the message
      // names lineViewTwo.
      View lineViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (lineViewTwo == null) {
        break missingId;
      }

      id = R.id.rvHomeFeedSupplierImg;
      RecyclerView rvHomeFeedSupplierImg = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeFeedSupplierImg == null) {
        break missingId;
      }

      id = R.id.supplierIvLogo;
      RoundedImageView supplierIvLogo = ViewBindings.findChildViewById(rootView, id);
      if (supplierIvLogo == null) {
        break missingId;
      }

      id = R.id.supplierTvName;
      FontTextView supplierTvName = ViewBindings.findChildViewById(rootView, id);
      if (supplierTvName == null) {
        break missingId;
      }

      id = R.id.tvManufacturer;
      FontTextView tvManufacturer = ViewBindings.findChildViewById(rootView, id);
      if (tvManufacturer == null) {
        break missingId;
      }

      id = R.id.viewBgHead;
      View viewBgHead = ViewBindings.findChildViewById(rootView, id);
      if (viewBgHead == null) {
        break missingId;
      }

      // Eleven arguments in constructor order: the root, clHomeFeedSupplier (the same object) and
      // the nine looked-up children.
      return new ItemHomeFeedSupplierBinding((ConstraintLayout) rootView, clHomeFeedSupplier,
          homeFlItemType, homeIvItemSupplierLevelView, ivVerified, lineViewTwo, rvHomeFeedSupplierImg,
          supplierIvLogo, supplierTvName, tvManufacturer, viewBgHead);
    }
    // id holds the resource id from the step that broke out; getResourceName converts it to its
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
