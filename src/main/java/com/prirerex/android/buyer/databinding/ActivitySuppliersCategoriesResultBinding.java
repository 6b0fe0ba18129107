/*
 * Binds the views of the suppliers-by-category result layout, whose root is a ConstraintLayout, to
 * typed fields for the screen that shows it. Both inflate overloads produce the root view and pass
 * it to bind. bind looks up fifteen required child views in a fixed order and stops at the first
 * one that is absent, reporting it by resource name. The binding only holds references: it sets no
 * text, listeners, adapters or refresh behaviour. The caller must configure all of these after it
 * gets the instance.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySuppliersCategoriesResultBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot; the caller adds this view to a window or container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final FontTextView commonEtSearch;

  @NonNull
  public final ImageView commonIvBack;

  @NonNull
  public final FontTextView commonTvTitle;

  @NonNull
  public final ImageView homeIvSearch;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final ConstraintLayout searchLlBar;

  /**
   * List view for the results; bind sets no adapter or layout manager on it, so the caller must
   * attach both before it shows anything.
   */
  @NonNull
  public final RecyclerView supplierCategoriesRlv;

  /**
   * Refresh container from the SmartRefresh library; it is looked up like any other view, and its
   * refresh and load callbacks are not set here.
   */
  @NonNull
  public final SmartRefreshLayout supplierSRFLayout;

  @NonNull
  public final FontTextView supplierTvCategories;

  @NonNull
  public final FontTextView supplierTvChat;

  @NonNull
  public final FontTextView supplierTvSendRFI;

  @NonNull
  public final FontTextView tvCategoryName;

  @NonNull
  public final FontTextView tvCategoryNum;

  /**
   * Many parameters share the FontTextView type, so the compiler cannot catch arguments passed in
   * the wrong order; the order here must match the call in bind.
   */
  private ActivitySuppliersCategoriesResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull FontTextView commonEtSearch,
      @NonNull ImageView commonIvBack, @NonNull FontTextView commonTvTitle,
      @NonNull ImageView homeIvSearch, @NonNull LinearLayout llCategory,
      @NonNull LinearLayout llEdit, @NonNull ConstraintLayout searchLlBar,
      @NonNull RecyclerView supplierCategoriesRlv, @NonNull SmartRefreshLayout supplierSRFLayout,
      @NonNull FontTextView supplierTvCategories, @NonNull FontTextView supplierTvChat,
      @NonNull FontTextView supplierTvSendRFI, @NonNull FontTextView tvCategoryName,
      @NonNull FontTextView tvCategoryNum) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.commonEtSearch = commonEtSearch;
    this.commonIvBack = commonIvBack;
    this.commonTvTitle = commonTvTitle;
    this.homeIvSearch = homeIvSearch;
    this.llCategory = llCategory;
    this.llEdit = llEdit;
    this.searchLlBar = searchLlBar;
    this.supplierCategoriesRlv = supplierCategoriesRlv;
    this.supplierSRFLayout = supplierSRFLayout;
    this.supplierTvCategories = supplierTvCategories;
    this.supplierTvChat = supplierTvChat;
    this.supplierTvSendRFI = supplierTvSendRFI;
    this.tvCategoryName = tvCategoryName;
    this.tvCategoryNum = tvCategoryNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuppliersCategoriesResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root carries no container-derived layout parameters until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuppliersCategoriesResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; passing the parent only lets the inflater create layout
    // parameters of the parent's type.
    View root = inflater.inflate(R.layout.activity_suppliers_categories_result, parent, false);
    // Manual attachment after inflation; a null parent with attachToParent set to true throws from
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuppliersCategoriesResultBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup so that the error path after the block can report
    // exactly which view was missing.
    int id;
    // Breaking out of this block skips the constructor call and falls through to the exception, so
    // a binding is never built with a null field.
    missingId: {
      id = R.id.bottomLayout;
      // findChildViewById is generic and casts to the declared type; if the layout used a
      // different widget class for this ID, the assignment would throw a ClassCastException rather
      // than return null.
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.commonEtSearch;
      FontTextView commonEtSearch = ViewBindings.findChildViewById(rootView, id);
      if (commonEtSearch == null) {
        break missingId;
      }

      id = R.id.commonIvBack;
      ImageView commonIvBack = ViewBindings.findChildViewById(rootView, id);
      if (commonIvBack == null) {
        break missingId;
      }

      id = R.id.commonTvTitle;
      FontTextView commonTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTvTitle == null) {
        break missingId;
      }

      id = R.id.homeIvSearch;
      ImageView homeIvSearch = ViewBindings.findChildViewById(rootView, id);
      if (homeIvSearch == null) {
        break missingId;
      }

      id = R.id.llCategory;
      LinearLayout llCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.llEdit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.searchLlBar;
      ConstraintLayout searchLlBar = ViewBindings.findChildViewById(rootView, id);
      if (searchLlBar == null) {
        break missingId;
      }

      id = R.id.supplierCategoriesRlv;
      RecyclerView supplierCategoriesRlv = ViewBindings.findChildViewById(rootView, id);
      if (supplierCategoriesRlv == null) {
        break missingId;
      }

      id = R.id.supplierSRFLayout;
      SmartRefreshLayout supplierSRFLayout = ViewBindings.findChildViewById(rootView, id);
      if (supplierSRFLayout == null) {
        break missingId;
      }

      id = R.id.supplierTvCategories;
      FontTextView supplierTvCategories = ViewBindings.findChildViewById(rootView, id);
      if (supplierTvCategories == null) {
        break missingId;
      }

      id = R.id.supplierTvChat;
      FontTextView supplierTvChat = ViewBindings.findChildViewById(rootView, id);
      if (supplierTvChat == null) {
        break missingId;
      }

      id = R.id.supplierTvSendRFI;
      FontTextView supplierTvSendRFI = ViewBindings.findChildViewById(rootView, id);
      if (supplierTvSendRFI == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      FontTextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tvCategoryNum;
      FontTextView tvCategoryNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryNum == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a ConstraintLayout; swapping two
      // same-typed arguments here would still compile but would wire the wrong view to a field.
      return new ActivitySuppliersCategoriesResultBinding((ConstraintLayout) rootView, bottomLayout,
          commonEtSearch, commonIvBack, commonTvTitle, homeIvSearch, llCategory, llEdit,
          searchLlBar, supplierCategoriesRlv, supplierSRFLayout, supplierTvCategories,
          supplierTvChat, supplierTvSendRFI, tvCategoryName, tvCategoryNum);
    }
    // Converts the failed ID to its resource name, for example package:id/tvCategoryNum when only
    // the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix and the resource name, so the crash log identifies the
    // layout entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
