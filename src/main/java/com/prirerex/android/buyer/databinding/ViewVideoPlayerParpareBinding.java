/*
 * Wraps R.layout.view_video_player_parpare, whose whole tree is a single VideoPlayPrepareView root
 * with no child fields. inflate builds the view, attaches it by hand if asked, and passes it to
 * bind, which rejects null and casts.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirerex.android.buyer.R;
import com.prirerex.android.dkplayer.widget.VideoPlayPrepareView;

public final class ViewVideoPlayerParpareBinding implements ViewBinding {
  @NonNull
  private final VideoPlayPrepareView rootView;

  private ViewVideoPlayerParpareBinding(@NonNull VideoPlayPrepareView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public VideoPlayPrepareView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoPlayerParpareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoPlayerParpareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false here, the inflated view itself is returned, and addView runs only
    // for attachToParent true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_video_player_parpare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoPlayerParpareBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a VideoPlayPrepareView.
    return new ViewVideoPlayerParpareBinding((VideoPlayPrepareView) rootView);
  }
}
