/*
 * Wraps the account-reactivation layout in an object exposing its four edit fields, a tip
 * container and twelve text views as public, non-null fields. The inflate methods create the view
 * tree from the layout resource and hand its root to bind. bind resolves all sixteen children one
 * by one and builds the binding only when every lookup succeeded. Otherwise it throws a
 * NullPointerException carrying the resource name of the first missing view. Callers then reach
 * views through the fields and the root through getRoot, with no further id lookups.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.CleanEditText;
import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class ActivityReactivateYourAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CleanEditText etReactivateCode;

  @NonNull
  public final CleanEditText etReactivateDes;

  @NonNull
  public final CleanEditText etReactivateName;

  @NonNull
  public final CleanEditText etReactivatePhone;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final FontTextView tvCountryCodeTips;

  @NonNull
  public final FontTextView tvDesTips;

  @NonNull
  public final FontTextView tvNameTips;

  @NonNull
  public final FontTextView tvPhoneTips;

  @NonNull
  public final FontTextView tvReactivateAllNum;

  @NonNull
  public final FontTextView tvReactivateDes;

  @NonNull
  public final FontTextView tvReactivateName;

  @NonNull
  public final FontTextView tvReactivateNum;

  @NonNull
  public final FontTextView tvReactivateNumber;

  @NonNull
  public final FontTextView tvReactivateSubmit;

  @NonNull
  public final FontTextView tvReactivateTitle;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument;
   * each field is therefore safe to use without null checks.
   */
  private ActivityReactivateYourAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull CleanEditText etReactivateCode, @NonNull CleanEditText etReactivateDes,
      @NonNull CleanEditText etReactivateName, @NonNull CleanEditText etReactivatePhone,
      @NonNull LinearLayout llTip, @NonNull FontTextView tvCountryCodeTips,
      @NonNull FontTextView tvDesTips, @NonNull FontTextView tvNameTips,
      @NonNull FontTextView tvPhoneTips, @NonNull FontTextView tvReactivateAllNum,
      @NonNull FontTextView tvReactivateDes, @NonNull FontTextView tvReactivateName,
      @NonNull FontTextView tvReactivateNum, @NonNull FontTextView tvReactivateNumber,
      @NonNull FontTextView tvReactivateSubmit, @NonNull FontTextView tvReactivateTitle) {
    this.rootView = rootView;
    this.etReactivateCode = etReactivateCode;
    this.etReactivateDes = etReactivateDes;
    this.etReactivateName = etReactivateName;
    this.etReactivatePhone = etReactivatePhone;
    this.llTip = llTip;
    this.tvCountryCodeTips = tvCountryCodeTips;
    this.tvDesTips = tvDesTips;
    this.tvNameTips = tvNameTips;
    this.tvPhoneTips = tvPhoneTips;
    this.tvReactivateAllNum = tvReactivateAllNum;
    this.tvReactivateDes = tvReactivateDes;
    this.tvReactivateName = tvReactivateName;
    this.tvReactivateNum = tvReactivateNum;
    this.tvReactivateNumber = tvReactivateNumber;
    this.tvReactivateSubmit = tvReactivateSubmit;
    this.tvReactivateTitle = tvReactivateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same view object that was passed to bind, already cast to ConstraintLayout
    // there.
    return rootView;
  }

  @NonNull
  public static ActivityReactivateYourAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere; attaching it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReactivateYourAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root, which bind expects,
    // instead of the parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_reactivate_your_account, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null, since the call goes through parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReactivateYourAccountBinding bind(@NonNull View rootView) {
    // id holds the view looked up last; it is reported if that view is missing.
    int id;
    // Every lookup below follows the same pattern: record the id, look the view up, and break out
    // on null. The checks run in the same order as the constructor arguments, and checking stops
    // at the first failure. If both llTip and tvDesTips are missing, only llTip is reported,
    // because it comes earlier.
    missingId: {
      id = R.id.etReactivateCode;
      CleanEditText etReactivateCode = ViewBindings.findChildViewById(rootView, id);
      if (etReactivateCode == null) {
        break missingId;
      }

      id = R.id.etReactivateDes;
      CleanEditText etReactivateDes = ViewBindings.findChildViewById(rootView, id);
      if (etReactivateDes == null) {
        break missingId;
      }

      id = R.id.etReactivateName;
      CleanEditText etReactivateName = ViewBindings.findChildViewById(rootView, id);
      if (etReactivateName == null) {
        break missingId;
      }

      id = R.id.etReactivatePhone;
      CleanEditText etReactivatePhone = ViewBindings.findChildViewById(rootView, id);
      if (etReactivatePhone == null) {
        break missingId;
      }

      // The only LinearLayout in the set; a view with this id but another type would fail the
      // assignment with a ClassCastException rather than fall into the missing-id path.
      id = R.id.llTip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.tvCountryCodeTips;
      FontTextView tvCountryCodeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCodeTips == null) {
        break missingId;
      }

      id = R.id.tvDesTips;
      FontTextView tvDesTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDesTips == null) {
        break missingId;
      }

      id = R.id.tvNameTips;
      FontTextView tvNameTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTips == null) {
        break missingId;
      }

      id = R.id.tvPhoneTips;
      FontTextView tvPhoneTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTips == null) {
        break missingId;
      }

      id = R.id.tvReactivateAllNum;
      FontTextView tvReactivateAllNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReactivateAllNum == null) {
        break missingId;
      }

      id = R.id.tvReactivateDes;
      FontTextView tvReactivateDes = ViewBindings.findChildViewById(rootView, id);
      if (tvReactivateDes == null) {
        break missingId;
      }

      id = R.id.tvReactivateName;
      FontTextView tvReactivateName = ViewBindings.findChildViewById(rootView, id);
      if (tvReactivateName == null) {
        break missingId;
      }

      id = R.id.tvReactivateNum;
      FontTextView tvReactivateNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReactivateNum == null) {
        break missingId;
      }

      id = R.id.tvReactivateNumber;
      FontTextView tvReactivateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvReactivateNumber == null) {
        break missingId;
      }

      id = R.id.tvReactivateSubmit;
      FontTextView tvReactivateSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvReactivateSubmit == null) {
        break missingId;
      }

      id = R.id.tvReactivateTitle;
      FontTextView tvReactivateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReactivateTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned views. The cast throws a ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new ActivityReactivateYourAccountBinding((ConstraintLayout) rootView, etReactivateCode,
          etReactivateDes, etReactivateName, etReactivatePhone, llTip, tvCountryCodeTips,
          tvDesTips, tvNameTips, tvPhoneTips, tvReactivateAllNum, tvReactivateDes, tvReactivateName,
          tvReactivateNum, tvReactivateNumber, tvReactivateSubmit, tvReactivateTitle);
    }
    // The break always leaves id set to the view that failed, so getResourceName resolves that
    // exact id into a readable package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
