/*
 * Wraps the item_live_replay layout, whose ConstraintLayout root holds a nested ConstraintLayout,
 * a GifImageView, an image and a text view. inflate creates the view tree and passes its root to
 * bind, which looks up the four children by id and only then builds the binding; a missing child
 * ends in a NullPointerException naming its id.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

import pl.droidsonroids.gif.GifImageView;

public final class ItemLiveReplayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clReplayNow;

  @NonNull
  public final GifImageView gifImageView;

  @NonNull
  public final ImageView ivVideoLogo;

  @NonNull
  public final FontTextView tvVideoNum;

  private ItemLiveReplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clReplayNow, @NonNull GifImageView gifImageView,
      @NonNull ImageView ivVideoLogo, @NonNull FontTextView tvVideoNum) {
    this.rootView = rootView;
    this.clReplayNow = clReplayNow;
    this.gifImageView = gifImageView;
    this.ivVideoLogo = ivVideoLogo;
    this.tvVideoNum = tvVideoNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveReplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand, so the view passed to bind stays the layout's own
    // ConstraintLayout even when a parent is given; a null parent with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.item_live_replay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveReplayBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the failing view's id,
    // which the exception message below resolves to its resource name.
    missingId: {
      id = R.id.clReplayNow;
      ConstraintLayout clReplayNow = ViewBindings.findChildViewById(rootView, id);
      if (clReplayNow == null) {
        break missingId;
      }

      id = R.id.gifImageView;
      GifImageView gifImageView = ViewBindings.findChildViewById(rootView, id);
      if (gifImageView == null) {
        break missingId;
      }

      id = R.id.ivVideoLogo;
      ImageView ivVideoLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoLogo == null) {
        break missingId;
      }

      id = R.id.tvVideoNum;
      FontTextView tvVideoNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoNum == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded, so every field of the binding is non-null as
      // its annotations state.
      return new ItemLiveReplayBinding((ConstraintLayout) rootView, clReplayNow, gifImageView,
          ivVideoLogo, tvVideoNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
