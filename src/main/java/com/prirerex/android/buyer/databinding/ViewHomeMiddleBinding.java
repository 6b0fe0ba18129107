/*
 * Holds typed references to the nineteen child views of the view_home_middle layout under a
 * LinearLayout root, so callers reach them as final fields instead of repeated lookups. Both
 * inflate overloads inflate the layout without attaching it, add the result to the parent only
 * when asked, and then hand the root to bind. bind looks each ID up in a fixed order and stops at
 * the first one it cannot find, throwing a NullPointerException that names it. So any instance
 * that exists has every field non-null. Fields are set once in the private constructor and never
 * reassigned.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ViewHomeMiddleBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which keeps the LinearLayout type instead of
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView homeDesc;

  @NonNull
  public final RoundedImageView homeIvMiddleBanner;

  @NonNull
  public final ConstraintLayout homeIvMiddleBannerLayout;

  @NonNull
  public final ConstraintLayout homeNewProductLayout;

  @NonNull
  public final ConstraintLayout homeReadyOrderProductLayout;

  @NonNull
  public final ConstraintLayout homeReadyOrderSourcingFestivalLayout;

  /**
   * The four RecyclerView fields are only references here; nothing in this class sets an adapter
   * or layout manager on them, so callers must do that before they show rows.
   */
  @NonNull
  public final RecyclerView homeRvNewProduct;

  @NonNull
  public final RecyclerView homeRvReadyOrderProduct;

  @NonNull
  public final RecyclerView homeRvReadyOrderProductSourcingFestival;

  @NonNull
  public final RecyclerView homeRvSuppliers;

  @NonNull
  public final ConstraintLayout homeSuppliersLayout;

  @NonNull
  public final FontTextView homeTvNewProductDesc;

  @NonNull
  public final FontTextView homeTvNewProductMore;

  @NonNull
  public final FontTextView homeTvReadyOrderProductDesc;

  @NonNull
  public final FontTextView homeTvReadyOrderProductMore;

  @NonNull
  public final FontTextView homeTvReadyOrderProductMoreSourcingFestival;

  @NonNull
  public final FontTextView homeTvSuppliersDesc;

  @NonNull
  public final FontTextView homeTvSuppliersMore;

  @NonNull
  public final RoundedImageView ivSF;

  private ViewHomeMiddleBinding(@NonNull LinearLayout rootView, @NonNull FontTextView homeDesc,
      @NonNull RoundedImageView homeIvMiddleBanner,
      @NonNull ConstraintLayout homeIvMiddleBannerLayout,
      @NonNull ConstraintLayout homeNewProductLayout,
      @NonNull ConstraintLayout homeReadyOrderProductLayout,
      @NonNull ConstraintLayout homeReadyOrderSourcingFestivalLayout,
      @NonNull RecyclerView homeRvNewProduct, @NonNull RecyclerView homeRvReadyOrderProduct,
      @NonNull RecyclerView homeRvReadyOrderProductSourcingFestival,
      @NonNull RecyclerView homeRvSuppliers, @NonNull ConstraintLayout homeSuppliersLayout,
      @NonNull FontTextView homeTvNewProductDesc, @NonNull FontTextView homeTvNewProductMore,
      @NonNull FontTextView homeTvReadyOrderProductDesc,
      @NonNull FontTextView homeTvReadyOrderProductMore,
      @NonNull FontTextView homeTvReadyOrderProductMoreSourcingFestival,
      @NonNull FontTextView homeTvSuppliersDesc, @NonNull FontTextView homeTvSuppliersMore,
      @NonNull RoundedImageView ivSF) {
    this.rootView = rootView;
    this.homeDesc = homeDesc;
    this.homeIvMiddleBanner = homeIvMiddleBanner;
    this.homeIvMiddleBannerLayout = homeIvMiddleBannerLayout;
    this.homeNewProductLayout = homeNewProductLayout;
    this.homeReadyOrderProductLayout = homeReadyOrderProductLayout;
    this.homeReadyOrderSourcingFestivalLayout = homeReadyOrderSourcingFestivalLayout;
    this.homeRvNewProduct = homeRvNewProduct;
    this.homeRvReadyOrderProduct = homeRvReadyOrderProduct;
    this.homeRvReadyOrderProductSourcingFestival = homeRvReadyOrderProductSourcingFestival;
    this.homeRvSuppliers = homeRvSuppliers;
    this.homeSuppliersLayout = homeSuppliersLayout;
    this.homeTvNewProductDesc = homeTvNewProductDesc;
    this.homeTvNewProductMore = homeTvNewProductMore;
    this.homeTvReadyOrderProductDesc = homeTvReadyOrderProductDesc;
    this.homeTvReadyOrderProductMore = homeTvReadyOrderProductMore;
    this.homeTvReadyOrderProductMoreSourcingFestival = homeTvReadyOrderProductMoreSourcingFestival;
    this.homeTvSuppliersDesc = homeTvSuppliersDesc;
    this.homeTvSuppliersMore = homeTvSuppliersMore;
    this.ivSF = ivSF;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view bind received, already cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ViewHomeMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has no parent from which to build LayoutParams for
    // the root, so the root's layout attributes from the XML are not applied until the view is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root rather than
    // the parent, which is what bind must receive; the parent is still passed so LayoutParams are
    // built for it.
    View root = inflater.inflate(R.layout.view_home_middle, parent, false);
    // A true attachToParent needs a non-null parent, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Can throw the missing-view NullPointerException from bind, so a layout that lacks one of the
    // IDs fails right at inflation.
    return bind(root);
  }

  @NonNull
  public static ViewHomeMiddleBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up at each step, so after a break the error path knows exactly
    // which view was absent.
    int id;
    // Every failed lookup breaks out of this labeled block to the error path below; the only way
    // to return normally is to get through all nineteen lookups.
    missingId: {
      id = R.id.homeDesc;
      // findChildViewById returns null when no child under rootView carries the ID, and that null
      // is what triggers the break.
      FontTextView homeDesc = ViewBindings.findChildViewById(rootView, id);
      if (homeDesc == null) {
        break missingId;
      }

      id = R.id.homeIvMiddleBanner;
      RoundedImageView homeIvMiddleBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeIvMiddleBanner == null) {
        break missingId;
      }

      id = R.id.homeIvMiddleBannerLayout;
      ConstraintLayout homeIvMiddleBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeIvMiddleBannerLayout == null) {
        break missingId;
      }

      id = R.id.homeNewProductLayout;
      ConstraintLayout homeNewProductLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeNewProductLayout == null) {
        break missingId;
      }

      id = R.id.homeReadyOrderProductLayout;
      ConstraintLayout homeReadyOrderProductLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeReadyOrderProductLayout == null) {
        break missingId;
      }

      id = R.id.homeReadyOrderSourcingFestivalLayout;
      ConstraintLayout homeReadyOrderSourcingFestivalLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeReadyOrderSourcingFestivalLayout == null) {
        break missingId;
      }

      id = R.id.homeRvNewProduct;
      RecyclerView homeRvNewProduct = ViewBindings.findChildViewById(rootView, id);
      if (homeRvNewProduct == null) {
        break missingId;
      }

      id = R.id.homeRvReadyOrderProduct;
      RecyclerView homeRvReadyOrderProduct = ViewBindings.findChildViewById(rootView, id);
      if (homeRvReadyOrderProduct == null) {
        break missingId;
      }

      id = R.id.homeRvReadyOrderProductSourcingFestival;
      RecyclerView homeRvReadyOrderProductSourcingFestival = ViewBindings.findChildViewById(rootView, id);
      if (homeRvReadyOrderProductSourcingFestival == null) {
        break missingId;
      }

      id = R.id.homeRvSuppliers;
      RecyclerView homeRvSuppliers = ViewBindings.findChildViewById(rootView, id);
      if (homeRvSuppliers == null) {
        break missingId;
      }

      id = R.id.homeSuppliersLayout;
      ConstraintLayout homeSuppliersLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeSuppliersLayout == null) {
        break missingId;
      }

      id = R.id.homeTvNewProductDesc;
      FontTextView homeTvNewProductDesc = ViewBindings.findChildViewById(rootView, id);
      if (homeTvNewProductDesc == null) {
        break missingId;
      }

      id = R.id.homeTvNewProductMore;
      FontTextView homeTvNewProductMore = ViewBindings.findChildViewById(rootView, id);
      if (homeTvNewProductMore == null) {
        break missingId;
      }

      id = R.id.homeTvReadyOrderProductDesc;
      FontTextView homeTvReadyOrderProductDesc = ViewBindings.findChildViewById(rootView, id);
      if (homeTvReadyOrderProductDesc == null) {
        break missingId;
      }

      id = R.id.homeTvReadyOrderProductMore;
      FontTextView homeTvReadyOrderProductMore = ViewBindings.findChildViewById(rootView, id);
      if (homeTvReadyOrderProductMore == null) {
        break missingId;
      }

      id = R.id.homeTvReadyOrderProductMoreSourcingFestival;
      FontTextView homeTvReadyOrderProductMoreSourcingFestival = ViewBindings.findChildViewById(rootView, id);
      if (homeTvReadyOrderProductMoreSourcingFestival == null) {
        break missingId;
      }

      id = R.id.homeTvSuppliersDesc;
      FontTextView homeTvSuppliersDesc = ViewBindings.findChildViewById(rootView, id);
      if (homeTvSuppliersDesc == null) {
        break missingId;
      }

      id = R.id.homeTvSuppliersMore;
      FontTextView homeTvSuppliersMore = ViewBindings.findChildViewById(rootView, id);
      if (homeTvSuppliersMore == null) {
        break missingId;
      }

      id = R.id.ivSF;
      RoundedImageView ivSF = ViewBindings.findChildViewById(rootView, id);
      if (ivSF == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a view of another type would
      // throw ClassCastException here, after all the child lookups succeeded.
      return new ViewHomeMiddleBinding((LinearLayout) rootView, homeDesc, homeIvMiddleBanner,
          homeIvMiddleBannerLayout, homeNewProductLayout, homeReadyOrderProductLayout,
          homeReadyOrderSourcingFestivalLayout, homeRvNewProduct, homeRvReadyOrderProduct,
          homeRvReadyOrderProductSourcingFestival, homeRvSuppliers, homeSuppliersLayout,
          homeTvNewProductDesc, homeTvNewProductMore, homeTvReadyOrderProductDesc,
          homeTvReadyOrderProductMore, homeTvReadyOrderProductMoreSourcingFestival,
          homeTvSuppliersDesc, homeTvSuppliersMore, ivSF);
    }
    // Reached only by a break. For example, if homeNewProductLayout is absent, the first three
    // lookups pass, id still holds R.id.homeNewProductLayout, and getResourceName turns it into
    // its readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it propagates straight out of bind and both inflate overloads to their caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
