/*
 * Binds the seven required views of the activity_show_map layout to final fields, with a
 * FrameLayout as the root. inflate builds the tree and passes it to bind. bind finds each child in
 * a fixed order and throws a NullPointerException naming the first id that is absent; only a
 * complete set reaches the private constructor.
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
import androidx.viewpager2.widget.ViewPager2;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityShowMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clMapTitle;

  @NonNull
  public final ImageView ivMapBack;

  @NonNull
  public final ImageView ivMapHome;

  @NonNull
  public final TabLayout tlSearchType;

  @NonNull
  public final FontTextView tvPavilionMap;

  /**
   * Typed as plain View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View vNotClick;

  @NonNull
  public final ViewPager2 vpContainer;

  private ActivityShowMapBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clMapTitle, @NonNull ImageView ivMapBack,
      @NonNull ImageView ivMapHome, @NonNull TabLayout tlSearchType,
      @NonNull FontTextView tvPavilionMap, @NonNull View vNotClick,
      @NonNull ViewPager2 vpContainer) {
    this.rootView = rootView;
    this.clMapTitle = clMapTitle;
    this.ivMapBack = ivMapBack;
    this.ivMapHome = ivMapHome;
    this.tlSearchType = tlSearchType;
    this.tvPavilionMap = tvPavilionMap;
    this.vNotClick = vNotClick;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutParams are built from the root's layout_ attributes.
    // Attaching is always done separately below.
    View root = inflater.inflate(R.layout.activity_show_map, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowMapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The order of these checks decides which id is reported: if ivMapHome and vpContainer are
      // both missing, only ivMapHome is named.
      id = R.id.clMapTitle;
      ConstraintLayout clMapTitle = ViewBindings.findChildViewById(rootView, id);
      if (clMapTitle == null) {
        break missingId;
      }

      id = R.id.ivMapBack;
      ImageView ivMapBack = ViewBindings.findChildViewById(rootView, id);
      if (ivMapBack == null) {
        break missingId;
      }

      id = R.id.ivMapHome;
      ImageView ivMapHome = ViewBindings.findChildViewById(rootView, id);
      if (ivMapHome == null) {
        break missingId;
      }

      id = R.id.tlSearchType;
      // The unchecked generic result is cast to TabLayout here. A different view class under this
      // id throws ClassCastException rather than reaching the missing-id report.
      TabLayout tlSearchType = ViewBindings.findChildViewById(rootView, id);
      if (tlSearchType == null) {
        break missingId;
      }

      id = R.id.tvPavilionMap;
      FontTextView tvPavilionMap = ViewBindings.findChildViewById(rootView, id);
      if (tvPavilionMap == null) {
        break missingId;
      }

      id = R.id.vNotClick;
      View vNotClick = ViewBindings.findChildViewById(rootView, id);
      if (vNotClick == null) {
        break missingId;
      }

      id = R.id.vpContainer;
      ViewPager2 vpContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpContainer == null) {
        break missingId;
      }

      // Casting rootView to FrameLayout assumes it is the layout's top view. Passing an inner view
      // or a differently typed root fails here.
      return new ActivityShowMapBinding((FrameLayout) rootView, clMapTitle, ivMapBack, ivMapHome,
          tlSearchType, tvPavilionMap, vNotClick, vpContainer);
    }
    // Produces a package:type/entry name for the failed id, and throws Resources.NotFoundException
    // if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
