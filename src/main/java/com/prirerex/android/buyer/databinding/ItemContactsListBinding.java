/*
 * Binds the item_contacts_list layout, grouping an avatar frame, a rounded avatar image and five
 * text views under one holder so callers reach each through a final field. Each inflate overload
 * passes the new root to bind, which checks all seven ids in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. Because every lookup must succeed
 * before the constructor runs, each public field is non-null on any instance callers receive.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemContactsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView ContactTvGroupName;

  @NonNull
  public final FrameLayout avatarLayout;

  @NonNull
  public final RoundedImageView contactIvAvatar;

  @NonNull
  public final FontTextView contactTvAvatar;

  @NonNull
  public final FontTextView contactTvCompanyName;

  @NonNull
  public final FontTextView contactTvName;

  @NonNull
  public final FontTextView contactTvSalas;

  /**
   * Stores the already found views; field order matches the argument order bind passes.
   */
  private ItemContactsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView ContactTvGroupName, @NonNull FrameLayout avatarLayout,
      @NonNull RoundedImageView contactIvAvatar, @NonNull FontTextView contactTvAvatar,
      @NonNull FontTextView contactTvCompanyName, @NonNull FontTextView contactTvName,
      @NonNull FontTextView contactTvSalas) {
    this.rootView = rootView;
    this.ContactTvGroupName = ContactTvGroupName;
    this.avatarLayout = avatarLayout;
    this.contactIvAvatar = contactIvAvatar;
    this.contactTvAvatar = contactTvAvatar;
    this.contactTvCompanyName = contactTvCompanyName;
    this.contactTvName = contactTvName;
    this.contactTvSalas = contactTvSalas;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching is done separately so the returned
    // view is the layout's own root.
    View root = inflater.inflate(R.layout.item_contacts_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ContactTvGroupName is checked first, so a layout missing several ids reports this one
      // before any other.
      id = R.id.ContactTvGroupName;
      FontTextView ContactTvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (ContactTvGroupName == null) {
        break missingId;
      }

      id = R.id.avatarLayout;
      FrameLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      // contactIvAvatar is a separate lookup from avatarLayout; both are required even if one sits
      // inside the other.
      id = R.id.contactIvAvatar;
      RoundedImageView contactIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (contactIvAvatar == null) {
        break missingId;
      }

      id = R.id.contactTvAvatar;
      FontTextView contactTvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (contactTvAvatar == null) {
        break missingId;
      }

      id = R.id.contactTvCompanyName;
      FontTextView contactTvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (contactTvCompanyName == null) {
        break missingId;
      }

      id = R.id.contactTvName;
      FontTextView contactTvName = ViewBindings.findChildViewById(rootView, id);
      if (contactTvName == null) {
        break missingId;
      }

      id = R.id.contactTvSalas;
      FontTextView contactTvSalas = ViewBindings.findChildViewById(rootView, id);
      if (contactTvSalas == null) {
        break missingId;
      }

      // The argument order must follow the private constructor's parameter list, since several
      // arguments share the FontTextView type and a swap would still compile.
      return new ItemContactsListBinding((ConstraintLayout) rootView, ContactTvGroupName,
          avatarLayout, contactIvAvatar, contactTvAvatar, contactTvCompanyName, contactTvName,
          contactTvSalas);
    }
    // id still holds the last id assigned before the break, which is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
