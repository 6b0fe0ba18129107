/*
 * Binds the fragment_live_time_schedule layout, whose root is a FrameLayout rather than a
 * ConstraintLayout. inflate produces the view tree and passes its root to bind. bind finds six
 * children by id in declaration order and creates the binding only if all are present; otherwise
 * it throws naming the first absent id. The binding holds references only and adds no behaviour of
 * its own.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentLiveTimeScheduleBinding implements ViewBinding {
  /**
   * A FrameLayout to match the cast in bind. If the layout's root becomes any other type, bind
   * fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final LinearLayout timescheduleLayout;

  @NonNull
  public final TabLayout timescheduleTab;

  @NonNull
  public final LinearLayout titlelayout;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private FragmentLiveTimeScheduleBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeImg, @NonNull LinearLayout timescheduleLayout,
      @NonNull TabLayout timescheduleTab, @NonNull LinearLayout titlelayout,
      @NonNull FontTextView tvTitle, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.timescheduleLayout = timescheduleLayout;
    this.timescheduleTab = timescheduleTab;
    this.titlelayout = titlelayout;
    this.tvTitle = tvTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveTimeScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent-derived layout params until a caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveTimeScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false keeps the root's layout params without attaching
    // it. The explicit addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_live_time_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveTimeScheduleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. A break therefore leaves id pointing at the view
    // that was not found, which the throw after the block reports.
    missingId: {
      id = R.id.closeImg;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.timescheduleLayout;
      LinearLayout timescheduleLayout = ViewBindings.findChildViewById(rootView, id);
      if (timescheduleLayout == null) {
        break missingId;
      }

      id = R.id.timescheduleTab;
      TabLayout timescheduleTab = ViewBindings.findChildViewById(rootView, id);
      if (timescheduleTab == null) {
        break missingId;
      }

      id = R.id.titlelayout;
      LinearLayout titlelayout = ViewBindings.findChildViewById(rootView, id);
      if (titlelayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // viewpager and timescheduleTab are only fetched here. Any linking of the tab strip to the
      // pager is left to whoever uses the binding.
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only if all six lookups returned non-null. The root is cast to FrameLayout to
      // match getRoot's return type.
      return new FragmentLiveTimeScheduleBinding((FrameLayout) rootView, closeImg,
          timescheduleLayout, timescheduleTab, titlelayout, tvTitle, viewpager);
    }
    // For example, if closeImg is absent the block breaks at its first check, so the message names
    // R.id.closeImg even when later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
