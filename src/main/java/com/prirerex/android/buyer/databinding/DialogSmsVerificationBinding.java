/*
 * Gives the dialog_sms_verification layout typed references to its views, so callers don't look
 * them up one by one. Both inflate overloads inflate the layout and pass the root to bind. bind
 * finds nine required children by id, casts the root to ConstraintLayout and builds the object
 * through the private constructor. Every field is final and set once, so a binding stays tied to
 * the one view tree it was built from.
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

public final class DialogSmsVerificationBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot already typed as ConstraintLayout, so callers need no
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is non-null once bind returns, because bind throws rather than build a
   * binding with a missing view.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CleanEditText tvCode;

  @NonNull
  public final FontTextView tvContent;

  @NonNull
  public final FontTextView tvPhoneNumber;

  @NonNull
  public final FontTextView tvPhoneNumberTip;

  @NonNull
  public final FontTextView tvPhoneNumberTitle;

  @NonNull
  public final FontTextView tvResend;

  @NonNull
  public final FontTextView tvSubmit;

  @NonNull
  public final FontTextView tvTitle;

  private DialogSmsVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull CleanEditText tvCode, @NonNull FontTextView tvContent,
      @NonNull FontTextView tvPhoneNumber, @NonNull FontTextView tvPhoneNumberTip,
      @NonNull FontTextView tvPhoneNumberTitle, @NonNull FontTextView tvResend,
      @NonNull FontTextView tvSubmit, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvCode = tvCode;
    this.tvContent = tvContent;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPhoneNumberTip = tvPhoneNumberTip;
    this.tvPhoneNumberTitle = tvPhoneNumberTitle;
    this.tvResend = tvResend;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSmsVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the view comes back detached and without layout
    // params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSmsVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent is still
    // passed so the inflater can build layout params for the root from it, and attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.dialog_sms_verification, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      // The view joins the parent before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSmsVerificationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends the block with its id.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvCode;
      CleanEditText tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvContent;
      FontTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      FontTextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumberTip;
      FontTextView tvPhoneNumberTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumberTip == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumberTitle;
      FontTextView tvPhoneNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumberTitle == null) {
        break missingId;
      }

      id = R.id.tvResend;
      FontTextView tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      FontTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast requires the layout's root to be a
      // ConstraintLayout, or a ClassCastException is thrown.
      return new DialogSmsVerificationBinding((ConstraintLayout) rootView, ivClose, tvCode,
          tvContent, tvPhoneNumber, tvPhoneNumberTip, tvPhoneNumberTitle, tvResend, tvSubmit,
          tvTitle);
    }
    // id still holds the id that failed, and getResourceName turns it into a readable name.
    // Lookups run in alphabetical order of id and stop at the first gap. For example, a layout
    // lacking both tvResend and tvSubmit reports only tvResend.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
