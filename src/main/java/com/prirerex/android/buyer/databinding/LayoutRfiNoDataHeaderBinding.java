/*
 * Binds a layout with a ConstraintLayout root and five required children: bind looks each up by ID
 * in a fixed order and builds the binding only when all are found, and inflate creates the view,
 * optionally attaches it, then defers to bind, so both paths share the same checks.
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

public final class LayoutRfiNoDataHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final FontTextView tvSearchNow;

  @NonNull
  public final FontTextView tvTips;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final FontTextView tvYouMayLike;

  private LayoutRfiNoDataHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImg,
      @NonNull FontTextView tvSearchNow, @NonNull FontTextView tvTips,
      @NonNull FontTextView tvTitle, @NonNull FontTextView tvYouMayLike) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvSearchNow = tvSearchNow;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvYouMayLike = tvYouMayLike;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRfiNoDataHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRfiNoDataHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent must only be true with a
    // non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_rfi_no_data_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRfiNoDataHeaderBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    // id is set before each lookup, so after a break it names the first absent child and no later
    // child is searched.
    missingId: {
      id = R.id.ivImg;
      // A view found under this ID but of another type fails at this assignment with
      // ClassCastException rather than being reported as missing.
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tvSearchNow;
      FontTextView tvSearchNow = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchNow == null) {
        break missingId;
      }

      id = R.id.tvTips;
      FontTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvYouMayLike;
      FontTextView tvYouMayLike = ViewBindings.findChildViewById(rootView, id);
      if (tvYouMayLike == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root cast assumes the layout's top view
      // is a ConstraintLayout.
      return new LayoutRfiNoDataHeaderBinding((ConstraintLayout) rootView, ivImg, tvSearchNow,
          tvTips, tvTitle, tvYouMayLike);
    }
    // Example: if ivImg and tvSearchNow are found but tvTips is not, id is the tvTips ID and the
    // message ends with its name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
