/*
 * Gives typed access to the views of the dialog_bottom_video_call layout, including a
 * RoundedImageView from the makeramen library, a SupplierFlagView, several FontTextViews and two
 * plain Views. Either inflate overload builds the tree and passes its root to bind. bind looks up
 * each child in field order and calls the private constructor only when all are present; otherwise
 * it throws, naming the first absent id.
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
import com.prirerex.android.kotlin.buyer.view.SupplierFlagView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class DialogBottomVideoCallBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot. It is not one of the children bind searches
   * for.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView videoIvHead;

  @NonNull
  public final ImageView videoIvTop;

  @NonNull
  public final ImageView videoIvTopLine;

  @NonNull
  public final SupplierFlagView videoSupplierFlay;

  @NonNull
  public final FontTextView videoTvCancel;

  @NonNull
  public final FontTextView videoTvCompany;

  @NonNull
  public final FontTextView videoTvHead;

  @NonNull
  public final FontTextView videoTvJob;

  @NonNull
  public final FontTextView videoTvName;

  @NonNull
  public final FontTextView videoTvTip;

  @NonNull
  public final FontTextView videoTvVideoCall;

  @NonNull
  public final FontTextView videoTvVoiceCall;

  /**
   * Typed as a plain View, so whatever view class the layout uses under this id is accepted
   * without a narrowing cast.
   */
  @NonNull
  public final View videoVLine;

  @NonNull
  public final View videoVLine2;

  /**
   * Reached only from bind, after every argument has passed its null check. Fields are set once
   * and never reassigned.
   */
  private DialogBottomVideoCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView videoIvHead, @NonNull ImageView videoIvTop,
      @NonNull ImageView videoIvTopLine, @NonNull SupplierFlagView videoSupplierFlay,
      @NonNull FontTextView videoTvCancel, @NonNull FontTextView videoTvCompany,
      @NonNull FontTextView videoTvHead, @NonNull FontTextView videoTvJob,
      @NonNull FontTextView videoTvName, @NonNull FontTextView videoTvTip,
      @NonNull FontTextView videoTvVideoCall, @NonNull FontTextView videoTvVoiceCall,
      @NonNull View videoVLine, @NonNull View videoVLine2) {
    this.rootView = rootView;
    this.videoIvHead = videoIvHead;
    this.videoIvTop = videoIvTop;
    this.videoIvTopLine = videoIvTopLine;
    this.videoSupplierFlay = videoSupplierFlay;
    this.videoTvCancel = videoTvCancel;
    this.videoTvCompany = videoTvCompany;
    this.videoTvHead = videoTvHead;
    this.videoTvJob = videoTvJob;
    this.videoTvName = videoTvName;
    this.videoTvTip = videoTvTip;
    this.videoTvVideoCall = videoTvVideoCall;
    this.videoTvVoiceCall = videoTvVoiceCall;
    this.videoVLine = videoVLine;
    this.videoVLine2 = videoVLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attaching, then adds the root itself when asked, so the view
   * is already in the parent before bind runs. If attachToParent is true and parent is null,
   * addView fails with NullPointerException.
   */
  @NonNull
  public static DialogBottomVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_video_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomVideoCallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every break out of this labeled block leads to the throw after it. id holds whichever lookup
    // was running when the block was left.
    missingId: {
      id = R.id.videoIvHead;
      RoundedImageView videoIvHead = ViewBindings.findChildViewById(rootView, id);
      if (videoIvHead == null) {
        break missingId;
      }

      id = R.id.videoIvTop;
      ImageView videoIvTop = ViewBindings.findChildViewById(rootView, id);
      if (videoIvTop == null) {
        break missingId;
      }

      id = R.id.videoIvTopLine;
      ImageView videoIvTopLine = ViewBindings.findChildViewById(rootView, id);
      if (videoIvTopLine == null) {
        break missingId;
      }

      id = R.id.videoSupplierFlay;
      // findChildViewById is generic, so its result is cast to the declared SupplierFlagView at
      // this assignment. A different view class under this id throws ClassCastException here
      // instead of being treated as missing.
      SupplierFlagView videoSupplierFlay = ViewBindings.findChildViewById(rootView, id);
      if (videoSupplierFlay == null) {
        break missingId;
      }

      id = R.id.videoTvCancel;
      FontTextView videoTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (videoTvCancel == null) {
        break missingId;
      }

      id = R.id.videoTvCompany;
      FontTextView videoTvCompany = ViewBindings.findChildViewById(rootView, id);
      if (videoTvCompany == null) {
        break missingId;
      }

      id = R.id.videoTvHead;
      FontTextView videoTvHead = ViewBindings.findChildViewById(rootView, id);
      if (videoTvHead == null) {
        break missingId;
      }

      id = R.id.videoTvJob;
      FontTextView videoTvJob = ViewBindings.findChildViewById(rootView, id);
      if (videoTvJob == null) {
        break missingId;
      }

      id = R.id.videoTvName;
      FontTextView videoTvName = ViewBindings.findChildViewById(rootView, id);
      if (videoTvName == null) {
        break missingId;
      }

      id = R.id.videoTvTip;
      FontTextView videoTvTip = ViewBindings.findChildViewById(rootView, id);
      if (videoTvTip == null) {
        break missingId;
      }

      id = R.id.videoTvVideoCall;
      FontTextView videoTvVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (videoTvVideoCall == null) {
        break missingId;
      }

      id = R.id.videoTvVoiceCall;
      FontTextView videoTvVoiceCall = ViewBindings.findChildViewById(rootView, id);
      if (videoTvVoiceCall == null) {
        break missingId;
      }

      id = R.id.videoVLine;
      View videoVLine = ViewBindings.findChildViewById(rootView, id);
      if (videoVLine == null) {
        break missingId;
      }

      // Last lookup: once this succeeds, every field of the binding has a non-null view.
      id = R.id.videoVLine2;
      View videoVLine2 = ViewBindings.findChildViewById(rootView, id);
      if (videoVLine2 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The root cast requires the layout's
      // top element to be a ConstraintLayout.
      return new DialogBottomVideoCallBinding((ConstraintLayout) rootView, videoIvHead, videoIvTop,
          videoIvTopLine, videoSupplierFlay, videoTvCancel, videoTvCompany, videoTvHead, videoTvJob,
          videoTvName, videoTvTip, videoTvVideoCall, videoTvVoiceCall, videoVLine, videoVLine2);
    }
    // Converts the failing id into its resource name for the message. With videoIvHead present but
    // videoIvTop absent, the message names videoIvTop and no later view is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
