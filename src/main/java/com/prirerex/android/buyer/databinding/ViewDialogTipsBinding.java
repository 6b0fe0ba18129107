/*
 * Gives typed access to the content and OK text views of the view_dialog_tips layout, whose root
 * is a ConstraintLayout. Both inflate overloads lead to bind, which checks content and then OK and
 * returns an instance only when both exist.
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

public final class ViewDialogTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView dialogTvContent;

  @NonNull
  public final FontTextView dialogTvOk;

  /**
   * Private, so every instance passes through the checks in bind first.
   */
  private ViewDialogTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView dialogTvContent, @NonNull FontTextView dialogTvOk) {
    this.rootView = rootView;
    this.dialogTvContent = dialogTvContent;
    this.dialogTvOk = dialogTvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by hand below and fails on a null
    // parent.
    View root = inflater.inflate(R.layout.view_dialog_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogTipsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ViewDialogTipsBinding((ConstraintLayout) rootView, dialogTvContent, dialogTvOk);
    }
    // If dialogTvContent is found but dialogTvOk is not, id names dialogTvOk here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
