/*
 * Binds the item_others_list layout to four font text views and one bare View, held with the
 * ConstraintLayout root. inflate creates the tree, and bind resolves the five ids in order. Any
 * absent id aborts with an exception naming it, so every field of a returned binding refers to a
 * real view.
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

public final class ItemOthersListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView otherTvContent;

  @NonNull
  public final FontTextView otherTvState;

  @NonNull
  public final FontTextView otherTvTime;

  @NonNull
  public final FontTextView otherTvType;

  /**
   * Typed only as View, so this field accepts whatever view class carries the otherViewState id.
   */
  @NonNull
  public final View otherViewState;

  private ItemOthersListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView otherTvContent, @NonNull FontTextView otherTvState,
      @NonNull FontTextView otherTvTime, @NonNull FontTextView otherTvType,
      @NonNull View otherViewState) {
    this.rootView = rootView;
    this.otherTvContent = otherTvContent;
    this.otherTvState = otherTvState;
    this.otherTvTime = otherTvTime;
    this.otherTvType = otherTvType;
    this.otherViewState = otherViewState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOthersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOthersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through the inflater would return the parent, so the root is added manually
    // afterwards. That step needs a non-null parent.
    View root = inflater.inflate(R.layout.item_others_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOthersListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.otherTvContent;
      FontTextView otherTvContent = ViewBindings.findChildViewById(rootView, id);
      if (otherTvContent == null) {
        break missingId;
      }

      id = R.id.otherTvState;
      FontTextView otherTvState = ViewBindings.findChildViewById(rootView, id);
      if (otherTvState == null) {
        break missingId;
      }

      id = R.id.otherTvTime;
      FontTextView otherTvTime = ViewBindings.findChildViewById(rootView, id);
      if (otherTvTime == null) {
        break missingId;
      }

      id = R.id.otherTvType;
      FontTextView otherTvType = ViewBindings.findChildViewById(rootView, id);
      if (otherTvType == null) {
        break missingId;
      }

      id = R.id.otherViewState;
      // Since the target type is View, any view with this id passes the type check, and only
      // absence breaks the block.
      View otherViewState = ViewBindings.findChildViewById(rootView, id);
      if (otherViewState == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root class throws ClassCastException.
      return new ItemOthersListBinding((ConstraintLayout) rootView, otherTvContent, otherTvState,
          otherTvTime, otherTvType, otherViewState);
    }
    // getResourceName turns the failing id into "package:id/name". A missing otherTvTime, for
    // example, appears as "package:id/otherTvTime".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
