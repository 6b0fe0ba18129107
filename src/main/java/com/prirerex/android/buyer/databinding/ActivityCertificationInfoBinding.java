/*
 * Wraps activity_certification_info, a FrameLayout root, with typed references to a
 * CircleIndicator, indicatorCer, and a ViewPager, vpContainer. inflate builds the tree and defers
 * to bind. bind finds indicatorCer, then vpContainer, and throws a NullPointerException naming
 * whichever one is absent first.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.prirerex.android.buyer.R;

import me.relex.circleindicator.CircleIndicator;

public final class ActivityCertificationInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleIndicator indicatorCer;

  @NonNull
  public final ViewPager vpContainer;

  private ActivityCertificationInfoBinding(@NonNull FrameLayout rootView,
      @NonNull CircleIndicator indicatorCer, @NonNull ViewPager vpContainer) {
    this.rootView = rootView;
    this.indicatorCer = indicatorCer;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertificationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the FrameLayout root, not parent, so bind can cast
    // and search it.
    View root = inflater.inflate(R.layout.activity_certification_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertificationInfoBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // id is reassigned just before each lookup. A missing indicatorCer therefore stops the search
    // before vpContainer is checked, and only indicatorCer is reported.
    missingId: {
      id = R.id.indicatorCer;
      CircleIndicator indicatorCer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorCer == null) {
        break missingId;
      }

      id = R.id.vpContainer;
      ViewPager vpContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpContainer == null) {
        break missingId;
      }

      // The root cast needs a FrameLayout; another root type fails with a ClassCastException once
      // both children are found.
      return new ActivityCertificationInfoBinding((FrameLayout) rootView, indicatorCer,
          vpContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
