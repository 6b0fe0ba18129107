/*
 * Holds the two children of item_follow_filter_tag, the FontTextView cBoxTag and the ImageView
 * imgSelect, beside its ConstraintLayout root. inflate builds the tree and defers to bind, which
 * resolves the children in a fixed order. bind stops at the first absent one with an exception
 * naming its id. Instances exist only once both children are found, so neither field is ever null.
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

public final class ItemFollowFilterTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView cBoxTag;

  @NonNull
  public final ImageView imgSelect;

  private ItemFollowFilterTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView cBoxTag, @NonNull ImageView imgSelect) {
    this.rootView = rootView;
    this.cBoxTag = cBoxTag;
    this.imgSelect = imgSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowFilterTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, for callers that add the root to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowFilterTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_follow_filter_tag, parent, false);
    if (attachToParent) {
      // parent must be non-null here; the inflater was given attachToParent false, so this is the
      // only attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowFilterTagBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding that view's id.
    int id;
    missingId: {
      // Checked before imgSelect, so if both are missing the exception names cBoxTag.
      FontTextView cBoxTag = ViewBindings.findChildViewById(rootView, id = R.id.cBoxTag);
      if (cBoxTag == null) {
        break missingId;
      }

      // Reassigning id before this lookup is what lets the error path report imgSelect rather than
      // cBoxTag.
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id = R.id.imgSelect);
      if (imgSelect == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or ClassCastException is
      // thrown instead of the missing-view error.
      return new ItemFollowFilterTagBinding((ConstraintLayout) rootView, cBoxTag, imgSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
