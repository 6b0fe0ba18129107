/*
 * Holds typed references into the email-entry dialog layout: the email auto-complete field, clear
 * and close icons, a tip row and five text views. inflate builds the view tree and hands it to
 * bind, which resolves each child by id in a fixed order and either builds the holder or throws
 * naming the first id it could not find. clLoginOrRegister is not looked up as a child; it is the
 * root view itself, so it and getRoot() are the same object. LayoutDialogShowGenieLoginBinding
 * also reaches this bind when it binds its viewLogin include.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.ui.login.view.EmailAutoCompleteTextView;

public final class LayoutDialogShowGenieLoginAccountBinding implements ViewBinding {
  /**
   * Root of the tree and the value of getRoot; the same object is stored again in
   * clLoginOrRegister.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind takes it straight from the cast root instead of searching for
   * it.
   */
  @NonNull
  public final ConstraintLayout clLoginOrRegister;

  /**
   * Typed as EmailAutoCompleteTextView through the generic lookup, so a view of another class
   * under this id fails with a ClassCastException in bind rather than the missing-view error.
   */
  @NonNull
  public final EmailAutoCompleteTextView etEmailAddress;

  @NonNull
  public final ImageView ivClearText;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final FontTextView tvEmailBlack;

  @NonNull
  public final FontTextView tvEmailTip;

  @NonNull
  public final FontTextView tvLoginContinue;

  @NonNull
  public final FontTextView tvTip;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Private; instances come only from bind, after every lookup has succeeded.
   */
  private LayoutDialogShowGenieLoginAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLoginOrRegister,
      @NonNull EmailAutoCompleteTextView etEmailAddress, @NonNull ImageView ivClearText,
      @NonNull ImageView ivClose, @NonNull LinearLayout llTip, @NonNull FontTextView tvEmailBlack,
      @NonNull FontTextView tvEmailTip, @NonNull FontTextView tvLoginContinue,
      @NonNull FontTextView tvTip, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.clLoginOrRegister = clLoginOrRegister;
    this.etEmailAddress = etEmailAddress;
    this.ivClearText = ivClearText;
    this.ivClose = ivClose;
    this.llTip = llTip;
    this.tvEmailBlack = tvEmailBlack;
    this.tvEmailTip = tvEmailTip;
    this.tvLoginContinue = tvLoginContinue;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogShowGenieLoginAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogShowGenieLoginAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the inflater gets false and attachment happens below, which
    // throws a NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.layout_dialog_show_genie_login_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogShowGenieLoginAccountBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its id.
    int id;
    // Leaving this block without the return means id holds the first missing view's id, and any
    // later missing ones go unreported; for example, if ivClose and tvTip are both absent, only
    // ivClose is named.
    missingId: {
      // The cast happens before any lookup, so a root that is not a ConstraintLayout fails with a
      // ClassCastException rather than the missing-view error below.
      ConstraintLayout clLoginOrRegister = (ConstraintLayout) rootView;

      id = R.id.etEmailAddress;
      EmailAutoCompleteTextView etEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (etEmailAddress == null) {
        break missingId;
      }

      id = R.id.ivClearText;
      ImageView ivClearText = ViewBindings.findChildViewById(rootView, id);
      if (ivClearText == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llTip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.tvEmailBlack;
      FontTextView tvEmailBlack = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailBlack == null) {
        break missingId;
      }

      id = R.id.tvEmailTip;
      FontTextView tvEmailTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTip == null) {
        break missingId;
      }

      id = R.id.tvLoginContinue;
      FontTextView tvLoginContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginContinue == null) {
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

      // rootView is cast a second time here; it is the same object already held in
      // clLoginOrRegister.
      return new LayoutDialogShowGenieLoginAccountBinding((ConstraintLayout) rootView,
          clLoginOrRegister, etEmailAddress, ivClearText, ivClose, llTip, tvEmailBlack, tvEmailTip,
          tvLoginContinue, tvTip, tvTitle);
    }
    // The message carries the full resource name of the id left in id, so the failure names the
    // layout child that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
