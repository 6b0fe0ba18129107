/*
 * Wraps the item_send_inquiry_wanna_ask layout, whose whole content is one FontTextView. Both the
 * tvWanna field and getRoot return that same view. Because there are no child lookups, bind cannot
 * report a missing id; it only rejects a null root or a root of the wrong type.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class ItemSendInquiryWannaAskBinding implements ViewBinding {
  @NonNull
  private final FontTextView rootView;

  /**
   * This is the same object as rootView; setting its text changes the root itself.
   */
  @NonNull
  public final FontTextView tvWanna;

  private ItemSendInquiryWannaAskBinding(@NonNull FontTextView rootView,
      @NonNull FontTextView tvWanna) {
    this.rootView = rootView;
    this.tvWanna = tvWanna;
  }

  @Override
  @NonNull
  public FontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendInquiryWannaAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendInquiryWannaAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_send_inquiry_wanna_ask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendInquiryWannaAskBinding bind(@NonNull View rootView) {
    // With no lookups to fail, this check is the only guard before the casts; a null root throws
    // with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FontTextView.
    FontTextView tvWanna = (FontTextView) rootView;

    return new ItemSendInquiryWannaAskBinding((FontTextView) rootView, tvWanna);
  }
}
