/*
 * Wraps the recommended-video layout, whose root ConstraintLayout is exposed as clBase and holds a
 * RecyclerView found by id. The inflate methods create the tree and pass its root to bind. bind
 * returns the binding, or throws naming the RecyclerView's id when it is absent.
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

public final class ActivityRecommendedVideoSlideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, so clBase and getRoot() return one view.
   */
  @NonNull
  public final ConstraintLayout clBase;

  @NonNull
  public final RecyclerView rvVideoViewiew;

  private ActivityRecommendedVideoSlideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBase, @NonNull RecyclerView rvVideoViewiew) {
    this.rootView = rootView;
    this.clBase = clBase;
    this.rvVideoViewiew = rvVideoViewiew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommendedVideoSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendedVideoSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind casts, not parent.
    View root = inflater.inflate(R.layout.activity_recommended_video_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendedVideoSlideBinding bind(@NonNull View rootView) {
    // Declared outside the block so the throw after it can read id. Here the single RecyclerView
    // lookup is the only way to break out.
    int id;
    missingId: {
      // The root layout itself is the clBase view.
      ConstraintLayout clBase = (ConstraintLayout) rootView;

      id = R.id.rvVideoViewiew;
      RecyclerView rvVideoViewiew = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoViewiew == null) {
        break missingId;
      }

      return new ActivityRecommendedVideoSlideBinding((ConstraintLayout) rootView, clBase,
          rvVideoViewiew);
    }
    // Reached only when rvVideoViewiew is absent, so the message always names R.id.rvVideoViewiew.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
