/*
 * Wraps view_dialog_delete_bottom, a LinearLayout root holding cancel, delete and tips text views
 * and a CommonLineView, as typed final fields. The constructor is private, so a binding can only
 * be made through inflate or bind. inflate creates the tree, optionally attaches it to the given
 * parent, and calls bind. bind finds each child by id and aborts with a NullPointerException
 * naming the first id it could not find.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ktbaselib.view.CommonLineView;
import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class ViewDialogDeleteBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView dialogTvCancel;

  @NonNull
  public final FontTextView dialogTvDelete;

  @NonNull
  public final CommonLineView dialogTvDeleteLineView;

  @NonNull
  public final FontTextView dialogTvDeleteTips;

  private ViewDialogDeleteBottomBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView dialogTvCancel, @NonNull FontTextView dialogTvDelete,
      @NonNull CommonLineView dialogTvDeleteLineView, @NonNull FontTextView dialogTvDeleteTips) {
    this.rootView = rootView;
    this.dialogTvCancel = dialogTvCancel;
    this.dialogTvDelete = dialogTvDelete;
    this.dialogTvDeleteLineView = dialogTvDeleteLineView;
    this.dialogTvDeleteTips = dialogTvDeleteTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogDeleteBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogDeleteBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_dialog_delete_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogDeleteBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Leaving this labeled block early skips the constructor and goes straight to building the
    // error message.
    missingId: {
      id = R.id.dialogTvCancel;
      FontTextView dialogTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvCancel == null) {
        break missingId;
      }

      id = R.id.dialogTvDelete;
      FontTextView dialogTvDelete = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvDelete == null) {
        break missingId;
      }

      id = R.id.dialogTvDeleteLineView;
      // findChildViewById is generic, so the cast happens at this assignment. A view with this id
      // but a different type throws ClassCastException here, not inside the lookup.
      CommonLineView dialogTvDeleteLineView = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvDeleteLineView == null) {
        break missingId;
      }

      id = R.id.dialogTvDeleteTips;
      FontTextView dialogTvDeleteTips = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvDeleteTips == null) {
        break missingId;
      }

      // By this point all four children are non-null. The LinearLayout cast fails if the root type
      // differs.
      return new ViewDialogDeleteBottomBinding((LinearLayout) rootView, dialogTvCancel,
          dialogTvDelete, dialogTvDeleteLineView, dialogTvDeleteTips);
    }
    // The id still holds the value from the failed lookup, because it is reassigned only before
    // each search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
