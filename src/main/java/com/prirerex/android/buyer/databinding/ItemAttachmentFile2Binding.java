/*
 * Binds the second attachment-file item layout to typed views. These are the root ConstraintLayout
 * (exposed again as clView), the delete and icon images, and the file name, size and unit texts.
 * inflate builds the tree from R.layout.item_attachment_file2 and passes the root to bind. bind
 * checks the five children by id in a fixed order and throws a NullPointerException naming the
 * first one absent.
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

public final class ItemAttachmentFile2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final ImageView fileIvDel;

  @NonNull
  public final ImageView fileIvIcon;

  @NonNull
  public final FontTextView fileTvName;

  @NonNull
  public final FontTextView fileTvSize;

  @NonNull
  public final FontTextView fileTvUnit;

  private ItemAttachmentFile2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clView, @NonNull ImageView fileIvDel, @NonNull ImageView fileIvIcon,
      @NonNull FontTextView fileTvName, @NonNull FontTextView fileTvSize,
      @NonNull FontTextView fileTvUnit) {
    this.rootView = rootView;
    this.clView = clView;
    this.fileIvDel = fileIvDel;
    this.fileIvIcon = fileIvIcon;
    this.fileTvName = fileTvName;
    this.fileTvSize = fileTvSize;
    this.fileTvUnit = fileTvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachmentFile2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttachmentFile2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the item root, not the parent, is what bind receives;
    // attaching, when requested, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_attachment_file2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachmentFile2Binding bind(@NonNull View rootView) {
    // Records the id of each lookup so a missing view can be reported by name.
    int id;
    // id is written before every lookup so the code after this block can name the failing child.
    // For example, if fileTvSize is missing, id still holds R.id.fileTvSize after the break.
    missingId: {
      // clView is the root itself, taken by cast rather than by lookup, because
      // ViewBindings.findChildViewById searches only the root's children. As a result clView and
      // getRoot() return the same object, and a non-ConstraintLayout root fails here with
      // ClassCastException before any lookup.
      ConstraintLayout clView = (ConstraintLayout) rootView;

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

      id = R.id.fileTvSize;
      FontTextView fileTvSize = ViewBindings.findChildViewById(rootView, id);
      if (fileTvSize == null) {
        break missingId;
      }

      id = R.id.fileTvUnit;
      FontTextView fileTvUnit = ViewBindings.findChildViewById(rootView, id);
      if (fileTvUnit == null) {
        break missingId;
      }

      // All five child lookups succeeded; rootView and clView are passed as the same view.
      return new ItemAttachmentFile2Binding((ConstraintLayout) rootView, clView, fileIvDel,
          fileIvIcon, fileTvName, fileTvSize, fileTvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
