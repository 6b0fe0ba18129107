/*
 * Binds the item_rfq_list_quotation_list layout, which this code treats as a ConstraintLayout root
 * holding one required child, itemRfqQuotationView. inflate creates the tree, and bind looks up
 * that child by id, either returning the holder or throwing when the child is absent.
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

import com.prirerex.android.buyer.R;

public final class ItemRfqListQuotationListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class in the layout binds here, and callers cast if they need
   * more.
   */
  @NonNull
  public final View itemRfqQuotationView;

  private ItemRfqListQuotationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View itemRfqQuotationView) {
    this.rootView = rootView;
    this.itemRfqQuotationView = itemRfqQuotationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRfqListQuotationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRfqListQuotationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; parent only provides layout params, and must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_rfq_list_quotation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRfqListQuotationListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // With one lookup, a break can only mean itemRfqQuotationView is absent, so the error always
    // names it.
    missingId: {
      id = R.id.itemRfqQuotationView;
      View itemRfqQuotationView = ViewBindings.findChildViewById(rootView, id);
      if (itemRfqQuotationView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a ConstraintLayout.
      return new ItemRfqListQuotationListBinding((ConstraintLayout) rootView, itemRfqQuotationView);
    }
    // Turns the id into its full resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
