/*
 * Binds the item_home_feed_activity layout: a constraint root with a rounded top image, a
 * RecyclerView, a description text and a view-more text. inflate builds the view tree and hands
 * the root to bind. bind resolves the four children by id, stops at the first that is missing, and
 * only then constructs the binding, so callers never see a partly filled instance.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemHomeFeedActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivHomeFeedAcTop;

  @NonNull
  public final RecyclerView rvHomeFeedAc;

  @NonNull
  public final FontTextView rvHomeFeedAcDes;

  @NonNull
  public final FontTextView tvHomeFeedAcViewMore;

  private ItemHomeFeedActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivHomeFeedAcTop, @NonNull RecyclerView rvHomeFeedAc,
      @NonNull FontTextView rvHomeFeedAcDes, @NonNull FontTextView tvHomeFeedAcViewMore) {
    this.rootView = rootView;
    this.ivHomeFeedAcTop = ivHomeFeedAcTop;
    this.rvHomeFeedAc = rvHomeFeedAc;
    this.rvHomeFeedAcDes = rvHomeFeedAcDes;
    this.tvHomeFeedAcViewMore = tvHomeFeedAcViewMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFeedActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFeedActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_feed_activity, parent, false);
    // Attaching after inflating with false, rather than letting the inflater attach, keeps the
    // returned root as the inflated view itself and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFeedActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivHomeFeedAcTop;
      RoundedImageView ivHomeFeedAcTop = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeFeedAcTop == null) {
        break missingId;
      }

      // The RecyclerView is only located here; nothing in this class sets its adapter or layout
      // manager.
      id = R.id.rvHomeFeedAc;
      RecyclerView rvHomeFeedAc = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeFeedAc == null) {
        break missingId;
      }

      id = R.id.rvHomeFeedAcDes;
      FontTextView rvHomeFeedAcDes = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeFeedAcDes == null) {
        break missingId;
      }

      id = R.id.tvHomeFeedAcViewMore;
      FontTextView tvHomeFeedAcViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeFeedAcViewMore == null) {
        break missingId;
      }

      return new ItemHomeFeedActivityBinding((ConstraintLayout) rootView, ivHomeFeedAcTop,
          rvHomeFeedAc, rvHomeFeedAcDes, tvHomeFeedAcViewMore);
    }
    // id still holds the value from the failed step, so with the description text absent the
    // message names rvHomeFeedAcDes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
