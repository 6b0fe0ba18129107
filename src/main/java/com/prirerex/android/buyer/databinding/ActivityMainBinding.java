/*
 * Turns the activity_main layout into one object with typed, final references to its required
 * views. inflate builds the view tree and passes its root to bind, and bind can also be called on
 * a tree inflated elsewhere. bind checks each child id in a fixed order and throws a
 * NullPointerException naming the first one it cannot find; otherwise it hands every view to the
 * private constructor.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.buyer.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout MainFlContainer;

  /**
   * Refers to the same object as the root, because bind casts rootView itself instead of searching
   * its children for this view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivHi;

  @NonNull
  public final TabLayout mainTy;

  @NonNull
  public final View mainVDivider;

  @NonNull
  public final View vBottom;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout MainFlContainer, @NonNull ConstraintLayout container,
      @NonNull Guideline guideline, @NonNull ImageView ivHi, @NonNull TabLayout mainTy,
      @NonNull View mainVDivider, @NonNull View vBottom) {
    this.rootView = rootView;
    this.MainFlContainer = MainFlContainer;
    this.container = container;
    this.guideline = guideline;
    this.ivHi = ivHi;
    this.mainTy = mainTy;
    this.mainVDivider = mainVDivider;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the check below, which needs a non-null parent when attachToParent is true, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each id is set before its lookup, so id always names the view that failed. For example, if
    // MainFlContainer is found but guideline is absent, the message names guideline, and ivHi and
    // the views after it are never looked up.
    missingId: {
      id = R.id.MainFlContainer;
      FrameLayout MainFlContainer = ViewBindings.findChildViewById(rootView, id);
      if (MainFlContainer == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout's root is not a ConstraintLayout; the
      // constructor call below repeats the same cast.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivHi;
      ImageView ivHi = ViewBindings.findChildViewById(rootView, id);
      if (ivHi == null) {
        break missingId;
      }

      id = R.id.mainTy;
      TabLayout mainTy = ViewBindings.findChildViewById(rootView, id);
      if (mainTy == null) {
        break missingId;
      }

      id = R.id.mainVDivider;
      View mainVDivider = ViewBindings.findChildViewById(rootView, id);
      if (mainVDivider == null) {
        break missingId;
      }

      id = R.id.vBottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, MainFlContainer, container,
          guideline, ivHi, mainTy, mainVDivider, vBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
