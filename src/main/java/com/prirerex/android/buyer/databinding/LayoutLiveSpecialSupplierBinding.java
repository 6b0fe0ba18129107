/*
 * Binds the live special supplier layout. Its ConstraintLayout root contains a video view, a
 * supplier container, an expandable description, a replay error image, a shop count label, a mask
 * view and a bottom ConstraintLayout. Callers get the view through an inflate overload or pass an
 * existing one to bind. bind resolves all seven children by ID in declaration order and only then
 * calls the private constructor, so a returned binding has no null field. A missing view raises a
 * NullPointerException naming the first absent ID.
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
import com.prirerex.android.dkplayer.videoview.ExoVideoView;
import com.prirerex.android.kotlin.buyer.view.LiveExpandableView;

public final class LayoutLiveSpecialSupplierBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomView;

  /**
   * Typed as ExoVideoView from the dkplayer package, so callers use that class's API without a
   * cast.
   */
  @NonNull
  public final ExoVideoView exoVideoView;

  @NonNull
  public final FrameLayout flSupplier;

  @NonNull
  public final ImageView ivReplayLiveError;

  @NonNull
  public final LiveExpandableView tvLiveDes;

  @NonNull
  public final FontTextView tvReplayShopNum;

  /**
   * A plain View, so only base View operations are available without casting.
   */
  @NonNull
  public final View viewMask;

  private LayoutLiveSpecialSupplierBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomView, @NonNull ExoVideoView exoVideoView,
      @NonNull FrameLayout flSupplier, @NonNull ImageView ivReplayLiveError,
      @NonNull LiveExpandableView tvLiveDes, @NonNull FontTextView tvReplayShopNum,
      @NonNull View viewMask) {
    this.rootView = rootView;
    this.clBottomView = clBottomView;
    this.exoVideoView = exoVideoView;
    this.flSupplier = flSupplier;
    this.ivReplayLiveError = ivReplayLiveError;
    this.tvLiveDes = tvLiveDes;
    this.tvReplayShopNum = tvReplayShopNum;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveSpecialSupplierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveSpecialSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; the root joins parent below when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_live_special_supplier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveSpecialSupplierBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment comes before its lookup so a break reports that ID; for example, a layout
    // lacking only flSupplier fails on the third check and names flSupplier.
    missingId: {
      id = R.id.clBottomView;
      ConstraintLayout clBottomView = ViewBindings.findChildViewById(rootView, id);
      if (clBottomView == null) {
        break missingId;
      }

      id = R.id.exoVideoView;
      // findChildViewById returns its result cast to the declared variable type, so a view with
      // this ID but a different class fails here with ClassCastException.
      ExoVideoView exoVideoView = ViewBindings.findChildViewById(rootView, id);
      if (exoVideoView == null) {
        break missingId;
      }

      id = R.id.flSupplier;
      FrameLayout flSupplier = ViewBindings.findChildViewById(rootView, id);
      if (flSupplier == null) {
        break missingId;
      }

      id = R.id.ivReplayLiveError;
      ImageView ivReplayLiveError = ViewBindings.findChildViewById(rootView, id);
      if (ivReplayLiveError == null) {
        break missingId;
      }

      id = R.id.tvLiveDes;
      LiveExpandableView tvLiveDes = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveDes == null) {
        break missingId;
      }

      id = R.id.tvReplayShopNum;
      FontTextView tvReplayShopNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReplayShopNum == null) {
        break missingId;
      }

      id = R.id.viewMask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      return new LayoutLiveSpecialSupplierBinding((ConstraintLayout) rootView, clBottomView,
          exoVideoView, flSupplier, ivReplayLiveError, tvLiveDes, tvReplayShopNum, viewMask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
