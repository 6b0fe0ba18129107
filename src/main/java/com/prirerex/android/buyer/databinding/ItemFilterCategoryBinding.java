/*
 * Binds the item_filter_category layout, a RelativeLayout root with an ImageView and a
 * FontTextView, to public fields. bind looks up the two children and reuses the root itself as
 * rlFilter. If a child lookup fails, it throws with the first missing ID's name.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class ItemFilterCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFilter;

  /**
   * Same object as rootView, so changes made through either field affect the one root view.
   */
  @NonNull
  public final RelativeLayout rlFilter;

  @NonNull
  public final FontTextView tvFilterName;

  private ItemFilterCategoryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFilter,
      @NonNull RelativeLayout rlFilter, @NonNull FontTextView tvFilterName) {
    this.rootView = rootView;
    this.ivFilter = ivFilter;
    this.rlFilter = rlFilter;
    this.tvFilterName = tvFilterName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_filter_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterCategoryBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.ivFilter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      // Taken from rootView directly instead of looked up, since findChildViewById searches only
      // descendants and would not find the root. No ID check is done for it.
      RelativeLayout rlFilter = (RelativeLayout) rootView;

      // Reached only after ivFilter was found. If tvFilterName is missing, the error names it, and
      // rlFilter never needed a lookup.
      id = R.id.tvFilterName;
      FontTextView tvFilterName = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterName == null) {
        break missingId;
      }

      return new ItemFilterCategoryBinding((RelativeLayout) rootView, ivFilter, rlFilter,
          tvFilterName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
