/*
 * Typed handles on the activity_otp_login layout: a code input built on PasswordInputView, a hint
 * EditText, a delete icon, title, description, send and invalid-code texts, a plain tips view, and
 * the nested binding of an included common title. The static inflate and bind methods hand the
 * layout id to ViewDataBinding, which creates the concrete binding, and the overloads without a
 * component supply DataBindingUtil's default.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;
import com.prirerex.android.uilib.view.PasswordInputView;

public abstract class ActivityOtpLoginBinding extends ViewDataBinding {
  @NonNull
  public final PasswordInputView otpEdtCode;

  @NonNull
  public final EditText otpEdtCodeHint;

  @NonNull
  public final ImageView otpIvDelCode;

  /**
   * Nested binding of the included common title layout; the title's views are reached through its
   * own fields.
   */
  @NonNull
  public final IncludeCommonTitleBinding otpTitleLayout;

  @NonNull
  public final TextView otpTvDesc;

  @NonNull
  public final TextView otpTvInvalid;

  @NonNull
  public final TextView otpTvSend;

  @NonNull
  public final TextView otpTvTitle;

  /**
   * Typed as plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View viewTips;

  protected ActivityOtpLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PasswordInputView otpEdtCode, EditText otpEdtCodeHint, ImageView otpIvDelCode,
      IncludeCommonTitleBinding otpTitleLayout, TextView otpTvDesc, TextView otpTvInvalid,
      TextView otpTvSend, TextView otpTvTitle, View viewTips) {
    super(_bindingComponent, _root, _localFieldCount);
    // The title binding is stored and registered as contained before the view fields, so its
    // rebind requests go to this binding.
    this.otpTitleLayout=otpTitleLayout;
    setContainedBinding(this.otpTitleLayout);
    this.otpEdtCode = otpEdtCode;
    this.otpEdtCodeHint = otpEdtCodeHint;
    this.otpIvDelCode = otpIvDelCode;
    this.otpTvDesc = otpTvDesc;
    this.otpTvInvalid = otpTvInvalid;
    this.otpTvSend = otpTvSend;
    this.otpTvTitle = otpTvTitle;
    this.viewTips = viewTips;
  }

  @NonNull
  public static ActivityOtpLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOtpLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtpLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with R.layout.activity_otp_login fixed.
    return ViewDataBinding.<ActivityOtpLoginBinding>inflateInternal(inflater, R.layout.activity_otp_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOtpLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOtpLoginBinding>inflateInternal(inflater, R.layout.activity_otp_login, null, false, component);
  }

  public static ActivityOtpLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtpLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing tree rooted at view; the layout id tells ViewDataBinding which binding to
    // return, and the result is cast to this type.
    return (ActivityOtpLoginBinding)bind(component, view, R.layout.activity_otp_login);
  }
}
