/*
 * Holds typed references to the views of the item_following_video_prepare layout. These are a
 * frame root, a warning row with its alert text, a continue-play text, a loading spinner, and
 * start and thumbnail images. Both inflate overloads end in bind, which looks up each child by id
 * and either builds the object or throws, so every field of an instance is filled.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class ItemFollowingVideoPrepareBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout networkWarningLayout;

  @NonNull
  public final FontTextView tvAlert;

  @NonNull
  public final FontTextView videoContinuePlay;

  @NonNull
  public final ProgressBar videoPrepareLoading;

  @NonNull
  public final ImageView videoPrepareStart;

  @NonNull
  public final ImageView videoPrepareThumb;

  /**
   * Private, so bind is the only place that creates an instance, and only after every lookup has
   * succeeded.
   */
  private ItemFollowingVideoPrepareBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout networkWarningLayout, @NonNull FontTextView tvAlert,
      @NonNull FontTextView videoContinuePlay, @NonNull ProgressBar videoPrepareLoading,
      @NonNull ImageView videoPrepareStart, @NonNull ImageView videoPrepareThumb) {
    this.rootView = rootView;
    this.networkWarningLayout = networkWarningLayout;
    this.tvAlert = tvAlert;
    this.videoContinuePlay = videoContinuePlay;
    this.videoPrepareLoading = videoPrepareLoading;
    this.videoPrepareStart = videoPrepareStart;
    this.videoPrepareThumb = videoPrepareThumb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowingVideoPrepareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowingVideoPrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for it, while false keeps the view
    // detached; the view is attached just below only when asked.
    View root = inflater.inflate(R.layout.item_following_video_prepare, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView is called on
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowingVideoPrepareBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first view that
    // was not found, checked in field order.
    missingId: {
      id = R.id.network_warning_layout;
      LinearLayout networkWarningLayout = ViewBindings.findChildViewById(rootView, id);
      if (networkWarningLayout == null) {
        break missingId;
      }

      id = R.id.tv_alert;
      FontTextView tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.video_continue_play;
      FontTextView videoContinuePlay = ViewBindings.findChildViewById(rootView, id);
      if (videoContinuePlay == null) {
        break missingId;
      }

      id = R.id.video_prepare_loading;
      ProgressBar videoPrepareLoading = ViewBindings.findChildViewById(rootView, id);
      if (videoPrepareLoading == null) {
        break missingId;
      }

      id = R.id.video_prepare_start;
      ImageView videoPrepareStart = ViewBindings.findChildViewById(rootView, id);
      if (videoPrepareStart == null) {
        break missingId;
      }

      id = R.id.video_prepare_thumb;
      ImageView videoPrepareThumb = ViewBindings.findChildViewById(rootView, id);
      if (videoPrepareThumb == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type fails here with a
      // ClassCastException.
      return new ItemFollowingVideoPrepareBinding((FrameLayout) rootView, networkWarningLayout,
          tvAlert, videoContinuePlay, videoPrepareLoading, videoPrepareStart, videoPrepareThumb);
    }
    // Turns the failed id into its resource name, of the form package:id/tv_alert when the alert
    // text is absent, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
