/*
 * Binds a replay-live exhibitor video row made of a replay-now container, an animated GIF view, a
 * logo image and text views for time, name and count. Both inflate overloads end in bind, which
 * finds the six children in declared order and throws on the first one absent, so a returned
 * binding never holds a null field.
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

public final class ItemReplayliveExhibitorVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clReplayNow;

  /**
   * GifImageView comes from the android-gif-drawable library; bind requires the view under this ID
   * to be of that class.
   */
  @NonNull
  public final GifImageView gifImageView;

  @NonNull
  public final ImageView ivVideoLogo;

  @NonNull
  public final FontTextView tvTime;

  @NonNull
  public final FontTextView tvVideoName;

  @NonNull
  public final FontTextView tvVideoNum;

  /**
   * Private, so only bind builds instances, and only once all six children have been found.
   */
  private ItemReplayliveExhibitorVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clReplayNow, @NonNull GifImageView gifImageView,
      @NonNull ImageView ivVideoLogo, @NonNull FontTextView tvTime,
      @NonNull FontTextView tvVideoName, @NonNull FontTextView tvVideoNum) {
    this.rootView = rootView;
    this.clReplayNow = clReplayNow;
    this.gifImageView = gifImageView;
    this.ivVideoLogo = ivVideoLogo;
    this.tvTime = tvTime;
    this.tvVideoName = tvVideoName;
    this.tvVideoNum = tvVideoNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReplayliveExhibitorVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // A root built this way has no layout params from a container until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReplayliveExhibitorVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_replaylive_exhibitor_video, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReplayliveExhibitorVideoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first missing one, breaks out with its ID.
    int id;
    missingId: {
      // Each lookup searches the root's descendants; findChildViewById does not match the root's
      // own ID, only its children's.
      ConstraintLayout clReplayNow = ViewBindings.findChildViewById(rootView, R.id.clReplayNow);
      if (clReplayNow == null) {
        id = R.id.clReplayNow;
        break missingId;
      }
      GifImageView gifImageView = ViewBindings.findChildViewById(rootView, R.id.gifImageView);
      if (gifImageView == null) {
        id = R.id.gifImageView;
        break missingId;
      }
      ImageView ivVideoLogo = ViewBindings.findChildViewById(rootView, R.id.ivVideoLogo);
      if (ivVideoLogo == null) {
        id = R.id.ivVideoLogo;
        break missingId;
      }
      FontTextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tvTime);
      if (tvTime == null) {
        id = R.id.tvTime;
        break missingId;
      }
      FontTextView tvVideoName = ViewBindings.findChildViewById(rootView, R.id.tvVideoName);
      if (tvVideoName == null) {
        id = R.id.tvVideoName;
        break missingId;
      }
      FontTextView tvVideoNum = ViewBindings.findChildViewById(rootView, R.id.tvVideoNum);
      if (tvVideoNum == null) {
        id = R.id.tvVideoNum;
        break missingId;
      }
      // The root cast comes last, so a root that lacks a child fails with the missing-ID exception
      // before its type is ever checked.
      return new ItemReplayliveExhibitorVideoBinding((ConstraintLayout) rootView, clReplayNow,
          gifImageView, ivVideoLogo, tvTime, tvVideoName, tvVideoNum);
    }
    // Example: with tvTime missing, id holds tvTime's value and the message reads "Missing
    // required view with ID: " followed by tvTime's resolved resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
