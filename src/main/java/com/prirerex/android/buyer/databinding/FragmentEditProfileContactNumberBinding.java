/*
 * Holds the contact number edit layout: country code, area code, phone number and extension views,
 * each an EditProfileView under a ConstraintLayout root. Inflating ends in bind, which resolves
 * the four ids one by one and builds the holder only when all of them exist. Otherwise it stops at
 * the first missing id and throws with that id's resource name.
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

import com.prirerex.android.buyer.R;
import com.prirerex.android.kotlin.buyer.view.EditProfileView;

public final class FragmentEditProfileContactNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditProfileView areaCodeView;

  @NonNull
  public final EditProfileView contactNumExt;

  @NonNull
  public final EditProfileView countryCodeView;

  @NonNull
  public final EditProfileView phoneNumberView;

  /**
   * All four parameters share one type, so a swapped argument compiles and puts a view in the
   * wrong field. The call in bind must keep this order.
   */
  private FragmentEditProfileContactNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditProfileView areaCodeView, @NonNull EditProfileView contactNumExt,
      @NonNull EditProfileView countryCodeView, @NonNull EditProfileView phoneNumberView) {
    this.rootView = rootView;
    this.areaCodeView = areaCodeView;
    this.contactNumExt = contactNumExt;
    this.countryCodeView = countryCodeView;
    this.phoneNumberView = phoneNumberView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditProfileContactNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditProfileContactNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_profile_contact_number, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and a null parent here raises
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfileContactNumberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in this fixed order. If areaCodeView is found but contactNumExt is not,
      // the checks stop at contactNumExt and the later ids are never searched.
      id = R.id.areaCodeView;
      EditProfileView areaCodeView = ViewBindings.findChildViewById(rootView, id);
      if (areaCodeView == null) {
        break missingId;
      }

      id = R.id.contactNumExt;
      EditProfileView contactNumExt = ViewBindings.findChildViewById(rootView, id);
      if (contactNumExt == null) {
        break missingId;
      }

      id = R.id.countryCodeView;
      EditProfileView countryCodeView = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeView == null) {
        break missingId;
      }

      id = R.id.phoneNumberView;
      EditProfileView phoneNumberView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberView == null) {
        break missingId;
      }

      return new FragmentEditProfileContactNumberBinding((ConstraintLayout) rootView, areaCodeView,
          contactNumExt, countryCodeView, phoneNumberView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
