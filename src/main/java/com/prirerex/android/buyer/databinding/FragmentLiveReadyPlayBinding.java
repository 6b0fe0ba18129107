/*
 * Binds a ConstraintLayout-rooted layout holding a video view, a FrameLayout, a poster image and a
 * tip text, so callers get typed references to each. Both inflate overloads end in bind, which
 * checks the four children in field order and throws with the first missing id. A returned binding
 * has every field non-null.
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
import com.prirerex.android.dkplayer.videoview.ExoVideoView;

public final class FragmentLiveReadyPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExoVideoView exoVideoView;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ImageView posterImg;

  @NonNull
  public final FontTextView tvLiveTip;

  private FragmentLiveReadyPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExoVideoView exoVideoView, @NonNull FrameLayout flVideo,
      @NonNull ImageView posterImg, @NonNull FontTextView tvLiveTip) {
    this.rootView = rootView;
    this.exoVideoView = exoVideoView;
    this.flVideo = flVideo;
    this.posterImg = posterImg;
    this.tvLiveTip = tvLiveTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveReadyPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is not attached and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveReadyPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps one code path into bind; parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_live_ready_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveReadyPlayBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its id.
    int id;
    missingId: {
      // exoVideoView is looked up first, so if it and later views are all missing, only its id is
      // reported.
      id = R.id.exoVideoView;
      ExoVideoView exoVideoView = ViewBindings.findChildViewById(rootView, id);
      if (exoVideoView == null) {
        break missingId;
      }

      id = R.id.flVideo;
      FrameLayout flVideo = ViewBindings.findChildViewById(rootView, id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.posterImg;
      ImageView posterImg = ViewBindings.findChildViewById(rootView, id);
      if (posterImg == null) {
        break missingId;
      }

      id = R.id.tvLiveTip;
      FontTextView tvLiveTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTip == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentLiveReadyPlayBinding((ConstraintLayout) rootView, exoVideoView, flVideo,
          posterImg, tvLiveTip);
    }
    // Example: a layout lacking posterImg breaks out with id at R.id.posterImg, and the message
    // ends in ":id/posterImg".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
