/*
 * Connects the fragment_verify_phone layout to typed fields. The flow runs from inflate to bind to
 * the private constructor. bind checks eight required views in a fixed order and throws
 * NullPointerException naming the first id it cannot find. On success the instance keeps the root
 * and the eight views in final fields for the life of that view tree. Five of the views are typed
 * as FontTextView, so the layout must use that class, or a subclass, at those ids.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.ui.view.PwdEditText;

public final class FragmentVerifyPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PwdEditText etPwd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlPwd;

  @NonNull
  public final FontTextView tvPhone;

  @NonNull
  public final FontTextView tvReSend;

  @NonNull
  public final FontTextView tvTip;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final FontTextView tvVer;

  /**
   * Reached only from bind once each lookup has succeeded, so every field holds a non-null view of
   * the declared type.
   */
  private FragmentVerifyPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull PwdEditText etPwd, @NonNull ImageView ivClose, @NonNull RelativeLayout rlPwd,
      @NonNull FontTextView tvPhone, @NonNull FontTextView tvReSend, @NonNull FontTextView tvTip,
      @NonNull FontTextView tvTitle, @NonNull FontTextView tvVer) {
    this.rootView = rootView;
    this.etPwd = etPwd;
    this.ivClose = ivClose;
    this.rlPwd = rlPwd;
    this.tvPhone = tvPhone;
    this.tvReSend = tvReSend;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvVer = tvVer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attachment, for when the caller adds the root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, because attachment is always refused at this call.
    // When attachToParent is true, the root is added to parent manually, which requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.fragment_verify_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each assignment to id comes before its lookup, so breaking out leaves id at the failing
    // view. The lookup result is assigned to the declared field type, so a view of the wrong class
    // at a matching id throws ClassCastException instead of breaking.
    missingId: {
      id = R.id.etPwd;
      PwdEditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rlPwd;
      RelativeLayout rlPwd = ViewBindings.findChildViewById(rootView, id);
      if (rlPwd == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      FontTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvReSend;
      FontTextView tvReSend = ViewBindings.findChildViewById(rootView, id);
      if (tvReSend == null) {
        break missingId;
      }

      id = R.id.tvTip;
      FontTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVer;
      FontTextView tvVer = ViewBindings.findChildViewById(rootView, id);
      if (tvVer == null) {
        break missingId;
      }

      // Every required view was located. The root itself is cast, so it must be a
      // ConstraintLayout.
      return new FragmentVerifyPhoneBinding((ConstraintLayout) rootView, etPwd, ivClose, rlPwd,
          tvPhone, tvReSend, tvTip, tvTitle, tvVer);
    }
    // Builds the message from the resource name of the first missing id; a missing tvReSend, for
    // example, is reported as <package>:id/tvReSend.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
