/*
 * Binds view_dialog_my_assistant_delete: a ConstraintLayout root containing a nested
 * ConstraintLayout, cancel, delete and tip text views, and two plain Views. The inflate overloads
 * differ only in parent and attachment, and both end in bind. bind searches below the root for six
 * ids in order and builds the binding only when all are found. A missing id stops the search and
 * is reported by its resource name in a NullPointerException.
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

public final class ViewDialogMyAssistantDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clTip is a nested ConstraintLayout, separate from the private root. getRoot never returns it.
   */
  @NonNull
  public final ConstraintLayout clTip;

  @NonNull
  public final FontTextView tvCancel;

  @NonNull
  public final FontTextView tvDelete;

  @NonNull
  public final FontTextView tvTip;

  /**
   * Typed as plain View, so only View methods are available through this field without a cast.
   */
  @NonNull
  public final View viewGap;

  @NonNull
  public final View viewLine;

  private ViewDialogMyAssistantDeleteBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewDialogMyAssistantDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogMyAssistantDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then adding by hand keeps the returned view the layout's own root, which
    // bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.view_dialog_my_assistant_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogMyAssistantDeleteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With six checks in sequence, a root missing both tvTip and viewLine reports tvTip, the
    // earlier of the two.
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
      View viewGap = ViewBindings.findChildViewById(rootView, id);
      if (viewGap == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, for example when it was
      // inflated from a layout with another root type.
      return new ViewDialogMyAssistantDeleteBinding((ConstraintLayout) rootView, clTip, tvCancel,
          tvDelete, tvTip, viewGap, viewLine);
    }
    // The name lookup can only use an id that came from one of the R.id constants checked above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
