/*
 * Binds a layout with a ConstraintLayout root and four required children exposed as fields;
 * inflate builds and optionally attaches the view, then bind resolves each child by ID in order,
 * throwing on the first one absent and otherwise constructing the binding.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.buyer.R;

public final class LayoutScanCreateNoteViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnIvPhoto;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final TextView tvNote;

  /**
   * Private so every instance comes from bind, where each argument has already been checked
   * non-null.
   */
  private LayoutScanCreateNoteViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnIvPhoto, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlView, @NonNull TextView tvNote) {
    this.rootView = rootView;
    this.btnIvPhoto = btnIvPhoto;
    this.ivBack = ivBack;
    this.rlView = rlView;
    this.tvNote = tvNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScanCreateNoteViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScanCreateNoteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only lends layout params; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_scan_create_note_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScanCreateNoteViewBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    missingId: {
      // Lookup IDs keep the layout's snake-case spelling, such as btn_iv_photo and iv_back, while
      // the fields are camel case.
      id = R.id.btn_iv_photo;
      // A view with this ID but another type throws ClassCastException at this assignment, not the
      // missing-view exception.
      LinearLayout btnIvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnIvPhoto == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rlView;
      RelativeLayout rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      return new LayoutScanCreateNoteViewBinding((ConstraintLayout) rootView, btnIvPhoto, ivBack,
          rlView, tvNote);
    }
    // Example: if btn_iv_photo and iv_back are found but rlView is absent, id holds the rlView ID,
    // tvNote is never searched, and the message ends with rlView's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
