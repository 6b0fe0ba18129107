/*
 * Binds the edit profile layout to a MultiStateView and a RecyclerView under a ConstraintLayout
 * root. Inflation always ends in bind, which checks both ids in order and throws on the first one
 * missing, so both fields are set on every returned instance.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.buyer.R;
import com.kennyc.view.MultiStateView;

public final class ActivityEditProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MultiStateView muliStateView;

  @NonNull
  public final RecyclerView profileRv;

  private ActivityEditProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull MultiStateView muliStateView, @NonNull RecyclerView profileRv) {
    this.rootView = rootView;
    this.muliStateView = muliStateView;
    this.profileRv = profileRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root matching layout params while false defers attaching to
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If both views are missing, the lookup stops at muliStateView and that is the name reported;
    // profileRv is not tried.
    missingId: {
      id = R.id.muliStateView;
      MultiStateView muliStateView = ViewBindings.findChildViewById(rootView, id);
      if (muliStateView == null) {
        break missingId;
      }

      id = R.id.profileRv;
      RecyclerView profileRv = ViewBindings.findChildViewById(rootView, id);
      if (profileRv == null) {
        break missingId;
      }

      // This line runs only once both lookups succeed, and the cast requires the root to be a
      // ConstraintLayout.
      return new ActivityEditProfileBinding((ConstraintLayout) rootView, muliStateView, profileRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
