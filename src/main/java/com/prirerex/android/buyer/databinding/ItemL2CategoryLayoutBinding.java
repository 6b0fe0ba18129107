/*
 * Binds the item_l2_category_layout layout, rooted at a LinearLayout, to two typed fields: an
 * ImageView and a FontTextView. inflate creates the view tree and hands its root to bind, which
 * checks both ids in order and throws if either view is absent.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class ItemL2CategoryLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivL2CategoriesImage;

  @NonNull
  public final FontTextView tvL2CategoriesName;

  private ItemL2CategoryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivL2CategoriesImage, @NonNull FontTextView tvL2CategoriesName) {
    this.rootView = rootView;
    this.ivL2CategoriesImage = ivL2CategoriesImage;
    this.tvL2CategoriesName = tvL2CategoriesName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemL2CategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemL2CategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this call returns the layout's root; attaching to a non-null parent
    // happens in the next step.
    View root = inflater.inflate(R.layout.item_l2_category_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemL2CategoryLayoutBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so the exception can name whichever view was missing.
    int id;
    // Example: if ivL2CategoriesImage is found but tvL2CategoriesName is not, id equals
    // R.id.tvL2CategoriesName at the break and the message names that id.
    missingId: {
      id = R.id.ivL2CategoriesImage;
      ImageView ivL2CategoriesImage = ViewBindings.findChildViewById(rootView, id);
      if (ivL2CategoriesImage == null) {
        break missingId;
      }

      id = R.id.tvL2CategoriesName;
      FontTextView tvL2CategoriesName = ViewBindings.findChildViewById(rootView, id);
      if (tvL2CategoriesName == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new ItemL2CategoryLayoutBinding((LinearLayout) rootView, ivL2CategoriesImage,
          tvL2CategoriesName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
