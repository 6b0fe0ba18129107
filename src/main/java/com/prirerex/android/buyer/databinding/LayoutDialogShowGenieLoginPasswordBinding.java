/*
 * Holds typed references to the views of one inflated login dialog layout: the code, password and
 * phone sections, the password field with its eye icon, the close and user icons, the email and
 * tip labels, and two divider lines. Both inflate overloads lead into bind. Bind checks each
 * required child in a fixed order and builds the instance only when every one is present. The root
 * ConstraintLayout also serves as the clLoginPassword section, so getRoot and that field return
 * the same object. Every reference is final, so a binding never points at a different view after
 * bind.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.CleanEditText;
import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class LayoutDialogShowGenieLoginPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The code, password and phone sections are all ConstraintLayouts, so the field name alone tells
   * them apart; the root is one of them.
   */
  @NonNull
  public final ConstraintLayout clLoginCode;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot return
   * the same object.
   */
  @NonNull
  public final ConstraintLayout clLoginPassword;

  @NonNull
  public final ConstraintLayout clLoginPhone;

  @NonNull
  public final CleanEditText etPassword;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final FontTextView tvEmailAccount;

  @NonNull
  public final FontTextView tvEmailChange;

  @NonNull
  public final FontTextView tvEmailTip;

  @NonNull
  public final FontTextView tvLogin;

  @NonNull
  public final FontTextView tvOr;

  @NonNull
  public final FontTextView tvPwdTip;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final View viewLineLeft;

  @NonNull
  public final View viewLineRight;

  /**
   * Private, so each instance comes from bind, which has already rejected any null child. Argument
   * order must match the call in bind exactly: many parameters share a type, so swapping two would
   * still compile but bind the wrong views.
   */
  private LayoutDialogShowGenieLoginPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLoginCode, @NonNull ConstraintLayout clLoginPassword,
      @NonNull ConstraintLayout clLoginPhone, @NonNull CleanEditText etPassword,
      @NonNull ImageView ivClose, @NonNull ImageView ivEye, @NonNull ImageView ivUser,
      @NonNull FontTextView tvEmailAccount, @NonNull FontTextView tvEmailChange,
      @NonNull FontTextView tvEmailTip, @NonNull FontTextView tvLogin, @NonNull FontTextView tvOr,
      @NonNull FontTextView tvPwdTip, @NonNull FontTextView tvTitle,
      @NonNull View viewLineLeft, @NonNull View viewLineRight) {
    this.rootView = rootView;
    this.clLoginCode = clLoginCode;
    this.clLoginPassword = clLoginPassword;
    this.clLoginPhone = clLoginPhone;
    this.etPassword = etPassword;
    this.ivClose = ivClose;
    this.ivEye = ivEye;
    this.ivUser = ivUser;
    this.tvEmailAccount = tvEmailAccount;
    this.tvEmailChange = tvEmailChange;
    this.tvEmailTip = tvEmailTip;
    this.tvLogin = tvLogin;
    this.tvOr = tvOr;
    this.tvPwdTip = tvPwdTip;
    this.tvTitle = tvTitle;
    this.viewLineLeft = viewLineLeft;
    this.viewLineRight = viewLineRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes from the XML are not turned into layout params
   * until a caller adds the view to some container.
   */
  @NonNull
  public static LayoutDialogShowGenieLoginPasswordBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogShowGenieLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built from it. attachToRoot is false, so
    // inflate returns the layout root rather than the parent, and attaching is handled below.
    View root = inflater.inflate(R.layout.layout_dialog_show_genie_login_password, parent, false);
    // Attaching needs a non-null parent; with attachToParent true and parent null, this call
    // fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, because bind casts it both for the root field and for
   * clLoginPassword; any other root type throws ClassCastException even when all children exist.
   */
  @NonNull
  public static LayoutDialogShowGenieLoginPasswordBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id set for the error message.
    int id;
    missingId: {
      id = R.id.clLoginCode;
      ConstraintLayout clLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (clLoginCode == null) {
        break missingId;
      }

      // The password section is the root itself, so it is cast rather than searched; id keeps the
      // previous value, which is harmless because no null check follows.
      ConstraintLayout clLoginPassword = (ConstraintLayout) rootView;

      id = R.id.clLoginPhone;
      ConstraintLayout clLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (clLoginPhone == null) {
        break missingId;
      }

      id = R.id.etPassword;
      CleanEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivEye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.ivUser;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.tvEmailAccount;
      FontTextView tvEmailAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailAccount == null) {
        break missingId;
      }

      id = R.id.tvEmailChange;
      FontTextView tvEmailChange = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailChange == null) {
        break missingId;
      }

      id = R.id.tvEmailTip;
      FontTextView tvEmailTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTip == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      FontTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvOr;
      FontTextView tvOr = ViewBindings.findChildViewById(rootView, id);
      if (tvOr == null) {
        break missingId;
      }

      id = R.id.tvPwdTip;
      FontTextView tvPwdTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLineLeft;
      View viewLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLineLeft == null) {
        break missingId;
      }

      id = R.id.viewLineRight;
      View viewLineRight = ViewBindings.findChildViewById(rootView, id);
      if (viewLineRight == null) {
        break missingId;
      }

      return new LayoutDialogShowGenieLoginPasswordBinding((ConstraintLayout) rootView, clLoginCode,
          clLoginPassword, clLoginPhone, etPassword, ivClose, ivEye, ivUser, tvEmailAccount,
          tvEmailChange, tvEmailTip, tvLogin, tvOr, tvPwdTip, tvTitle, viewLineLeft,
          viewLineRight);
    }
    // id still holds the lookup that failed. For example, a layout lacking tvPwdTip yields a
    // message naming that resource, and later ids are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
