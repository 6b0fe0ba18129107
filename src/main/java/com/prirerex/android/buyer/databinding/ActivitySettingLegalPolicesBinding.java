/*
 * Holds typed references to the views of the activity_setting_legal_polices layout, which has a
 * ConstraintLayout root, one Material switch and five FontTextViews. Both inflate overloads
 * inflate the layout and pass the result to bind. bind looks up the six children in a fixed order
 * and throws on the first one it cannot find, naming its resource. Only a complete set of views
 * reaches the private constructor.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class ActivitySettingLegalPolicesBinding implements ViewBinding {
  /**
   * Root passed to bind; bind casts it to ConstraintLayout, so a layout with a different root type
   * fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child in this binding that is not a FontTextView, with an on/off state from
   * SwitchMaterial.
   */
  @NonNull
  public final SwitchMaterial recommendSwitch;

  @NonNull
  public final FontTextView tvCookiePolicy;

  @NonNull
  public final FontTextView tvPersonalized;

  @NonNull
  public final FontTextView tvPrivacyPolicy;

  @NonNull
  public final FontTextView tvTencent;

  @NonNull
  public final FontTextView tvTermsOfUse;

  /**
   * Private, so the only way to get an instance is through bind, after all six lookups have
   * succeeded.
   */
  private ActivitySettingLegalPolicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchMaterial recommendSwitch, @NonNull FontTextView tvCookiePolicy,
      @NonNull FontTextView tvPersonalized, @NonNull FontTextView tvPrivacyPolicy,
      @NonNull FontTextView tvTencent, @NonNull FontTextView tvTermsOfUse) {
    this.rootView = rootView;
    this.recommendSwitch = recommendSwitch;
    this.tvCookiePolicy = tvCookiePolicy;
    this.tvPersonalized = tvPersonalized;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTencent = tvTencent;
    this.tvTermsOfUse = tvTermsOfUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingLegalPolicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingLegalPolicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that root is the inflated layout itself; the parent, if
    // given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_setting_legal_polices, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if tvPrivacyPolicy is missing, the first three lookups succeed, id holds
   * R.id.tvPrivacyPolicy at the break, the last two views are never searched, and the message
   * names that resource.
   */
  @NonNull
  public static ActivitySettingLegalPolicesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.recommendSwitch;
      SwitchMaterial recommendSwitch = ViewBindings.findChildViewById(rootView, id);
      if (recommendSwitch == null) {
        break missingId;
      }

      id = R.id.tvCookiePolicy;
      FontTextView tvCookiePolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvCookiePolicy == null) {
        break missingId;
      }

      id = R.id.tvPersonalized;
      FontTextView tvPersonalized = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalized == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      FontTextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvTencent;
      FontTextView tvTencent = ViewBindings.findChildViewById(rootView, id);
      if (tvTencent == null) {
        break missingId;
      }

      id = R.id.tvTermsOfUse;
      FontTextView tvTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsOfUse == null) {
        break missingId;
      }

      // Reached only when all six views were found.
      return new ActivitySettingLegalPolicesBinding((ConstraintLayout) rootView, recommendSwitch,
          tvCookiePolicy, tvPersonalized, tvPrivacyPolicy, tvTencent, tvTermsOfUse);
    }
    // Resolves the id of the failed lookup to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
