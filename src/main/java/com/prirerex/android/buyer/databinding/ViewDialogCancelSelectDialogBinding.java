/*
 * Binds view_dialog_cancel_select_dialog, a LinearLayout holding a cancel text view and a
 * RecyclerView, to two public final fields. inflate builds the view tree, optionally adds it to a
 * parent, and calls bind. bind looks up both ids in turn and throws with the resource name of the
 * first one missing. getRoot exposes the LinearLayout root.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class ViewDialogCancelSelectDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView dialogTvCancel;

  /**
   * The field name comes from the view_dialog_recyclerView id, with the underscores removed and
   * each following letter capitalised.
   */
  @NonNull
  public final RecyclerView viewDialogRecyclerView;

  private ViewDialogCancelSelectDialogBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView dialogTvCancel, @NonNull RecyclerView viewDialogRecyclerView) {
    this.rootView = rootView;
    this.dialogTvCancel = dialogTvCancel;
    this.viewDialogRecyclerView = viewDialogRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogCancelSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogCancelSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets inflate return the LinearLayout root itself, which bind then
    // casts.
    View root = inflater.inflate(R.layout.view_dialog_cancel_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogCancelSelectDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dialogTvCancel;
      FontTextView dialogTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvCancel == null) {
        break missingId;
      }

      // If dialogTvCancel was found but this id is absent, the message names
      // view_dialog_recyclerView.
      id = R.id.view_dialog_recyclerView;
      RecyclerView viewDialogRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogRecyclerView == null) {
        break missingId;
      }

      // The cast matches getRoot's LinearLayout return type. Any other root type throws
      // ClassCastException here.
      return new ViewDialogCancelSelectDialogBinding((LinearLayout) rootView, dialogTvCancel,
          viewDialogRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
