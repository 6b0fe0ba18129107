/*
 * Binds one recommended-supplier row: an avatar, a nested product list, a background view, a
 * divider view, a supplier flag view and five text fields named for business types, exhibition,
 * main markets, inquire and company name. inflate builds the tree, and bind searches below the
 * root for each of the ten ids in a fixed order. A holder is built only when all ten are found.
 * The first missing view stops the search and is reported by resource name in a
 * NullPointerException. The root itself is never looked up, only cast at the end.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.prirerex.android.kotlin.buyer.view.SupplierFlagView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemRecommendSupplierListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView itemRecommendIvAvatar;

  /**
   * This is a RecyclerView nested inside the row. This class sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView itemRecommendRLVProduct;

  /**
   * It is typed only as View, so the layout may use any view class for it; the same holds for the
   * divider line.
   */
  @NonNull
  public final View itemRecommendSupplierBg;

  @NonNull
  public final SupplierFlagView itemRecommendSupplierFlagView;

  @NonNull
  public final View itemRecommendSupplierLine;

  @NonNull
  public final FontTextView itemRecommendSupplierTvBusinessTypes;

  @NonNull
  public final FontTextView itemRecommendSupplierTvExhibition;

  @NonNull
  public final FontTextView itemRecommendSupplierTvMainMarkets;

  @NonNull
  public final FontTextView itemRecommendTvInquire;

  @NonNull
  public final FontTextView itemRecommendTvSupplierCompany;

  /**
   * Receives each view already found by bind. Because the constructor is private, bind is the only
   * way to get an instance, and bind never passes null.
   */
  private ItemRecommendSupplierListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView itemRecommendIvAvatar,
      @NonNull RecyclerView itemRecommendRLVProduct, @NonNull View itemRecommendSupplierBg,
      @NonNull SupplierFlagView itemRecommendSupplierFlagView,
      @NonNull View itemRecommendSupplierLine,
      @NonNull FontTextView itemRecommendSupplierTvBusinessTypes,
      @NonNull FontTextView itemRecommendSupplierTvExhibition,
      @NonNull FontTextView itemRecommendSupplierTvMainMarkets,
      @NonNull FontTextView itemRecommendTvInquire,
      @NonNull FontTextView itemRecommendTvSupplierCompany) {
    this.rootView = rootView;
    this.itemRecommendIvAvatar = itemRecommendIvAvatar;
    this.itemRecommendRLVProduct = itemRecommendRLVProduct;
    this.itemRecommendSupplierBg = itemRecommendSupplierBg;
    this.itemRecommendSupplierFlagView = itemRecommendSupplierFlagView;
    this.itemRecommendSupplierLine = itemRecommendSupplierLine;
    this.itemRecommendSupplierTvBusinessTypes = itemRecommendSupplierTvBusinessTypes;
    this.itemRecommendSupplierTvExhibition = itemRecommendSupplierTvExhibition;
    this.itemRecommendSupplierTvMainMarkets = itemRecommendSupplierTvMainMarkets;
    this.itemRecommendTvInquire = itemRecommendTvInquire;
    this.itemRecommendTvSupplierCompany = itemRecommendTvSupplierCompany;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendSupplierListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendSupplierListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. If attachToParent is true with a null parent,
    // addView below throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_recommend_supplier_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendSupplierListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // Lookups follow field order: avatar, product list, background, flag, line, and then the
      // five text fields.
      RoundedImageView itemRecommendIvAvatar = ViewBindings.findChildViewById(rootView, R.id.itemRecommendIvAvatar);
      if (itemRecommendIvAvatar == null) {
        id = R.id.itemRecommendIvAvatar;
        break missingId;
      }

      RecyclerView itemRecommendRLVProduct = ViewBindings.findChildViewById(rootView, R.id.itemRecommendRLVProduct);
      if (itemRecommendRLVProduct == null) {
        id = R.id.itemRecommendRLVProduct;
        break missingId;
      }

      View itemRecommendSupplierBg = ViewBindings.findChildViewById(rootView, R.id.itemRecommendSupplierBg);
      if (itemRecommendSupplierBg == null) {
        id = R.id.itemRecommendSupplierBg;
        break missingId;
      }

      // The lookup only checks that a view with this id exists below the root and then treats it
      // as a SupplierFlagView.
      SupplierFlagView itemRecommendSupplierFlagView = ViewBindings.findChildViewById(rootView, R.id.itemRecommendSupplierFlagView);
      if (itemRecommendSupplierFlagView == null) {
        id = R.id.itemRecommendSupplierFlagView;
        break missingId;
      }

      View itemRecommendSupplierLine = ViewBindings.findChildViewById(rootView, R.id.itemRecommendSupplierLine);
      if (itemRecommendSupplierLine == null) {
        id = R.id.itemRecommendSupplierLine;
        break missingId;
      }

      FontTextView itemRecommendSupplierTvBusinessTypes = ViewBindings.findChildViewById(rootView, R.id.itemRecommendSupplierTvBusinessTypes);
      if (itemRecommendSupplierTvBusinessTypes == null) {
        id = R.id.itemRecommendSupplierTvBusinessTypes;
        break missingId;
      }

      FontTextView itemRecommendSupplierTvExhibition = ViewBindings.findChildViewById(rootView, R.id.itemRecommendSupplierTvExhibition);
      if (itemRecommendSupplierTvExhibition == null) {
        id = R.id.itemRecommendSupplierTvExhibition;
        break missingId;
      }

      FontTextView itemRecommendSupplierTvMainMarkets = ViewBindings.findChildViewById(rootView, R.id.itemRecommendSupplierTvMainMarkets);
      if (itemRecommendSupplierTvMainMarkets == null) {
        id = R.id.itemRecommendSupplierTvMainMarkets;
        break missingId;
      }

      FontTextView itemRecommendTvInquire = ViewBindings.findChildViewById(rootView, R.id.itemRecommendTvInquire);
      if (itemRecommendTvInquire == null) {
        id = R.id.itemRecommendTvInquire;
        break missingId;
      }

      FontTextView itemRecommendTvSupplierCompany = ViewBindings.findChildViewById(rootView, R.id.itemRecommendTvSupplierCompany);
      if (itemRecommendTvSupplierCompany == null) {
        id = R.id.itemRecommendTvSupplierCompany;
        break missingId;
      }

      // The ConstraintLayout cast runs only after all ten lookups succeed, so a root of another
      // type fails here with ClassCastException.
      return new ItemRecommendSupplierListBinding((ConstraintLayout) rootView,
          itemRecommendIvAvatar, itemRecommendRLVProduct, itemRecommendSupplierBg,
          itemRecommendSupplierFlagView, itemRecommendSupplierLine,
          itemRecommendSupplierTvBusinessTypes, itemRecommendSupplierTvExhibition,
          itemRecommendSupplierTvMainMarkets, itemRecommendTvInquire,
          itemRecommendTvSupplierCompany);
    }
    // For example, if the exhibition text is absent, this reports its id, and the main-markets,
    // inquire and company checks never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
