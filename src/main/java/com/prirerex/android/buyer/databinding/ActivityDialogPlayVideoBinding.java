/*
 * Binds the video dialog layout, whose ConstraintLayout root doubles as the clRoot field, to a
 * VideoView child. Inflation flows into bind, which needs only one lookup because the root is
 * taken directly rather than searched for.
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

import org.salient.artplayer.VideoView;

public final class ActivityDialogPlayVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final VideoView profileVideoView;

  private ActivityDialogPlayVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull VideoView profileVideoView) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.profileVideoView = profileVideoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialogPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dialog_play_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialogPlayVideoBinding bind(@NonNull View rootView) {
    // The root view itself is the clRoot layout.
    ConstraintLayout clRoot = (ConstraintLayout) rootView;

    // With a single required child there is nothing to chain, so the missing-view check is inline
    // instead of using a labeled block; the message still names the resource by id.
    int id = R.id.profileVideoView;
    VideoView profileVideoView = ViewBindings.findChildViewById(rootView, id);
    if (profileVideoView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView and clRoot refer to the same object, so getRoot() and clRoot can be used
    // interchangeably.
    return new ActivityDialogPlayVideoBinding((ConstraintLayout) rootView, clRoot, profileVideoView
    );
  }
}
