/*
 * Binds the views of the activity_inquiry_photo layout: a close ImageView, a LoopRecyclerViewPager
 * and a FontTextView under a ConstraintLayout root. Both inflate overloads end in bind, which
 * looks up each child by id in a fixed order. It then either builds the holder or throws for the
 * first id it cannot find. Once built, the holder never changes; callers reach the views through
 * its public final fields and the root through getRoot.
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
import com.prirerex.android.uilib.recyclerviewpager.LoopRecyclerViewPager;

public final class ActivityInquiryPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView picIvClose;

  @NonNull
  public final LoopRecyclerViewPager picRv;

  @NonNull
  public final FontTextView picTvCount;

  private ActivityInquiryPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView picIvClose, @NonNull LoopRecyclerViewPager picRv,
      @NonNull FontTextView picTvCount) {
    this.rootView = rootView;
    this.picIvClose = picIvClose;
    this.picRv = picRv;
    this.picTvCount = picTvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInquiryPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInquiryPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while false keeps
    // the returned view as the layout's own root for bind to search; when attachToParent is true
    // the parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_inquiry_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInquiryPhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.picIvClose;
      ImageView picIvClose = ViewBindings.findChildViewById(rootView, id);
      if (picIvClose == null) {
        break missingId;
      }

      id = R.id.picRv;
      LoopRecyclerViewPager picRv = ViewBindings.findChildViewById(rootView, id);
      if (picRv == null) {
        break missingId;
      }

      id = R.id.picTvCount;
      FontTextView picTvCount = ViewBindings.findChildViewById(rootView, id);
      if (picTvCount == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the missing-view exception below.
      return new ActivityInquiryPhotoBinding((ConstraintLayout) rootView, picIvClose, picRv,
          picTvCount);
    }
    // Only reachable by a break, so id names the first lookup that failed; for example, if picRv
    // is absent, id is R.id.picRv, picTvCount is never searched, and the message carries the
    // resource name of picRv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
