/*
 * Binds the attachment-picture item layout, whose root FrameLayout is also exposed as imageFl, to
 * a delete image and a rounded picture view. inflate builds the tree from
 * R.layout.item_attachment_pic and passes its root to bind. bind casts the root first, then finds
 * the two children by id. Any missing child ends in a NullPointerException naming its id.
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

public final class ItemAttachmentPicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout imageFl;

  @NonNull
  public final ImageView imageIvDel;

  @NonNull
  public final RoundedImageView imageIvPic;

  private ItemAttachmentPicBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout imageFl,
      @NonNull ImageView imageIvDel, @NonNull RoundedImageView imageIvPic) {
    this.rootView = rootView;
    this.imageFl = imageFl;
    this.imageIvDel = imageIvDel;
    this.imageIvPic = imageIvPic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachmentPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttachmentPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_attachment_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachmentPicBinding bind(@NonNull View rootView) {
    // Records the id of each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // imageFl is the root view itself, obtained by cast because findChildViewById looks only at
      // children. A root that is not a FrameLayout throws ClassCastException here, before either
      // lookup runs.
      FrameLayout imageFl = (FrameLayout) rootView;

      id = R.id.imageIvDel;
      ImageView imageIvDel = ViewBindings.findChildViewById(rootView, id);
      if (imageIvDel == null) {
        break missingId;
      }

      // Reached only if imageIvDel was found; when this lookup fails, id still equals
      // R.id.imageIvPic for the error message.
      id = R.id.imageIvPic;
      RoundedImageView imageIvPic = ViewBindings.findChildViewById(rootView, id);
      if (imageIvPic == null) {
        break missingId;
      }

      // rootView and imageFl refer to the same FrameLayout, so getRoot() and imageFl are
      // interchangeable.
      return new ItemAttachmentPicBinding((FrameLayout) rootView, imageFl, imageIvDel, imageIvPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
