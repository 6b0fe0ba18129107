/*
 * Wraps the activity_my_coupons layout with typed references to a TabLayout and a ViewPager.
 * inflate builds the tree and passes its root to bind, which looks up the tab layout first and the
 * pager second. It then builds the binding with the root cast to ConstraintLayout. A missing id
 * ends bind with a NullPointerException carrying that id's resource name.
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
import androidx.viewpager.widget.ViewPager;

import com.prirerex.android.buyer.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMyCouponsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout myCouponsTabLayout;

  @NonNull
  public final ViewPager myCouponsViewPager;

  private ActivityMyCouponsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout myCouponsTabLayout, @NonNull ViewPager myCouponsViewPager) {
    this.rootView = rootView;
    this.myCouponsTabLayout = myCouponsTabLayout;
    this.myCouponsViewPager = myCouponsViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater; attachToParent true with a
    // null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_my_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCouponsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order decides the message. If both views are absent, id is still
      // R.id.myCouponsTabLayout at the break, so only the tab layout is named and the pager is
      // never looked up.
      id = R.id.myCouponsTabLayout;
      TabLayout myCouponsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (myCouponsTabLayout == null) {
        break missingId;
      }

      id = R.id.myCouponsViewPager;
      ViewPager myCouponsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (myCouponsViewPager == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityMyCouponsBinding((ConstraintLayout) rootView, myCouponsTabLayout,
          myCouponsViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
