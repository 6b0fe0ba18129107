/*
 * Holds typed references to the item_product_children_filter layout, whose ConstraintLayout root
 * doubles as the clChildren field. Both inflate overloads lead to bind, which takes the root
 * itself as clChildren. It then looks up the three remaining children by ID and throws a
 * NullPointerException naming the first one missing.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class ItemProductChildrenFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView and getRoot, so changes made through either reach the
   * same view.
   */
  @NonNull
  public final ConstraintLayout clChildren;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final FontTextView tvName;

  @NonNull
  public final View view;

  private ItemProductChildrenFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clChildren, @NonNull ImageView ivSelect,
      @NonNull FontTextView tvName, @NonNull View view) {
    this.rootView = rootView;
    this.clChildren = clChildren;
    this.ivSelect = ivSelect;
    this.tvName = tvName;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductChildrenFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductChildrenFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind receives the layout root. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_children_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductChildrenFilterBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out to report its ID.
    int id;
    missingId: {
      // The root is the clChildren view, so no lookup is needed. This cast runs before any search,
      // so a root of another class throws ClassCastException at once.
      ConstraintLayout clChildren = (ConstraintLayout) rootView;

      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tvName;
      FontTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Last in order, so it is reported only when ivSelect and tvName were both found.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ItemProductChildrenFilterBinding((ConstraintLayout) rootView, clChildren, ivSelect,
          tvName, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
