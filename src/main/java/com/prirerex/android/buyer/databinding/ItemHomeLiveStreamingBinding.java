/*
 * Binds the item_home_live_streaming layout: a constraint root with a rounded image, a
 * LiveStateView and a title text. The inflate overloads build the tree and hand its root to bind.
 * bind finds the three children by id in that order and constructs the binding only when all are
 * present; otherwise it throws a NullPointerException naming the first missing id.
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

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.prirerex.android.kotlin.buyer.view.LiveStateView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemHomeLiveStreamingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView liveImage;

  @NonNull
  public final LiveStateView liveStateView;

  @NonNull
  public final FontTextView titleTv;

  private ItemHomeLiveStreamingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView liveImage, @NonNull LiveStateView liveStateView,
      @NonNull FontTextView titleTv) {
    this.rootView = rootView;
    this.liveImage = liveImage;
    this.liveStateView = liveStateView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeLiveStreamingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLiveStreamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so attachToParent alone decides whether the parent gets the view; true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_home_live_streaming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLiveStreamingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.liveImage;
      RoundedImageView liveImage = ViewBindings.findChildViewById(rootView, id);
      if (liveImage == null) {
        break missingId;
      }

      id = R.id.liveStateView;
      // The LiveStateView is only found here; its state is not set by this class.
      LiveStateView liveStateView = ViewBindings.findChildViewById(rootView, id);
      if (liveStateView == null) {
        break missingId;
      }

      id = R.id.titleTv;
      FontTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Every argument is non-null at this point, which is what the @NonNull field annotations
      // rely on.
      return new ItemHomeLiveStreamingBinding((ConstraintLayout) rootView, liveImage, liveStateView,
          titleTv);
    }
    // For example, if titleTv is the only absent view, the two earlier lookups pass and id is
    // R.id.titleTv when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
