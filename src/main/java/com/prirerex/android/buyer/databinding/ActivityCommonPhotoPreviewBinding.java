/*
 * Binds the views of the activity_common_photo_preview layout to typed, non-null fields. The
 * inflate overloads inflate the layout without attaching it and then call bind. bind resolves four
 * children by id in declaration order and stops at the first that is missing. Instances come only
 * from bind, so a binding always holds every view.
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
import com.zhpan.bannerview.BannerViewPager;

public final class ActivityCommonPhotoPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView picIvClose;

  @NonNull
  public final FontTextView picTvCount;

  /**
   * Declared with the raw BannerViewPager type, so item type checks fall to the code that
   * configures it.
   */
  @NonNull
  public final BannerViewPager picVp;

  @NonNull
  public final FontTextView tvDes;

  private ActivityCommonPhotoPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView picIvClose, @NonNull FontTextView picTvCount,
      @NonNull BannerViewPager picVp, @NonNull FontTextView tvDes) {
    this.rootView = rootView;
    this.picIvClose = picIvClose;
    this.picTvCount = picTvCount;
    this.picVp = picVp;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving placement of the returned root to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false at inflate time; when attachToParent is true the root is added by
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_common_photo_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonPhotoPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.picIvClose;
      ImageView picIvClose = ViewBindings.findChildViewById(rootView, id);
      if (picIvClose == null) {
        break missingId;
      }

      id = R.id.picTvCount;
      FontTextView picTvCount = ViewBindings.findChildViewById(rootView, id);
      if (picTvCount == null) {
        break missingId;
      }

      id = R.id.picVp;
      // ViewBindings.findChildViewById searches the subtrees of rootView's children and returns
      // null when nothing matches, which triggers the break.
      BannerViewPager picVp = ViewBindings.findChildViewById(rootView, id);
      if (picVp == null) {
        break missingId;
      }

      id = R.id.tvDes;
      FontTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a different root type throws
      // ClassCastException here.
      return new ActivityCommonPhotoPreviewBinding((ConstraintLayout) rootView, picIvClose,
          picTvCount, picVp, tvDes);
    }
    // id holds the failing lookup's id; e.g. with picTvCount absent, picVp and tvDes are never
    // checked and only picTvCount is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
