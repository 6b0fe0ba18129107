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
import com.prirerex.android.kotlin.buyer.view.SupplierFlagView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Typed references to the views of R.layout.activity_contacts_profile. Instances are only created
 * by bind, which checks every required child before construction, so every public field is
 * non-null for the life of the binding.
 */
public final class ActivityContactsProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contactFootLayout;

  @NonNull
  public final RoundedImageView contactProfileIvAvatar;

  @NonNull
  public final View contactProfileToSupplierDetail;

  @NonNull
  public final FontTextView contactProfileTvAvatar;

  @NonNull
  public final FontTextView contactProfileTvBusinessAddress;

  @NonNull
  public final FontTextView contactProfileTvBusinessAddressLabel;

  @NonNull
  public final FontTextView contactProfileTvBusinessEmail;

  @NonNull
  public final FontTextView contactProfileTvBusinessEmailCopy;

  @NonNull
  public final FontTextView contactProfileTvBusinessEmailLabel;

  @NonNull
  public final FontTextView contactProfileTvBusinessType;

  @NonNull
  public final FontTextView contactProfileTvBusinessTypeLabel;

  @NonNull
  public final FontTextView contactProfileTvChatNow;

  @NonNull
  public final FontTextView contactProfileTvCompanyName;

  @NonNull
  public final FontTextView contactProfileTvCompanyNameLabel;

  @NonNull
  public final FontTextView contactProfileTvCompanyWebsite;

  @NonNull
  public final FontTextView contactProfileTvCompanyWebsiteCopy;

  @NonNull
  public final FontTextView contactProfileTvCompanyWebsiteLabel;

  @NonNull
  public final FontTextView contactProfileTvContactDetail;

  @NonNull
  public final FontTextView contactProfileTvContactNumber;

  @NonNull
  public final FontTextView contactProfileTvContactNumberDial;

  @NonNull
  public final FontTextView contactProfileTvContactNumberLabel;

  @NonNull
  public final FontTextView contactProfileTvJobTitle;

  @NonNull
  public final FontTextView contactProfileTvJobTitleLabel;

  @NonNull
  public final FontTextView contactProfileTvLocation;

  @NonNull
  public final FontTextView contactProfileTvName;

  @NonNull
  public final FontTextView contactProfileTvSupplierDetail;

  @NonNull
  public final FontTextView contactProfileTvYearEstablished;

  @NonNull
  public final FontTextView contactProfileTvYearEstablishedLabel;

  @NonNull
  public final View contactProfileViewLien;

  @NonNull
  public final View contactProfileViewLien2;

  @NonNull
  public final View contactProfileViewLien3;

  @NonNull
  public final SupplierFlagView contactProfilerSupplierFlagView;

  @NonNull
  public final ConstraintLayout userProfileContent;

  /**
   * Private so that bind is the only way to create an instance. The constructor stores its
   * arguments without checking them.
   */
  private ActivityContactsProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contactFootLayout, @NonNull RoundedImageView contactProfileIvAvatar,
      @NonNull View contactProfileToSupplierDetail, @NonNull FontTextView contactProfileTvAvatar,
      @NonNull FontTextView contactProfileTvBusinessAddress,
      @NonNull FontTextView contactProfileTvBusinessAddressLabel,
      @NonNull FontTextView contactProfileTvBusinessEmail,
      @NonNull FontTextView contactProfileTvBusinessEmailCopy,
      @NonNull FontTextView contactProfileTvBusinessEmailLabel,
      @NonNull FontTextView contactProfileTvBusinessType,
      @NonNull FontTextView contactProfileTvBusinessTypeLabel,
      @NonNull FontTextView contactProfileTvChatNow,
      @NonNull FontTextView contactProfileTvCompanyName,
      @NonNull FontTextView contactProfileTvCompanyNameLabel,
      @NonNull FontTextView contactProfileTvCompanyWebsite,
      @NonNull FontTextView contactProfileTvCompanyWebsiteCopy,
      @NonNull FontTextView contactProfileTvCompanyWebsiteLabel,
      @NonNull FontTextView contactProfileTvContactDetail,
      @NonNull FontTextView contactProfileTvContactNumber,
      @NonNull FontTextView contactProfileTvContactNumberDial,
      @NonNull FontTextView contactProfileTvContactNumberLabel,
      @NonNull FontTextView contactProfileTvJobTitle,
      @NonNull FontTextView contactProfileTvJobTitleLabel,
      @NonNull FontTextView contactProfileTvLocation,
      @NonNull FontTextView contactProfileTvName,
      @NonNull FontTextView contactProfileTvSupplierDetail,
      @NonNull FontTextView contactProfileTvYearEstablished,
      @NonNull FontTextView contactProfileTvYearEstablishedLabel,
      @NonNull View contactProfileViewLien, @NonNull View contactProfileViewLien2,
      @NonNull View contactProfileViewLien3,
      @NonNull SupplierFlagView contactProfilerSupplierFlagView,
      @NonNull ConstraintLayout userProfileContent) {
    this.rootView = rootView;
    this.contactFootLayout = contactFootLayout;
    this.contactProfileIvAvatar = contactProfileIvAvatar;
    this.contactProfileToSupplierDetail = contactProfileToSupplierDetail;
    this.contactProfileTvAvatar = contactProfileTvAvatar;
    this.contactProfileTvBusinessAddress = contactProfileTvBusinessAddress;
    this.contactProfileTvBusinessAddressLabel = contactProfileTvBusinessAddressLabel;
    this.contactProfileTvBusinessEmail = contactProfileTvBusinessEmail;
    this.contactProfileTvBusinessEmailCopy = contactProfileTvBusinessEmailCopy;
    this.contactProfileTvBusinessEmailLabel = contactProfileTvBusinessEmailLabel;
    this.contactProfileTvBusinessType = contactProfileTvBusinessType;
    this.contactProfileTvBusinessTypeLabel = contactProfileTvBusinessTypeLabel;
    this.contactProfileTvChatNow = contactProfileTvChatNow;
    this.contactProfileTvCompanyName = contactProfileTvCompanyName;
    this.contactProfileTvCompanyNameLabel = contactProfileTvCompanyNameLabel;
    this.contactProfileTvCompanyWebsite = contactProfileTvCompanyWebsite;
    this.contactProfileTvCompanyWebsiteCopy = contactProfileTvCompanyWebsiteCopy;
    this.contactProfileTvCompanyWebsiteLabel = contactProfileTvCompanyWebsiteLabel;
    this.contactProfileTvContactDetail = contactProfileTvContactDetail;
    this.contactProfileTvContactNumber = contactProfileTvContactNumber;
    this.contactProfileTvContactNumberDial = contactProfileTvContactNumberDial;
    this.contactProfileTvContactNumberLabel = contactProfileTvContactNumberLabel;
    this.contactProfileTvJobTitle = contactProfileTvJobTitle;
    this.contactProfileTvJobTitleLabel = contactProfileTvJobTitleLabel;
    this.contactProfileTvLocation = contactProfileTvLocation;
    this.contactProfileTvName = contactProfileTvName;
    this.contactProfileTvSupplierDetail = contactProfileTvSupplierDetail;
    this.contactProfileTvYearEstablished = contactProfileTvYearEstablished;
    this.contactProfileTvYearEstablishedLabel = contactProfileTvYearEstablishedLabel;
    this.contactProfileViewLien = contactProfileViewLien;
    this.contactProfileViewLien2 = contactProfileViewLien2;
    this.contactProfileViewLien3 = contactProfileViewLien3;
    this.contactProfilerSupplierFlagView = contactProfilerSupplierFlagView;
    this.userProfileContent = userProfileContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object as userProfileContent.
    return rootView;
  }

  @NonNull
  public static ActivityContactsProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to generate layout params from. The root's layout_
    // attributes are not applied until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  /**
   * Both inflate overloads end in bind, so freshly inflated and externally supplied views are
   * checked the same way.
   */
  @NonNull
  public static ActivityContactsProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent. The attach itself is done by addView below, so the root is added at most once.
    View root = inflater.inflate(R.layout.activity_contacts_profile, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    // The one-argument inflate always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds to a view hierarchy already inflated from this layout. rootView must be the layout's
   * root, not a parent of it, because it is cast and used as userProfileContent.
   */
  @NonNull
  public static ActivityContactsProfileBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id still in "id".
    int id;
    // The label is a plain block, not a loop. A break only skips to the error code after it, and
    // normal completion returns from inside.
    missingId: {
      // Lookups run sorted by id name, not in layout order. When several views are missing, only
      // the first in this order is reported.
      id = R.id.contactFootLayout;
      // The result type comes from the variable it is assigned to. A view with the right id but
      // another class throws ClassCastException here rather than taking the missing-view path.
      ConstraintLayout contactFootLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactFootLayout == null) {
        break missingId;
      }

      id = R.id.contactProfileIvAvatar;
      RoundedImageView contactProfileIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (contactProfileIvAvatar == null) {
        break missingId;
      }

      id = R.id.contactProfileToSupplierDetail;
      View contactProfileToSupplierDetail = ViewBindings.findChildViewById(rootView, id);
      if (contactProfileToSupplierDetail == null) {
        break missingId;
      }

      id = R.id.contactProfileTvAvatar;
      FontTextView contactProfileTvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (contactProfileTvAvatar == null) {
        break missingId;
      }

      id = R.id.contactProfileTvBusinessAddress;
      FontTextView contactProfileTvBusinessAddress = ViewBindings.findChildViewById(rootView, id);
      if (contactProfileTvBusinessAddress == null) {
        break missingId;
      }

      id = R.id.contactProfileTvBusinessAddressLabel;
      FontTextView contactProfileTvBusinessAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (contactProfileTvBusinessAddressLabel == null) {
        break missingId;
      }

      id = R.id.contactProfileTvBusinessEmail;
      FontTextView contactProfileTvBusinessEmail = ViewBindings.findChildViewById(rootView, id);
      if (contactProfileTvBusinessEmail == null) {
        break missingId;
      }

      id = R.id.contactProfileTvBusinessEmailCopy;
      FontTextView contactProfileTvBusinessEmailCopy = ViewBindings.findChildViewById(rootView, id);
      if (contactProfileTvBusinessEmailCopy == null) {
        break missingId;
      }

      id = R.id.contactProfileTvBusinessEmailLabel;
      FontTextView contactProfileTvBusinessEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (contactProfileTvBusinessEmailLabel == null) {
        break missingId;
      }

      id = R.id.contactProfileTvBusinessType;
      FontTextView contactProfileTvBusinessType = ViewBindings.findChildViewById(rootView, id);
      if (contactProfileTvBusinessType == null) {
        break missingId;
      }

      id = R.id.contactProfileTvBusinessTypeLabel;
      FontTextView contactProfileTvBusinessTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (contactProfileTvBusinessTypeLabel == null) {
        break missingId;
      }

      id = R.id.contactProfileTvChatNow;
      FontTextView contactProfileTvChatNow = ViewBindings.findChildViewById(rootView, id);
      if (contactProfileTvChatNow == null) {
        break missingId;
      }

      id = R.id.contactProfileTvCompanyName;
      FontTextView contactProfileTvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (contactProfileTvCompanyName == null) {
        break missingId;
      }

      id = R.id.contactProfileTvCompanyNameLabel;
      FontTextView contactProfileTvCompanyNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (contactProfileTvCompanyNameLabel == null) {
        break missingId;
      }

      id = R.id.contactProfileTvCompanyWebsite;
      FontTextView contactProfileTvCompanyWebsite = ViewBindings.findChildViewById(rootView, id);
      if (contactProfileTvCompanyWebsite == null) {
        break missingId;
      }

      id = R.id.contactProfileTvCompanyWebsiteCopy;
      FontTextView contactProfileTvCompanyWebsiteCopy = ViewBindings.findChildViewById(rootView, id);
      if (contactProfileTvCompanyWebsiteCopy == null) {
        break missingId;
      }

      id = R.id.contactProfileTvCompanyWebsiteLabel;
      FontTextView contactProfileTvCompanyWebsiteLabel = ViewBindings.findChildViewById(rootView, id);
      if (contactProfileTvCompanyWebsiteLabel == null) {
        break missingId;
      }

      id = R.id.contactProfileTvContactDetail;
      FontTextView contactProfileTvContactDetail = ViewBindings.findChildViewById(rootView, id);
      if (contactProfileTvContactDetail == null) {
        break missingId;
      }

      id = R.id.contactProfileTvContactNumber;
      FontTextView contactProfileTvContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (contactProfileTvContactNumber == null) {
        break missingId;
      }

      id = R.id.contactProfileTvContactNumberDial;
      FontTextView contactProfileTvContactNumberDial = ViewBindings.findChildViewById(rootView, id);
      if (contactProfileTvContactNumberDial == null) {
        break missingId;
      }

      id = R.id.contactProfileTvContactNumberLabel;
      FontTextView contactProfileTvContactNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (contactProfileTvContactNumberLabel == null) {
        break missingId;
      }

      id = R.id.contactProfileTvJobTitle;
      FontTextView contactProfileTvJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactProfileTvJobTitle == null) {
        break missingId;
      }

      id = R.id.contactProfileTvJobTitleLabel;
      FontTextView contactProfileTvJobTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (contactProfileTvJobTitleLabel == null) {
        break missingId;
      }

      id = R.id.contactProfileTvLocation;
      FontTextView contactProfileTvLocation = ViewBindings.findChildViewById(rootView, id);
      if (contactProfileTvLocation == null) {
        break missingId;
      }

      id = R.id.contactProfileTvName;
      FontTextView contactProfileTvName = ViewBindings.findChildViewById(rootView, id);
      if (contactProfileTvName == null) {
        break missingId;
      }

      id = R.id.contactProfileTvSupplierDetail;
      FontTextView contactProfileTvSupplierDetail = ViewBindings.findChildViewById(rootView, id);
      if (contactProfileTvSupplierDetail == null) {
        break missingId;
      }

      id = R.id.contactProfileTvYearEstablished;
      FontTextView contactProfileTvYearEstablished = ViewBindings.findChildViewById(rootView, id);
      if (contactProfileTvYearEstablished == null) {
        break missingId;
      }

      id = R.id.contactProfileTvYearEstablishedLabel;
      FontTextView contactProfileTvYearEstablishedLabel = ViewBindings.findChildViewById(rootView, id);
      if (contactProfileTvYearEstablishedLabel == null) {
        break missingId;
      }

      id = R.id.contactProfileViewLien;
      View contactProfileViewLien = ViewBindings.findChildViewById(rootView, id);
      if (contactProfileViewLien == null) {
        break missingId;
      }

      id = R.id.contactProfileViewLien2;
      View contactProfileViewLien2 = ViewBindings.findChildViewById(rootView, id);
      if (contactProfileViewLien2 == null) {
        break missingId;
      }

      id = R.id.contactProfileViewLien3;
      View contactProfileViewLien3 = ViewBindings.findChildViewById(rootView, id);
      if (contactProfileViewLien3 == null) {
        break missingId;
      }

      // This is the last required child. Once it is found, every argument passed to the
      // constructor is non-null.
      id = R.id.contactProfilerSupplierFlagView;
      SupplierFlagView contactProfilerSupplierFlagView = ViewBindings.findChildViewById(rootView, id);
      if (contactProfilerSupplierFlagView == null) {
        break missingId;
      }

      // The layout's root carries the userProfileContent id, so this field reuses rootView instead
      // of looking it up. findChildViewById only searches beneath rootView and would not match the
      // root itself. The two fields always refer to the same object.
      ConstraintLayout userProfileContent = (ConstraintLayout) rootView;

      // Both casts require the inflated root to be a ConstraintLayout. Any other root type fails
      // here with a ClassCastException instead of the missing-view error below.
      return new ActivityContactsProfileBinding((ConstraintLayout) rootView, contactFootLayout,
          contactProfileIvAvatar, contactProfileToSupplierDetail, contactProfileTvAvatar,
          contactProfileTvBusinessAddress, contactProfileTvBusinessAddressLabel,
          contactProfileTvBusinessEmail, contactProfileTvBusinessEmailCopy,
          contactProfileTvBusinessEmailLabel, contactProfileTvBusinessType,
          contactProfileTvBusinessTypeLabel, contactProfileTvChatNow, contactProfileTvCompanyName,
          contactProfileTvCompanyNameLabel, contactProfileTvCompanyWebsite,
          contactProfileTvCompanyWebsiteCopy, contactProfileTvCompanyWebsiteLabel,
          contactProfileTvContactDetail, contactProfileTvContactNumber,
          contactProfileTvContactNumberDial, contactProfileTvContactNumberLabel,
          contactProfileTvJobTitle, contactProfileTvJobTitleLabel, contactProfileTvLocation,
          contactProfileTvName, contactProfileTvSupplierDetail, contactProfileTvYearEstablished,
          contactProfileTvYearEstablishedLabel, contactProfileViewLien, contactProfileViewLien2,
          contactProfileViewLien3, contactProfilerSupplierFlagView, userProfileContent);
    }
    // getResourceName gives the full "package:type/entry" form, so the message names the id as
    // declared rather than its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing, never by returning null. Callers can rely on every
    // field of a returned binding being set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
