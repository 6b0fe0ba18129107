/*
 * Binds the activity_live_slide layout: a SmartRefreshLayout and a ViewPager2 located by id inside
 * a ConstraintLayout root, which is also kept as rootLayout. The inflate overloads funnel into
 * bind, which casts the root first and then looks up smartRefresh before viewpager. Any missing
 * child ends the lookup with a NullPointerException naming that id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.prirerex.android.buyer.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityLiveSlideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityLiveSlideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.smartRefresh = smartRefresh;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the addView call below so that bind always receives the inflated
    // layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_live_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveSlideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // even when both children are present.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // rootView and rootLayout are passed as the same object, so getRoot and rootLayout always
      // return one view.
      return new ActivityLiveSlideBinding((ConstraintLayout) rootView, rootLayout, smartRefresh,
          viewpager);
    }
    // If smartRefresh is missing, id is R.id.smartRefresh and viewpager is never searched;
    // otherwise id is R.id.viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
