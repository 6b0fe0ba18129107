/*
 * Binds the fragment_slide_live layout: a ConstraintLayout root plus two FrameLayouts, liveFrame
 * and titleFrame, found beneath it. The inflate overloads inflate the layout and pass its root to
 * bind. bind checks each required child in turn and throws, naming the first one it cannot find.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.buyer.R;

public final class FragmentSlideLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as getRoot(), because bind casts rootView itself into this field.
   */
  @NonNull
  public final ConstraintLayout clAllView;

  @NonNull
  public final FrameLayout liveFrame;

  @NonNull
  public final FrameLayout titleFrame;

  private FragmentSlideLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAllView, @NonNull FrameLayout liveFrame,
      @NonNull FrameLayout titleFrame) {
    this.rootView = rootView;
    this.clAllView = clAllView;
    this.liveFrame = liveFrame;
    this.titleFrame = titleFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSlideLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSlideLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The addView below does the attaching and needs
    // the parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_slide_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSlideLiveBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // No lookup is done because the root is this view. A root that is not a ConstraintLayout
      // throws ClassCastException before any id is checked.
      ConstraintLayout clAllView = (ConstraintLayout) rootView;

      id = R.id.liveFrame;
      FrameLayout liveFrame = ViewBindings.findChildViewById(rootView, id);
      if (liveFrame == null) {
        break missingId;
      }

      id = R.id.titleFrame;
      FrameLayout titleFrame = ViewBindings.findChildViewById(rootView, id);
      if (titleFrame == null) {
        break missingId;
      }

      return new FragmentSlideLiveBinding((ConstraintLayout) rootView, clAllView, liveFrame,
          titleFrame);
    }
    // id holds whichever lookup broke out. For example, if liveFrame is found but titleFrame is
    // not, id is R.id.titleFrame and the message names titleFrame.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
