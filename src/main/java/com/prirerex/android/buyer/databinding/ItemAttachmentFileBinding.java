/*
 * Binds the attachment-file item layout, whose root is a ConstraintLayout, to three child views:
 * the delete image, the file icon and the file name text. inflate creates the tree from
 * R.layout.item_attachment_file and passes its root to bind. bind finds each child by id under
 * that root and throws a NullPointerException naming the first one absent. Unlike the second
 * attachment layout, this one has no size or unit fields and no alias for the root.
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

public final class ItemAttachmentFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fileIvDel;

  @NonNull
  public final ImageView fileIvIcon;

  @NonNull
  public final FontTextView fileTvName;

  private ItemAttachmentFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fileIvDel, @NonNull ImageView fileIvIcon,
      @NonNull FontTextView fileTvName) {
    this.rootView = rootView;
    this.fileIvDel = fileIvDel;
    this.fileIvIcon = fileIvIcon;
    this.fileTvName = fileTvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachmentFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttachmentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the item root is returned; when attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.item_attachment_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachmentFileBinding bind(@NonNull View rootView) {
    // Records the id of each lookup so a missing view can be reported by name.
    int id;
    // The order is fileIvDel, fileIvIcon, fileTvName. The id assigned just before a failed search
    // is the one reported, so only the first missing child appears in the message.
    missingId: {
      id = R.id.fileIvDel;
      ImageView fileIvDel = ViewBindings.findChildViewById(rootView, id);
      if (fileIvDel == null) {
        break missingId;
      }

      id = R.id.fileIvIcon;
      ImageView fileIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (fileIvIcon == null) {
        break missingId;
      }

      id = R.id.fileTvName;
      FontTextView fileTvName = ViewBindings.findChildViewById(rootView, id);
      if (fileTvName == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after every lookup passes, and throws
      // ClassCastException if the layout root is a different type.
      return new ItemAttachmentFileBinding((ConstraintLayout) rootView, fileIvDel, fileIvIcon,
          fileTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
