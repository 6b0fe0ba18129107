/*
 * Wraps the select-category layout, whose root view is itself a RecyclerView. The same view is
 * therefore exposed both by getRoot and as the list field. Callers either go through inflate,
 * which ends in bind, or pass an existing view to bind directly.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prirerex.android.buyer.R;

public final class ActivitySelectCategoryBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView categoryListRLV;

  private ActivitySelectCategoryBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView categoryListRLV) {
    this.rootView = rootView;
    this.categoryListRLV = categoryListRLV;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the new view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. The addView below does that, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_select_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCategoryBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a RecyclerView.
    RecyclerView categoryListRLV = (RecyclerView) rootView;

    return new ActivitySelectCategoryBinding((RecyclerView) rootView, categoryListRLV);
  }
}
