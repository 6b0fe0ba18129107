/*
 * Binds the R.layout.dialog_add_planner view tree: a ConstraintLayout root with four
 * FontTextViews, an ImageView and a LinearLayout. Either inflate method produces the root and
 * passes it to bind, and bind may also be called directly on an existing root. bind checks the six
 * children in a fixed order and stops at the first absent one, throwing with its resource name. A
 * binding therefore exists only when all six children were found, and its public fields are final
 * references into that one tree.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class DialogAddPlannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView dialogAddAttachmContent;

  @NonNull
  public final FontTextView dialogTvCancel;

  @NonNull
  public final FontTextView dialogTvConfirm;

  @NonNull
  public final ImageView ivAssistantAdded;

  /**
   * Held as a LinearLayout, so the view with this ID in the layout must be that type for bind to
   * assign it.
   */
  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final FontTextView tvTitle;

  private DialogAddPlannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView dialogAddAttachmContent, @NonNull FontTextView dialogTvCancel,
      @NonNull FontTextView dialogTvConfirm, @NonNull ImageView ivAssistantAdded,
      @NonNull LinearLayout llTitle, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.dialogAddAttachmContent = dialogAddAttachmContent;
    this.dialogTvCancel = dialogTvCancel;
    this.dialogTvConfirm = dialogTvConfirm;
    this.ivAssistantAdded = ivAssistantAdded;
    this.llTitle = llTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddPlannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies a null parent and false, so nothing is attached and the root lacks parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddPlannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params; attach is false so bind gets
    // the inflated root. The addView path needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_add_planner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddPlannerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id is updated before each lookup so the error path knows which one failed.
      id = R.id.dialogAddAttachmContent;
      FontTextView dialogAddAttachmContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddAttachmContent == null) {
        break missingId;
      }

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

      // Order matters for the report: if ivAssistantAdded and tvTitle are both missing, the
      // message names ivAssistantAdded, since the break happens before tvTitle is searched.
      id = R.id.ivAssistantAdded;
      ImageView ivAssistantAdded = ViewBindings.findChildViewById(rootView, id);
      if (ivAssistantAdded == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new DialogAddPlannerBinding((ConstraintLayout) rootView, dialogAddAttachmContent,
          dialogTvCancel, dialogTvConfirm, ivAssistantAdded, llTitle, tvTitle);
    }
    // Resolves the failing ID to its resource name for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
