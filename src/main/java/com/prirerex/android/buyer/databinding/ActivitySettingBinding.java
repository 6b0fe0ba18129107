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

/**
 * Typed handles to every view in activity_setting, including the included company-logo layout,
 * which is exposed as its own binding. No field is ever null, since bind throws before
 * constructing when a view is absent.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout appVersionLayout;

  @NonNull
  public final ConstraintLayout clLanguage;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final View testClick;

  @NonNull
  public final FontTextView tvAboutUs;

  @NonNull
  public final FontTextView tvAppLanguage;

  @NonNull
  public final FontTextView tvAppVersion;

  @NonNull
  public final FontTextView tvChangePassword;

  @NonNull
  public final FontTextView tvContactUs;

  @NonNull
  public final FontTextView tvDeleteAccount;

  @NonNull
  public final FontTextView tvLanguage;

  @NonNull
  public final FontTextView tvLegalPolices;

  @NonNull
  public final FontTextView tvLoginOut;

  @NonNull
  public final FontTextView tvPushNotification;

  /**
   * Holds the binding of an included layout rather than a View; the views inside the include are
   * reached through this object.
   */
  @NonNull
  public final ViewCompanyLogoBinding vCompany;

  @NonNull
  public final View viewNewLangTip;

  @NonNull
  public final View viewNewVer;

  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout appVersionLayout, @NonNull ConstraintLayout clLanguage,
      @NonNull ImageView ivNext, @NonNull View testClick, @NonNull FontTextView tvAboutUs,
      @NonNull FontTextView tvAppLanguage, @NonNull FontTextView tvAppVersion,
      @NonNull FontTextView tvChangePassword, @NonNull FontTextView tvContactUs,
      @NonNull FontTextView tvDeleteAccount, @NonNull FontTextView tvLanguage,
      @NonNull FontTextView tvLegalPolices, @NonNull FontTextView tvLoginOut,
      @NonNull FontTextView tvPushNotification, @NonNull ViewCompanyLogoBinding vCompany,
      @NonNull View viewNewLangTip, @NonNull View viewNewVer) {
    this.rootView = rootView;
    this.appVersionLayout = appVersionLayout;
    this.clLanguage = clLanguage;
    this.ivNext = ivNext;
    this.testClick = testClick;
    this.tvAboutUs = tvAboutUs;
    this.tvAppLanguage = tvAppLanguage;
    this.tvAppVersion = tvAppVersion;
    this.tvChangePassword = tvChangePassword;
    this.tvContactUs = tvContactUs;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvLanguage = tvLanguage;
    this.tvLegalPolices = tvLegalPolices;
    this.tvLoginOut = tvLoginOut;
    this.tvPushNotification = tvPushNotification;
    this.vCompany = vCompany;
    this.viewNewLangTip = viewNewLangTip;
    this.viewNewVer = viewNewVer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and added by hand afterwards, so bind always receives the
   * layout root. Passing attachToParent true with a null parent throws NullPointerException at
   * addView.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root of this layout, or the final cast throws
   * ClassCastException. The first id that cannot be found, in field order, is the one reported.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.appVersionLayout;
      LinearLayout appVersionLayout = ViewBindings.findChildViewById(rootView, id);
      if (appVersionLayout == null) {
        break missingId;
      }

      id = R.id.clLanguage;
      ConstraintLayout clLanguage = ViewBindings.findChildViewById(rootView, id);
      if (clLanguage == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.testClick;
      View testClick = ViewBindings.findChildViewById(rootView, id);
      if (testClick == null) {
        break missingId;
      }

      id = R.id.tvAboutUs;
      FontTextView tvAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutUs == null) {
        break missingId;
      }

      id = R.id.tvAppLanguage;
      FontTextView tvAppLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvAppLanguage == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      FontTextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tvChangePassword;
      FontTextView tvChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePassword == null) {
        break missingId;
      }

      id = R.id.tvContactUs;
      FontTextView tvContactUs = ViewBindings.findChildViewById(rootView, id);
      if (tvContactUs == null) {
        break missingId;
      }

      id = R.id.tvDeleteAccount;
      FontTextView tvDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAccount == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      FontTextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tvLegalPolices;
      FontTextView tvLegalPolices = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalPolices == null) {
        break missingId;
      }

      id = R.id.tvLoginOut;
      FontTextView tvLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOut == null) {
        break missingId;
      }

      id = R.id.tvPushNotification;
      FontTextView tvPushNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvPushNotification == null) {
        break missingId;
      }

      id = R.id.vCompany;
      // The include is found by its include id as a plain View and is wrapped only after the null
      // check.
      View vCompany = ViewBindings.findChildViewById(rootView, id);
      if (vCompany == null) {
        break missingId;
      }
      // Any exception from binding the include propagates from here, before viewNewLangTip and
      // viewNewVer have been looked up.
      ViewCompanyLogoBinding binding_vCompany = ViewCompanyLogoBinding.bind(vCompany);

      id = R.id.viewNewLangTip;
      View viewNewLangTip = ViewBindings.findChildViewById(rootView, id);
      if (viewNewLangTip == null) {
        break missingId;
      }

      id = R.id.viewNewVer;
      View viewNewVer = ViewBindings.findChildViewById(rootView, id);
      if (viewNewVer == null) {
        break missingId;
      }

      return new ActivitySettingBinding((ConstraintLayout) rootView, appVersionLayout, clLanguage,
          ivNext, testClick, tvAboutUs, tvAppLanguage, tvAppVersion, tvChangePassword, tvContactUs,
          tvDeleteAccount, tvLanguage, tvLegalPolices, tvLoginOut, tvPushNotification,
          binding_vCompany, viewNewLangTip, viewNewVer);
    }
    // The numeric id is converted to its resource name so that the error identifies which layout
    // id is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
