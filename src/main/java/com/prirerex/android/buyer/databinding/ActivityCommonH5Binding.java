/*
 * Binds the views of the activity_common_h5 layout to typed, non-null fields so callers avoid
 * repeated id lookups. Either inflate overload inflates the layout and passes the new root to
 * bind. bind looks up each required child in a fixed order and builds the instance through the
 * private constructor. An instance therefore only exists for a tree that holds all six child
 * views, and the root is reached through getRoot.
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

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class ActivityCommonH5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivH5Close;

  @NonNull
  public final ImageView ivH5Return;

  @NonNull
  public final FontTextView tvH5Title;

  @NonNull
  public final View vDivide;

  /**
   * Private, so bind is the one place instances are made. bind calls it only after every lookup
   * has returned non-null, which is what keeps the NonNull contracts on the public fields true.
   */
  private ActivityCommonH5Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull FrameLayout flContainer,
      @NonNull ImageView ivH5Close, @NonNull ImageView ivH5Return,
      @NonNull FontTextView tvH5Title, @NonNull View vDivide) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.flContainer = flContainer;
    this.ivH5Close = ivH5Close;
    this.ivH5Return = ivH5Return;
    this.tvH5Title = tvH5Title;
    this.vDivide = vDivide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonH5Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false yields a root with no parent-derived layout params, which
    // the caller must add to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build layout params from it, but attachment is
    // always false here and done by addView below. A true attachToParent with a null parent
    // therefore throws on addView.
    View root = inflater.inflate(R.layout.activity_common_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonH5Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_h5_close;
      ImageView ivH5Close = ViewBindings.findChildViewById(rootView, id);
      if (ivH5Close == null) {
        break missingId;
      }

      id = R.id.iv_h5_return;
      ImageView ivH5Return = ViewBindings.findChildViewById(rootView, id);
      if (ivH5Return == null) {
        break missingId;
      }

      id = R.id.tv_h5_title;
      FontTextView tvH5Title = ViewBindings.findChildViewById(rootView, id);
      if (tvH5Title == null) {
        break missingId;
      }

      id = R.id.vDivide;
      View vDivide = ViewBindings.findChildViewById(rootView, id);
      if (vDivide == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's root to be a ConstraintLayout; any other root
      // type fails here with ClassCastException instead of the missing-view error.
      return new ActivityCommonH5Binding((ConstraintLayout) rootView, clTitle, flContainer,
          ivH5Close, ivH5Return, tvH5Title, vDivide);
    }
    // Reached only through a break, so id still holds the first id whose lookup returned null. For
    // example, if fl_container is absent, the message names fl_container even when later views are
    // missing too, since those are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
