/*
 * Binds a wheel-picker dialog layout: a title, cancel and done labels, and a WheelView under a
 * ConstraintLayout root. The inflate methods inflate the layout and pass it to bind. bind requires
 * all four ids in a fixed order and throws, naming the first one missing. Every field is final, so
 * the binding keeps the views it was built with.
 */
package com.prirerex.android.buyer.databinding;

import ando.widget.wheelview.WheelView;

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

public final class ViewProfileDialogWheelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView dialogTitle;

  @NonNull
  public final FontTextView dialogTvCancel;

  @NonNull
  public final FontTextView dialogTvDone;

  /**
   * If the view with this id in the layout is not a WheelView, bind fails with ClassCastException
   * rather than reporting a missing id.
   */
  @NonNull
  public final WheelView dialogWheelView;

  /**
   * The constructor is private; it only stores the views that bind has already checked.
   */
  private ViewProfileDialogWheelBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView dialogTitle, @NonNull FontTextView dialogTvCancel,
      @NonNull FontTextView dialogTvDone, @NonNull WheelView dialogWheelView) {
    this.rootView = rootView;
    this.dialogTitle = dialogTitle;
    this.dialogTvCancel = dialogTvCancel;
    this.dialogTvDone = dialogTvDone;
    this.dialogWheelView = dialogWheelView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileDialogWheelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileDialogWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflated layout, not the parent, becomes root; any parent given only
    // supplies layout params.
    View root = inflater.inflate(R.layout.view_profile_dialog_wheel, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileDialogWheelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name below.
    int id;
    // The lookups run dialogTitle, dialogTvCancel, dialogTvDone, dialogWheelView, and the first
    // one that is null breaks out. For example, if both buttons are missing, only dialogTvCancel
    // is named.
    missingId: {
      id = R.id.dialogTitle;
      FontTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.dialogTvCancel;
      FontTextView dialogTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvCancel == null) {
        break missingId;
      }

      id = R.id.dialogTvDone;
      FontTextView dialogTvDone = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvDone == null) {
        break missingId;
      }

      id = R.id.dialogWheelView;
      WheelView dialogWheelView = ViewBindings.findChildViewById(rootView, id);
      if (dialogWheelView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires a ConstraintLayout root.
      return new ViewProfileDialogWheelBinding((ConstraintLayout) rootView, dialogTitle,
          dialogTvCancel, dialogTvDone, dialogWheelView);
    }
    // id is the failed lookup, turned into its resource name so the message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
