/*
 * Binds the profile header layout, including an included layout that gets its own nested binding.
 * bind finds each required child in order and, for doiLayout, passes the found view to
 * ViewProfileDoiLayoutBinding.bind so callers can reach that layout's views through the doiLayout
 * field. Any missing child stops binding with a NullPointerException naming its id.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.buyer.R;
import com.prirerex.android.calllib.view.TextAvatarImageView;

public final class LayoutItemEditProfileHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout clickToSeeEBadge;

  /**
   * Nested binding rather than a view: the included layout's own root is available through
   * doiLayout.getRoot().
   */
  @NonNull
  public final ViewProfileDoiLayoutBinding doiLayout;

  @NonNull
  public final TextAvatarImageView ivAvatar;

  @NonNull
  public final ConstraintLayout profileAvatarRoot;

  private LayoutItemEditProfileHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clickToSeeEBadge, @NonNull ViewProfileDoiLayoutBinding doiLayout,
      @NonNull TextAvatarImageView ivAvatar, @NonNull ConstraintLayout profileAvatarRoot) {
    this.rootView = rootView;
    this.clickToSeeEBadge = clickToSeeEBadge;
    this.doiLayout = doiLayout;
    this.ivAvatar = ivAvatar;
    this.profileAvatarRoot = profileAvatarRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemEditProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemEditProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_edit_profile_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the sibling bindings, no field here is filled from the root itself; every field comes
   * from a lookup below the root.
   */
  @NonNull
  public static LayoutItemEditProfileHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clickToSeeEBadge;
      LinearLayout clickToSeeEBadge = ViewBindings.findChildViewById(rootView, id);
      if (clickToSeeEBadge == null) {
        break missingId;
      }

      // The included view is first found as a plain View, then its own binding is built from it,
      // so a missing include is reported by this method with the id doiLayout.
      id = R.id.doiLayout;
      View doiLayout = ViewBindings.findChildViewById(rootView, id);
      if (doiLayout == null) {
        break missingId;
      }
      ViewProfileDoiLayoutBinding binddoiLayout = ViewProfileDoiLayoutBinding.bind(doiLayout);

      id = R.id.ivAvatar;
      TextAvatarImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.profileAvatarRoot;
      ConstraintLayout profileAvatarRoot = ViewBindings.findChildViewById(rootView, id);
      if (profileAvatarRoot == null) {
        break missingId;
      }

      return new LayoutItemEditProfileHeaderBinding((ConstraintLayout) rootView, clickToSeeEBadge,
          binddoiLayout, ivAvatar, profileAvatarRoot);
    }
    // The id left after a break is turned into a resource name, so the message names exactly which
    // of the four lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
