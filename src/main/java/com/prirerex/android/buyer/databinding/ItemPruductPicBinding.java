/*
 * Wraps a layout whose root is a single ImageView, so there are no children to look up. bind casts
 * the root and uses it as both rootView and picIv, so getRoot and picIv return the same view.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirerex.android.buyer.R;

public final class ItemPruductPicBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView picIv;

  private ItemPruductPicBinding(@NonNull ImageView rootView, @NonNull ImageView picIv) {
    this.rootView = rootView;
    this.picIv = picIv;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPruductPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPruductPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the ImageView root itself, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.item_pruduct_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPruductPicBinding bind(@NonNull View rootView) {
    // A null root is rejected here. Casting null does not throw, so without this check the holder
    // would carry null views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not an ImageView.
    ImageView picIv = (ImageView) rootView;

    return new ItemPruductPicBinding((ImageView) rootView, picIv);
  }
}
