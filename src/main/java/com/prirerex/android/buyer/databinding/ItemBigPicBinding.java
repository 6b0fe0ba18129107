/*
 * Binds the item_big_pic layout, whose only required child is a PhotoView, to a holder exposing it
 * as picPhotoView. The inflate overloads create the tree and pass its root to bind, which fails
 * with a NullPointerException naming the id when the PhotoView is absent.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.prirerex.android.buyer.R;

public final class ItemBigPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhotoView picPhotoView;

  private ItemBigPicBinding(@NonNull ConstraintLayout rootView, @NonNull PhotoView picPhotoView) {
    this.rootView = rootView;
    this.picPhotoView = picPhotoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBigPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBigPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root even when
    // parent is given; parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_big_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBigPicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.picPhotoView;
      PhotoView picPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (picPhotoView == null) {
        break missingId;
      }

      // Reached only after the single lookup succeeded; the cast needs a ConstraintLayout root.
      return new ItemBigPicBinding((ConstraintLayout) rootView, picPhotoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
