package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.buyer.R;
import com.prirerex.android.calllib.view.TextAvatarImageView;

/**
 * A view binding class for the layout file 'activity_edit_profile_new.xml'.
 * Provides direct references to all views that have an ID, in a null-safe way.
 */
public final class ActivityEditProfileNewBinding implements ViewBinding {
  /**
   * The layout root is a NestedScrollView; bind casts to it, so any other root type fails with
   * ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ViewUserProfileItemDetailBinding annualSource;

  @NonNull
  public final ViewUserProfileItemDetailBinding businessType;

  @NonNull
  public final LinearLayout clickToSeeEBadge;

  @NonNull
  public final ViewUserProfileItemDetailBinding companySize;

  @NonNull
  public final ViewProfileDoiLayoutBinding doiLayout;

  @NonNull
  public final TextAvatarImageView ivAvatar;

  @NonNull
  public final ViewUserProfileItemDetailBinding jobFunction;

  @NonNull
  public final ViewUserProfileItemDetailBinding jobLevel;

  @NonNull
  public final ViewUserProfileItemDetailBinding officeAddress;

  @NonNull
  public final RecyclerView personalInformationList;

  @NonNull
  public final ConstraintLayout profileAvatarRoot;

  @NonNull
  public final ViewUserProfileItemDetailBinding typeOfSupplier;

  @NonNull
  public final ViewUserProfileItemDetailBinding yourPurchasing;

  @NonNull
  public final ViewUserProfileItemDetailBinding yourSelling;

  /**
   * Private so that instances come only from bind, once all fourteen child references are
   * resolved.
   */
  private ActivityEditProfileNewBinding(@NonNull NestedScrollView rootView,
      @NonNull ViewUserProfileItemDetailBinding annualSource,
      @NonNull ViewUserProfileItemDetailBinding businessType,
      @NonNull LinearLayout clickToSeeEBadge,
      @NonNull ViewUserProfileItemDetailBinding companySize,
      @NonNull ViewProfileDoiLayoutBinding doiLayout, @NonNull TextAvatarImageView ivAvatar,
      @NonNull ViewUserProfileItemDetailBinding jobFunction,
      @NonNull ViewUserProfileItemDetailBinding jobLevel,
      @NonNull ViewUserProfileItemDetailBinding officeAddress,
      @NonNull RecyclerView personalInformationList,
      @NonNull ConstraintLayout profileAvatarRoot,
      @NonNull ViewUserProfileItemDetailBinding typeOfSupplier,
      @NonNull ViewUserProfileItemDetailBinding yourPurchasing,
      @NonNull ViewUserProfileItemDetailBinding yourSelling) {
    this.rootView = rootView;
    this.annualSource = annualSource;
    this.businessType = businessType;
    this.clickToSeeEBadge = clickToSeeEBadge;
    this.companySize = companySize;
    this.doiLayout = doiLayout;
    this.ivAvatar = ivAvatar;
    this.jobFunction = jobFunction;
    this.jobLevel = jobLevel;
    this.officeAddress = officeAddress;
    this.personalInformationList = personalInformationList;
    this.profileAvatarRoot = profileAvatarRoot;
    this.typeOfSupplier = typeOfSupplier;
    this.yourPurchasing = yourPurchasing;
    this.yourSelling = yourSelling;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens below by hand, so the
    // returned binding wraps the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_edit_profile_new, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this fixed order and stop at the first absent ID; id is left holding that ID
    // so the message below names it.
    missingId: {
      id = R.id.annualSource;
      // Included layouts are found as plain Views and then wrapped by their own binding class.
      View annualSource = ViewBindings.findChildViewById(rootView, id);
      if (annualSource == null) {
        break missingId;
      }
      // Each included detail row has its own ID and binding; this bind can fail on IDs inside the
      // include with its own exception, before later IDs here are checked.
      ViewUserProfileItemDetailBinding binding_annualSource = ViewUserProfileItemDetailBinding.bind(annualSource);

      id = R.id.businessType;
      View businessType = ViewBindings.findChildViewById(rootView, id);
      if (businessType == null) {
        break missingId;
      }
      ViewUserProfileItemDetailBinding binding_businessType = ViewUserProfileItemDetailBinding.bind(businessType);

      id = R.id.clickToSeeEBadge;
      // The typed result depends on the declared type; a view of another class under this ID fails
      // with ClassCastException here, not with the missing-view message.
      LinearLayout clickToSeeEBadge = ViewBindings.findChildViewById(rootView, id);
      if (clickToSeeEBadge == null) {
        break missingId;
      }

      id = R.id.companySize;
      View companySize = ViewBindings.findChildViewById(rootView, id);
      if (companySize == null) {
        break missingId;
      }
      ViewUserProfileItemDetailBinding binding_companySize = ViewUserProfileItemDetailBinding.bind(companySize);

      id = R.id.doiLayout;
      View doiLayout = ViewBindings.findChildViewById(rootView, id);
      if (doiLayout == null) {
        break missingId;
      }
      // This include uses a different binding class from the detail rows, so its inner required
      // IDs differ.
      ViewProfileDoiLayoutBinding binding_doiLayout = ViewProfileDoiLayoutBinding.bind(doiLayout);

      id = R.id.ivAvatar;
      // A view of any other class under this ID fails with ClassCastException at this assignment.
      TextAvatarImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.jobFunction;
      View jobFunction = ViewBindings.findChildViewById(rootView, id);
      if (jobFunction == null) {
        break missingId;
      }
      ViewUserProfileItemDetailBinding binding_jobFunction = ViewUserProfileItemDetailBinding.bind(jobFunction);

      id = R.id.jobLevel;
      View jobLevel = ViewBindings.findChildViewById(rootView, id);
      if (jobLevel == null) {
        break missingId;
      }
      ViewUserProfileItemDetailBinding binding_jobLevel = ViewUserProfileItemDetailBinding.bind(jobLevel);

      id = R.id.officeAddress;
      View officeAddress = ViewBindings.findChildViewById(rootView, id);
      if (officeAddress == null) {
        break missingId;
      }
      ViewUserProfileItemDetailBinding binding_officeAddress = ViewUserProfileItemDetailBinding.bind(officeAddress);

      id = R.id.personalInformationList;
      RecyclerView personalInformationList = ViewBindings.findChildViewById(rootView, id);
      if (personalInformationList == null) {
        break missingId;
      }

      id = R.id.profileAvatarRoot;
      ConstraintLayout profileAvatarRoot = ViewBindings.findChildViewById(rootView, id);
      if (profileAvatarRoot == null) {
        break missingId;
      }

      id = R.id.typeOfSupplier;
      View typeOfSupplier = ViewBindings.findChildViewById(rootView, id);
      if (typeOfSupplier == null) {
        break missingId;
      }
      ViewUserProfileItemDetailBinding binding_typeOfSupplier = ViewUserProfileItemDetailBinding.bind(typeOfSupplier);

      id = R.id.yourPurchasing;
      View yourPurchasing = ViewBindings.findChildViewById(rootView, id);
      if (yourPurchasing == null) {
        break missingId;
      }
      ViewUserProfileItemDetailBinding binding_yourPurchasing = ViewUserProfileItemDetailBinding.bind(yourPurchasing);

      id = R.id.yourSelling;
      View yourSelling = ViewBindings.findChildViewById(rootView, id);
      if (yourSelling == null) {
        break missingId;
      }
      ViewUserProfileItemDetailBinding binding_yourSelling = ViewUserProfileItemDetailBinding.bind(yourSelling);

      // Nine arguments share the type ViewUserProfileItemDetailBinding, so swapping two still
      // compiles but silently crosses the public fields; keep this order in step with the
      // constructor.
      return new ActivityEditProfileNewBinding((NestedScrollView) rootView, binding_annualSource,
          binding_businessType, clickToSeeEBadge, binding_companySize, binding_doiLayout, ivAvatar,
          binding_jobFunction, binding_jobLevel, binding_officeAddress, personalInformationList,
          profileAvatarRoot, binding_typeOfSupplier, binding_yourPurchasing, binding_yourSelling);
    }
    // Turns the numeric ID into its resource name so the failure is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
