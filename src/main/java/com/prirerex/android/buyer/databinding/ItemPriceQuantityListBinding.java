/*
 * Holds typed references to the item_price_quantity_list layout's two FontTextViews and its
 * Guideline, all found under a ConstraintLayout root. Both inflate overloads end in bind, which
 * looks up the three children by ID in order. It builds the object only when all of them exist,
 * and otherwise throws a NullPointerException naming the first missing ID.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class ItemPriceQuantityListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field shares its name with its class Guideline. It is looked up as R.id.Guideline, and the
   * view must be a Guideline or the cast in bind fails.
   */
  @NonNull
  public final Guideline Guideline;

  @NonNull
  public final FontTextView itemPriceQuantityTvPeriod;

  @NonNull
  public final FontTextView itemPriceQuantityTvPrice;

  private ItemPriceQuantityListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline Guideline, @NonNull FontTextView itemPriceQuantityTvPeriod,
      @NonNull FontTextView itemPriceQuantityTvPrice) {
    this.rootView = rootView;
    this.Guideline = Guideline;
    this.itemPriceQuantityTvPeriod = itemPriceQuantityTvPeriod;
    this.itemPriceQuantityTvPrice = itemPriceQuantityTvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPriceQuantityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriceQuantityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next lines so bind always receives the layout root, not the parent.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_price_quantity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriceQuantityListBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out to report its ID.
    int id;
    missingId: {
      // Checked first, so a missing Guideline is reported even when both text views are missing
      // too.
      id = R.id.Guideline;
      Guideline Guideline = ViewBindings.findChildViewById(rootView, id);
      if (Guideline == null) {
        break missingId;
      }

      id = R.id.itemPriceQuantityTvPeriod;
      FontTextView itemPriceQuantityTvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceQuantityTvPeriod == null) {
        break missingId;
      }

      id = R.id.itemPriceQuantityTvPrice;
      FontTextView itemPriceQuantityTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceQuantityTvPrice == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root of another class throws
      // ClassCastException instead.
      return new ItemPriceQuantityListBinding((ConstraintLayout) rootView, Guideline,
          itemPriceQuantityTvPeriod, itemPriceQuantityTvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
