/*
 * Holds typed references to the views of the phone-entry variant of the login dialog: the three
 * login sections, the phone field, the close and user icons, the email and tip labels, and two
 * divider lines. Calls flow from either inflate overload into bind. Bind looks up each child in a
 * fixed order, throws on the first one missing, and otherwise passes them all to the private
 * constructor. Here the root ConstraintLayout is the clLoginPhone section, so that field and
 * getRoot are one object.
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

public final class LayoutDialogShowGenieLoginPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLoginCode;

  @NonNull
  public final ConstraintLayout clLoginPassword;

  /**
   * Not found by id: bind stores the root view here, so this field and getRoot return the same
   * instance.
   */
  @NonNull
  public final ConstraintLayout clLoginPhone;

  /**
   * Unlike the password variant, this layout has an entry field for the phone and no eye icon.
   */
  @NonNull
  public final CleanEditText etPhone;

  @NonNull
  public final ImageView ivClose;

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
  public final FontTextView tvPhoneTip;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final View viewLineLeft;

  @NonNull
  public final View viewLineRight;

  /**
   * Reached only through bind, after every argument has been checked non-null. The parameter order
   * must track the call in bind, because equal types would let a swap compile unnoticed.
   */
  private LayoutDialogShowGenieLoginPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLoginCode, @NonNull ConstraintLayout clLoginPassword,
      @NonNull ConstraintLayout clLoginPhone, @NonNull CleanEditText etPhone,
      @NonNull ImageView ivClose, @NonNull ImageView ivUser,
      @NonNull FontTextView tvEmailAccount, @NonNull FontTextView tvEmailChange,
      @NonNull FontTextView tvEmailTip, @NonNull FontTextView tvLogin, @NonNull FontTextView tvOr,
      @NonNull FontTextView tvPhoneTip, @NonNull FontTextView tvTitle, @NonNull View viewLineLeft,
      @NonNull View viewLineRight) {
    this.rootView = rootView;
    this.clLoginCode = clLoginCode;
    this.clLoginPassword = clLoginPassword;
    this.clLoginPhone = clLoginPhone;
    this.etPhone = etPhone;
    this.ivClose = ivClose;
    this.ivUser = ivUser;
    this.tvEmailAccount = tvEmailAccount;
    this.tvEmailChange = tvEmailChange;
    this.tvEmailTip = tvEmailTip;
    this.tvLogin = tvLogin;
    this.tvOr = tvOr;
    this.tvPhoneTip = tvPhoneTip;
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
  public static LayoutDialogShowGenieLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the XML layout_ attributes of the root are not applied as layout params
    // until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogShowGenieLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for building layout params; attachToRoot stays false, so the
    // returned view is the layout root, and attachment happens explicitly afterwards.
    View root = inflater.inflate(R.layout.layout_dialog_show_genie_login_phone, parent, false);
    // attachToParent true requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, since bind casts it for both the root field and
   * clLoginPhone; another root type fails with ClassCastException.
   */
  @NonNull
  public static LayoutDialogShowGenieLoginPhoneBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id set for the error message.
    int id;
    missingId: {
      id = R.id.clLoginCode;
      ConstraintLayout clLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (clLoginCode == null) {
        break missingId;
      }

      id = R.id.clLoginPassword;
      ConstraintLayout clLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (clLoginPassword == null) {
        break missingId;
      }

      // The phone section is the root, so no lookup is made; id keeps the clLoginPassword value,
      // and nothing reads it before the next assignment.
      ConstraintLayout clLoginPhone = (ConstraintLayout) rootView;

      id = R.id.etPhone;
      CleanEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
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

      id = R.id.tvPhoneTip;
      FontTextView tvPhoneTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTip == null) {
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

      return new LayoutDialogShowGenieLoginPhoneBinding((ConstraintLayout) rootView, clLoginCode,
          clLoginPassword, clLoginPhone, etPhone, ivClose, ivUser, tvEmailAccount, tvEmailChange,
          tvEmailTip, tvLogin, tvOr, tvPhoneTip, tvTitle, viewLineLeft, viewLineRight);
    }
    // id names the first child that was absent, so a layout missing etPhone reports the etPhone
    // resource name, and the remaining lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
