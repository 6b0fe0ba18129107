/*
 * Binds a recommended-supplier card laid out in a ConstraintLayout: a barrier, a supplier flag
 * view, a rounded logo, a product RecyclerView, a line view, and text fields named for business
 * types, item country, main markets and name. inflate creates the tree, and bind looks up each
 * child below the root in a fixed order, building the holder only when all are found. The root is
 * exposed twice, through getRoot and as clRecommendedSupplier. A missing child ends the lookup
 * with a NullPointerException naming its resource id.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.prirerex.android.kotlin.buyer.view.SupplierFlagView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemRecommendedSuppliersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper; bind finds it by id like any other child.
   */
  @NonNull
  public final Barrier barrierBottom;

  /**
   * This is the same object as rootView. bind takes it from the cast root rather than from a
   * lookup, so it can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout clRecommendedSupplier;

  @NonNull
  public final SupplierFlagView supplierFlagView;

  @NonNull
  public final RoundedImageView supplierIvLogo;

  @NonNull
  public final RecyclerView supplierRvProducts;

  @NonNull
  public final FontTextView supplierTvBusinessTypes;

  @NonNull
  public final View supplierTvBusinessTypesLine;

  @NonNull
  public final FontTextView supplierTvItemCountry;

  @NonNull
  public final FontTextView supplierTvMainMarkets;

  @NonNull
  public final FontTextView supplierTvName;

  private ItemRecommendedSuppliersBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBottom, @NonNull ConstraintLayout clRecommendedSupplier,
      @NonNull SupplierFlagView supplierFlagView, @NonNull RoundedImageView supplierIvLogo,
      @NonNull RecyclerView supplierRvProducts, @NonNull FontTextView supplierTvBusinessTypes,
      @NonNull View supplierTvBusinessTypesLine, @NonNull FontTextView supplierTvItemCountry,
      @NonNull FontTextView supplierTvMainMarkets, @NonNull FontTextView supplierTvName) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.clRecommendedSupplier = clRecommendedSupplier;
    this.supplierFlagView = supplierFlagView;
    this.supplierIvLogo = supplierIvLogo;
    this.supplierRvProducts = supplierRvProducts;
    this.supplierTvBusinessTypes = supplierTvBusinessTypes;
    this.supplierTvBusinessTypesLine = supplierTvBusinessTypesLine;
    this.supplierTvItemCountry = supplierTvItemCountry;
    this.supplierTvMainMarkets = supplierTvMainMarkets;
    this.supplierTvName = supplierTvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendedSuppliersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendedSuppliersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens below, so the returned root
    // is the card, not the parent.
    View root = inflater.inflate(R.layout.item_recommended_suppliers, parent, false);
    // When this is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendedSuppliersBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // The barrier is checked first, so with no barrier the error names barrierBottom even if
      // other views are also absent.
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, R.id.barrierBottom);
      if (barrierBottom == null) {
        id = R.id.barrierBottom;
        break missingId;
      }

      // This cast sits between lookups. A root that is not a ConstraintLayout but has a barrier
      // fails here with ClassCastException before the later ids are checked.
      ConstraintLayout clRecommendedSupplier = (ConstraintLayout) rootView;

      SupplierFlagView supplierFlagView = ViewBindings.findChildViewById(rootView, R.id.supplierFlagView);
      if (supplierFlagView == null) {
        id = R.id.supplierFlagView;
        break missingId;
      }

      RoundedImageView supplierIvLogo = ViewBindings.findChildViewById(rootView, R.id.supplierIvLogo);
      if (supplierIvLogo == null) {
        id = R.id.supplierIvLogo;
        break missingId;
      }

      RecyclerView supplierRvProducts = ViewBindings.findChildViewById(rootView, R.id.supplierRvProducts);
      if (supplierRvProducts == null) {
        id = R.id.supplierRvProducts;
        break missingId;
      }

      FontTextView supplierTvBusinessTypes = ViewBindings.findChildViewById(rootView, R.id.supplierTvBusinessTypes);
      if (supplierTvBusinessTypes == null) {
        id = R.id.supplierTvBusinessTypes;
        break missingId;
      }

      View supplierTvBusinessTypesLine = ViewBindings.findChildViewById(rootView, R.id.supplierTvBusinessTypesLine);
      if (supplierTvBusinessTypesLine == null) {
        id = R.id.supplierTvBusinessTypesLine;
        break missingId;
      }

      FontTextView supplierTvItemCountry = ViewBindings.findChildViewById(rootView, R.id.supplierTvItemCountry);
      if (supplierTvItemCountry == null) {
        id = R.id.supplierTvItemCountry;
        break missingId;
      }

      FontTextView supplierTvMainMarkets = ViewBindings.findChildViewById(rootView, R.id.supplierTvMainMarkets);
      if (supplierTvMainMarkets == null) {
        id = R.id.supplierTvMainMarkets;
        break missingId;
      }

      FontTextView supplierTvName = ViewBindings.findChildViewById(rootView, R.id.supplierTvName);
      if (supplierTvName == null) {
        id = R.id.supplierTvName;
        break missingId;
      }

      // rootView is cast again for the private field, giving the same reference that
      // clRecommendedSupplier holds.
      return new ItemRecommendedSuppliersBinding((ConstraintLayout) rootView, barrierBottom,
          clRecommendedSupplier, supplierFlagView, supplierIvLogo, supplierRvProducts,
          supplierTvBusinessTypes, supplierTvBusinessTypesLine, supplierTvItemCountry,
          supplierTvMainMarkets, supplierTvName);
    }
    // Only the break paths reach this line, so id always names the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
