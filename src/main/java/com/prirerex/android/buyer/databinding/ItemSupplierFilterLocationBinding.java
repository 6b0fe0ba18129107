/*
 * Binds a row from item_supplier_filter_location made of a selection image, a name text and a
 * nested RecyclerView, rvLocationChildren. inflate creates the row and passes its root to bind,
 * which finds ivSelect, then rvLocationChildren, then tvName, and only then calls the private
 * constructor. Any missing view ends the lookup and raises a NullPointerException carrying that
 * view's resource name.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class ItemSupplierFilterLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  /**
   * The list view itself; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvLocationChildren;

  @NonNull
  public final FontTextView tvName;

  private ItemSupplierFilterLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSelect, @NonNull RecyclerView rvLocationChildren,
      @NonNull FontTextView tvName) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.rvLocationChildren = rvLocationChildren;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupplierFilterLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupplierFilterLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach set to false makes the inflater return the row root for bind; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_supplier_filter_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupplierFilterLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // Only reached when ivSelect exists, so a missing list is reported even if tvName is missing
      // too.
      id = R.id.rvLocationChildren;
      RecyclerView rvLocationChildren = ViewBindings.findChildViewById(rootView, id);
      if (rvLocationChildren == null) {
        break missingId;
      }

      id = R.id.tvName;
      FontTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Casts rootView to ConstraintLayout; a root of another type throws ClassCastException.
      return new ItemSupplierFilterLocationBinding((ConstraintLayout) rootView, ivSelect,
          rvLocationChildren, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
