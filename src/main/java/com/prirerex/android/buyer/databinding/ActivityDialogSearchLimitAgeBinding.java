/*
 * Binds the age-limit dialog layout to three FontTextViews (cancel, confirm and tip) under a
 * ConstraintLayout root. Callers inflate through either overload, which both end in bind; bind
 * checks the three ids in order and throws on the first one not found, so a returned binding never
 * holds a null view.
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

public final class ActivityDialogSearchLimitAgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView tvLimitAgeCancel;

  @NonNull
  public final FontTextView tvLimitAgeConfirm;

  @NonNull
  public final FontTextView tvLimitAgeTip;

  private ActivityDialogSearchLimitAgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView tvLimitAgeCancel, @NonNull FontTextView tvLimitAgeConfirm,
      @NonNull FontTextView tvLimitAgeTip) {
    this.rootView = rootView;
    this.tvLimitAgeCancel = tvLimitAgeCancel;
    this.tvLimitAgeConfirm = tvLimitAgeConfirm;
    this.tvLimitAgeTip = tvLimitAgeTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialogSearchLimitAgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogSearchLimitAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params and never attaches the root itself;
    // that step is left to addView. So a true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_dialog_search_limit_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialogSearchLimitAgeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block before the constructor runs. If only
    // tvLimitAgeTip is missing, the first two lookups succeed, id ends as R.id.tvLimitAgeTip, and
    // that is the name reported.
    missingId: {
      id = R.id.tvLimitAgeCancel;
      FontTextView tvLimitAgeCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitAgeCancel == null) {
        break missingId;
      }

      id = R.id.tvLimitAgeConfirm;
      FontTextView tvLimitAgeConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitAgeConfirm == null) {
        break missingId;
      }

      id = R.id.tvLimitAgeTip;
      FontTextView tvLimitAgeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitAgeTip == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a different root type throws
      // ClassCastException here.
      return new ActivityDialogSearchLimitAgeBinding((ConstraintLayout) rootView, tvLimitAgeCancel,
          tvLimitAgeConfirm, tvLimitAgeTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
