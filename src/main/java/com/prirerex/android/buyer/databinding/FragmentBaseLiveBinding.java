/*
 * Binds the fragment_base_live layout, whose top element must be a ConstraintLayout. bind finds
 * three required descendants and stores the root twice, as rootView and as liveRoot. inflate
 * builds the tree and passes it to bind, which throws a NullPointerException naming the first
 * missing ID instead of returning a partial binding.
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

import com.prirerex.android.buyer.R;

public final class FragmentBaseLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFullScreen;

  @NonNull
  public final FrameLayout liveContentFrame;

  /**
   * Holds the same object that getRoot returns, because bind assigns the root to both.
   */
  @NonNull
  public final ConstraintLayout liveRoot;

  @NonNull
  public final FrameLayout productContentFrame;

  private FragmentBaseLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFullScreen, @NonNull FrameLayout liveContentFrame,
      @NonNull ConstraintLayout liveRoot, @NonNull FrameLayout productContentFrame) {
    this.rootView = rootView;
    this.ivFullScreen = ivFullScreen;
    this.liveContentFrame = liveContentFrame;
    this.liveRoot = liveRoot;
    this.productContentFrame = productContentFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_base_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseLiveBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.ivFullScreen;
      ImageView ivFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.liveContentFrame;
      FrameLayout liveContentFrame = ViewBindings.findChildViewById(rootView, id);
      if (liveContentFrame == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, which only searches below it, so it is cast
      // directly. Because id is left untouched, a later failure still reports productContentFrame
      // correctly.
      ConstraintLayout liveRoot = (ConstraintLayout) rootView;

      id = R.id.productContentFrame;
      FrameLayout productContentFrame = ViewBindings.findChildViewById(rootView, id);
      if (productContentFrame == null) {
        break missingId;
      }

      return new FragmentBaseLiveBinding((ConstraintLayout) rootView, ivFullScreen,
          liveContentFrame, liveRoot, productContentFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
