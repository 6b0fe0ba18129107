/*
 * Gives typed access to the views of the activity_register layout so callers avoid repeated id
 * lookups. Either inflate overload builds the tree from that layout, optionally adds it to a
 * parent, and hands the root to bind. bind looks up each of the 45 views by id in declaration
 * order and passes them all, with the root, to the private constructor. A lookup that returns null
 * stops bind, which throws a NullPointerException naming that id's resource, so any binding that
 * is returned has every field set. The root must be a ScrollView, and getRoot returns that same
 * object.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.CleanEditText;
import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.ui.login.view.EmailAutoCompleteTextView;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * The tree's top view, kept private and exposed only through getRoot; bind casts it to
   * ScrollView, so a layout whose top view is another class fails with a ClassCastException
   * instead of producing a binding.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * A Guideline is a ConstraintLayout positioning aid that draws nothing, yet it is still a
   * required view here, so a layout without this id makes bind throw.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivAgreeMore;

  @NonNull
  public final CleanEditText registerEditTelAreaCode;

  @NonNull
  public final CleanEditText registerEditTelCountryCode;

  @NonNull
  public final CleanEditText registerEditTelPhoneNumber;

  @NonNull
  public final CleanEditText registerEdtCompany;

  @NonNull
  public final CleanEditText registerEdtCompanyWebsite;

  @NonNull
  public final FontTextView registerEdtCompanyWebsiteTip;

  @NonNull
  public final EmailAutoCompleteTextView registerEdtEmail;

  /**
   * The Bg fields are typed as plain View, so any view class placed under these ids passes the
   * cast in bind.
   */
  @NonNull
  public final View registerEdtEmailBg;

  @NonNull
  public final EditText registerEdtFirstName;

  @NonNull
  public final View registerEdtFirstNameBg;

  @NonNull
  public final EditText registerEdtJobTitle;

  @NonNull
  public final EditText registerEdtLastName;

  @NonNull
  public final View registerEdtLastNameBg;

  @NonNull
  public final EditText registerEdtPwd;

  @NonNull
  public final View registerEdtPwdBg;

  /**
   * A ConstraintLayout Group applies its visibility to each view it references, so changing this
   * one view's visibility changes all of those views at once.
   */
  @NonNull
  public final Group registerGroupAgreeChatService;

  @NonNull
  public final ImageView registerImgAgree;

  @NonNull
  public final FontTextView registerImgAgreeTips;

  @NonNull
  public final ImageView registerImgAgreeUse;

  @NonNull
  public final ImageView registerIvDelEmail;

  @NonNull
  public final ImageView registerIvDelFirstName;

  @NonNull
  public final ImageView registerIvDelJobTitle;

  @NonNull
  public final ImageView registerIvDelLastName;

  @NonNull
  public final ImageView registerIvDelPwd;

  @NonNull
  public final ImageView registerIvEye;

  @NonNull
  public final View registerJobTitleBg;

  @NonNull
  public final ConstraintLayout registerNameTipsLayout;

  @NonNull
  public final FontTextView registerTvAgreeToUse;

  @NonNull
  public final FontTextView registerTvCompanyTip;

  @NonNull
  public final FontTextView registerTvContinue;

  @NonNull
  public final FontTextView registerTvCountry;

  @NonNull
  public final FontTextView registerTvEmailTip;

  @NonNull
  public final FontTextView registerTvFirstNameTip;

  @NonNull
  public final FontTextView registerTvHaveAccount;

  @NonNull
  public final FontTextView registerTvLastNameTip;

  @NonNull
  public final FontTextView registerTvLogin;

  /**
   * Like guideline2 it only positions other views; its position can be changed at run time through
   * Guideline methods such as setGuidelinePercent.
   */
  @NonNull
  public final Guideline registerTvNameTipsGuideline;

  @NonNull
  public final FontTextView registerTvPhoneNumberTip;

  @NonNull
  public final FontTextView registerTvPwdTip;

  /**
   * Neither root1 nor root2 can be the root itself, because bind casts the root to ScrollView
   * while these are ConstraintLayouts found by id below it.
   */
  @NonNull
  public final ConstraintLayout root1;

  @NonNull
  public final ConstraintLayout root2;

  @NonNull
  public final FontTextView tvAgreeViewMore;

  @NonNull
  public final FontTextView tvAgreeWord;

  /**
   * Private, so the only way to get an instance is bind, directly or through inflate, which
   * rejects any null view before calling here; the constructor stores the references and does no
   * checks of its own.
   */
  private ActivityRegisterBinding(@NonNull ScrollView rootView, @NonNull Guideline guideline2,
      @NonNull ImageView ivAgreeMore, @NonNull CleanEditText registerEditTelAreaCode,
      @NonNull CleanEditText registerEditTelCountryCode,
      @NonNull CleanEditText registerEditTelPhoneNumber, @NonNull CleanEditText registerEdtCompany,
      @NonNull CleanEditText registerEdtCompanyWebsite,
      @NonNull FontTextView registerEdtCompanyWebsiteTip,
      @NonNull EmailAutoCompleteTextView registerEdtEmail, @NonNull View registerEdtEmailBg,
      @NonNull EditText registerEdtFirstName, @NonNull View registerEdtFirstNameBg,
      @NonNull EditText registerEdtJobTitle, @NonNull EditText registerEdtLastName,
      @NonNull View registerEdtLastNameBg, @NonNull EditText registerEdtPwd,
      @NonNull View registerEdtPwdBg, @NonNull Group registerGroupAgreeChatService,
      @NonNull ImageView registerImgAgree, @NonNull FontTextView registerImgAgreeTips,
      @NonNull ImageView registerImgAgreeUse, @NonNull ImageView registerIvDelEmail,
      @NonNull ImageView registerIvDelFirstName, @NonNull ImageView registerIvDelJobTitle,
      @NonNull ImageView registerIvDelLastName, @NonNull ImageView registerIvDelPwd,
      @NonNull ImageView registerIvEye, @NonNull View registerJobTitleBg,
      @NonNull ConstraintLayout registerNameTipsLayout, @NonNull FontTextView registerTvAgreeToUse,
      @NonNull FontTextView registerTvCompanyTip, @NonNull FontTextView registerTvContinue,
      @NonNull FontTextView registerTvCountry, @NonNull FontTextView registerTvEmailTip,
      @NonNull FontTextView registerTvFirstNameTip, @NonNull FontTextView registerTvHaveAccount,
      @NonNull FontTextView registerTvLastNameTip, @NonNull FontTextView registerTvLogin,
      @NonNull Guideline registerTvNameTipsGuideline,
      @NonNull FontTextView registerTvPhoneNumberTip, @NonNull FontTextView registerTvPwdTip,
      @NonNull ConstraintLayout root1, @NonNull ConstraintLayout root2,
      @NonNull FontTextView tvAgreeViewMore, @NonNull FontTextView tvAgreeWord) {
    this.rootView = rootView;
    this.guideline2 = guideline2;
    this.ivAgreeMore = ivAgreeMore;
    this.registerEditTelAreaCode = registerEditTelAreaCode;
    this.registerEditTelCountryCode = registerEditTelCountryCode;
    this.registerEditTelPhoneNumber = registerEditTelPhoneNumber;
    this.registerEdtCompany = registerEdtCompany;
    this.registerEdtCompanyWebsite = registerEdtCompanyWebsite;
    this.registerEdtCompanyWebsiteTip = registerEdtCompanyWebsiteTip;
    this.registerEdtEmail = registerEdtEmail;
    this.registerEdtEmailBg = registerEdtEmailBg;
    this.registerEdtFirstName = registerEdtFirstName;
    this.registerEdtFirstNameBg = registerEdtFirstNameBg;
    this.registerEdtJobTitle = registerEdtJobTitle;
    this.registerEdtLastName = registerEdtLastName;
    this.registerEdtLastNameBg = registerEdtLastNameBg;
    this.registerEdtPwd = registerEdtPwd;
    this.registerEdtPwdBg = registerEdtPwdBg;
    this.registerGroupAgreeChatService = registerGroupAgreeChatService;
    this.registerImgAgree = registerImgAgree;
    this.registerImgAgreeTips = registerImgAgreeTips;
    this.registerImgAgreeUse = registerImgAgreeUse;
    this.registerIvDelEmail = registerIvDelEmail;
    this.registerIvDelFirstName = registerIvDelFirstName;
    this.registerIvDelJobTitle = registerIvDelJobTitle;
    this.registerIvDelLastName = registerIvDelLastName;
    this.registerIvDelPwd = registerIvDelPwd;
    this.registerIvEye = registerIvEye;
    this.registerJobTitleBg = registerJobTitleBg;
    this.registerNameTipsLayout = registerNameTipsLayout;
    this.registerTvAgreeToUse = registerTvAgreeToUse;
    this.registerTvCompanyTip = registerTvCompanyTip;
    this.registerTvContinue = registerTvContinue;
    this.registerTvCountry = registerTvCountry;
    this.registerTvEmailTip = registerTvEmailTip;
    this.registerTvFirstNameTip = registerTvFirstNameTip;
    this.registerTvHaveAccount = registerTvHaveAccount;
    this.registerTvLastNameTip = registerTvLastNameTip;
    this.registerTvLogin = registerTvLogin;
    this.registerTvNameTipsGuideline = registerTvNameTipsGuideline;
    this.registerTvPhoneNumberTip = registerTvPhoneNumberTip;
    this.registerTvPwdTip = registerTvPwdTip;
    this.root1 = root1;
    this.root2 = root2;
    this.tvAgreeViewMore = tvAgreeViewMore;
    this.tvAgreeWord = tvAgreeWord;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView given to bind, the view to place on screen, for example with
    // setContentView; narrowing the return type from View to ScrollView is a covariant override
    // that Java permits.
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams,
    // and the tree is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build LayoutParams for the root
    // from its layout_width and layout_height against the parent's type while keeping the tree
    // detached; attaching happens below only when asked.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it; the
    // root is added as the last child and keeps the LayoutParams made above.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if bind throws, the root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree built from activity_register, whether produced by inflate or elsewhere,
   * as long as the root is a ScrollView and every id below is present under it.
   */
  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves the block with its id set.
    int id;
    missingId: {
      // Each id is assigned before its lookup so that on a break it still holds the view that was
      // not found; for example, if registerEdtEmail is absent, id stays R.id.registerEdtEmail and
      // the message at the end names that resource.
      id = R.id.guideline2;
      // findChildViewById is generic, so the result is cast to the declared type at this
      // assignment; a view of another class under this id throws ClassCastException here rather
      // than yielding null.
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in field order and stop at the first null, so when several views are missing
      // only the earliest is reported, guideline2 before ivAgreeMore and so on.
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.ivAgreeMore;
      ImageView ivAgreeMore = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreeMore == null) {
        break missingId;
      }

      id = R.id.registerEditTelAreaCode;
      CleanEditText registerEditTelAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (registerEditTelAreaCode == null) {
        break missingId;
      }

      id = R.id.registerEditTelCountryCode;
      CleanEditText registerEditTelCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (registerEditTelCountryCode == null) {
        break missingId;
      }

      id = R.id.registerEditTelPhoneNumber;
      CleanEditText registerEditTelPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (registerEditTelPhoneNumber == null) {
        break missingId;
      }

      id = R.id.registerEdtCompany;
      CleanEditText registerEdtCompany = ViewBindings.findChildViewById(rootView, id);
      if (registerEdtCompany == null) {
        break missingId;
      }

      id = R.id.registerEdtCompanyWebsite;
      CleanEditText registerEdtCompanyWebsite = ViewBindings.findChildViewById(rootView, id);
      if (registerEdtCompanyWebsite == null) {
        break missingId;
      }

      id = R.id.registerEdtCompanyWebsiteTip;
      FontTextView registerEdtCompanyWebsiteTip = ViewBindings.findChildViewById(rootView, id);
      if (registerEdtCompanyWebsiteTip == null) {
        break missingId;
      }

      // EmailAutoCompleteTextView is a project view class; the layout element under this id must
      // be that class or a subclass for the cast to succeed.
      id = R.id.registerEdtEmail;
      EmailAutoCompleteTextView registerEdtEmail = ViewBindings.findChildViewById(rootView, id);
      if (registerEdtEmail == null) {
        break missingId;
      }

      id = R.id.registerEdtEmailBg;
      View registerEdtEmailBg = ViewBindings.findChildViewById(rootView, id);
      if (registerEdtEmailBg == null) {
        break missingId;
      }

      id = R.id.registerEdtFirstName;
      EditText registerEdtFirstName = ViewBindings.findChildViewById(rootView, id);
      if (registerEdtFirstName == null) {
        break missingId;
      }

      id = R.id.registerEdtFirstNameBg;
      View registerEdtFirstNameBg = ViewBindings.findChildViewById(rootView, id);
      if (registerEdtFirstNameBg == null) {
        break missingId;
      }

      id = R.id.registerEdtJobTitle;
      EditText registerEdtJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (registerEdtJobTitle == null) {
        break missingId;
      }

      id = R.id.registerEdtLastName;
      EditText registerEdtLastName = ViewBindings.findChildViewById(rootView, id);
      if (registerEdtLastName == null) {
        break missingId;
      }

      id = R.id.registerEdtLastNameBg;
      View registerEdtLastNameBg = ViewBindings.findChildViewById(rootView, id);
      if (registerEdtLastNameBg == null) {
        break missingId;
      }

      id = R.id.registerEdtPwd;
      EditText registerEdtPwd = ViewBindings.findChildViewById(rootView, id);
      if (registerEdtPwd == null) {
        break missingId;
      }

      id = R.id.registerEdtPwdBg;
      View registerEdtPwdBg = ViewBindings.findChildViewById(rootView, id);
      if (registerEdtPwdBg == null) {
        break missingId;
      }

      // The Group is found like any other view even though it draws nothing, so the layout must
      // also give it this id.
      id = R.id.registerGroupAgreeChatService;
      Group registerGroupAgreeChatService = ViewBindings.findChildViewById(rootView, id);
      if (registerGroupAgreeChatService == null) {
        break missingId;
      }

      id = R.id.registerImgAgree;
      ImageView registerImgAgree = ViewBindings.findChildViewById(rootView, id);
      if (registerImgAgree == null) {
        break missingId;
      }

      id = R.id.registerImgAgreeTips;
      FontTextView registerImgAgreeTips = ViewBindings.findChildViewById(rootView, id);
      if (registerImgAgreeTips == null) {
        break missingId;
      }

      id = R.id.registerImgAgreeUse;
      ImageView registerImgAgreeUse = ViewBindings.findChildViewById(rootView, id);
      if (registerImgAgreeUse == null) {
        break missingId;
      }

      id = R.id.registerIvDelEmail;
      ImageView registerIvDelEmail = ViewBindings.findChildViewById(rootView, id);
      if (registerIvDelEmail == null) {
        break missingId;
      }

      id = R.id.registerIvDelFirstName;
      ImageView registerIvDelFirstName = ViewBindings.findChildViewById(rootView, id);
      if (registerIvDelFirstName == null) {
        break missingId;
      }

      id = R.id.registerIvDelJobTitle;
      ImageView registerIvDelJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (registerIvDelJobTitle == null) {
        break missingId;
      }

      id = R.id.registerIvDelLastName;
      ImageView registerIvDelLastName = ViewBindings.findChildViewById(rootView, id);
      if (registerIvDelLastName == null) {
        break missingId;
      }

      id = R.id.registerIvDelPwd;
      ImageView registerIvDelPwd = ViewBindings.findChildViewById(rootView, id);
      if (registerIvDelPwd == null) {
        break missingId;
      }

      id = R.id.registerIvEye;
      ImageView registerIvEye = ViewBindings.findChildViewById(rootView, id);
      if (registerIvEye == null) {
        break missingId;
      }

      id = R.id.registerJobTitleBg;
      View registerJobTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (registerJobTitleBg == null) {
        break missingId;
      }

      id = R.id.registerNameTipsLayout;
      ConstraintLayout registerNameTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (registerNameTipsLayout == null) {
        break missingId;
      }

      id = R.id.registerTvAgreeToUse;
      FontTextView registerTvAgreeToUse = ViewBindings.findChildViewById(rootView, id);
      if (registerTvAgreeToUse == null) {
        break missingId;
      }

      id = R.id.registerTvCompanyTip;
      FontTextView registerTvCompanyTip = ViewBindings.findChildViewById(rootView, id);
      if (registerTvCompanyTip == null) {
        break missingId;
      }

      id = R.id.registerTvContinue;
      FontTextView registerTvContinue = ViewBindings.findChildViewById(rootView, id);
      if (registerTvContinue == null) {
        break missingId;
      }

      id = R.id.registerTvCountry;
      FontTextView registerTvCountry = ViewBindings.findChildViewById(rootView, id);
      if (registerTvCountry == null) {
        break missingId;
      }

      id = R.id.registerTvEmailTip;
      FontTextView registerTvEmailTip = ViewBindings.findChildViewById(rootView, id);
      if (registerTvEmailTip == null) {
        break missingId;
      }

      id = R.id.registerTvFirstNameTip;
      FontTextView registerTvFirstNameTip = ViewBindings.findChildViewById(rootView, id);
      if (registerTvFirstNameTip == null) {
        break missingId;
      }

      id = R.id.registerTvHaveAccount;
      FontTextView registerTvHaveAccount = ViewBindings.findChildViewById(rootView, id);
      if (registerTvHaveAccount == null) {
        break missingId;
      }

      id = R.id.registerTvLastNameTip;
      FontTextView registerTvLastNameTip = ViewBindings.findChildViewById(rootView, id);
      if (registerTvLastNameTip == null) {
        break missingId;
      }

      id = R.id.registerTvLogin;
      FontTextView registerTvLogin = ViewBindings.findChildViewById(rootView, id);
      if (registerTvLogin == null) {
        break missingId;
      }

      id = R.id.registerTvNameTipsGuideline;
      Guideline registerTvNameTipsGuideline = ViewBindings.findChildViewById(rootView, id);
      if (registerTvNameTipsGuideline == null) {
        break missingId;
      }

      id = R.id.registerTvPhoneNumberTip;
      FontTextView registerTvPhoneNumberTip = ViewBindings.findChildViewById(rootView, id);
      if (registerTvPhoneNumberTip == null) {
        break missingId;
      }

      id = R.id.registerTvPwdTip;
      FontTextView registerTvPwdTip = ViewBindings.findChildViewById(rootView, id);
      if (registerTvPwdTip == null) {
        break missingId;
      }

      id = R.id.root1;
      ConstraintLayout root1 = ViewBindings.findChildViewById(rootView, id);
      if (root1 == null) {
        break missingId;
      }

      id = R.id.root2;
      ConstraintLayout root2 = ViewBindings.findChildViewById(rootView, id);
      if (root2 == null) {
        break missingId;
      }

      id = R.id.tvAgreeViewMore;
      FontTextView tvAgreeViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeViewMore == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor call means all 45 views are non-null.
      id = R.id.tvAgreeWord;
      FontTextView tvAgreeWord = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeWord == null) {
        break missingId;
      }

      // The ScrollView cast runs only after every lookup succeeds, so a missing view is reported
      // before a wrong root class would be.
      return new ActivityRegisterBinding((ScrollView) rootView, guideline2, ivAgreeMore,
          registerEditTelAreaCode, registerEditTelCountryCode, registerEditTelPhoneNumber,
          registerEdtCompany, registerEdtCompanyWebsite, registerEdtCompanyWebsiteTip,
          registerEdtEmail, registerEdtEmailBg, registerEdtFirstName, registerEdtFirstNameBg,
          registerEdtJobTitle, registerEdtLastName, registerEdtLastNameBg, registerEdtPwd,
          registerEdtPwdBg, registerGroupAgreeChatService, registerImgAgree, registerImgAgreeTips,
          registerImgAgreeUse, registerIvDelEmail, registerIvDelFirstName, registerIvDelJobTitle,
          registerIvDelLastName, registerIvDelPwd, registerIvEye, registerJobTitleBg,
          registerNameTipsLayout, registerTvAgreeToUse, registerTvCompanyTip, registerTvContinue,
          registerTvCountry, registerTvEmailTip, registerTvFirstNameTip, registerTvHaveAccount,
          registerTvLastNameTip, registerTvLogin, registerTvNameTipsGuideline,
          registerTvPhoneNumberTip, registerTvPwdTip, root1, root2, tvAgreeViewMore, tvAgreeWord);
    }
    // getResourceName turns the numeric id into package:type/entry form, for example ending in
    // id/tvAgreeWord, which is easier to trace than the raw integer; it throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a binding with unset
    // fields; concat appends the resource name to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
