/*
 * Binds the privacy-agreement dialog layout, exposing the agree, disagree and continue text views,
 * a status row, a scroll container, two further text views and a plain View. Instances come from
 * inflate, which inflates view_privacy_agreement_dialog and calls bind, or from bind called
 * directly on an existing hierarchy. bind resolves all eight children by ID in one pass. The first
 * view it fails to find aborts the whole binding with an exception naming that ID, so a
 * half-populated instance is never returned.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class ViewPrivacyAgreementDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView agreeContinue;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final FontTextView text;

  @NonNull
  public final FontTextView text1;

  @NonNull
  public final FontTextView tvAgree;

  @NonNull
  public final FontTextView tvDisagree;

  /**
   * Typed only as View, so callers get no widget-specific methods from this field without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind after each of the eight lookups has succeeded.
   */
  private ViewPrivacyAgreementDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView agreeContinue, @NonNull LinearLayout llStatus,
      @NonNull NestedScrollView nestedScrollView, @NonNull FontTextView text,
      @NonNull FontTextView text1, @NonNull FontTextView tvAgree, @NonNull FontTextView tvDisagree,
      @NonNull View view) {
    this.rootView = rootView;
    this.agreeContinue = agreeContinue;
    this.llStatus = llStatus;
    this.nestedScrollView = nestedScrollView;
    this.text = text;
    this.text1 = text1;
    this.tvAgree = tvAgree;
    this.tvDisagree = tvDisagree;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPrivacyAgreementDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPrivacyAgreementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached, so its layout params match the parent.
    // addView attaches only when attachToParent is true, which then requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.view_privacy_agreement_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPrivacyAgreementDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The XML ID is agree_continue while the field is agreeContinue. The lookup uses the
      // resource ID, so renaming the field alone does not change which view is bound.
      id = R.id.agree_continue;
      FontTextView agreeContinue = ViewBindings.findChildViewById(rootView, id);
      if (agreeContinue == null) {
        break missingId;
      }

      id = R.id.llStatus;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.text;
      FontTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text1;
      FontTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      FontTextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvDisagree;
      FontTextView tvDisagree = ViewBindings.findChildViewById(rootView, id);
      if (tvDisagree == null) {
        break missingId;
      }

      // Last in the lookup order, so it is reported as missing only when every earlier view was
      // found.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Casting to ConstraintLayout assumes the layout's root element is one; any other type
      // throws ClassCastException.
      return new ViewPrivacyAgreementDialogBinding((ConstraintLayout) rootView, agreeContinue,
          llStatus, nestedScrollView, text, text1, tvAgree, tvDisagree, view);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
