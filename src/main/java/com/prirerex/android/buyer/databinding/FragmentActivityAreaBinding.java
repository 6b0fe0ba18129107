/*
 * Binds the fragment_activity_area layout. The inflate methods build the view tree from that
 * resource and pass its root to bind. bind finds nineteen required descendants by ID and hands
 * them, with the root, to the private constructor. A returned binding therefore holds only
 * non-null references, which callers reach through the public final fields and getRoot. If any
 * required ID is absent, bind throws instead of returning a partial binding, and it names the
 * first ID it could not find in its fixed lookup order.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ktbaselib.view.BackgroundView;
import com.example.ktbaselib.view.CustomTabLayout;
import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentActivityAreaBinding implements ViewBinding {
  /**
   * The inflated layout's top-level view. It is kept private and reached through getRoot, which
   * narrows the ViewBinding return type to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field has the widget class that bind assigns the lookup result to. A layout
   * element of a different class under the same ID fails with ClassCastException inside bind, not
   * later.
   */
  @NonNull
  public final AppBarLayout activityAreaAppBarLayout;

  @NonNull
  public final ImageView activityAreaBackTop;

  @NonNull
  public final FrameLayout activityAreaBannerContent;

  @NonNull
  public final BackgroundView activityAreaBgView;

  @NonNull
  public final FrameLayout activityAreaCentralTabFLayout;

  @NonNull
  public final FrameLayout activityAreaFlBanner;

  @NonNull
  public final ImageView activityAreaIvBanner;

  @NonNull
  public final FrameLayout activityAreaIvBannerRoot;

  @NonNull
  public final FrameLayout activityAreaIvTitleBg;

  @NonNull
  public final BackgroundView activityAreaIvTitleBgView;

  @NonNull
  public final ImageView activityAreaIvTitleIvBg;

  @NonNull
  public final RecyclerView activityAreaRLV;

  @NonNull
  public final SmartRefreshLayout activityAreaSFL;

  @NonNull
  public final ConstraintLayout activityAreaTabFLayout;

  @NonNull
  public final CustomTabLayout activityAreaTabLayoutOne;

  @NonNull
  public final CustomTabLayout activityAreaTabLayoutTwo;

  @NonNull
  public final FrameLayout activityAreaTopTabFLayout;

  @NonNull
  public final FontTextView tvSourcingFestival;

  @NonNull
  public final FontTextView tvViewHotPick;

  private FragmentActivityAreaBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout activityAreaAppBarLayout, @NonNull ImageView activityAreaBackTop,
      @NonNull FrameLayout activityAreaBannerContent, @NonNull BackgroundView activityAreaBgView,
      @NonNull FrameLayout activityAreaCentralTabFLayout,
      @NonNull FrameLayout activityAreaFlBanner, @NonNull ImageView activityAreaIvBanner,
      @NonNull FrameLayout activityAreaIvBannerRoot, @NonNull FrameLayout activityAreaIvTitleBg,
      @NonNull BackgroundView activityAreaIvTitleBgView, @NonNull ImageView activityAreaIvTitleIvBg,
      @NonNull RecyclerView activityAreaRLV, @NonNull SmartRefreshLayout activityAreaSFL,
      @NonNull ConstraintLayout activityAreaTabFLayout,
      @NonNull CustomTabLayout activityAreaTabLayoutOne,
      @NonNull CustomTabLayout activityAreaTabLayoutTwo,
      @NonNull FrameLayout activityAreaTopTabFLayout, @NonNull FontTextView tvSourcingFestival,
      @NonNull FontTextView tvViewHotPick) {
    this.rootView = rootView;
    this.activityAreaAppBarLayout = activityAreaAppBarLayout;
    this.activityAreaBackTop = activityAreaBackTop;
    this.activityAreaBannerContent = activityAreaBannerContent;
    this.activityAreaBgView = activityAreaBgView;
    this.activityAreaCentralTabFLayout = activityAreaCentralTabFLayout;
    this.activityAreaFlBanner = activityAreaFlBanner;
    this.activityAreaIvBanner = activityAreaIvBanner;
    this.activityAreaIvBannerRoot = activityAreaIvBannerRoot;
    this.activityAreaIvTitleBg = activityAreaIvTitleBg;
    this.activityAreaIvTitleBgView = activityAreaIvTitleBgView;
    this.activityAreaIvTitleIvBg = activityAreaIvTitleIvBg;
    this.activityAreaRLV = activityAreaRLV;
    this.activityAreaSFL = activityAreaSFL;
    this.activityAreaTabFLayout = activityAreaTabFLayout;
    this.activityAreaTabLayoutOne = activityAreaTabLayoutOne;
    this.activityAreaTabLayoutTwo = activityAreaTabLayoutTwo;
    this.activityAreaTopTabFLayout = activityAreaTopTabFLayout;
    this.tvSourcingFestival = tvSourcingFestival;
    this.tvViewHotPick = tvViewHotPick;
  }

  /**
   * Returns the same FrameLayout instance on every call, the one bind received.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_* attributes on the layout's top element are not turned
   * into LayoutParams until a caller adds the root to a container.
   */
  @NonNull
  public static FragmentActivityAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it.
   * When attachToParent is false, parent only supplies LayoutParams for the root.
   */
  @NonNull
  public static FragmentActivityAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new root rather than the parent, and bind
    // needs that root. Attaching is then done by hand.
    View root = inflater.inflate(R.layout.fragment_activity_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already-inflated view whose top element is a FrameLayout and which holds all the
   * IDs below. For example, if activityAreaBackTop is absent, id holds R.id.activityAreaBackTop
   * when the block is left, and the message ends with getResourceName's
   * package:id/activityAreaBackTop form.
   */
  @NonNull
  public static FragmentActivityAreaBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing breaks out and its ID is reported.
    int id;
    // The success path returns from inside the labeled block, so only a break reaches the
    // reporting code after it. id is assigned before each lookup so that, at the break, it names
    // the view that failed.
    missingId: {
      id = R.id.activityAreaAppBarLayout;
      // findChildViewById checks rootView's children in order and returns the first descendant
      // with this ID. It returns null if rootView is not a ViewGroup or nothing matches, and with
      // duplicate IDs the first match wins.
      AppBarLayout activityAreaAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityAreaAppBarLayout == null) {
        break missingId;
      }

      id = R.id.activityAreaBackTop;
      ImageView activityAreaBackTop = ViewBindings.findChildViewById(rootView, id);
      if (activityAreaBackTop == null) {
        break missingId;
      }

      id = R.id.activityAreaBannerContent;
      FrameLayout activityAreaBannerContent = ViewBindings.findChildViewById(rootView, id);
      if (activityAreaBannerContent == null) {
        break missingId;
      }

      id = R.id.activityAreaBgView;
      BackgroundView activityAreaBgView = ViewBindings.findChildViewById(rootView, id);
      if (activityAreaBgView == null) {
        break missingId;
      }

      id = R.id.activityAreaCentralTabFLayout;
      FrameLayout activityAreaCentralTabFLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityAreaCentralTabFLayout == null) {
        break missingId;
      }

      id = R.id.activityAreaFlBanner;
      FrameLayout activityAreaFlBanner = ViewBindings.findChildViewById(rootView, id);
      if (activityAreaFlBanner == null) {
        break missingId;
      }

      id = R.id.activityAreaIvBanner;
      ImageView activityAreaIvBanner = ViewBindings.findChildViewById(rootView, id);
      if (activityAreaIvBanner == null) {
        break missingId;
      }

      id = R.id.activityAreaIvBannerRoot;
      FrameLayout activityAreaIvBannerRoot = ViewBindings.findChildViewById(rootView, id);
      if (activityAreaIvBannerRoot == null) {
        break missingId;
      }

      id = R.id.activityAreaIvTitleBg;
      FrameLayout activityAreaIvTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (activityAreaIvTitleBg == null) {
        break missingId;
      }

      id = R.id.activityAreaIvTitleBgView;
      BackgroundView activityAreaIvTitleBgView = ViewBindings.findChildViewById(rootView, id);
      if (activityAreaIvTitleBgView == null) {
        break missingId;
      }

      id = R.id.activityAreaIvTitleIvBg;
      ImageView activityAreaIvTitleIvBg = ViewBindings.findChildViewById(rootView, id);
      if (activityAreaIvTitleIvBg == null) {
        break missingId;
      }

      // When several views are missing, only the earliest one in this sequence is reported. Once
      // that one is added, the next missing view surfaces on the following run.
      id = R.id.activityAreaRLV;
      RecyclerView activityAreaRLV = ViewBindings.findChildViewById(rootView, id);
      if (activityAreaRLV == null) {
        break missingId;
      }

      id = R.id.activityAreaSFL;
      SmartRefreshLayout activityAreaSFL = ViewBindings.findChildViewById(rootView, id);
      if (activityAreaSFL == null) {
        break missingId;
      }

      id = R.id.activityAreaTabFLayout;
      ConstraintLayout activityAreaTabFLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityAreaTabFLayout == null) {
        break missingId;
      }

      id = R.id.activityAreaTabLayoutOne;
      CustomTabLayout activityAreaTabLayoutOne = ViewBindings.findChildViewById(rootView, id);
      if (activityAreaTabLayoutOne == null) {
        break missingId;
      }

      id = R.id.activityAreaTabLayoutTwo;
      CustomTabLayout activityAreaTabLayoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (activityAreaTabLayoutTwo == null) {
        break missingId;
      }

      id = R.id.activityAreaTopTabFLayout;
      FrameLayout activityAreaTopTabFLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityAreaTopTabFLayout == null) {
        break missingId;
      }

      id = R.id.tvSourcingFestival;
      FontTextView tvSourcingFestival = ViewBindings.findChildViewById(rootView, id);
      if (tvSourcingFestival == null) {
        break missingId;
      }

      id = R.id.tvViewHotPick;
      FontTextView tvViewHotPick = ViewBindings.findChildViewById(rootView, id);
      if (tvViewHotPick == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a FrameLayout. A root of another class passes
      // every lookup and then fails here with ClassCastException.
      return new FragmentActivityAreaBinding((FrameLayout) rootView, activityAreaAppBarLayout,
          activityAreaBackTop, activityAreaBannerContent, activityAreaBgView,
          activityAreaCentralTabFLayout, activityAreaFlBanner, activityAreaIvBanner,
          activityAreaIvBannerRoot, activityAreaIvTitleBg, activityAreaIvTitleBgView,
          activityAreaIvTitleIvBg, activityAreaRLV, activityAreaSFL, activityAreaTabFLayout,
          activityAreaTabLayoutOne, activityAreaTabLayoutTwo, activityAreaTopTabFLayout,
          tvSourcingFestival, tvViewHotPick);
    }
    // Reached only by a break. getResourceName turns the numeric ID into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
