/*
 * Binds the view_filter_category layout, whose root is a FrameLayout, to a MaxHeightRecyclerView
 * and a plain View. bind looks them up in a fixed order, rvFilterInfo first and vFilterBg second,
 * and stops at the first one absent. Both inflate overloads run that same path after inflating.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.buyer.R;
import com.prirerex.android.kotlin.buyer.view.MaxHeightRecyclerView;

public final class ViewFilterCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaxHeightRecyclerView rvFilterInfo;

  @NonNull
  public final View vFilterBg;

  private ViewFilterCategoryBinding(@NonNull FrameLayout rootView,
      @NonNull MaxHeightRecyclerView rvFilterInfo, @NonNull View vFilterBg) {
    this.rootView = rootView;
    this.rvFilterInfo = rvFilterInfo;
    this.vFilterBg = vFilterBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilterCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the add below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_filter_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFilterCategoryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookup order decides which id the exception reports when more than one view is missing.
      id = R.id.rvFilterInfo;
      MaxHeightRecyclerView rvFilterInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvFilterInfo == null) {
        break missingId;
      }

      // Example: if rvFilterInfo is found but vFilterBg is not, id now holds R.id.vFilterBg and
      // the message names that resource.
      id = R.id.vFilterBg;
      View vFilterBg = ViewBindings.findChildViewById(rootView, id);
      if (vFilterBg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new ViewFilterCategoryBinding((FrameLayout) rootView, rvFilterInfo, vFilterBg);
    }
    // id is the view that failed its lookup, turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
