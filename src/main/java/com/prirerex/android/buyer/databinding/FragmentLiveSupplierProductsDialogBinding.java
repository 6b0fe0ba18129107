/*
 * Binds the fragment_live_supplier_products_dialog layout. inflate builds the view tree and bind
 * collects a RecyclerView, a FontTextView and a plain View by id, throwing on the first one that
 * is absent. liveDescriptionRoot is not looked up; it is the root view itself, so it and rootView
 * refer to the same object.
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

public final class FragmentLiveSupplierProductsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same reference as rootView. No search is done for it, so it cannot be the cause of
   * the missing-view error.
   */
  @NonNull
  public final ConstraintLayout liveDescriptionRoot;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final FontTextView tvProductsTitle;

  @NonNull
  public final View viewLine;

  private FragmentLiveSupplierProductsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout liveDescriptionRoot, @NonNull RecyclerView rvProducts,
      @NonNull FontTextView tvProductsTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.liveDescriptionRoot = liveDescriptionRoot;
    this.rvProducts = rvProducts;
    this.tvProductsTitle = tvProductsTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveSupplierProductsDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveSupplierProductsDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params for the root. It must be non-null when attachToParent
    // is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_live_supplier_products_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveSupplierProductsDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast happens before any lookup and outside the break path, so a root of another type
      // fails with ClassCastException rather than the missing-view message. id is first assigned
      // by the rvProducts lookup, which comes before every break.
      ConstraintLayout liveDescriptionRoot = (ConstraintLayout) rootView;

      id = R.id.rvProducts;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.tvProductsTitle;
      FontTextView tvProductsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductsTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // Declared only as View, so a view of any class carrying this id satisfies the lookup.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new FragmentLiveSupplierProductsDialogBinding((ConstraintLayout) rootView,
          liveDescriptionRoot, rvProducts, tvProductsTitle, viewLine);
    }
    // Only reached after a break. id names the first of rvProducts, tvProductsTitle or viewLine
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
