/*
 * Holds typed references to the views of one quote-picture layout: a FrameLayout root with an add
 * icon and a rounded picture. The inflate overloads create the view tree and hand its root to
 * bind, which looks up each child by id and builds the holder only when both are found.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.buyer.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemQuotePicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as the root view, because bind casts the root itself instead of
   * searching for it.
   */
  @NonNull
  public final FrameLayout quoteFl;

  @NonNull
  public final ImageView quoteIvAdd;

  @NonNull
  public final RoundedImageView quoteIvPic;

  private ItemQuotePicBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout quoteFl,
      @NonNull ImageView quoteIvAdd, @NonNull RoundedImageView quoteIvPic) {
    this.rootView = rootView;
    this.quoteFl = quoteFl;
    this.quoteIvAdd = quoteIvAdd;
    this.quoteIvPic = quoteIvPic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuotePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuotePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but with false, so attaching
    // depends on the flag below; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_quote_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuotePicBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    FrameLayout quoteFl = (FrameLayout) rootView;

    int id;
    missingId: {
      ImageView quoteIvAdd = ViewBindings.findChildViewById(rootView, R.id.quoteIvAdd);
      if (quoteIvAdd == null) {
        id = R.id.quoteIvAdd;
        break missingId;
      }

      RoundedImageView quoteIvPic = ViewBindings.findChildViewById(rootView, R.id.quoteIvPic);
      if (quoteIvPic == null) {
        id = R.id.quoteIvPic;
        break missingId;
      }

      return new ItemQuotePicBinding((FrameLayout) rootView, quoteFl, quoteIvAdd, quoteIvPic);
    }
    // Only the break paths reach this line, so id is always set here, and the message carries the
    // full resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
