/*
 * Binds the item_inquiry_detail_file layout: a file icon, a file-name text and a file-size text
 * under a ConstraintLayout root. The root is also exposed as clView, so the binding holds four
 * views, but bind looks up only three ids. inflate produces the tree and delegates to bind, which
 * throws NullPointerException with the resource name of the first missing child.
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

public final class ItemInquiryDetailFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView. bind assigns it by casting the root rather than by searching, so
   * getRoot() and clView always return one instance.
   */
  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final ImageView ivFile;

  @NonNull
  public final FontTextView tvFileName;

  @NonNull
  public final FontTextView tvFileSize;

  private ItemInquiryDetailFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clView, @NonNull ImageView ivFile,
      @NonNull FontTextView tvFileName, @NonNull FontTextView tvFileSize) {
    this.rootView = rootView;
    this.clView = clView;
    this.ivFile = ivFile;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInquiryDetailFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInquiryDetailFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same attach pattern as the other bindings: the parent gives layout params only, and it must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_inquiry_detail_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInquiryDetailFileBinding bind(@NonNull View rootView) {
    // Breaks out of the labeled block with the id of the first missing view.
    int id;
    missingId: {
      // Taken from the root itself, because findChildViewById searches only the root's
      // descendants. This step needs no id and cannot trigger the missing-view exception. A root
      // that is not a ConstraintLayout throws ClassCastException here, before any lookup.
      ConstraintLayout clView = (ConstraintLayout) rootView;

      id = R.id.ivFile;
      ImageView ivFile = ViewBindings.findChildViewById(rootView, id);
      if (ivFile == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      FontTextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tvFileSize;
      FontTextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      return new ItemInquiryDetailFileBinding((ConstraintLayout) rootView, clView, ivFile,
          tvFileName, tvFileSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
