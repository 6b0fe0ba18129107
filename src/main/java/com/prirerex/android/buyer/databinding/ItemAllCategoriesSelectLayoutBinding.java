/*
 * Binds the all-categories selection item layout, whose root is a ConstraintLayout, to three typed
 * child views: the category image, the FrameLayout around it and the category name text. inflate
 * builds the tree from R.layout.item_all_categories_select_layout and passes the root to bind.
 * bind resolves each child by id and builds the binding only when all three exist. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class ItemAllCategoriesSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCategories;

  @NonNull
  public final FrameLayout ivCategoriesLayout;

  @NonNull
  public final FontTextView tvCategoriesName;

  private ItemAllCategoriesSelectLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCategories, @NonNull FrameLayout ivCategoriesLayout,
      @NonNull FontTextView tvCategoriesName) {
    this.rootView = rootView;
    this.ivCategories = ivCategories;
    this.ivCategoriesLayout = ivCategoriesLayout;
    this.tvCategoriesName = tvCategoriesName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllCategoriesSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllCategoriesSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the item root; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_all_categories_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllCategoriesSelectLayoutBinding bind(@NonNull View rootView) {
    // Records the id of each lookup so a missing view can be reported by name.
    int id;
    // The lookups run in the order ivCategories, ivCategoriesLayout, tvCategoriesName. Because id
    // is set before each search, a break leaves it naming the first absent view; if both the image
    // and the name were missing, only ivCategories would be reported.
    missingId: {
      id = R.id.ivCategories;
      ImageView ivCategories = ViewBindings.findChildViewById(rootView, id);
      if (ivCategories == null) {
        break missingId;
      }

      id = R.id.ivCategoriesLayout;
      FrameLayout ivCategoriesLayout = ViewBindings.findChildViewById(rootView, id);
      if (ivCategoriesLayout == null) {
        break missingId;
      }

      id = R.id.tvCategoriesName;
      FontTextView tvCategoriesName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoriesName == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if the root is some other type; all
      // three children are known to be non-null at this point.
      return new ItemAllCategoriesSelectLayoutBinding((ConstraintLayout) rootView, ivCategories,
          ivCategoriesLayout, tvCategoriesName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
