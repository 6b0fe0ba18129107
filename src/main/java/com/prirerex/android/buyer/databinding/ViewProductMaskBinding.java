/*
 * Binds the three controls of the product mask layout, but inflates that layout straight into a
 * required parent and binds the parent itself. getRoot therefore returns the parent rather than
 * the inflated layout. The lookups search the parent's whole subtree, so the first view found
 * under the parent with each id is the one used.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class ViewProductMaskBinding implements ViewBinding {
  /**
   * Stored as a plain View, so bind needs no cast and accepts any kind of root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FontTextView btnAddInquireList;

  @NonNull
  public final FontTextView btnSavedProduct;

  @NonNull
  public final LinearLayout btnSimilar;

  private ViewProductMaskBinding(@NonNull View rootView, @NonNull FontTextView btnAddInquireList,
      @NonNull FontTextView btnSavedProduct, @NonNull LinearLayout btnSimilar) {
    this.rootView = rootView;
    this.btnAddInquireList = btnAddInquireList;
    this.btnSavedProduct = btnSavedProduct;
    this.btnSimilar = btnSimilar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductMaskBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before anything is inflated, because the layout is always inflated
    // into a parent here.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent adds the inflated views to that parent, so
    // nothing is added afterwards. Each call adds another copy of the layout to the parent.
    inflater.inflate(R.layout.view_product_mask, parent);
    // Binds the parent, not the inflated view, so the binding's root is the caller's container.
    return bind(parent);
  }

  @NonNull
  public static ViewProductMaskBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name below.
    int id;
    missingId: {
      id = R.id.btnAddInquireList;
      FontTextView btnAddInquireList = ViewBindings.findChildViewById(rootView, id);
      if (btnAddInquireList == null) {
        break missingId;
      }

      id = R.id.btnSavedProduct;
      FontTextView btnSavedProduct = ViewBindings.findChildViewById(rootView, id);
      if (btnSavedProduct == null) {
        break missingId;
      }

      id = R.id.btnSimilar;
      LinearLayout btnSimilar = ViewBindings.findChildViewById(rootView, id);
      if (btnSimilar == null) {
        break missingId;
      }

      // No cast is needed, because rootView is kept as a plain View.
      return new ViewProductMaskBinding(rootView, btnAddInquireList, btnSavedProduct, btnSimilar);
    }
    // id holds whichever of the three lookups failed; its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
