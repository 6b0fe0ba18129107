/*
 * Binds the item_inquiry_detail_image layout, which holds a single rounded image under a
 * ConstraintLayout root. inflate builds the tree and calls bind. bind looks up that one id and
 * throws NullPointerException with its resource name if it is absent.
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

public final class ItemInquiryDetailImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivInquiryDetailImage;

  private ItemInquiryDetailImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivInquiryDetailImage) {
    this.rootView = rootView;
    this.ivInquiryDetailImage = ivInquiryDetailImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInquiryDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInquiryDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and addView is called separately, so bind sees the item
    // root, not the parent.
    View root = inflater.inflate(R.layout.item_inquiry_detail_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInquiryDetailImageBinding bind(@NonNull View rootView) {
    // Breaks out of the labeled block with the id of the first missing view.
    int id;
    // With only one lookup, the labeled block exits either through the return below or through
    // this single break. So id always holds R.id.ivInquiryDetailImage when the exception is built.
    missingId: {
      id = R.id.ivInquiryDetailImage;
      RoundedImageView ivInquiryDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (ivInquiryDetailImage == null) {
        break missingId;
      }

      return new ItemInquiryDetailImageBinding((ConstraintLayout) rootView, ivInquiryDetailImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
