/*
 * Holds typed references into the Genie code-login dialog layout: three ConstraintLayout sections,
 * a password field and its row, two icons, eight text views and two plain divider views. inflate
 * turns the layout resource into a view tree, and bind resolves sixteen children by id in a fixed
 * order, building the holder only when all are found and otherwise throwing with the first missing
 * id's name. clLoginCode is the root itself, not a found child. LayoutDialogShowGenieLoginBinding
 * reaches the same bind when it binds its viewLoginCode include, so these failures can surface
 * through that outer bind too.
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
import com.prirerex.android.buyer.ui.view.PasswordEditText;

public final class LayoutDialogShowGenieLoginCodeBinding implements ViewBinding {
  /**
   * Root of the tree and the value of getRoot; the same object is held in clLoginCode.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView and getRoot(); bind takes it from the cast root instead of searching
   * for it.
   */
  @NonNull
  public final ConstraintLayout clLoginCode;

  /**
   * A nested ConstraintLayout found by searching below the root, unlike clLoginCode, which is the
   * root.
   */
  @NonNull
  public final ConstraintLayout clLoginPassword;

  @NonNull
  public final ConstraintLayout clLoginPhone;

  /**
   * Password input whose class is enforced at the assignment in bind; a view of another class
   * under this id fails there with a ClassCastException.
   */
  @NonNull
  public final PasswordEditText etPwd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final RelativeLayout rlPwd;

  @NonNull
  public final FontTextView tvEmailAccount;

  @NonNull
  public final FontTextView tvEmailChange;

  @NonNull
  public final FontTextView tvEmailError;

  @NonNull
  public final FontTextView tvEmailTip;

  @NonNull
  public final FontTextView tvLogin;

  @NonNull
  public final FontTextView tvOr;

  @NonNull
  public final FontTextView tvResendCode;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Held as plain View because bind asks for no narrower type, so any view class under this id
   * satisfies the lookup.
   */
  @NonNull
  public final View viewLineLeft;

  @NonNull
  public final View viewLineRight;

  /**
   * Private; bind calls it only after all sixteen lookups have found their views, so no field is
   * ever left null.
   */
  private LayoutDialogShowGenieLoginCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLoginCode, @NonNull ConstraintLayout clLoginPassword,
      @NonNull ConstraintLayout clLoginPhone, @NonNull PasswordEditText etPwd,
      @NonNull ImageView ivClose, @NonNull ImageView ivUser, @NonNull RelativeLayout rlPwd,
      @NonNull FontTextView tvEmailAccount, @NonNull FontTextView tvEmailChange,
      @NonNull FontTextView tvEmailError, @NonNull FontTextView tvEmailTip,
      @NonNull FontTextView tvLogin, @NonNull FontTextView tvOr,
      @NonNull FontTextView tvResendCode, @NonNull FontTextView tvTitle, @NonNull View viewLineLeft,
      @NonNull View viewLineRight) {
    this.rootView = rootView;
    this.clLoginCode = clLoginCode;
    this.clLoginPassword = clLoginPassword;
    this.clLoginPhone = clLoginPhone;
    this.etPwd = etPwd;
    this.ivClose = ivClose;
    this.ivUser = ivUser;
    this.rlPwd = rlPwd;
    this.tvEmailAccount = tvEmailAccount;
    this.tvEmailChange = tvEmailChange;
    this.tvEmailError = tvEmailError;
    this.tvEmailTip = tvEmailTip;
    this.tvLogin = tvLogin;
    this.tvOr = tvOr;
    this.tvResendCode = tvResendCode;
    this.tvTitle = tvTitle;
    this.viewLineLeft = viewLineLeft;
    this.viewLineRight = viewLineRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogShowGenieLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogShowGenieLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false; attachment happens only through the addView below, which
    // throws a NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_dialog_show_genie_login_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogShowGenieLoginCodeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its id.
    int id;
    // Falling out of this block leaves id set to the first missing id in lookup order; if tvOr and
    // viewLineRight are both absent, id ends as R.id.tvOr and only that is reported.
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws a
      // ClassCastException before a missing child could be reported.
      ConstraintLayout clLoginCode = (ConstraintLayout) rootView;

      id = R.id.clLoginPassword;
      ConstraintLayout clLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (clLoginPassword == null) {
        break missingId;
      }

      id = R.id.clLoginPhone;
      ConstraintLayout clLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (clLoginPhone == null) {
        break missingId;
      }

      id = R.id.etPwd;
      // The generic lookup inserts a cast at this assignment, so a non-PasswordEditText view under
      // this id throws a ClassCastException here instead of taking the missing-id path.
      PasswordEditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivUser;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.rlPwd;
      RelativeLayout rlPwd = ViewBindings.findChildViewById(rootView, id);
      if (rlPwd == null) {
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

      id = R.id.tvEmailError;
      FontTextView tvEmailError = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailError == null) {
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

      id = R.id.tvResendCode;
      FontTextView tvResendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvResendCode == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // viewLineLeft and viewLineRight are the last two lookups, so they are reported only when
      // every earlier child was found.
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

      // rootView is cast again here; the result is the same object already held in clLoginCode, so
      // the first two constructor arguments are identical.
      return new LayoutDialogShowGenieLoginCodeBinding((ConstraintLayout) rootView, clLoginCode,
          clLoginPassword, clLoginPhone, etPwd, ivClose, ivUser, rlPwd, tvEmailAccount,
          tvEmailChange, tvEmailError, tvEmailTip, tvLogin, tvOr, tvResendCode, tvTitle,
          viewLineLeft, viewLineRight);
    }
    // The resource name of the first missing id goes into the message of a NullPointerException,
    // which bind throws to its caller, including the outer login binding's bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
