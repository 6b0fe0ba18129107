/*
 * Binds the item_most_popular_list layout to typed references for its root ConstraintLayout and
 * nine child views. Callers either inflate the layout through one of the inflate overloads, which
 * both end in bind, or pass an already inflated root straight to bind. bind looks up each child by
 * id in a fixed order and builds the binding only when all nine are found. The first absent child
 * stops the lookups and raises an exception naming its resource. All references are final, so one
 * binding stays tied to the one view tree it was built from.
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
import com.prirerex.android.buyer.ui.view.ProductTagView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemMostPopularListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public child reference is final and set only by the private constructor, which runs after
   * every lookup has returned non-null.
   */
  @NonNull
  public final FontTextView mostPopularBtnInquireNow;

  @NonNull
  public final RoundedImageView mostPopularIvAvatar;

  @NonNull
  public final ImageView mostPopularIvLevelBg;

  @NonNull
  public final ProductTagView mostPopularProductTagView;

  @NonNull
  public final FontTextView mostPopularTvLevel;

  @NonNull
  public final FontTextView mostPopularTvProductFob;

  @NonNull
  public final FontTextView mostPopularTvProductMoq;

  @NonNull
  public final FontTextView mostPopularTvProductName;

  @NonNull
  public final FontTextView mostPopularTvProductPrice;

  /**
   * Private so that bind, which checks every view first, is the only way to create an instance.
   */
  private ItemMostPopularListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView mostPopularBtnInquireNow, @NonNull RoundedImageView mostPopularIvAvatar,
      @NonNull ImageView mostPopularIvLevelBg, @NonNull ProductTagView mostPopularProductTagView,
      @NonNull FontTextView mostPopularTvLevel, @NonNull FontTextView mostPopularTvProductFob,
      @NonNull FontTextView mostPopularTvProductMoq, @NonNull FontTextView mostPopularTvProductName,
      @NonNull FontTextView mostPopularTvProductPrice) {
    this.rootView = rootView;
    this.mostPopularBtnInquireNow = mostPopularBtnInquireNow;
    this.mostPopularIvAvatar = mostPopularIvAvatar;
    this.mostPopularIvLevelBg = mostPopularIvLevelBg;
    this.mostPopularProductTagView = mostPopularProductTagView;
    this.mostPopularTvLevel = mostPopularTvLevel;
    this.mostPopularTvProductFob = mostPopularTvProductFob;
    this.mostPopularTvProductMoq = mostPopularTvProductMoq;
    this.mostPopularTvProductName = mostPopularTvProductName;
    this.mostPopularTvProductPrice = mostPopularTvProductPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMostPopularListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMostPopularListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout's own root rather than parent,
    // which is what bind needs; parent is still passed so the root can take layout params from it,
    // and attaching is done separately below.
    View root = inflater.inflate(R.layout.item_most_popular_list, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMostPopularListBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sits inside this labeled block, and any break skips the return and falls to the
    // error path with id still holding the id that failed.
    missingId: {
      // id is assigned before each lookup so that it names the current view if this lookup breaks
      // out.
      id = R.id.mostPopularBtnInquireNow;
      FontTextView mostPopularBtnInquireNow = ViewBindings.findChildViewById(rootView, id);
      if (mostPopularBtnInquireNow == null) {
        break missingId;
      }

      id = R.id.mostPopularIvAvatar;
      RoundedImageView mostPopularIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mostPopularIvAvatar == null) {
        break missingId;
      }

      id = R.id.mostPopularIvLevelBg;
      ImageView mostPopularIvLevelBg = ViewBindings.findChildViewById(rootView, id);
      if (mostPopularIvLevelBg == null) {
        break missingId;
      }

      id = R.id.mostPopularProductTagView;
      ProductTagView mostPopularProductTagView = ViewBindings.findChildViewById(rootView, id);
      if (mostPopularProductTagView == null) {
        break missingId;
      }

      id = R.id.mostPopularTvLevel;
      FontTextView mostPopularTvLevel = ViewBindings.findChildViewById(rootView, id);
      if (mostPopularTvLevel == null) {
        break missingId;
      }

      id = R.id.mostPopularTvProductFob;
      FontTextView mostPopularTvProductFob = ViewBindings.findChildViewById(rootView, id);
      if (mostPopularTvProductFob == null) {
        break missingId;
      }

      id = R.id.mostPopularTvProductMoq;
      FontTextView mostPopularTvProductMoq = ViewBindings.findChildViewById(rootView, id);
      if (mostPopularTvProductMoq == null) {
        break missingId;
      }

      id = R.id.mostPopularTvProductName;
      FontTextView mostPopularTvProductName = ViewBindings.findChildViewById(rootView, id);
      if (mostPopularTvProductName == null) {
        break missingId;
      }

      id = R.id.mostPopularTvProductPrice;
      FontTextView mostPopularTvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (mostPopularTvProductPrice == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ItemMostPopularListBinding((ConstraintLayout) rootView,
          mostPopularBtnInquireNow, mostPopularIvAvatar, mostPopularIvLevelBg,
          mostPopularProductTagView, mostPopularTvLevel, mostPopularTvProductFob,
          mostPopularTvProductMoq, mostPopularTvProductName, mostPopularTvProductPrice);
    }
    // Example: if mostPopularIvAvatar is absent, the first lookup succeeds, the second breaks out,
    // and getResourceName turns the avatar id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
