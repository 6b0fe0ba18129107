/*
 * Binds layout_dialog_home_doi_verify to the same fifteen typed child fields that
 * LayoutDialogChatDoiBinding exposes. The two classes differ only in the layout resource that
 * inflate loads. Inflating yields the root, bind looks up each child ID in a fixed order, and the
 * private constructor stores the results in final fields. If any child is absent, bind throws a
 * NullPointerException carrying that child's resource name, so callers never get a binding with
 * null fields.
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

/**
 * 名称 LayoutDialogHomeDoiVerifyBinding
 * 类型 无
 * 描述 xml数据绑定类layout_dialog_home_doi_verify.xml
 **/
public final class LayoutDialogHomeDoiVerifyBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot; its ConstraintLayout type is enforced by the cast in
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * Exposed already typed as the project's PasswordEditText, so no cast is needed at call sites.
   */
  @NonNull
  public final PasswordEditText etRfiDoiPwd;

  @NonNull
  public final ImageView ivAccess;

  @NonNull
  public final ImageView ivHomeDoiCodeClose;

  @NonNull
  public final ImageView ivProtection;

  @NonNull
  public final ImageView ivResponse;

  /**
   * Found under the ID rlPwd and, like the other fields, set once and never null after bind.
   */
  @NonNull
  public final RelativeLayout rlPwd;

  @NonNull
  public final FontTextView tvHomeDoiEmail;

  @NonNull
  public final FontTextView tvHomeDoiTMsg;

  @NonNull
  public final FontTextView tvHomeDoiTipOne;

  @NonNull
  public final FontTextView tvHomeDoiTipThree;

  @NonNull
  public final FontTextView tvHomeDoiTipTwo;

  @NonNull
  public final FontTextView tvHomeDoiTitle;

  @NonNull
  public final FontTextView tvRfIDoiResend;

  @NonNull
  public final FontTextView tvRfIDoiTip;

  /**
   * Instances come only from bind, so every argument is a view already located under the same
   * root.
   */
  private LayoutDialogHomeDoiVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull PasswordEditText etRfiDoiPwd,
      @NonNull ImageView ivAccess, @NonNull ImageView ivHomeDoiCodeClose,
      @NonNull ImageView ivProtection, @NonNull ImageView ivResponse, @NonNull RelativeLayout rlPwd,
      @NonNull FontTextView tvHomeDoiEmail, @NonNull FontTextView tvHomeDoiTMsg,
      @NonNull FontTextView tvHomeDoiTipOne, @NonNull FontTextView tvHomeDoiTipThree,
      @NonNull FontTextView tvHomeDoiTipTwo, @NonNull FontTextView tvHomeDoiTitle,
      @NonNull FontTextView tvRfIDoiResend, @NonNull FontTextView tvRfIDoiTip) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.etRfiDoiPwd = etRfiDoiPwd;
    this.ivAccess = ivAccess;
    this.ivHomeDoiCodeClose = ivHomeDoiCodeClose;
    this.ivProtection = ivProtection;
    this.ivResponse = ivResponse;
    this.rlPwd = rlPwd;
    this.tvHomeDoiEmail = tvHomeDoiEmail;
    this.tvHomeDoiTMsg = tvHomeDoiTMsg;
    this.tvHomeDoiTipOne = tvHomeDoiTipOne;
    this.tvHomeDoiTipThree = tvHomeDoiTipThree;
    this.tvHomeDoiTipTwo = tvHomeDoiTipTwo;
    this.tvHomeDoiTitle = tvHomeDoiTitle;
    this.tvRfIDoiResend = tvRfIDoiResend;
    this.tvRfIDoiTip = tvRfIDoiTip;
  }

  /**
   * Overrides the ViewBinding method with a narrower return type, giving callers a
   * ConstraintLayout directly.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, so the root carries no container layout parameters and
   * stays detached.
   */
  @NonNull
  public static LayoutDialogHomeDoiVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogHomeDoiVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters. Attachment is done by the
    // explicit addView below, so the returned binding wraps this layout's root and not the parent.
    View root = inflater.inflate(R.layout.layout_dialog_home_doi_verify, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so a failed lookup still leaves the root added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static LayoutDialogHomeDoiVerifyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its ID is reported.
    int id;
    // The return sits inside the block, so control only falls past it through a break, with id set
    // to the ID that failed.
    missingId: {
      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.etRfiDoiPwd;
      PasswordEditText etRfiDoiPwd = ViewBindings.findChildViewById(rootView, id);
      if (etRfiDoiPwd == null) {
        break missingId;
      }

      id = R.id.ivAccess;
      ImageView ivAccess = ViewBindings.findChildViewById(rootView, id);
      if (ivAccess == null) {
        break missingId;
      }

      id = R.id.ivHomeDoiCodeClose;
      ImageView ivHomeDoiCodeClose = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeDoiCodeClose == null) {
        break missingId;
      }

      // Example: if the four lookups before this succeed and this one returns null, id stays
      // R.id.ivProtection, the message names ivProtection, and the remaining IDs are not searched.
      id = R.id.ivProtection;
      ImageView ivProtection = ViewBindings.findChildViewById(rootView, id);
      if (ivProtection == null) {
        break missingId;
      }

      id = R.id.ivResponse;
      ImageView ivResponse = ViewBindings.findChildViewById(rootView, id);
      if (ivResponse == null) {
        break missingId;
      }

      id = R.id.rlPwd;
      RelativeLayout rlPwd = ViewBindings.findChildViewById(rootView, id);
      if (rlPwd == null) {
        break missingId;
      }

      id = R.id.tvHomeDoiEmail;
      FontTextView tvHomeDoiEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeDoiEmail == null) {
        break missingId;
      }

      id = R.id.tvHomeDoiTMsg;
      FontTextView tvHomeDoiTMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeDoiTMsg == null) {
        break missingId;
      }

      id = R.id.tvHomeDoiTipOne;
      FontTextView tvHomeDoiTipOne = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeDoiTipOne == null) {
        break missingId;
      }

      id = R.id.tvHomeDoiTipThree;
      FontTextView tvHomeDoiTipThree = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeDoiTipThree == null) {
        break missingId;
      }

      id = R.id.tvHomeDoiTipTwo;
      FontTextView tvHomeDoiTipTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeDoiTipTwo == null) {
        break missingId;
      }

      id = R.id.tvHomeDoiTitle;
      FontTextView tvHomeDoiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeDoiTitle == null) {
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

      // The ConstraintLayout cast fails with ClassCastException if the layout's root element is of
      // another type.
      return new LayoutDialogHomeDoiVerifyBinding((ConstraintLayout) rootView, clTop, etRfiDoiPwd,
          ivAccess, ivHomeDoiCodeClose, ivProtection, ivResponse, rlPwd, tvHomeDoiEmail,
          tvHomeDoiTMsg, tvHomeDoiTipOne, tvHomeDoiTipThree, tvHomeDoiTipTwo, tvHomeDoiTitle,
          tvRfIDoiResend, tvRfIDoiTip);
    }
    // getResourceName turns the integer ID into a readable package, type and entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
