/*
 * Binds R.layout.view_user_profile_item: a ConstraintLayout root holding two ImageViews and three
 * FontTextViews, reached through final fields. bind looks up each child by id in a fixed order and
 * stops at the first one that is missing, naming it in a NullPointerException. inflate only builds
 * the view tree and leaves all lookups to bind.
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

public final class ViewUserProfileItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivUnverified;

  @NonNull
  public final FontTextView tvLabel;

  @NonNull
  public final FontTextView tvProfileTitle;

  @NonNull
  public final FontTextView tvValue;

  private ViewUserProfileItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivUnverified, @NonNull FontTextView tvLabel,
      @NonNull FontTextView tvProfileTitle, @NonNull FontTextView tvValue) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivUnverified = ivUnverified;
    this.tvLabel = tvLabel;
    this.tvProfileTitle = tvProfileTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added only when attachToParent is true, so parent may be
    // null only if that flag is false.
    View root = inflater.inflate(R.layout.view_user_profile_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserProfileItemBinding bind(@NonNull View rootView) {
    // The last looked-up id is kept so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the constructor, and later
    // lookups never run. For example, if ivArrow and ivUnverified are found but tvLabel is
    // missing, id ends as R.id.tvLabel and only that view is reported.
    missingId: {
      id = R.id.ivArrow;
      // findChildViewById searches below rootView and returns null when no view carries the id.
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivUnverified;
      ImageView ivUnverified = ViewBindings.findChildViewById(rootView, id);
      if (ivUnverified == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      FontTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvProfileTitle;
      FontTextView tvProfileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileTitle == null) {
        break missingId;
      }

      id = R.id.tvValue;
      FontTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ViewUserProfileItemBinding((ConstraintLayout) rootView, ivArrow, ivUnverified,
          tvLabel, tvProfileTitle, tvValue);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message reads
    // like "...: <package>:id/tvLabel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
