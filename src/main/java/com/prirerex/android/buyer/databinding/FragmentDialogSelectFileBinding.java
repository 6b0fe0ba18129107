/*
 * Finds the seven views of the select-file dialog layout once and keeps them in final fields, so
 * callers skip repeated lookups. It uses plain view binding rather than data binding: inflate
 * hands the inflated root to bind. bind then checks each view in turn, returning a complete
 * binding only if all seven exist. Otherwise it throws with the resource name of the first missing
 * id. The root must be a ConstraintLayout, since bind casts it to that type.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

/**
 * Final with a private constructor, so bind is the only way to get an instance, and every field it
 * sets was checked to be non-null.
 */
public final class FragmentDialogSelectFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout dialogLlPhoto;

  @NonNull
  public final FontTextView dialogTvCancel;

  @NonNull
  public final FontTextView dialogTvFile;

  @NonNull
  public final FontTextView dialogTvPhoto;

  @NonNull
  public final FontTextView dialogTvPhotoDesc;

  @NonNull
  public final View dialogVDivider;

  @NonNull
  public final View dialogVFile;

  private FragmentDialogSelectFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout dialogLlPhoto, @NonNull FontTextView dialogTvCancel,
      @NonNull FontTextView dialogTvFile, @NonNull FontTextView dialogTvPhoto,
      @NonNull FontTextView dialogTvPhotoDesc, @NonNull View dialogVDivider,
      @NonNull View dialogVFile) {
    this.rootView = rootView;
    this.dialogLlPhoto = dialogLlPhoto;
    this.dialogTvCancel = dialogTvCancel;
    this.dialogTvFile = dialogTvFile;
    this.dialogTvPhoto = dialogTvPhoto;
    this.dialogTvPhotoDesc = dialogTvPhotoDesc;
    this.dialogVDivider = dialogVDivider;
    this.dialogVFile = dialogVFile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogSelectFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the XML root's layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogSelectFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true. That way the root still gets
    // parent's layout params, but the returned view stays the inflated root rather than parent,
    // and addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_dialog_select_file, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this addView call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogSelectFileBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.dialogLlPhoto;
      // Lookups run in this fixed order and stop at the first null, so only the first missing view
      // is ever reported.
      LinearLayout dialogLlPhoto = ViewBindings.findChildViewById(rootView, id);
      if (dialogLlPhoto == null) {
        break missingId;
      }

      id = R.id.dialogTvCancel;
      FontTextView dialogTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvCancel == null) {
        break missingId;
      }

      id = R.id.dialogTvFile;
      FontTextView dialogTvFile = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvFile == null) {
        break missingId;
      }

      id = R.id.dialogTvPhoto;
      FontTextView dialogTvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvPhoto == null) {
        break missingId;
      }

      id = R.id.dialogTvPhotoDesc;
      FontTextView dialogTvPhotoDesc = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvPhotoDesc == null) {
        break missingId;
      }

      id = R.id.dialogVDivider;
      View dialogVDivider = ViewBindings.findChildViewById(rootView, id);
      if (dialogVDivider == null) {
        break missingId;
      }

      id = R.id.dialogVFile;
      View dialogVFile = ViewBindings.findChildViewById(rootView, id);
      if (dialogVFile == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentDialogSelectFileBinding((ConstraintLayout) rootView, dialogLlPhoto,
          dialogTvCancel, dialogTvFile, dialogTvPhoto, dialogTvPhotoDesc, dialogVDivider,
          dialogVFile);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the message
    // names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
