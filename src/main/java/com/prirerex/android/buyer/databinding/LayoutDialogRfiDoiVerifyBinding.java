/*
 * Wraps the inflated RFI DOI verification dialog layout, holding typed references to its password
 * field, its password row and seven text views so callers need no repeated id lookups. Callers
 * start from inflate, which turns the layout resource into a view tree and passes it to bind. bind
 * resolves each child by id in a fixed order and then builds the holder, or throws naming the
 * first id it could not find. Every reference is final, so a holder never changes once built.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.ui.view.PasswordEditText;

public final class LayoutDialogRfiDoiVerifyBinding implements ViewBinding {
  /**
   * Root of the inflated tree, also returned by getRoot; bind casts it to ConstraintLayout, so a
   * layout whose top element is another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Custom password input found beneath the root; like every public field here it is final and
   * non-null once bind has succeeded.
   */
  @NonNull
  public final PasswordEditText etRfiDoiPwd;

  @NonNull
  public final RelativeLayout rlPwd;

  @NonNull
  public final FontTextView tvRfIDoiContent;

  @NonNull
  public final FontTextView tvRfIDoiEmail;

  @NonNull
  public final FontTextView tvRfIDoiError;

  @NonNull
  public final FontTextView tvRfIDoiLater;

  @NonNull
  public final FontTextView tvRfIDoiResend;

  @NonNull
  public final FontTextView tvRfIDoiTip;

  @NonNull
  public final FontTextView tvRfIDoiTitle;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * has found its view.
   */
  private LayoutDialogRfiDoiVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull PasswordEditText etRfiDoiPwd, @NonNull RelativeLayout rlPwd,
      @NonNull FontTextView tvRfIDoiContent, @NonNull FontTextView tvRfIDoiEmail,
      @NonNull FontTextView tvRfIDoiError, @NonNull FontTextView tvRfIDoiLater,
      @NonNull FontTextView tvRfIDoiResend, @NonNull FontTextView tvRfIDoiTip,
      @NonNull FontTextView tvRfIDoiTitle) {
    this.rootView = rootView;
    this.etRfiDoiPwd = etRfiDoiPwd;
    this.rlPwd = rlPwd;
    this.tvRfIDoiContent = tvRfIDoiContent;
    this.tvRfIDoiEmail = tvRfIDoiEmail;
    this.tvRfIDoiError = tvRfIDoiError;
    this.tvRfIDoiLater = tvRfIDoiLater;
    this.tvRfIDoiResend = tvRfIDoiResend;
    this.tvRfIDoiTip = tvRfIDoiTip;
    this.tvRfIDoiTitle = tvRfIDoiTitle;
  }

  /**
   * Returns the same view object that was passed to bind, narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout params are not resolved against any container and nothing is
   * attached.
   */
  @NonNull
  public static LayoutDialogRfiDoiVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogRfiDoiVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false and attachment happens below, so parent still supplies layout params
    // while this method decides about attaching; with attachToParent true and parent null, the
    // addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_dialog_rfi_doi_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogRfiDoiVerifyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its id.
    int id;
    // Reaching the return means every view was found; falling out of the block leaves id holding
    // the first missing id in lookup order, so if both tvRfIDoiError and tvRfIDoiTip are absent
    // only tvRfIDoiError is reported.
    missingId: {
      id = R.id.etRfiDoiPwd;
      PasswordEditText etRfiDoiPwd = ViewBindings.findChildViewById(rootView, id);
      if (etRfiDoiPwd == null) {
        break missingId;
      }

      id = R.id.rlPwd;
      RelativeLayout rlPwd = ViewBindings.findChildViewById(rootView, id);
      if (rlPwd == null) {
        break missingId;
      }

      id = R.id.tvRfIDoiContent;
      FontTextView tvRfIDoiContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRfIDoiContent == null) {
        break missingId;
      }

      id = R.id.tvRfIDoiEmail;
      FontTextView tvRfIDoiEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvRfIDoiEmail == null) {
        break missingId;
      }

      id = R.id.tvRfIDoiError;
      FontTextView tvRfIDoiError = ViewBindings.findChildViewById(rootView, id);
      if (tvRfIDoiError == null) {
        break missingId;
      }

      id = R.id.tvRfIDoiLater;
      FontTextView tvRfIDoiLater = ViewBindings.findChildViewById(rootView, id);
      if (tvRfIDoiLater == null) {
        break missingId;
      }

      id = R.id.tvRfIDoiResend;
      FontTextView tvRfIDoiResend = ViewBindings.findChildViewById(rootView, id);
      if (tvRfIDoiResend == null) {
        break missingId;
      }

      id = R.id.tvRfIDoiTip;
      FontTextView tvRfIDoiTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRfIDoiTip == null) {
        break missingId;
      }

      id = R.id.tvRfIDoiTitle;
      FontTextView tvRfIDoiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRfIDoiTitle == null) {
        break missingId;
      }

      // The cast is not checked by the lookups above; it assumes the layout's root element is a
      // ConstraintLayout.
      return new LayoutDialogRfiDoiVerifyBinding((ConstraintLayout) rootView, etRfiDoiPwd, rlPwd,
          tvRfIDoiContent, tvRfIDoiEmail, tvRfIDoiError, tvRfIDoiLater, tvRfIDoiResend, tvRfIDoiTip,
          tvRfIDoiTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // which is thrown as a NullPointerException even though no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
