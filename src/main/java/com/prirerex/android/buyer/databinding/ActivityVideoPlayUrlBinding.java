/*
 * Binds the reduced video playback layout, which holds only a video view, a close image and a
 * description, to typed fields. The inflate overloads build the hierarchy and call bind. bind
 * takes the ConstraintLayout root as clBase and finds the three children by ID. It throws, naming
 * the resource, for the first one that is missing.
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
import com.prirerex.android.dkplayer.videoview.ExoVideoView;

public final class ActivityVideoPlayUrlBinding implements ViewBinding {
  /**
   * Same object as clBase, since bind passes the root in both places.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBase;

  @NonNull
  public final ExoVideoView exoVideoView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FontTextView tvDes;

  private ActivityVideoPlayUrlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBase, @NonNull ExoVideoView exoVideoView,
      @NonNull ImageView ivClose, @NonNull FontTextView tvDes) {
    this.rootView = rootView;
    this.clBase = clBase;
    this.exoVideoView = exoVideoView;
    this.ivClose = ivClose;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayUrlBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout parameters; attaching follows when requested and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_play_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayUrlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken directly rather than searched for, because child lookups never match the
      // root; a non-ConstraintLayout root throws a ClassCastException here.
      ConstraintLayout clBase = (ConstraintLayout) rootView;

      id = R.id.exoVideoView;
      // Searches descendants only; if this returns null, the break leaves id naming exoVideoView.
      ExoVideoView exoVideoView = ViewBindings.findChildViewById(rootView, id);
      if (exoVideoView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_des;
      FontTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed, so every field is non-null.
      return new ActivityVideoPlayUrlBinding((ConstraintLayout) rootView, clBase, exoVideoView,
          ivClose, tvDes);
    }
    // Converts the missing ID into its resource name for the message, for example
    // package:id/tv_des.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
