/*
 * Binds the delete-account layout to its ConstraintLayout root and two FontTextViews. Both inflate
 * overloads call bind, which looks up each view by id and returns an instance only when both are
 * present.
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

public final class ActivityDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView tvDel;

  @NonNull
  public final FontTextView tvDelDesc;

  private ActivityDeleteAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView tvDel, @NonNull FontTextView tvDelDesc) {
    this.rootView = rootView;
    this.tvDel = tvDel;
    this.tvDelDesc = tvDelDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false but with the parent supplied gives the root layout
    // params for that parent's type. A true flag then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order, so a layout missing both views reports tvDel, the first one
    // checked.
    missingId: {
      id = R.id.tvDel;
      FontTextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tvDelDesc;
      FontTextView tvDelDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDelDesc == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new ActivityDeleteAccountBinding((ConstraintLayout) rootView, tvDel, tvDelDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
