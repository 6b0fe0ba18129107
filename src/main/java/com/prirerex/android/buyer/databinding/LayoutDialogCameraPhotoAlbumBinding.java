/*
 * Binds the layout_dialog_camera_photo_album layout, a ConstraintLayout root with two CardViews
 * and two RelativeLayouts, to typed fields. The inflate overloads build the tree and pass it to
 * bind. bind looks the four children up by ID in a fixed order: cardview_cancle,
 * cardview_photo_album, layout_album, then layout_camera. It throws with the first missing one's
 * resource name, or else returns a binding holding all four.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.buyer.R;

public final class LayoutDialogCameraPhotoAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardviewCancle;

  @NonNull
  public final CardView cardviewPhotoAlbum;

  @NonNull
  public final RelativeLayout layoutAlbum;

  @NonNull
  public final RelativeLayout layoutCamera;

  private LayoutDialogCameraPhotoAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardviewCancle, @NonNull CardView cardviewPhotoAlbum,
      @NonNull RelativeLayout layoutAlbum, @NonNull RelativeLayout layoutCamera) {
    this.rootView = rootView;
    this.cardviewCancle = cardviewCancle;
    this.cardviewPhotoAlbum = cardviewPhotoAlbum;
    this.layoutAlbum = layoutAlbum;
    this.layoutCamera = layoutCamera;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogCameraPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogCameraPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater parent with attach off still lets it build the root's layout params from
    // parent. Attaching is done by hand next, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_dialog_camera_photo_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogCameraPhotoAlbumBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below, with id holding its ID.
    int id;
    missingId: {
      // Each lookup first stores its ID in id. If the two cards and layout_album are found but
      // layout_camera is not, the break leaves id at R.id.layout_camera and the error names that
      // view.
      id = R.id.cardview_cancle;
      CardView cardviewCancle = ViewBindings.findChildViewById(rootView, id);
      if (cardviewCancle == null) {
        break missingId;
      }

      id = R.id.cardview_photo_album;
      CardView cardviewPhotoAlbum = ViewBindings.findChildViewById(rootView, id);
      if (cardviewPhotoAlbum == null) {
        break missingId;
      }

      id = R.id.layout_album;
      RelativeLayout layoutAlbum = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlbum == null) {
        break missingId;
      }

      id = R.id.layout_camera;
      RelativeLayout layoutCamera = ViewBindings.findChildViewById(rootView, id);
      if (layoutCamera == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutDialogCameraPhotoAlbumBinding((ConstraintLayout) rootView, cardviewCancle,
          cardviewPhotoAlbum, layoutAlbum, layoutCamera);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
