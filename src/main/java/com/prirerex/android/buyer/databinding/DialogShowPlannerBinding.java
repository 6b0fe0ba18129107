/*
 * Binds the dialog_show_planner layout: a ConstraintLayout root with a CheckBox, a cancel
 * ImageView and five FontTextViews. inflate builds the view tree and hands it to bind. bind
 * resolves all seven children in a fixed order before calling the private constructor, so a
 * returned binding holds a non-null reference for every field. If any child is missing, bind
 * throws a NullPointerException naming the first absent id, and no partial binding exists.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class DialogShowPlannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox ctSelect;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final FontTextView tvConfirm;

  @NonNull
  public final FontTextView tvContent;

  @NonNull
  public final FontTextView tvThanks;

  @NonNull
  public final FontTextView tvTip;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Private; arguments arrive in the same order in which bind finds them, and each has already
   * been checked for null.
   */
  private DialogShowPlannerBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox ctSelect,
      @NonNull ImageView ivCancel, @NonNull FontTextView tvConfirm, @NonNull FontTextView tvContent,
      @NonNull FontTextView tvThanks, @NonNull FontTextView tvTip, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.ctSelect = ctSelect;
    this.ivCancel = ivCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvThanks = tvThanks;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowPlannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters and the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowPlannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. When attachToParent is true, addView below does it, and
    // a null parent would fail there.
    View root = inflater.inflate(R.layout.dialog_show_planner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowPlannerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Seven lookups run in declaration order: ctSelect, ivCancel, tvConfirm, tvContent, tvThanks,
    // tvTip, tvTitle. The first null one ends the block, and later ones are not searched.
    missingId: {
      id = R.id.ctSelect;
      CheckBox ctSelect = ViewBindings.findChildViewById(rootView, id);
      if (ctSelect == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      FontTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContent;
      FontTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvThanks;
      FontTextView tvThanks = ViewBindings.findChildViewById(rootView, id);
      if (tvThanks == null) {
        break missingId;
      }

      id = R.id.tvTip;
      FontTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws a ClassCastException if the
      // root is not a ConstraintLayout.
      return new DialogShowPlannerBinding((ConstraintLayout) rootView, ctSelect, ivCancel,
          tvConfirm, tvContent, tvThanks, tvTip, tvTitle);
    }
    // Example: if tvThanks is missing, ctSelect through tvContent were found, id equals
    // R.id.tvThanks, and its resource name ends the message; tvTip and tvTitle are never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
