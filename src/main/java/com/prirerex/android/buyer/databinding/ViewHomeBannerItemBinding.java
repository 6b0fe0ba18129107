/*
 * Binds the view_home_banner_item layout, whose root is itself the RoundedImageView, so no child
 * lookup is needed. Both inflate overloads pass the inflated root straight to bind.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirerex.android.buyer.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ViewHomeBannerItemBinding implements ViewBinding {
  @NonNull
  private final RoundedImageView rootView;

  @NonNull
  public final RoundedImageView homeIvTopBanner;

  private ViewHomeBannerItemBinding(@NonNull RoundedImageView rootView,
      @NonNull RoundedImageView homeIvTopBanner) {
    this.rootView = rootView;
    this.homeIvTopBanner = homeIvTopBanner;
  }

  @Override
  @NonNull
  public RoundedImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the image view stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout params only; the add below needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.view_home_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeBannerItemBinding bind(@NonNull View rootView) {
    // Without this check a null root would cast without error and yield a binding with null
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The banner field is the root view itself, so both fields hold the same instance; the cast
    // throws ClassCastException if the root is another type.
    RoundedImageView homeIvTopBanner = (RoundedImageView) rootView;

    return new ViewHomeBannerItemBinding((RoundedImageView) rootView, homeIvTopBanner);
  }
}
