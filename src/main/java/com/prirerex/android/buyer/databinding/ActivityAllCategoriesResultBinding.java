/*
 * Holds typed references to the views of the activity_all_categories_result layout, whose root is
 * a DrawerLayout holding a search bar, filter controls, a refreshable result list and a loading
 * view. inflate creates the layout unattached and passes it to bind. bind resolves every child by
 * id in field order and returns the binding only if all are found; otherwise it throws, naming the
 * first missing id.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ktbaselib.view.NewFunctionTipsView;
import com.example.ktbaselib.view.defaultpage.XLoadingView;
import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.prirerex.android.kotlin.buyer.view.SelectCategoryFilterView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * ActivityAllCategoriesResultBinding.java
 * <p>
 * 所有分类-搜索结果
 */

public final class ActivityAllCategoriesResultBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also exposed as drawerLayout.
   */
  private final DrawerLayout rootView;

  public final ConstraintLayout clProduct;

  /**
   * Not looked up by id: bind assigns the root view itself, so drawerLayout and getRoot() are the
   * same instance.
   */
  public final DrawerLayout drawerLayout;

  public final FrameLayout filterMenuLayout;

  public final ImageView ivSearch;

  public final ConstraintLayout searchClCategory;

  public final ConstraintLayout searchClFilter;

  public final FontTextView searchEdtProduct;

  public final ImageView searchIvBack;

  public final ImageView searchIvProductChat;

  public final ConstraintLayout searchLlBar;

  public final LinearLayout searchLlFilter;

  public final NewFunctionTipsView searchProductFilterTipsView;

  public final FontTextView searchProductTvCount;

  public final RelativeLayout searchRlTop;

  public final RecyclerView searchRvResult;

  public final SelectCategoryFilterView searchSfvCategory;

  public final SmartRefreshLayout searchSrl;

  public final FontTextView searchTvCategory;

  public final FontTextView searchTvCountDesc;

  public final FontTextView searchTvFilter;

  public final FontTextView tvExhibitorSwitch;

  public final FontTextView tvOrderSwitch;

  public final XLoadingView xLoadingView;

  /**
   * Private, so instances come only from bind, which passes each reference only after checking it
   * for null.
   */
  private ActivityAllCategoriesResultBinding(DrawerLayout rootView, ConstraintLayout clProduct,
      DrawerLayout drawerLayout, FrameLayout filterMenuLayout, ImageView ivSearch,
      ConstraintLayout searchClCategory, ConstraintLayout searchClFilter,
      FontTextView searchEdtProduct, ImageView searchIvBack, ImageView searchIvProductChat,
      ConstraintLayout searchLlBar, LinearLayout searchLlFilter,
      NewFunctionTipsView searchProductFilterTipsView, FontTextView searchProductTvCount,
      RelativeLayout searchRlTop, RecyclerView searchRvResult,
      SelectCategoryFilterView searchSfvCategory, SmartRefreshLayout searchSrl,
      FontTextView searchTvCategory, FontTextView searchTvCountDesc, FontTextView searchTvFilter,
      FontTextView tvExhibitorSwitch, FontTextView tvOrderSwitch, XLoadingView xLoadingView) {
    this.rootView = rootView;
    this.clProduct = clProduct;
    this.drawerLayout = drawerLayout;
    this.filterMenuLayout = filterMenuLayout;
    this.ivSearch = ivSearch;
    this.searchClCategory = searchClCategory;
    this.searchClFilter = searchClFilter;
    this.searchEdtProduct = searchEdtProduct;
    this.searchIvBack = searchIvBack;
    this.searchIvProductChat = searchIvProductChat;
    this.searchLlBar = searchLlBar;
    this.searchLlFilter = searchLlFilter;
    this.searchProductFilterTipsView = searchProductFilterTipsView;
    this.searchProductTvCount = searchProductTvCount;
    this.searchRlTop = searchRlTop;
    this.searchRvResult = searchRvResult;
    this.searchSfvCategory = searchSfvCategory;
    this.searchSrl = searchSrl;
    this.searchTvCategory = searchTvCategory;
    this.searchTvCountDesc = searchTvCountDesc;
    this.searchTvFilter = searchTvFilter;
    this.tvExhibitorSwitch = tvExhibitorSwitch;
    this.tvOrderSwitch = tvOrderSwitch;
    this.xLoadingView = xLoadingView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllCategoriesResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllCategoriesResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached and then added by hand, so attachToParent true requires a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_all_categories_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllCategoriesResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding that lookup's id;
    // the code after the block builds the error message from it.
    missingId: {
      id = R.id.clProduct;
      ConstraintLayout clProduct = ViewBindings.findChildViewById(rootView, id);
      if (clProduct == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups; a root that is not a DrawerLayout throws
      // ClassCastException here instead of the missing-view NullPointerException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.filterMenuLayout;
      FrameLayout filterMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterMenuLayout == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.searchClCategory;
      ConstraintLayout searchClCategory = ViewBindings.findChildViewById(rootView, id);
      if (searchClCategory == null) {
        break missingId;
      }

      id = R.id.searchClFilter;
      ConstraintLayout searchClFilter = ViewBindings.findChildViewById(rootView, id);
      if (searchClFilter == null) {
        break missingId;
      }

      id = R.id.searchEdtProduct;
      FontTextView searchEdtProduct = ViewBindings.findChildViewById(rootView, id);
      if (searchEdtProduct == null) {
        break missingId;
      }

      id = R.id.searchIvBack;
      ImageView searchIvBack = ViewBindings.findChildViewById(rootView, id);
      if (searchIvBack == null) {
        break missingId;
      }

      id = R.id.searchIvProductChat;
      ImageView searchIvProductChat = ViewBindings.findChildViewById(rootView, id);
      if (searchIvProductChat == null) {
        break missingId;
      }

      id = R.id.searchLlBar;
      ConstraintLayout searchLlBar = ViewBindings.findChildViewById(rootView, id);
      if (searchLlBar == null) {
        break missingId;
      }

      id = R.id.searchLlFilter;
      LinearLayout searchLlFilter = ViewBindings.findChildViewById(rootView, id);
      if (searchLlFilter == null) {
        break missingId;
      }

      id = R.id.searchProductFilterTipsView;
      NewFunctionTipsView searchProductFilterTipsView = ViewBindings.findChildViewById(rootView, id);
      if (searchProductFilterTipsView == null) {
        break missingId;
      }

      id = R.id.searchProductTvCount;
      FontTextView searchProductTvCount = ViewBindings.findChildViewById(rootView, id);
      if (searchProductTvCount == null) {
        break missingId;
      }

      id = R.id.searchRlTop;
      RelativeLayout searchRlTop = ViewBindings.findChildViewById(rootView, id);
      if (searchRlTop == null) {
        break missingId;
      }

      id = R.id.searchRvResult;
      RecyclerView searchRvResult = ViewBindings.findChildViewById(rootView, id);
      if (searchRvResult == null) {
        break missingId;
      }

      id = R.id.searchSfvCategory;
      SelectCategoryFilterView searchSfvCategory = ViewBindings.findChildViewById(rootView, id);
      if (searchSfvCategory == null) {
        break missingId;
      }

      id = R.id.searchSrl;
      SmartRefreshLayout searchSrl = ViewBindings.findChildViewById(rootView, id);
      if (searchSrl == null) {
        break missingId;
      }

      id = R.id.searchTvCategory;
      FontTextView searchTvCategory = ViewBindings.findChildViewById(rootView, id);
      if (searchTvCategory == null) {
        break missingId;
      }

      id = R.id.searchTvCountDesc;
      FontTextView searchTvCountDesc = ViewBindings.findChildViewById(rootView, id);
      if (searchTvCountDesc == null) {
        break missingId;
      }

      id = R.id.searchTvFilter;
      FontTextView searchTvFilter = ViewBindings.findChildViewById(rootView, id);
      if (searchTvFilter == null) {
        break missingId;
      }

      id = R.id.tvExhibitorSwitch;
      FontTextView tvExhibitorSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvExhibitorSwitch == null) {
        break missingId;
      }

      id = R.id.tvOrderSwitch;
      FontTextView tvOrderSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSwitch == null) {
        break missingId;
      }

      id = R.id.xLoadingView;
      XLoadingView xLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (xLoadingView == null) {
        break missingId;
      }

      // Lookups run in field order, so when several views are missing the message names the
      // earliest one in this order, starting with clProduct.
      return new ActivityAllCategoriesResultBinding((DrawerLayout) rootView, clProduct, drawerLayout,
          filterMenuLayout, ivSearch, searchClCategory, searchClFilter, searchEdtProduct,
          searchIvBack, searchIvProductChat, searchLlBar, searchLlFilter,
          searchProductFilterTipsView, searchProductTvCount, searchRlTop, searchRvResult,
          searchSfvCategory, searchSrl, searchTvCategory, searchTvCountDesc, searchTvFilter,
          tvExhibitorSwitch, tvOrderSwitch, xLoadingView);
    }
    // getResourceName turns the stored id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
