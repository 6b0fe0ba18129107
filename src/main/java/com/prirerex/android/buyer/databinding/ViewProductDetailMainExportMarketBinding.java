/*
 * Binds the main export market layout to its two descendants, rvMainMarket and tvMainMarket, under
 * a ConstraintLayout root. Both inflate methods inflate the layout and pass the root to bind,
 * which checks rvMainMarket first and then tvMainMarket. On the first miss it throws, naming that
 * id.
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

/**
 * Instances exist only through bind, so both view fields and the root are never null.
 */
public final class ViewProductDetailMainExportMarketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMainMarket;

  @NonNull
  public final FontTextView tvMainMarket;

  private ViewProductDetailMainExportMarketBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvMainMarket, @NonNull FontTextView tvMainMarket) {
    this.rootView = rootView;
    this.rvMainMarket = rvMainMarket;
    this.tvMainMarket = tvMainMarket;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductDetailMainExportMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so parent only gives layout params, then attaches by hand.
   * That step needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ViewProductDetailMainExportMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_product_detail_main_export_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductDetailMainExportMarketBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If rvMainMarket is missing, tvMainMarket is never looked up, and the error names
    // rvMainMarket even if both are absent.
    missingId: {
      id = R.id.rvMainMarket;
      RecyclerView rvMainMarket = ViewBindings.findChildViewById(rootView, id);
      if (rvMainMarket == null) {
        break missingId;
      }

      id = R.id.tvMainMarket;
      FontTextView tvMainMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvMainMarket == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. A root that is not a ConstraintLayout fails at
      // this cast.
      return new ViewProductDetailMainExportMarketBinding((ConstraintLayout) rootView, rvMainMarket,
          tvMainMarket);
    }
    // Converts the id left by the break into its resource name for the exception message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
