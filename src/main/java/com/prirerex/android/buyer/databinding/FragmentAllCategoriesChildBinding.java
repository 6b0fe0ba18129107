/*
 * Binds the fragment_all_categories_child layout. inflate builds the tree from that resource, and
 * bind resolves ten required descendants, among them a BannerViewPager, a ViewPagerIndicatorView,
 * a ViewPager2, two RecyclerViews and two FontTextViews. bind then wraps them together with the
 * NestedScrollView root. Every field is public, final and non-null, because the private
 * constructor runs only after every lookup has returned a view. The first ID that cannot be found,
 * in bind's fixed order, is named in a NullPointerException, and no binding is returned.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.prirerex.android.kotlin.buyer.view.ViewPagerIndicatorView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentAllCategoriesChildBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * bind only checks that views with these IDs exist and can be assigned to these types. Nothing
   * in this class connects the banner pager to the indicator.
   */
  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final ViewPagerIndicatorView indicator;

  @NonNull
  public final LinearLayout justforyouLayout;

  @NonNull
  public final ViewPager2 l2ViewPager;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final RecyclerView rvHotCategories;

  @NonNull
  public final RecyclerView rvJustForYou;

  /**
   * Named topLayout but bound from R.id.top_layout, so a missing-view error for it names
   * top_layout, not this field's name.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final FontTextView tvHotCategories;

  @NonNull
  public final FontTextView tvJustforyou;

  /**
   * Private, so bind is the only caller, and every argument has already passed its null check by
   * the time it runs.
   */
  private FragmentAllCategoriesChildBinding(@NonNull NestedScrollView rootView,
      @NonNull BannerViewPager bannerView, @NonNull ViewPagerIndicatorView indicator,
      @NonNull LinearLayout justforyouLayout, @NonNull ViewPager2 l2ViewPager,
      @NonNull SmartRefreshLayout mRefreshLayout, @NonNull RecyclerView rvHotCategories,
      @NonNull RecyclerView rvJustForYou, @NonNull ConstraintLayout topLayout,
      @NonNull FontTextView tvHotCategories, @NonNull FontTextView tvJustforyou) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.indicator = indicator;
    this.justforyouLayout = justforyouLayout;
    this.l2ViewPager = l2ViewPager;
    this.mRefreshLayout = mRefreshLayout;
    this.rvHotCategories = rvHotCategories;
    this.rvJustForYou = rvJustForYou;
    this.topLayout = topLayout;
    this.tvHotCategories = tvHotCategories;
    this.tvJustforyou = tvJustforyou;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllCategoriesChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so the inflated root, not parent, reaches bind. When attachToParent is
   * true, parent must be non-null for addView.
   */
  @NonNull
  public static FragmentAllCategoriesChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_all_categories_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllCategoriesChildBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing breaks out and its ID is reported.
    int id;
    // For example, in a layout that lacks only rvJustForYou, the first six lookups succeed. id is
    // then set to R.id.rvJustForYou, that lookup returns null, and control jumps to the
    // getResourceName call with that id.
    missingId: {
      id = R.id.bannerView;
      // findChildViewById searches the descendants of rootView's children and returns the first
      // match in child order. It returns null when nothing matches.
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.indicator;
      ViewPagerIndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.justforyouLayout;
      LinearLayout justforyouLayout = ViewBindings.findChildViewById(rootView, id);
      if (justforyouLayout == null) {
        break missingId;
      }

      id = R.id.l2ViewPager;
      ViewPager2 l2ViewPager = ViewBindings.findChildViewById(rootView, id);
      if (l2ViewPager == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      SmartRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rvHotCategories;
      RecyclerView rvHotCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvHotCategories == null) {
        break missingId;
      }

      id = R.id.rvJustForYou;
      RecyclerView rvJustForYou = ViewBindings.findChildViewById(rootView, id);
      if (rvJustForYou == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvHotCategories;
      FontTextView tvHotCategories = ViewBindings.findChildViewById(rootView, id);
      if (tvHotCategories == null) {
        break missingId;
      }

      id = R.id.tvJustforyou;
      FontTextView tvJustforyou = ViewBindings.findChildViewById(rootView, id);
      if (tvJustforyou == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a NestedScrollView. Any other root class
      // fails here with ClassCastException after all lookups have succeeded.
      return new FragmentAllCategoriesChildBinding((NestedScrollView) rootView, bannerView,
          indicator, justforyouLayout, l2ViewPager, mRefreshLayout, rvHotCategories, rvJustForYou,
          topLayout, tvHotCategories, tvJustforyou);
    }
    // Reached only through a break. getResourceName turns the failing numeric ID into its
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
