/*
 * Binds the item_home_feed_banner layout, a constraint root containing one BannerViewPager. The
 * inflate overloads produce the root and call bind. bind looks the pager up by id and returns the
 * binding, or throws a NullPointerException naming the id when the pager is not in the tree.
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
import com.zhpan.bannerview.BannerViewPager;

public final class ItemHomeFeedBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the reference is held; pages, adapter and indicators are not configured here.
   */
  @NonNull
  public final BannerViewPager homeFeedBanner;

  private ItemHomeFeedBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager homeFeedBanner) {
    this.rootView = rootView;
    this.homeFeedBanner = homeFeedBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFeedBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFeedBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_feed_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFeedBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.homeFeedBanner;
      // The lookup searches the root's descendants; a root that is not a ViewGroup yields null and
      // so takes the error path.
      BannerViewPager homeFeedBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeFeedBanner == null) {
        break missingId;
      }

      return new ItemHomeFeedBannerBinding((ConstraintLayout) rootView, homeFeedBanner);
    }
    // Reached only by the break above, so id is always homeFeedBanner here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
