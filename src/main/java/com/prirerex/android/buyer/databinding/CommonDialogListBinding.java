/*
 * Binds the R.layout.common_dialog_list view tree, whose root is a LinearLayout holding a
 * RecyclerView, a close ImageView and a FontTextView title. inflate creates the tree and hands it
 * to bind, which finds each child by ID and builds the binding only when all three exist. A
 * missing child ends bind with an exception that names that child's resource.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class CommonDialogListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView dialogRlv;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final FontTextView tvTitle;

  private CommonDialogListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView dialogRlv,
      @NonNull ImageView ivCloseDialog, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.dialogRlv = dialogRlv;
    this.ivCloseDialog = ivCloseDialog;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root has no container-supplied layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false for the inflater call; the optional addView below does the attaching,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.common_dialog_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id is set before every lookup so the error path can report exactly which view was not
      // found; e.g. if only dialogRlv is absent, the message names it and the later lookups never
      // run.
      id = R.id.dialogRlv;
      RecyclerView dialogRlv = ViewBindings.findChildViewById(rootView, id);
      if (dialogRlv == null) {
        break missingId;
      }

      id = R.id.ivCloseDialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all three children are found; another root type
      // raises ClassCastException.
      return new CommonDialogListBinding((LinearLayout) rootView, dialogRlv, ivCloseDialog, tvTitle);
    }
    // Converts the failing int ID to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
