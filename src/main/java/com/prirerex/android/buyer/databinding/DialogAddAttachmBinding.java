/*
 * Binds the R.layout.dialog_add_attachm view tree: a ConstraintLayout root with a title
 * FontTextView and cancel and confirm FontTextViews. The two inflate methods create the tree and
 * pass it to bind, which looks up each child in a fixed order. Only when all three are present
 * does the private constructor run, so the public final fields are never null. Otherwise bind
 * throws with the first missing ID.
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

public final class DialogAddAttachmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView dialogAddAttachmTvTitle;

  @NonNull
  public final FontTextView dialogTvCancel;

  @NonNull
  public final FontTextView dialogTvConfirm;

  private DialogAddAttachmBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView dialogAddAttachmTvTitle, @NonNull FontTextView dialogTvCancel,
      @NonNull FontTextView dialogTvConfirm) {
    this.rootView = rootView;
    this.dialogAddAttachmTvTitle = dialogAddAttachmTvTitle;
    this.dialogTvCancel = dialogTvCancel;
    this.dialogTvConfirm = dialogTvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddAttachmBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach; the caller decides later where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddAttachmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent, if any, only supplies layout params. A true
    // attachToParent with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.dialog_add_attachm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddAttachmBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Each lookup first stores its ID in id, so a break leaves id naming the view that was
      // absent; if cancel is missing, id is R.id.dialogTvCancel and confirm is not searched.
      id = R.id.dialogAddAttachmTvTitle;
      FontTextView dialogAddAttachmTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddAttachmTvTitle == null) {
        break missingId;
      }

      id = R.id.dialogTvCancel;
      FontTextView dialogTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvCancel == null) {
        break missingId;
      }

      id = R.id.dialogTvConfirm;
      FontTextView dialogTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvConfirm == null) {
        break missingId;
      }

      // Reached only after every child is found; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new DialogAddAttachmBinding((ConstraintLayout) rootView, dialogAddAttachmTvTitle,
          dialogTvCancel, dialogTvConfirm);
    }
    // id here is the ID of the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
