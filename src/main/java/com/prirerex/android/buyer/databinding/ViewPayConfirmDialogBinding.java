/*
 * Binds the pay confirmation dialog layout, whose root is a ConstraintLayout, to its title,
 * content, confirm and cancel texts, two plain views and a Group named singleBtn. inflate creates
 * the layout, optionally adds it to a parent and passes the root to bind. bind looks up the seven
 * children in a fixed order and returns a binding only when every one is found; otherwise it
 * throws with the name of the first missing id. Code using the dialog reads or changes these
 * public fields and shows the view that getRoot() returns.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class ViewPayConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView dialogTvCancel;

  @NonNull
  public final FontTextView dialogTvConfirm;

  @NonNull
  public final FontTextView dialogTvContent;

  @NonNull
  public final FontTextView dialogTvTitle;

  /**
   * A plain View found under the id dialogViewLien; only its id and type are relied on here.
   */
  @NonNull
  public final View dialogViewLien;

  @NonNull
  public final View dialogViewLien2;

  /**
   * A ConstraintLayout Group applies visibility set on it to every view it references, so this one
   * field can show or hide several views together.
   */
  @NonNull
  public final Group singleBtn;

  private ViewPayConfirmDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView dialogTvCancel, @NonNull FontTextView dialogTvConfirm,
      @NonNull FontTextView dialogTvContent, @NonNull FontTextView dialogTvTitle,
      @NonNull View dialogViewLien, @NonNull View dialogViewLien2, @NonNull Group singleBtn) {
    this.rootView = rootView;
    this.dialogTvCancel = dialogTvCancel;
    this.dialogTvConfirm = dialogTvConfirm;
    this.dialogTvContent = dialogTvContent;
    this.dialogTvTitle = dialogTvTitle;
    this.dialogViewLien = dialogViewLien;
    this.dialogViewLien2 = dialogViewLien2;
    this.singleBtn = singleBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPayConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPayConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take the parent's layout params without
    // being added to it. If attachToParent is true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_pay_confirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPayConfirmDialogBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in this order: cancel, confirm, content, title, the two plain views, then
    // singleBtn. id always holds the id being tested, so a break reports that one. For example, if
    // only dialogViewLien2 is absent, the first five lookups pass and the message names
    // dialogViewLien2.
    missingId: {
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

      id = R.id.dialogTvContent;
      FontTextView dialogTvContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvContent == null) {
        break missingId;
      }

      id = R.id.dialogTvTitle;
      FontTextView dialogTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvTitle == null) {
        break missingId;
      }

      id = R.id.dialogViewLien;
      View dialogViewLien = ViewBindings.findChildViewById(rootView, id);
      if (dialogViewLien == null) {
        break missingId;
      }

      id = R.id.dialogViewLien2;
      View dialogViewLien2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogViewLien2 == null) {
        break missingId;
      }

      id = R.id.singleBtn;
      Group singleBtn = ViewBindings.findChildViewById(rootView, id);
      if (singleBtn == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The root cast still requires a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ViewPayConfirmDialogBinding((ConstraintLayout) rootView, dialogTvCancel,
          dialogTvConfirm, dialogTvContent, dialogTvTitle, dialogViewLien, dialogViewLien2,
          singleBtn);
    }
    // getResourceName converts the int id back to its full resource name for the message. It runs
    // only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
