/*
 * Binds a layout with a ConstraintLayout root and five required children exposed as fields;
 * inflate builds and optionally attaches the view, then bind resolves the children by ID in a
 * fixed order and throws on the first absent one.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class LayoutScanTipViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnIvPhoto;

  @NonNull
  public final LinearLayout btnScanRecord;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final FontTextView tvNote;

  /**
   * Private, so instances only come from bind with all five views already found.
   */
  private LayoutScanTipViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnIvPhoto, @NonNull LinearLayout btnScanRecord,
      @NonNull ImageView ivBack, @NonNull RelativeLayout rlView, @NonNull FontTextView tvNote) {
    this.rootView = rootView;
    this.btnIvPhoto = btnIvPhoto;
    this.btnScanRecord = btnScanRecord;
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
  public static LayoutScanTipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScanTipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent, if any, only supplies layout params; attachToParent true
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_scan_tip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScanTipViewBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    // id is assigned before each lookup, so when a break exits the block it names the child that
    // was not found; the checks stop there.
    missingId: {
      id = R.id.btn_iv_photo;
      LinearLayout btnIvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnIvPhoto == null) {
        break missingId;
      }

      // Checked second: if this ID is absent, iv_back, rlView and tvNote are never looked up and
      // only btn_scan_record is reported.
      id = R.id.btn_scan_record;
      LinearLayout btnScanRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnScanRecord == null) {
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
      // A view with the tvNote ID that is not a FontTextView throws ClassCastException here rather
      // than the missing-view error.
      FontTextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new LayoutScanTipViewBinding((ConstraintLayout) rootView, btnIvPhoto, btnScanRecord,
          ivBack, rlView, tvNote);
    }
    // getResourceName turns the int ID into a package:type/entry name, so the message names the
    // view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
