/*
 * Exposes the two text views of the item_category_suggest_list layout as typed fields on one
 * holder. Creating the tree through either inflate overload leads into bind, which looks both
 * views up under the root and throws a NullPointerException with the resource name of the first
 * one missing, so callers can rely on both fields being set.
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

public final class ItemCategorySuggestListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final FontTextView tvtCategory;

  /**
   * Only reachable through bind, so both arguments have already passed the null checks.
   */
  private ItemCategorySuggestListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView tvTitle, @NonNull FontTextView tvtCategory) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvtCategory = tvtCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategorySuggestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategorySuggestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_category_suggest_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategorySuggestListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // tvtCategory is looked up second, so its id appears in the error only when tvTitle was
      // found.
      id = R.id.tvtCategory;
      FontTextView tvtCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvtCategory == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout for this cast to succeed.
      return new ItemCategorySuggestListBinding((ConstraintLayout) rootView, tvTitle, tvtCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
