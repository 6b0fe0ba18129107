/*
 * Gives typed access to the item_live_streaming_list_layout views: a CardView root with two text
 * views, an image and a live-state view. The inflate overloads produce the root and hand it to
 * bind, which finds the four children in a fixed order and builds the binding only if all exist;
 * otherwise it throws, naming the first id that was not found.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.prirerex.android.kotlin.buyer.view.LiveStateView;

public final class ItemLiveStreamingListLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FontTextView descriptionTv;

  @NonNull
  public final ImageView liveImg;

  @NonNull
  public final LiveStateView liveStateView;

  @NonNull
  public final FontTextView titleTv;

  private ItemLiveStreamingListLayoutBinding(@NonNull CardView rootView,
      @NonNull FontTextView descriptionTv, @NonNull ImageView liveImg,
      @NonNull LiveStateView liveStateView, @NonNull FontTextView titleTv) {
    this.rootView = rootView;
    this.descriptionTv = descriptionTv;
    this.liveImg = liveImg;
    this.liveStateView = liveStateView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveStreamingListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Used when no container is known; the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveStreamingListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated CardView, not the parent, is what bind
    // receives; attaching is done separately and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_live_streaming_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveStreamingListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which missing id gets reported: if both descriptionTv and
    // titleTv were absent, the message would name descriptionTv.
    missingId: {
      id = R.id.descriptionTv;
      FontTextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.liveImg;
      ImageView liveImg = ViewBindings.findChildViewById(rootView, id);
      if (liveImg == null) {
        break missingId;
      }

      id = R.id.liveStateView;
      LiveStateView liveStateView = ViewBindings.findChildViewById(rootView, id);
      if (liveStateView == null) {
        break missingId;
      }

      id = R.id.titleTv;
      FontTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView.
      return new ItemLiveStreamingListLayoutBinding((CardView) rootView, descriptionTv, liveImg,
          liveStateView, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
