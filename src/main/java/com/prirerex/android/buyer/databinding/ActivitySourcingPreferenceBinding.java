/*
 * Binds the three required views of the activity_sourcing_preference layout under a
 * ConstraintLayout root. inflate feeds bind, which checks spBtnSkip, spFlContainer and spImgBack
 * in that order. It throws a NullPointerException naming the first missing id, and only a complete
 * set reaches the private constructor.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class ActivitySourcingPreferenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView spBtnSkip;

  @NonNull
  public final FrameLayout spFlContainer;

  @NonNull
  public final ImageView spImgBack;

  private ActivitySourcingPreferenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView spBtnSkip, @NonNull FrameLayout spFlContainer,
      @NonNull ImageView spImgBack) {
    this.rootView = rootView;
    this.spBtnSkip = spBtnSkip;
    this.spFlContainer = spFlContainer;
    this.spImgBack = spImgBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySourcingPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySourcingPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only the LayoutParams type for the root's layout_ attributes. Attaching
    // is always done separately below.
    View root = inflater.inflate(R.layout.activity_sourcing_preference, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySourcingPreferenceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The order of these checks decides which id is reported: if spBtnSkip and spImgBack are
      // both missing, only spBtnSkip is named.
      id = R.id.spBtnSkip;
      FontTextView spBtnSkip = ViewBindings.findChildViewById(rootView, id);
      if (spBtnSkip == null) {
        break missingId;
      }

      id = R.id.spFlContainer;
      FrameLayout spFlContainer = ViewBindings.findChildViewById(rootView, id);
      if (spFlContainer == null) {
        break missingId;
      }

      id = R.id.spImgBack;
      ImageView spImgBack = ViewBindings.findChildViewById(rootView, id);
      if (spImgBack == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null. Casting rootView to ConstraintLayout
      // assumes it is the layout's top view.
      return new ActivitySourcingPreferenceBinding((ConstraintLayout) rootView, spBtnSkip,
          spFlContainer, spImgBack);
    }
    // Turns the failed int id into a package:type/entry name for the message, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
