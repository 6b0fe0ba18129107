/*
 * Binds the item_rfq_detail_quotation_list layout, which this code reads as two FontTextViews,
 * itemQuotationTvKey and itemQuotationTvValue, under a ConstraintLayout root. inflate creates the
 * tree, and bind finds both views and hands them to the private constructor, or throws if either
 * is absent.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class ItemRfqDetailQuotationListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView itemQuotationTvKey;

  @NonNull
  public final FontTextView itemQuotationTvValue;

  private ItemRfqDetailQuotationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView itemQuotationTvKey, @NonNull FontTextView itemQuotationTvValue) {
    this.rootView = rootView;
    this.itemQuotationTvKey = itemQuotationTvKey;
    this.itemQuotationTvValue = itemQuotationTvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRfqDetailQuotationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRfqDetailQuotationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root's layout_ attributes become params for that parent; attaching
    // is left to the check below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rfq_detail_quotation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRfqDetailQuotationListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The key is searched before the value, so when both are absent the error names
    // itemQuotationTvKey.
    missingId: {
      id = R.id.itemQuotationTvKey;
      FontTextView itemQuotationTvKey = ViewBindings.findChildViewById(rootView, id);
      if (itemQuotationTvKey == null) {
        break missingId;
      }

      id = R.id.itemQuotationTvValue;
      FontTextView itemQuotationTvValue = ViewBindings.findChildViewById(rootView, id);
      if (itemQuotationTvValue == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind is given a view that is not a
      // ConstraintLayout.
      return new ItemRfqDetailQuotationListBinding((ConstraintLayout) rootView, itemQuotationTvKey,
          itemQuotationTvValue);
    }
    // Turns the numeric id back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
