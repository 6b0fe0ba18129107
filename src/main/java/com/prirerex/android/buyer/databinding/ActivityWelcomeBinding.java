/*
 * Inflates or wraps the R.layout.activity_welcome view tree and holds typed references to its root
 * ConstraintLayout, a BGABanner and an ImageView. Both inflate overloads end in bind, and bind is
 * the only caller of the private constructor, so every instance has all three references filled.
 * bind throws instead of returning a partial binding when a child ID is absent.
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

import cn.bingoogolapple.bgabanner.BGABanner;

import com.prirerex.android.buyer.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BGABanner welcomeBGABanner;

  @NonNull
  public final ImageView welcomeIvShuffling;

  private ActivityWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BGABanner welcomeBGABanner, @NonNull ImageView welcomeIvShuffling) {
    this.rootView = rootView;
    this.welcomeBGABanner = welcomeBGABanner;
    this.welcomeIvShuffling = welcomeIvShuffling;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout params from parent without
    // adding the view. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id is reassigned before each lookup so that after a break it holds the ID that failed;
      // with the banner present and the ImageView absent, it ends as R.id.welcomeIvShuffling.
      id = R.id.welcomeBGABanner;
      BGABanner welcomeBGABanner = ViewBindings.findChildViewById(rootView, id);
      if (welcomeBGABanner == null) {
        break missingId;
      }

      id = R.id.welcomeIvShuffling;
      ImageView welcomeIvShuffling = ViewBindings.findChildViewById(rootView, id);
      if (welcomeIvShuffling == null) {
        break missingId;
      }

      // The cast runs only after both children are found, so a root of another type gives
      // ClassCastException, not the missing-view error.
      return new ActivityWelcomeBinding((ConstraintLayout) rootView, welcomeBGABanner,
          welcomeIvShuffling);
    }
    // Turns the int ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
