/*
 * Binds the unit selection dialog layout: a header ConstraintLayout, a close ImageView, a
 * RecyclerView and a title FontTextView under a ConstraintLayout root. Both inflate overloads
 * funnel into bind, which resolves the four children in declaration order and throws naming the
 * first absent id. A returned instance therefore has all four fields set.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class ActivityDialogSelectUnitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ImageView ivSelectUnitClose;

  @NonNull
  public final RecyclerView rvSelectUnit;

  @NonNull
  public final FontTextView tvSelectUnitTitle;

  private ActivityDialogSelectUnitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHead, @NonNull ImageView ivSelectUnitClose,
      @NonNull RecyclerView rvSelectUnit, @NonNull FontTextView tvSelectUnitTitle) {
    this.rootView = rootView;
    this.clHead = clHead;
    this.ivSelectUnitClose = ivSelectUnitClose;
    this.rvSelectUnit = rvSelectUnit;
    this.tvSelectUnitTitle = tvSelectUnitTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialogSelectUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogSelectUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent while passing false lets the root take that parent's layout params
    // without being attached twice. When attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_dialog_select_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialogSelectUnitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed check jumps past the return to the throw below, with id left at the view that
    // was missing.
    missingId: {
      // clHead is a nested ConstraintLayout, separate from the root, and it is checked first, so a
      // layout missing it reports clHead even if other views are also absent.
      id = R.id.clHead;
      ConstraintLayout clHead = ViewBindings.findChildViewById(rootView, id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.ivSelectUnitClose;
      ImageView ivSelectUnitClose = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectUnitClose == null) {
        break missingId;
      }

      id = R.id.rvSelectUnit;
      RecyclerView rvSelectUnit = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectUnit == null) {
        break missingId;
      }

      id = R.id.tvSelectUnitTitle;
      FontTextView tvSelectUnitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectUnitTitle == null) {
        break missingId;
      }

      // All four lookups must have succeeded to reach here. The cast requires a ConstraintLayout
      // root.
      return new ActivityDialogSelectUnitBinding((ConstraintLayout) rootView, clHead,
          ivSelectUnitClose, rvSelectUnit, tvSelectUnitTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
