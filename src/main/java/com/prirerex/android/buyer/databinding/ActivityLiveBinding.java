/*
 * Binds the activity_live layout: two FrameLayouts found by id, and a ConstraintLayout root that
 * is exposed both through getRoot and as the public rootLayout field. Inflation always goes
 * through bind, which checks liveFrame and then titleFrame. A missing view turns into a
 * NullPointerException that names its resource.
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

public final class ActivityLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout liveFrame;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout titleFrame;

  private ActivityLiveBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout liveFrame,
      @NonNull ConstraintLayout rootLayout, @NonNull FrameLayout titleFrame) {
    this.rootView = rootView;
    this.liveFrame = liveFrame;
    this.rootLayout = rootLayout;
    this.titleFrame = titleFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root bind expects;
    // attaching afterwards by hand needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.liveFrame;
      FrameLayout liveFrame = ViewBindings.findChildViewById(rootView, id);
      if (liveFrame == null) {
        break missingId;
      }

      // rootLayout is the root view itself, not a child lookup, so it has no id check and cannot
      // be reported missing; rootView and rootLayout end up referring to the same object.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.titleFrame;
      FrameLayout titleFrame = ViewBindings.findChildViewById(rootView, id);
      if (titleFrame == null) {
        break missingId;
      }

      return new ActivityLiveBinding((ConstraintLayout) rootView, liveFrame, rootLayout,
          titleFrame);
    }
    // id still holds R.id.liveFrame or R.id.titleFrame, whichever lookup returned null first, and
    // getResourceName turns it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
