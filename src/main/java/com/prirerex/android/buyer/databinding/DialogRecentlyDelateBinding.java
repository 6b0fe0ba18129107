/*
 * Binds the dialog_recently_delate layout, a ConstraintLayout root with two FontTextViews,
 * dialogBtnCancel and dialogBtnDelete. inflate produces the view tree and passes it to bind. bind
 * finds both children and constructs the binding only when neither is missing; otherwise it throws
 * a NullPointerException naming the missing id.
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

public final class DialogRecentlyDelateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView dialogBtnCancel;

  @NonNull
  public final FontTextView dialogBtnDelete;

  private DialogRecentlyDelateBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView dialogBtnCancel, @NonNull FontTextView dialogBtnDelete) {
    this.rootView = rootView;
    this.dialogBtnCancel = dialogBtnCancel;
    this.dialogBtnDelete = dialogBtnDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was handed to bind, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static DialogRecentlyDelateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecentlyDelateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. addView below does it when requested, and a null
    // parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.dialog_recently_delate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecentlyDelateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // dialogBtnCancel is looked up first. If both buttons are absent, only the cancel id appears
    // in the message.
    missingId: {
      id = R.id.dialogBtnCancel;
      FontTextView dialogBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnCancel == null) {
        break missingId;
      }

      id = R.id.dialogBtnDelete;
      FontTextView dialogBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnDelete == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast assumes a ConstraintLayout root and
      // throws a ClassCastException otherwise.
      return new DialogRecentlyDelateBinding((ConstraintLayout) rootView, dialogBtnCancel,
          dialogBtnDelete);
    }
    // Example: the cancel button is found but the delete button is not. id is then
    // R.id.dialogBtnDelete, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
