/*
 * Connects the fragment_verify_id layout to typed fields. inflate builds the view tree from that
 * layout and passes its root to bind. bind looks up eight required child views by id and fails on
 * the first one that is absent. Otherwise it returns one instance holding the root and all eight
 * views. The fields are final, so a binding stays tied to a single inflated tree, and callers
 * display getRoot.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.ui.view.PwdEditText;

public final class FragmentVerifyIdBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PwdEditText etPwd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlPwd;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVer;

  @NonNull
  public final TextView tvWarn;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no field here is
   * ever null.
   */
  private FragmentVerifyIdBinding(@NonNull ConstraintLayout rootView, @NonNull PwdEditText etPwd,
      @NonNull ImageView ivClose, @NonNull RelativeLayout rlPwd, @NonNull TextView tvService,
      @NonNull TextView tvTip, @NonNull TextView tvTitle, @NonNull TextView tvVer,
      @NonNull TextView tvWarn) {
    this.rootView = rootView;
    this.etPwd = etPwd;
    this.ivClose = ivClose;
    this.rlPwd = rlPwd;
    this.tvService = tvService;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvVer = tvVer;
    this.tvWarn = tvWarn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyIdBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent, so the root takes no layout params from a parent and
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always declining to attach lets LayoutInflater build the root's layout
    // params from parent. Attaching separately below means bind still receives the layout root
    // rather than parent. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_verify_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyIdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so a break carries the id that just failed. Lookups run in
    // field order, so if both etPwd and tvWarn are absent, the error names etPwd.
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

      id = R.id.tvService;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVer;
      TextView tvVer = ViewBindings.findChildViewById(rootView, id);
      if (tvVer == null) {
        break missingId;
      }

      id = R.id.tvWarn;
      TextView tvWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvWarn == null) {
        break missingId;
      }

      // All eight views were found by this point. The cast requires the layout's root to be a
      // ConstraintLayout and throws ClassCastException for any other root type.
      return new FragmentVerifyIdBinding((ConstraintLayout) rootView, etPwd, ivClose, rlPwd,
          tvService, tvTip, tvTitle, tvVer, tvWarn);
    }
    // getResourceName gives the package:type/entry form, so a missing tvTip is reported as
    // "Missing required view with ID: <package>:id/tvTip".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
