/*
 * Holds the views of a product video item: a ConstraintLayout root and an ExoVideoView inside it.
 * inflate builds the layout and bind resolves the video view by id. bind returns a holder in which
 * playerContainer and the root are one object, or throws naming the missing id.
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

import com.prirerex.android.buyer.R;
import com.prirerex.android.dkplayer.videoview.ExoVideoView;

public final class ItemProductVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout playerContainer;

  @NonNull
  public final ExoVideoView videoView;

  /**
   * bind passes the same object as rootView and playerContainer, so changes made through either
   * field act on one view.
   */
  private ItemProductVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout playerContainer, @NonNull ExoVideoView videoView) {
    this.rootView = rootView;
    this.playerContainer = playerContainer;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the call returns the layout's root, not the parent. The parent only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.item_product_video, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself serves as the player container.
      ConstraintLayout playerContainer = (ConstraintLayout) rootView;

      // videoView is the only lookup that can fail, so it is the only id the exception below can
      // name.
      ExoVideoView videoView = ViewBindings.findChildViewById(rootView, R.id.videoView);
      if (videoView == null) {
        id = R.id.videoView;
        break missingId;
      }
      // The cast fails with a ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemProductVideoBinding((ConstraintLayout) rootView, playerContainer, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
