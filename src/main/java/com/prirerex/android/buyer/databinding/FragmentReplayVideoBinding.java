/*
 * Binds the fragment_replay_video layout, a LinearLayout root containing one required
 * RecyclerView. Inflation always goes through bind, which finds the list by id and wraps it with
 * the root, or throws naming the absent id.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.buyer.R;

public final class FragmentReplayVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvReplayVideo;

  private FragmentReplayVideoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvReplayVideo) {
    this.rootView = rootView;
    this.rvReplayVideo = rvReplayVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReplayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReplayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is what gets bound. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_replay_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReplayVideoBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // If a view with this id exists but is not a RecyclerView, the assignment throws
      // ClassCastException rather than returning null.
      RecyclerView rvReplayVideo = ViewBindings.findChildViewById(rootView, R.id.rvReplayVideo);
      if (rvReplayVideo == null) {
        missingId = rootView.getResources().getResourceName(R.id.rvReplayVideo);
        break missingId;
      }
      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentReplayVideoBinding((LinearLayout) rootView, rvReplayVideo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
