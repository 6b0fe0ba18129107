/*
 * Binds the dialog_show_map layout: a ConstraintLayout root holding a close ImageView, a
 * RelativeLayout and two FontTextViews. inflate creates the tree and passes it to bind. bind looks
 * up the four children by their resource ids and constructs the binding only when all are present;
 * otherwise it stops at the first missing one and throws with its name.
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

public final class DialogShowMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlMapPopup;

  @NonNull
  public final FontTextView tvShowMapHint;

  @NonNull
  public final FontTextView tvUnLogin;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private DialogShowMapBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull RelativeLayout rlMapPopup, @NonNull FontTextView tvShowMapHint,
      @NonNull FontTextView tvUnLogin) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rlMapPopup = rlMapPopup;
    this.tvShowMapHint = tvShowMapHint;
    this.tvUnLogin = tvUnLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the addView below attaches the root only when asked, and needs a non-null
    // parent for that.
    View root = inflater.inflate(R.layout.dialog_show_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowMapBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The resource ids here are snake_case (iv_close, rl_map_popup, tv_show_map_hint,
      // tv_un_login), while the fields are camelCase. A lookup and its field are paired by
      // position in this block, not by spelling.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl_map_popup;
      RelativeLayout rlMapPopup = ViewBindings.findChildViewById(rootView, id);
      if (rlMapPopup == null) {
        break missingId;
      }

      id = R.id.tv_show_map_hint;
      FontTextView tvShowMapHint = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMapHint == null) {
        break missingId;
      }

      id = R.id.tv_un_login;
      FontTextView tvUnLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvUnLogin == null) {
        break missingId;
      }

      // Only reached once all four views exist; the cast requires a ConstraintLayout root.
      return new DialogShowMapBinding((ConstraintLayout) rootView, ivClose, rlMapPopup,
          tvShowMapHint, tvUnLogin);
    }
    // For example, if tv_show_map_hint is missing, ivClose and rlMapPopup were found, id equals
    // R.id.tv_show_map_hint, and tv_un_login is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
