/*
 * Binds the business address edit layout: five EditProfileView fields under a ConstraintLayout
 * root, covering address, city, province, zip code and country. The factories inflate
 * fragment_edit_profile_business_address and then call bind. bind checks the five ids in a fixed
 * order and either returns a filled holder or throws, naming the first view it does not find.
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

public final class FragmentEditProfileBusinessAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditProfileView businessAddressView;

  @NonNull
  public final EditProfileView cityTownView;

  @NonNull
  public final EditProfileView countryRegionView;

  @NonNull
  public final EditProfileView provinceStateView;

  @NonNull
  public final EditProfileView zipCodeView;

  private FragmentEditProfileBusinessAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditProfileView businessAddressView, @NonNull EditProfileView cityTownView,
      @NonNull EditProfileView countryRegionView, @NonNull EditProfileView provinceStateView,
      @NonNull EditProfileView zipCodeView) {
    this.rootView = rootView;
    this.businessAddressView = businessAddressView;
    this.cityTownView = cityTownView;
    this.countryRegionView = countryRegionView;
    this.provinceStateView = provinceStateView;
    this.zipCodeView = zipCodeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditProfileBusinessAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditProfileBusinessAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root from parent's layout params
    // while leaving the tree detached. The addView below attaches it only when asked, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.fragment_edit_profile_business_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfileBusinessAddressBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a break leaves it on the view that failed.
    int id;
    // The labeled block gives every null check one shared exit to the error code after it, while
    // full success returns from inside the block.
    missingId: {
      id = R.id.businessAddressView;
      EditProfileView businessAddressView = ViewBindings.findChildViewById(rootView, id);
      if (businessAddressView == null) {
        break missingId;
      }

      id = R.id.cityTownView;
      EditProfileView cityTownView = ViewBindings.findChildViewById(rootView, id);
      if (cityTownView == null) {
        break missingId;
      }

      id = R.id.countryRegionView;
      EditProfileView countryRegionView = ViewBindings.findChildViewById(rootView, id);
      if (countryRegionView == null) {
        break missingId;
      }

      id = R.id.provinceStateView;
      EditProfileView provinceStateView = ViewBindings.findChildViewById(rootView, id);
      if (provinceStateView == null) {
        break missingId;
      }

      // Example: if the first four lookups succeed and this one returns null, id ends as
      // R.id.zipCodeView and the exception names that id.
      id = R.id.zipCodeView;
      EditProfileView zipCodeView = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeView == null) {
        break missingId;
      }

      // All five views share one type, so swapped arguments would still compile but fill the wrong
      // fields; keep this order in step with the constructor.
      return new FragmentEditProfileBusinessAddressBinding((ConstraintLayout) rootView,
          businessAddressView, cityTownView, countryRegionView, provinceStateView, zipCodeView);
    }
    // Resolves the numeric id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
