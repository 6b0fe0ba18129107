/*
 * Gives typed access to six child views of the view_dialog_supplier_note_leave layout under a
 * ConstraintLayout root: a nested ConstraintLayout, three text views and two plain views. Every
 * inflate path ends in bind, which resolves the six ids in declaration order. It stops at the
 * first id not found, so a built instance holds all six.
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

public final class ViewDialogSupplierNoteLeaveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTip;

  @NonNull
  public final FontTextView tvCancel;

  @NonNull
  public final FontTextView tvDelete;

  @NonNull
  public final FontTextView tvTip;

  /**
   * Typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View viewGap;

  @NonNull
  public final View viewLine;

  /**
   * Private; only bind constructs it, after all six lookups succeed.
   */
  private ViewDialogSupplierNoteLeaveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTip, @NonNull FontTextView tvCancel,
      @NonNull FontTextView tvDelete, @NonNull FontTextView tvTip, @NonNull View viewGap,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.clTip = clTip;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvTip = tvTip;
    this.viewGap = viewGap;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogSupplierNoteLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogSupplierNoteLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; the inflater does not attach, and the
    // manual attach below needs a non-null parent.
    View root = inflater.inflate(R.layout.view_dialog_supplier_note_leave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogSupplierNoteLeaveBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.clTip;
      ConstraintLayout clTip = ViewBindings.findChildViewById(rootView, id);
      if (clTip == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      FontTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      FontTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvTip;
      FontTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.viewGap;
      // viewGap and viewLine are fetched as plain View, so any view type with these ids satisfies
      // the lookup.
      View viewGap = ViewBindings.findChildViewById(rootView, id);
      if (viewGap == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ViewDialogSupplierNoteLeaveBinding((ConstraintLayout) rootView, clTip, tvCancel,
          tvDelete, tvTip, viewGap, viewLine);
    }
    // For example, if clTip through tvTip are found but viewGap is not, the message names viewGap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
