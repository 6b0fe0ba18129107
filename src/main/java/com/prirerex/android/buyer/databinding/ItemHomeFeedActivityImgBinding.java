/*
 * Binds the item_home_feed_activity_img layout, whose constraint root holds a single rounded
 * image. inflate creates the view and passes it to bind, which finds that image by id and wraps it
 * with the root, or throws if the image is absent.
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

import com.prirerex.android.buyer.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemHomeFeedActivityImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivHomeFeedAcJump;

  private ItemHomeFeedActivityImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivHomeFeedAcJump) {
    this.rootView = rootView;
    this.ivHomeFeedAcJump = ivHomeFeedAcJump;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFeedActivityImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFeedActivityImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; with attachToParent true it is added to the parent next, so
    // the parent must not be null.
    View root = inflater.inflate(R.layout.item_home_feed_activity_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFeedActivityImgBinding bind(@NonNull View rootView) {
    int id;
    // With a single required view, the labeled block has one exit: the break when ivHomeFeedAcJump
    // is not found.
    missingId: {
      id = R.id.ivHomeFeedAcJump;
      RoundedImageView ivHomeFeedAcJump = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeFeedAcJump == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ItemHomeFeedActivityImgBinding((ConstraintLayout) rootView, ivHomeFeedAcJump);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
