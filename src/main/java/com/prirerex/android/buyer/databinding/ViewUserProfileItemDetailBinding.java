/*
 * Binds R.layout.view_user_profile_item_detail, a ConstraintLayout root that is exposed both as
 * getRoot() and as clContent, plus an arrow ImageView and two FontTextViews. bind checks the
 * children in the order ivArrow, tvLabel, tvValue and throws a NullPointerException naming the
 * first id it cannot find. Both inflate overloads defer to bind after optional manual attachment.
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

public final class ViewUserProfileItemDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final FontTextView tvLabel;

  @NonNull
  public final FontTextView tvValue;

  private ViewUserProfileItemDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivArrow,
      @NonNull FontTextView tvLabel, @NonNull FontTextView tvValue) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivArrow = ivArrow;
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserProfileItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserProfileItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps the returned root as this
    // layout. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_user_profile_item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserProfileItemDetailBinding bind(@NonNull View rootView) {
    // The last looked-up id is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // clContent is the root cast to ConstraintLayout rather than a child found by id, so it can
      // never be the missing view, and a non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        // Leaving the block with id still set to R.id.ivArrow makes the exception name ivArrow.
        break missingId;
      }

      id = R.id.tvLabel;
      FontTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvValue;
      FontTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new ViewUserProfileItemDetailBinding((ConstraintLayout) rootView, clContent, ivArrow,
          tvLabel, tvValue);
    }
    // Reached only through a break; id holds the first missing view, whose resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
