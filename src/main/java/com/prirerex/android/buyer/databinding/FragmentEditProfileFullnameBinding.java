/*
 * Binds the full-name edit layout: first-name and last-name EditProfileView fields plus a
 * FontTextView, all under a ConstraintLayout root. The factories inflate
 * fragment_edit_profile_fullname and hand the root to bind. bind requires all three ids to resolve
 * before it builds the holder.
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
import com.prirerex.android.kotlin.buyer.view.EditProfileView;

public final class FragmentEditProfileFullnameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditProfileView firstNameView;

  @NonNull
  public final EditProfileView lastNameView;

  @NonNull
  public final FontTextView tvProfileNick;

  private FragmentEditProfileFullnameBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditProfileView firstNameView, @NonNull EditProfileView lastNameView,
      @NonNull FontTextView tvProfileNick) {
    this.rootView = rootView;
    this.firstNameView = firstNameView;
    this.lastNameView = lastNameView;
    this.tvProfileNick = tvProfileNick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditProfileFullnameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditProfileFullnameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the layout's own root. parent only lends layout
    // params here.
    View root = inflater.inflate(R.layout.fragment_edit_profile_fullname, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps the returned binding on the inflated root, and parent must be
      // non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfileFullnameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.firstNameView;
      EditProfileView firstNameView = ViewBindings.findChildViewById(rootView, id);
      if (firstNameView == null) {
        break missingId;
      }

      id = R.id.lastNameView;
      EditProfileView lastNameView = ViewBindings.findChildViewById(rootView, id);
      if (lastNameView == null) {
        break missingId;
      }

      id = R.id.tvProfileNick;
      // This lookup is typed as FontTextView, so the view with this id must be a FontTextView, or
      // the implicit cast on assignment throws ClassCastException.
      FontTextView tvProfileNick = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileNick == null) {
        break missingId;
      }

      return new FragmentEditProfileFullnameBinding((ConstraintLayout) rootView, firstNameView,
          lastNameView, tvProfileNick);
    }
    // id names the first of the three views not found, for example R.id.lastNameView when only
    // firstNameView exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
