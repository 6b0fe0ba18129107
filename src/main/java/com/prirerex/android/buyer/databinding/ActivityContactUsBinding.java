/*
 * Binds the nine views of the activity_contact_us layout to typed, non-null fields. The inflate
 * overloads inflate the layout without attaching it and call bind. bind resolves two ImageViews, a
 * nested ConstraintLayout, four FontTextViews and two plain Views by id in fixed order, then
 * builds the instance. A missing id ends binding with a NullPointerException that names it.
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

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class ActivityContactUsBinding implements ViewBinding {
  /**
   * The tree's top-level view, returned by getRoot. It is distinct from contactUsLayout, which is
   * a child found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView aboutUsIvLogo;

  @NonNull
  public final ImageView aboutUsIvLogo2;

  /**
   * Found by id inside the root, so it is a separate ConstraintLayout from rootView even though
   * both share a type.
   */
  @NonNull
  public final ConstraintLayout contactUsLayout;

  @NonNull
  public final FontTextView contactUsTvEmail;

  @NonNull
  public final FontTextView contactUsTvEmailLabel;

  @NonNull
  public final FontTextView contactUsTvPhone;

  @NonNull
  public final FontTextView contactUsTvPhoneLabel;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewLien;

  @NonNull
  public final View viewLien2;

  /**
   * Private; bind passes all nine views only after each has been found, so no field is ever null.
   */
  private ActivityContactUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView aboutUsIvLogo, @NonNull ImageView aboutUsIvLogo2,
      @NonNull ConstraintLayout contactUsLayout, @NonNull FontTextView contactUsTvEmail,
      @NonNull FontTextView contactUsTvEmailLabel, @NonNull FontTextView contactUsTvPhone,
      @NonNull FontTextView contactUsTvPhoneLabel, @NonNull View viewLien,
      @NonNull View viewLien2) {
    this.rootView = rootView;
    this.aboutUsIvLogo = aboutUsIvLogo;
    this.aboutUsIvLogo2 = aboutUsIvLogo2;
    this.contactUsLayout = contactUsLayout;
    this.contactUsTvEmail = contactUsTvEmail;
    this.contactUsTvEmailLabel = contactUsTvEmailLabel;
    this.contactUsTvPhone = contactUsTvPhone;
    this.contactUsTvPhoneLabel = contactUsTvPhoneLabel;
    this.viewLien = viewLien;
    this.viewLien2 = viewLien2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attach false, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout root, which bind needs. When
    // asked, attachment is done below, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The first lookup; if aboutUsIvLogo is absent, none of the other eight ids are checked.
      id = R.id.aboutUsIvLogo;
      ImageView aboutUsIvLogo = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsIvLogo == null) {
        break missingId;
      }

      id = R.id.aboutUsIvLogo2;
      ImageView aboutUsIvLogo2 = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsIvLogo2 == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so this match is a descendant
      // ConstraintLayout, never rootView itself.
      id = R.id.contactUsLayout;
      ConstraintLayout contactUsLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactUsLayout == null) {
        break missingId;
      }

      id = R.id.contactUsTvEmail;
      FontTextView contactUsTvEmail = ViewBindings.findChildViewById(rootView, id);
      if (contactUsTvEmail == null) {
        break missingId;
      }

      id = R.id.contactUsTvEmailLabel;
      FontTextView contactUsTvEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (contactUsTvEmailLabel == null) {
        break missingId;
      }

      id = R.id.contactUsTvPhone;
      FontTextView contactUsTvPhone = ViewBindings.findChildViewById(rootView, id);
      if (contactUsTvPhone == null) {
        break missingId;
      }

      id = R.id.contactUsTvPhoneLabel;
      FontTextView contactUsTvPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (contactUsTvPhoneLabel == null) {
        break missingId;
      }

      // viewLien and viewLien2 accept any View subclass, so a type change in the layout does not
      // break these lookups.
      id = R.id.viewLien;
      View viewLien = ViewBindings.findChildViewById(rootView, id);
      if (viewLien == null) {
        break missingId;
      }

      id = R.id.viewLien2;
      View viewLien2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLien2 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown here.
      return new ActivityContactUsBinding((ConstraintLayout) rootView, aboutUsIvLogo,
          aboutUsIvLogo2, contactUsLayout, contactUsTvEmail, contactUsTvEmailLabel,
          contactUsTvPhone, contactUsTvPhoneLabel, viewLien, viewLien2);
    }
    // For example, if contactUsTvPhone is missing, id equals R.id.contactUsTvPhone at the break,
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
