/*
 * Gives typed access to the views of the view_confirm_dialog layout, whose ConstraintLayout root
 * holds cancel, confirm and content text views, two plain views and a Group. The inflate overloads
 * create the view tree and pass its root to bind. bind looks up each child by id in a fixed order
 * and builds the binding only when all six are found. If any is absent, bind throws a
 * NullPointerException naming the first missing id, so a layout edit that drops or renames an id
 * fails at bind time.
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

public final class ViewConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView dialogTvCancel;

  @NonNull
  public final FontTextView dialogTvConfirm;

  @NonNull
  public final FontTextView dialogTvContent;

  @NonNull
  public final View dialogViewLien;

  @NonNull
  public final View dialogViewLien2;

  /**
   * A ConstraintLayout Group only drives the visibility and elevation of the views it references,
   * and bind finds it by id like any other child.
   */
  @NonNull
  public final Group singleBtn;

  private ViewConfirmDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView dialogTvCancel, @NonNull FontTextView dialogTvConfirm,
      @NonNull FontTextView dialogTvContent, @NonNull View dialogViewLien,
      @NonNull View dialogViewLien2, @NonNull Group singleBtn) {
    this.rootView = rootView;
    this.dialogTvCancel = dialogTvCancel;
    this.dialogTvConfirm = dialogTvConfirm;
    this.dialogTvContent = dialogTvContent;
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
  public static ViewConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root instead of the parent, which
    // is the view bind needs. Attaching is then done by hand.
    View root = inflater.inflate(R.layout.view_confirm_dialog, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewConfirmDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is assigned before its lookup, so a break carries out exactly the id that failed.
    // For example, if dialogTvContent is absent, id holds R.id.dialogTvContent and the two earlier
    // results are discarded.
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

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      return new ViewConfirmDialogBinding((ConstraintLayout) rootView, dialogTvCancel,
          dialogTvConfirm, dialogTvContent, dialogViewLien, dialogViewLien2, singleBtn);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
