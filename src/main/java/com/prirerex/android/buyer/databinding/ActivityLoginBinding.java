/*
 * Wraps the view tree of R.layout.activity_login in one object whose final fields hold direct
 * references to its named child views, so callers resolve each view once instead of calling
 * findViewById repeatedly. Both inflate overloads build the tree from the layout resource and then
 * pass it to bind. bind is the only place instances are created: it checks every required id in a
 * fixed order and either returns a fully filled binding or throws naming the first id it could not
 * find. After that, the object holds no further state and does no work.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot. bind fills it by
   * casting the view it receives, so the layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLoginClose;

  @NonNull
  public final ImageView ivFacebook;

  @NonNull
  public final ImageView ivGoogle;

  @NonNull
  public final ImageView ivLinkedIn;

  @NonNull
  public final ImageView ivTwitter;

  @NonNull
  public final LinearLayout llThirdLogin;

  /**
   * Typed as plain View, like loginEmailBg, loginPassWordBg, viewOne and viewTwo, so any view
   * class in the layout satisfies bind for these ids. The other fields carry concrete types, and a
   * layout element of a different class under one of those ids makes bind fail with a
   * ClassCastException at the assignment.
   */
  @NonNull
  public final View loginCheckClickSelected;

  @NonNull
  public final ConstraintLayout loginCheckSelectedCl;

  @NonNull
  public final ImageView loginCheckSelectedIv;

  @NonNull
  public final LinearLayout loginCheckSelectedLayout;

  @NonNull
  public final FontTextView loginCheckSelectedTvError;

  @NonNull
  public final EditText loginEdtPwd;

  /**
   * Uses the app's own EmailAutoCompleteTextView type, while loginEdtPwd is a plain EditText; the
   * layout must declare this exact class, or a subclass, for R.id.loginEdtUser.
   */
  @NonNull
  public final EmailAutoCompleteTextView loginEdtUser;

  @NonNull
  public final View loginEmailBg;

  @NonNull
  public final ImageView loginIvDelPwd;

  @NonNull
  public final ImageView loginIvDelUser;

  @NonNull
  public final ImageView loginIvEye;

  @NonNull
  public final ImageView loginIvLogo;

  @NonNull
  public final View loginPassWordBg;

  @NonNull
  public final ConstraintLayout loginTitleLayout;

  @NonNull
  public final FontTextView loginTvForget;

  @NonNull
  public final FontTextView loginTvPwdTip;

  @NonNull
  public final FontTextView loginTvRegister;

  @NonNull
  public final FontTextView loginTvSubmit;

  @NonNull
  public final FontTextView loginTvText1;

  @NonNull
  public final FontTextView loginTvText2;

  @NonNull
  public final FontTextView loginTvText3;

  @NonNull
  public final FontTextView loginTvText4;

  @NonNull
  public final FontTextView loginTvUserTip;

  @NonNull
  public final FontTextView tvSignTip;

  @NonNull
  public final FontTextView tvTip;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter.
   * It only stores references and does no lookup or checking itself, so adding a view means
   * changing the field, this parameter list and bind together.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgLoginClose, @NonNull ImageView ivFacebook, @NonNull ImageView ivGoogle,
      @NonNull ImageView ivLinkedIn, @NonNull ImageView ivTwitter,
      @NonNull LinearLayout llThirdLogin, @NonNull View loginCheckClickSelected,
      @NonNull ConstraintLayout loginCheckSelectedCl, @NonNull ImageView loginCheckSelectedIv,
      @NonNull LinearLayout loginCheckSelectedLayout,
      @NonNull FontTextView loginCheckSelectedTvError, @NonNull EditText loginEdtPwd,
      @NonNull EmailAutoCompleteTextView loginEdtUser, @NonNull View loginEmailBg,
      @NonNull ImageView loginIvDelPwd, @NonNull ImageView loginIvDelUser,
      @NonNull ImageView loginIvEye, @NonNull ImageView loginIvLogo, @NonNull View loginPassWordBg,
      @NonNull ConstraintLayout loginTitleLayout, @NonNull FontTextView loginTvForget,
      @NonNull FontTextView loginTvPwdTip, @NonNull FontTextView loginTvRegister,
      @NonNull FontTextView loginTvSubmit, @NonNull FontTextView loginTvText1,
      @NonNull FontTextView loginTvText2, @NonNull FontTextView loginTvText3,
      @NonNull FontTextView loginTvText4, @NonNull FontTextView loginTvUserTip,
      @NonNull FontTextView tvSignTip, @NonNull FontTextView tvTip, @NonNull View viewOne,
      @NonNull View viewTwo) {
    this.rootView = rootView;
    this.imgLoginClose = imgLoginClose;
    this.ivFacebook = ivFacebook;
    this.ivGoogle = ivGoogle;
    this.ivLinkedIn = ivLinkedIn;
    this.ivTwitter = ivTwitter;
    this.llThirdLogin = llThirdLogin;
    this.loginCheckClickSelected = loginCheckClickSelected;
    this.loginCheckSelectedCl = loginCheckSelectedCl;
    this.loginCheckSelectedIv = loginCheckSelectedIv;
    this.loginCheckSelectedLayout = loginCheckSelectedLayout;
    this.loginCheckSelectedTvError = loginCheckSelectedTvError;
    this.loginEdtPwd = loginEdtPwd;
    this.loginEdtUser = loginEdtUser;
    this.loginEmailBg = loginEmailBg;
    this.loginIvDelPwd = loginIvDelPwd;
    this.loginIvDelUser = loginIvDelUser;
    this.loginIvEye = loginIvEye;
    this.loginIvLogo = loginIvLogo;
    this.loginPassWordBg = loginPassWordBg;
    this.loginTitleLayout = loginTitleLayout;
    this.loginTvForget = loginTvForget;
    this.loginTvPwdTip = loginTvPwdTip;
    this.loginTvRegister = loginTvRegister;
    this.loginTvSubmit = loginTvSubmit;
    this.loginTvText1 = loginTvText1;
    this.loginTvText2 = loginTvText2;
    this.loginTvText3 = loginTvText3;
    this.loginTvText4 = loginTvText4;
    this.loginTvUserTip = loginTvUserTip;
    this.tvSignTip = tvSignTip;
    this.tvTip = tvTip;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
  }

  /**
   * Returns the same ConstraintLayout instance that bind received, so attaching or removing it
   * moves the whole tree that the fields point into.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. Layout parameters that would need a parent are
   * not applied, so the caller must attach the returned root itself.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because addView is then
   * called on it. When attachToParent is false, parent may be null.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching. With false, the inflater uses parent only to build layout
    // parameters and returns the inflated root itself, which is what bind needs. With true it
    // would return parent instead, and the lookups and root cast would run against the wrong view.
    // Attachment is therefore done by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding only when every lookup succeeds. The views are looked up afresh on each
   * call, so binding the same tree twice gives two objects that share the same view instances.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing leaves the block with its id.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing, the error names only
      // the first one. For example, if both imgLoginClose and viewTwo are absent, only
      // R.id.imgLoginClose is reported.
      id = R.id.imgLoginClose;
      ImageView imgLoginClose = ViewBindings.findChildViewById(rootView, id);
      if (imgLoginClose == null) {
        break missingId;
      }

      id = R.id.ivFacebook;
      ImageView ivFacebook = ViewBindings.findChildViewById(rootView, id);
      if (ivFacebook == null) {
        break missingId;
      }

      id = R.id.ivGoogle;
      ImageView ivGoogle = ViewBindings.findChildViewById(rootView, id);
      if (ivGoogle == null) {
        break missingId;
      }

      id = R.id.ivLinkedIn;
      ImageView ivLinkedIn = ViewBindings.findChildViewById(rootView, id);
      if (ivLinkedIn == null) {
        break missingId;
      }

      id = R.id.ivTwitter;
      ImageView ivTwitter = ViewBindings.findChildViewById(rootView, id);
      if (ivTwitter == null) {
        break missingId;
      }

      id = R.id.llThirdLogin;
      LinearLayout llThirdLogin = ViewBindings.findChildViewById(rootView, id);
      if (llThirdLogin == null) {
        break missingId;
      }

      id = R.id.loginCheckClickSelected;
      View loginCheckClickSelected = ViewBindings.findChildViewById(rootView, id);
      if (loginCheckClickSelected == null) {
        break missingId;
      }

      id = R.id.loginCheckSelectedCl;
      ConstraintLayout loginCheckSelectedCl = ViewBindings.findChildViewById(rootView, id);
      if (loginCheckSelectedCl == null) {
        break missingId;
      }

      id = R.id.loginCheckSelectedIv;
      ImageView loginCheckSelectedIv = ViewBindings.findChildViewById(rootView, id);
      if (loginCheckSelectedIv == null) {
        break missingId;
      }

      id = R.id.loginCheckSelectedLayout;
      LinearLayout loginCheckSelectedLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginCheckSelectedLayout == null) {
        break missingId;
      }

      id = R.id.loginCheckSelectedTvError;
      FontTextView loginCheckSelectedTvError = ViewBindings.findChildViewById(rootView, id);
      if (loginCheckSelectedTvError == null) {
        break missingId;
      }

      id = R.id.loginEdtPwd;
      EditText loginEdtPwd = ViewBindings.findChildViewById(rootView, id);
      if (loginEdtPwd == null) {
        break missingId;
      }

      id = R.id.loginEdtUser;
      EmailAutoCompleteTextView loginEdtUser = ViewBindings.findChildViewById(rootView, id);
      if (loginEdtUser == null) {
        break missingId;
      }

      id = R.id.loginEmailBg;
      View loginEmailBg = ViewBindings.findChildViewById(rootView, id);
      if (loginEmailBg == null) {
        break missingId;
      }

      id = R.id.loginIvDelPwd;
      ImageView loginIvDelPwd = ViewBindings.findChildViewById(rootView, id);
      if (loginIvDelPwd == null) {
        break missingId;
      }

      id = R.id.loginIvDelUser;
      ImageView loginIvDelUser = ViewBindings.findChildViewById(rootView, id);
      if (loginIvDelUser == null) {
        break missingId;
      }

      id = R.id.loginIvEye;
      ImageView loginIvEye = ViewBindings.findChildViewById(rootView, id);
      if (loginIvEye == null) {
        break missingId;
      }

      id = R.id.loginIvLogo;
      ImageView loginIvLogo = ViewBindings.findChildViewById(rootView, id);
      if (loginIvLogo == null) {
        break missingId;
      }

      id = R.id.loginPassWordBg;
      View loginPassWordBg = ViewBindings.findChildViewById(rootView, id);
      if (loginPassWordBg == null) {
        break missingId;
      }

      id = R.id.loginTitleLayout;
      ConstraintLayout loginTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginTitleLayout == null) {
        break missingId;
      }

      id = R.id.loginTvForget;
      FontTextView loginTvForget = ViewBindings.findChildViewById(rootView, id);
      if (loginTvForget == null) {
        break missingId;
      }

      id = R.id.loginTvPwdTip;
      FontTextView loginTvPwdTip = ViewBindings.findChildViewById(rootView, id);
      if (loginTvPwdTip == null) {
        break missingId;
      }

      id = R.id.loginTvRegister;
      FontTextView loginTvRegister = ViewBindings.findChildViewById(rootView, id);
      if (loginTvRegister == null) {
        break missingId;
      }

      id = R.id.loginTvSubmit;
      FontTextView loginTvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (loginTvSubmit == null) {
        break missingId;
      }

      id = R.id.loginTvText1;
      FontTextView loginTvText1 = ViewBindings.findChildViewById(rootView, id);
      if (loginTvText1 == null) {
        break missingId;
      }

      id = R.id.loginTvText2;
      FontTextView loginTvText2 = ViewBindings.findChildViewById(rootView, id);
      if (loginTvText2 == null) {
        break missingId;
      }

      id = R.id.loginTvText3;
      FontTextView loginTvText3 = ViewBindings.findChildViewById(rootView, id);
      if (loginTvText3 == null) {
        break missingId;
      }

      id = R.id.loginTvText4;
      FontTextView loginTvText4 = ViewBindings.findChildViewById(rootView, id);
      if (loginTvText4 == null) {
        break missingId;
      }

      id = R.id.loginTvUserTip;
      FontTextView loginTvUserTip = ViewBindings.findChildViewById(rootView, id);
      if (loginTvUserTip == null) {
        break missingId;
      }

      id = R.id.tvSignTip;
      FontTextView tvSignTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSignTip == null) {
        break missingId;
      }

      id = R.id.tvTip;
      FontTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.viewOne;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.viewTwo;
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. If the root element is not a
      // ConstraintLayout, the cast throws ClassCastException here rather than the missing-view
      // error below.
      return new ActivityLoginBinding((ConstraintLayout) rootView, imgLoginClose, ivFacebook,
          ivGoogle, ivLinkedIn, ivTwitter, llThirdLogin, loginCheckClickSelected,
          loginCheckSelectedCl, loginCheckSelectedIv, loginCheckSelectedLayout,
          loginCheckSelectedTvError, loginEdtPwd, loginEdtUser, loginEmailBg, loginIvDelPwd,
          loginIvDelUser, loginIvEye, loginIvLogo, loginPassWordBg, loginTitleLayout, loginTvForget,
          loginTvPwdTip, loginTvRegister, loginTvSubmit, loginTvText1, loginTvText2, loginTvText3,
          loginTvText4, loginTvUserTip, tvSignTip, tvTip, viewOne, viewTwo);
    }
    // Reached only through a break, since the block otherwise returns. For example, if ivGoogle is
    // absent, the three earlier lookups succeed, id keeps R.id.ivGoogle, and getResourceName turns
    // it into a name of the form package:id/ivGoogle.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name goes into the message so the failure states which id the layout lacks,
    // instead of surfacing later as an unexplained null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
