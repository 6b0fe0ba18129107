/*
 * Gives typed access to the cancel, content and OK text views of the
 * view_dialog_second_confirmation layout, whose root is a ConstraintLayout. The no-parent inflate
 * delegates to the three-argument one, which inflates and then calls bind; bind can also take a
 * view inflated elsewhere. Lookups run in the order cancel, content, OK, and an instance is built
 * only after all three succeed.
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

public final class ViewDialogSecondConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView dialogTvCancel;

  @NonNull
  public final FontTextView dialogTvContent;

  @NonNull
  public final FontTextView dialogTvOk;

  /**
   * Private, and bind is the only caller, so none of the stored views is null.
   */
  private ViewDialogSecondConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView dialogTvCancel, @NonNull FontTextView dialogTvContent,
      @NonNull FontTextView dialogTvOk) {
    this.rootView = rootView;
    this.dialogTvCancel = dialogTvCancel;
    this.dialogTvContent = dialogTvContent;
    this.dialogTvOk = dialogTvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogSecondConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogSecondConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the inflated root itself rather than the
    // parent; attaching is done below and requires a non-null parent.
    View root = inflater.inflate(R.layout.view_dialog_second_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogSecondConfirmationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.dialogTvCancel;
      FontTextView dialogTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvCancel == null) {
        break missingId;
      }

      id = R.id.dialogTvContent;
      FontTextView dialogTvContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvContent == null) {
        break missingId;
      }

      id = R.id.dialogTvOk;
      FontTextView dialogTvOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvOk == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout.
      return new ViewDialogSecondConfirmationBinding((ConstraintLayout) rootView, dialogTvCancel,
          dialogTvContent, dialogTvOk);
    }
    // Builds the exception text from the resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
