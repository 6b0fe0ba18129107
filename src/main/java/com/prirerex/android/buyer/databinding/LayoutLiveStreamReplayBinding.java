/*
 * Gives typed, direct access to the views of the live stream replay layout so callers never repeat
 * id lookups. Both inflate overloads inflate the layout and then hand the root to bind, which
 * looks up twelve child views by id in a fixed order. bind builds the binding only when every one
 * of those views is found. The root must be a ConstraintLayout because bind casts it before
 * calling the private constructor, and getRoot returns that same view. Besides these final view
 * references the binding keeps no state.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.prirerex.android.dkplayer.videoview.ExoVideoView;
import com.google.android.material.tabs.TabLayout;

public final class LayoutLiveStreamReplayBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type from View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExoVideoView exoVideoView;

  @NonNull
  public final FrameLayout flReplayLiveInfo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivReplayLiveError;

  @NonNull
  public final View line;

  @NonNull
  public final TabLayout liveReplayTabLayout;

  @NonNull
  public final ViewPager2 replayVideoViewPager;

  @NonNull
  public final FontTextView tvReplayShopNum;

  @NonNull
  public final ConstraintLayout viewBottom;

  @NonNull
  public final View viewClick;

  @NonNull
  public final CoordinatorLayout viewCoordinatorLayout;

  @NonNull
  public final View viewMask;

  /**
   * Private so that instances come only from bind, which passes a view it has just found for every
   * parameter.
   */
  private LayoutLiveStreamReplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExoVideoView exoVideoView, @NonNull FrameLayout flReplayLiveInfo,
      @NonNull ImageView ivClose, @NonNull ImageView ivReplayLiveError, @NonNull View line,
      @NonNull TabLayout liveReplayTabLayout, @NonNull ViewPager2 replayVideoViewPager,
      @NonNull FontTextView tvReplayShopNum, @NonNull ConstraintLayout viewBottom,
      @NonNull View viewClick, @NonNull CoordinatorLayout viewCoordinatorLayout,
      @NonNull View viewMask) {
    this.rootView = rootView;
    this.exoVideoView = exoVideoView;
    this.flReplayLiveInfo = flReplayLiveInfo;
    this.ivClose = ivClose;
    this.ivReplayLiveError = ivReplayLiveError;
    this.line = line;
    this.liveReplayTabLayout = liveReplayTabLayout;
    this.replayVideoViewPager = replayVideoViewPager;
    this.tvReplayShopNum = tvReplayShopNum;
    this.viewBottom = viewBottom;
    this.viewClick = viewClick;
    this.viewCoordinatorLayout = viewCoordinatorLayout;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveStreamReplayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater does not turn the root element's layout_ attributes into
    // layout params, and the root is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveStreamReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. Passing parent still lets the inflater build layout
    // params of the parent's type, and attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_live_stream_replay, parent, false);
    // When attachToParent is true, parent must not be null, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveStreamReplayBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by name.
    int id;
    // The labeled block is a single failure exit: each step sets id before its lookup, so after a
    // break id still names the view that was missing. For example, if the view with id line is
    // absent, the first four lookups succeed and the fifth breaks with id equal to R.id.line. The
    // seven later lookups never run, and the exception reports line.
    missingId: {
      id = R.id.exoVideoView;
      ExoVideoView exoVideoView = ViewBindings.findChildViewById(rootView, id);
      if (exoVideoView == null) {
        break missingId;
      }

      id = R.id.flReplayLiveInfo;
      FrameLayout flReplayLiveInfo = ViewBindings.findChildViewById(rootView, id);
      if (flReplayLiveInfo == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivReplayLiveError;
      ImageView ivReplayLiveError = ViewBindings.findChildViewById(rootView, id);
      if (ivReplayLiveError == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.liveReplayTabLayout;
      TabLayout liveReplayTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveReplayTabLayout == null) {
        break missingId;
      }

      id = R.id.replayVideoViewPager;
      ViewPager2 replayVideoViewPager = ViewBindings.findChildViewById(rootView, id);
      if (replayVideoViewPager == null) {
        break missingId;
      }

      id = R.id.tvReplayShopNum;
      FontTextView tvReplayShopNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReplayShopNum == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      ConstraintLayout viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewClick;
      View viewClick = ViewBindings.findChildViewById(rootView, id);
      if (viewClick == null) {
        break missingId;
      }

      id = R.id.viewCoordinatorLayout;
      CoordinatorLayout viewCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.viewMask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view. The cast throws ClassCastException
      // if rootView is not a ConstraintLayout.
      return new LayoutLiveStreamReplayBinding((ConstraintLayout) rootView, exoVideoView,
          flReplayLiveInfo, ivClose, ivReplayLiveError, line, liveReplayTabLayout,
          replayVideoViewPager, tvReplayShopNum, viewBottom, viewClick, viewCoordinatorLayout,
          viewMask);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the NonNull promise on bind and on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
