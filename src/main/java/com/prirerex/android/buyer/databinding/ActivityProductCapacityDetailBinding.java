/*
 * Binds the six required children of R.layout.activity_product_capacity_detail to final fields
 * over a ConstraintLayout root: a TypeSelectView, a FrameLayout, two RecyclerViews and two
 * FontTextViews. Every instance is created by bind. The inflate overloads inflate the layout,
 * optionally add it to a parent, and hand the root to bind. bind looks the ids up in declaration
 * order and stops at the first one not found, so the reported id is the earliest missing one even
 * if later ones are also absent.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.ui.view.TypeSelectView;

public final class ActivityProductCapacityDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TypeSelectView csvType;

  @NonNull
  public final FrameLayout flType;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final FontTextView tvCurrentCount;

  @NonNull
  public final FontTextView tvCurrentType;

  private ActivityProductCapacityDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TypeSelectView csvType, @NonNull FrameLayout flType, @NonNull RecyclerView rvImage,
      @NonNull RecyclerView rvInfo, @NonNull FontTextView tvCurrentCount,
      @NonNull FontTextView tvCurrentType) {
    this.rootView = rootView;
    this.csvType = csvType;
    this.flType = flType;
    this.rvImage = rvImage;
    this.rvInfo = rvInfo;
    this.tvCurrentCount = tvCurrentCount;
    this.tvCurrentType = tvCurrentType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductCapacityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated detached; placing getRoot() in a hierarchy is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductCapacityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only shapes layout params; the explicit addView below
    // does the attaching, which keeps the inflated root as the value passed on.
    View root = inflater.inflate(R.layout.activity_product_capacity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductCapacityDetailBinding bind(@NonNull View rootView) {
    int id;
    // Example: if rvInfo is absent, csvType, flType and rvImage are found, id is set to
    // R.id.rvInfo, and the break skips the constructor. The exception then names rvInfo, and
    // tvCurrentCount and tvCurrentType are never looked up.
    missingId: {
      id = R.id.csvType;
      // The lookup result is cast to the declared type, so a view with this id of another class
      // throws ClassCastException rather than the missing-view error.
      TypeSelectView csvType = ViewBindings.findChildViewById(rootView, id);
      if (csvType == null) {
        break missingId;
      }

      id = R.id.flType;
      FrameLayout flType = ViewBindings.findChildViewById(rootView, id);
      if (flType == null) {
        break missingId;
      }

      id = R.id.rvImage;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.rvInfo;
      RecyclerView rvInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvInfo == null) {
        break missingId;
      }

      id = R.id.tvCurrentCount;
      FontTextView tvCurrentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCount == null) {
        break missingId;
      }

      id = R.id.tvCurrentType;
      FontTextView tvCurrentType = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentType == null) {
        break missingId;
      }

      // Every lookup succeeded; the root is cast to ConstraintLayout, which throws
      // ClassCastException for any other root type.
      return new ActivityProductCapacityDetailBinding((ConstraintLayout) rootView, csvType, flType,
          rvImage, rvInfo, tvCurrentCount, tvCurrentType);
    }
    // Only a break reaches this line, and id is left at the failed lookup, so the message names
    // exactly one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
