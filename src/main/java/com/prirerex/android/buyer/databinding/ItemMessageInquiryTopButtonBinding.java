/*
 * Binds item_message_inquiry_top_button, whose whole layout is a single FontTextView; that view is
 * exposed both as the root and as tvTitle.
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

public final class ItemMessageInquiryTopButtonBinding implements ViewBinding {
  @NonNull
  private final FontTextView rootView;

  /**
   * Refers to the same object as rootView, not a separate child.
   */
  @NonNull
  public final FontTextView tvTitle;

  private ItemMessageInquiryTopButtonBinding(@NonNull FontTextView rootView,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageInquiryTopButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageInquiryTopButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the FontTextView itself, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.item_message_inquiry_top_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageInquiryTopButtonBinding bind(@NonNull View rootView) {
    // The check runs before the casts because casting null succeeds, and without it the binding
    // would hold null views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FontTextView tvTitle = (FontTextView) rootView;

    return new ItemMessageInquiryTopButtonBinding((FontTextView) rootView, tvTitle);
  }
}
