/*
 * Wraps the company name layout, exposing its ConstraintLayout root and the single EditProfileView
 * with id companyNameView. Both inflate overloads lead through bind to one holder. bind throws
 * NullPointerException when that id is absent from the tree.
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

public final class FragmentEditProfileCompanyNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditProfileView companyNameView;

  private FragmentEditProfileCompanyNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditProfileView companyNameView) {
    this.rootView = rootView;
    this.companyNameView = companyNameView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditProfileCompanyNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditProfileCompanyNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached afterwards only on request, so the returned
    // binding's root is the layout root, never parent.
    View root = inflater.inflate(R.layout.fragment_edit_profile_company_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfileCompanyNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, R.id.companyNameView is the only id that can reach the error path.
      id = R.id.companyNameView;
      EditProfileView companyNameView = ViewBindings.findChildViewById(rootView, id);
      if (companyNameView == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new FragmentEditProfileCompanyNameBinding((ConstraintLayout) rootView, companyNameView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
