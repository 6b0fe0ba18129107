/*
 * Binds the activity_live_stream_list layout, whose CoordinatorLayout root holds an app bar with a
 * collapsing toolbar, tabs, a pager, a MultiStateView and several image and text views. Both
 * inflate overloads route into bind. It looks up eleven children by id in field order, and the
 * first absent child stops the search with a NullPointerException naming that id. When every
 * lookup succeeds, the root is cast and stored twice, as rootView for getRoot and as the public
 * rootLayout, and all the views become public final fields of an immutable holder.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.kennyc.view.MultiStateView;

public final class ActivityLiveStreamListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTradeShow;

  @NonNull
  public final MultiStateView multiStateView;

  /**
   * Holds the same CoordinatorLayout as rootView, not a separate child view.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TabLayout topTablayout;

  @NonNull
  public final FrameLayout tradeshowBgFrame;

  @NonNull
  public final FontTextView tvTimeSchedule;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityLiveStreamListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull ImageView ivBack,
      @NonNull ImageView ivTradeShow, @NonNull MultiStateView multiStateView,
      @NonNull CoordinatorLayout rootLayout, @NonNull Toolbar toolbar,
      @NonNull TabLayout topTablayout, @NonNull FrameLayout tradeshowBgFrame,
      @NonNull FontTextView tvTimeSchedule, @NonNull FontTextView tvTitle,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.ivBack = ivBack;
    this.ivTradeShow = ivTradeShow;
    this.multiStateView = multiStateView;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.topTablayout = topTablayout;
    this.tradeshowBgFrame = tradeshowBgFrame;
    this.tvTimeSchedule = tvTimeSchedule;
    this.tvTitle = tvTitle;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveStreamListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveStreamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root is attached, if at all, by the explicit addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_live_stream_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveStreamListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run from appBarLayout to viewPager2 and stop at the first null, so a layout
      // missing both toolbar and tvTitle reports only toolbar.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivTradeShow;
      ImageView ivTradeShow = ViewBindings.findChildViewById(rootView, id);
      if (ivTradeShow == null) {
        break missingId;
      }

      id = R.id.multiStateView;
      MultiStateView multiStateView = ViewBindings.findChildViewById(rootView, id);
      if (multiStateView == null) {
        break missingId;
      }

      // The root is cast here, midway through the lookups, so a non-CoordinatorLayout root that
      // also lacks an earlier child fails with the missing-view exception instead of
      // ClassCastException.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topTablayout;
      TabLayout topTablayout = ViewBindings.findChildViewById(rootView, id);
      if (topTablayout == null) {
        break missingId;
      }

      id = R.id.tradeshowBgFrame;
      FrameLayout tradeshowBgFrame = ViewBindings.findChildViewById(rootView, id);
      if (tradeshowBgFrame == null) {
        break missingId;
      }

      id = R.id.tvTimeSchedule;
      FontTextView tvTimeSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSchedule == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The same cast view is passed as both rootView and rootLayout, and each of the other eleven
      // arguments has already been checked non-null above.
      return new ActivityLiveStreamListBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingToolbarLayout, ivBack, ivTradeShow, multiStateView, rootLayout, toolbar,
          topTablayout, tradeshowBgFrame, tvTimeSchedule, tvTitle, viewPager2);
    }
    // id is whichever of the eleven ids was assigned last before the break, and getResourceName
    // turns it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
