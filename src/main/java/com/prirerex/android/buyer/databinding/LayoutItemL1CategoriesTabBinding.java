/*
 * Binds one category tab layout, holding an indicator view, an icon and a name label, to typed
 * fields. inflate builds the tree from R.layout.layout_item_l1_categories_tab and passes the root
 * to bind, which finds the three children in order and throws, naming the id, if any is missing.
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

public final class LayoutItemL1CategoriesTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so no widget-specific methods are available on it.
   */
  @NonNull
  public final View indicatorView;

  @NonNull
  public final ImageView ivCategories;

  @NonNull
  public final FontTextView tvCategoriesName;

  private LayoutItemL1CategoriesTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull View indicatorView, @NonNull ImageView ivCategories,
      @NonNull FontTextView tvCategoriesName) {
    this.rootView = rootView;
    this.indicatorView = indicatorView;
    this.ivCategories = ivCategories;
    this.tvCategoriesName = tvCategoriesName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemL1CategoriesTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false; with attachToParent true the root is added to parent
   * afterwards, so parent must then be non-null.
   */
  @NonNull
  public static LayoutItemL1CategoriesTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_l1_categories_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout for the cast in the return to succeed.
   */
  @NonNull
  public static LayoutItemL1CategoriesTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup so that a break leaves the failing id behind for the
      // error message.
      id = R.id.indicatorView;
      View indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.ivCategories;
      ImageView ivCategories = ViewBindings.findChildViewById(rootView, id);
      if (ivCategories == null) {
        break missingId;
      }

      id = R.id.tvCategoriesName;
      FontTextView tvCategoriesName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoriesName == null) {
        break missingId;
      }

      return new LayoutItemL1CategoriesTabBinding((ConstraintLayout) rootView, indicatorView,
          ivCategories, tvCategoriesName);
    }
    // For example, a missing ivCategories yields a message ending in id/ivCategories.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
