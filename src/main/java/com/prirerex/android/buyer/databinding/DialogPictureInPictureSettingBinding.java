/*
 * Wraps the dialog_picture_in_picture_setting layout, whose root is a CardView, and exposes its
 * two FontTextView children as final fields. A caller gets an instance either from inflate, which
 * builds the view tree and then passes it to bind, or from bind on a tree that is already
 * inflated. bind resolves both children before it constructs anything, so a returned binding never
 * holds a null field.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class DialogPictureInPictureSettingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FontTextView cancelBtn;

  @NonNull
  public final FontTextView setNowBtn;

  /**
   * Private, so instances only come from bind, which has already found both views.
   */
  private DialogPictureInPictureSettingBinding(@NonNull CardView rootView,
      @NonNull FontTextView cancelBtn, @NonNull FontTextView setNowBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.setNowBtn = setNowBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPictureInPictureSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPictureInPictureSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false even when attachToParent is true, so the parent only supplies layout
    // parameters here. Attaching is done by the explicit addView below, and a true flag then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_picture_in_picture_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPictureInPictureSettingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.cancelBtn;
      FontTextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.setNowBtn;
      FontTextView setNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (setNowBtn == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; any other root type fails here with a
      // ClassCastException.
      return new DialogPictureInPictureSettingBinding((CardView) rootView, cancelBtn, setNowBtn);
    }
    // Reached only after a break, while id still holds the first lookup that returned null. For
    // example, with cancelBtn present and setNowBtn absent, the message names the setNowBtn
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
