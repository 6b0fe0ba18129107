/*
 * Binds the live state view layout: a ConstraintLayout root with an animated GIF view, a static
 * image, a text label and a FrameLayout background. inflate creates the root and passes it to
 * bind. bind looks up the four children by ID and returns the binding only when all of them exist.
 * Otherwise it throws with the name of the first missing ID.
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

import pl.droidsonroids.gif.GifImageView;

public final class LayoutLiveStateViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A GifImageView from the pl.droidsonroids.gif library, which can display animated GIF
   * drawables.
   */
  @NonNull
  public final GifImageView gifImageView;

  @NonNull
  public final ImageView liveStateImg;

  @NonNull
  public final FontTextView liveStateTv;

  @NonNull
  public final FrameLayout stateBgFrame;

  private LayoutLiveStateViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull GifImageView gifImageView, @NonNull ImageView liveStateImg,
      @NonNull FontTextView liveStateTv, @NonNull FrameLayout stateBgFrame) {
    this.rootView = rootView;
    this.gifImageView = gifImageView;
    this.liveStateImg = liveStateImg;
    this.liveStateTv = liveStateTv;
    this.stateBgFrame = stateBgFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveStateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root layout params based on parent;
    // attaching is left to the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_live_state_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveStateViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gifImageView;
      GifImageView gifImageView = ViewBindings.findChildViewById(rootView, id);
      if (gifImageView == null) {
        break missingId;
      }

      id = R.id.liveStateImg;
      ImageView liveStateImg = ViewBindings.findChildViewById(rootView, id);
      if (liveStateImg == null) {
        break missingId;
      }

      id = R.id.liveStateTv;
      FontTextView liveStateTv = ViewBindings.findChildViewById(rootView, id);
      if (liveStateTv == null) {
        break missingId;
      }

      id = R.id.stateBgFrame;
      FrameLayout stateBgFrame = ViewBindings.findChildViewById(rootView, id);
      if (stateBgFrame == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; all child fields were already checked to be
      // non-null above.
      return new LayoutLiveStateViewBinding((ConstraintLayout) rootView, gifImageView, liveStateImg,
          liveStateTv, stateBgFrame);
    }
    // getResourceName turns the numeric id into its full resource name for the message; it throws
    // Resources.NotFoundException itself if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
