/*
 * Binds the dialog_logout_tip layout to three typed text views: tvLogin, tvLogoutDesc and
 * tvLogoutTitle. Inflating goes through inflate, which passes the root to bind. bind searches for
 * each view in field order and builds the instance only when none is missing; otherwise it throws
 * a NullPointerException that names the first absent ID.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class DialogLogoutTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView tvLogin;

  @NonNull
  public final FontTextView tvLogoutDesc;

  @NonNull
  public final FontTextView tvLogoutTitle;

  private DialogLogoutTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView tvLogin, @NonNull FontTextView tvLogoutDesc,
      @NonNull FontTextView tvLogoutTitle) {
    this.rootView = rootView;
    this.tvLogin = tvLogin;
    this.tvLogoutDesc = tvLogoutDesc;
    this.tvLogoutTitle = tvLogoutTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogoutTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is never added to any container here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogoutTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_logout_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogoutTipBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves its ID in id.
    int id;
    missingId: {
      id = R.id.tvLogin;
      FontTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvLogoutDesc;
      FontTextView tvLogoutDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoutDesc == null) {
        break missingId;
      }

      id = R.id.tvLogoutTitle;
      FontTextView tvLogoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoutTitle == null) {
        break missingId;
      }

      return new DialogLogoutTipBinding((ConstraintLayout) rootView, tvLogin, tvLogoutDesc,
          tvLogoutTitle);
    }
    // id still holds the value set just before the failed lookup, for example R.id.tvLogoutDesc if
    // tvLogin was found but tvLogoutDesc was not; getResourceName turns it into the
    // package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
