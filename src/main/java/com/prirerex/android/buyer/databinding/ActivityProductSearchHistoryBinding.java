/*
 * Binds the search screen layout R.layout.activity_product_search_history to typed fields under a
 * ConstraintLayout root. The fields are an EditText, two ImageViews, a FrameLayout, a
 * RelativeLayout, a ListView, a material TabLayout and a FontTextView. Every instance is built by
 * bind, either directly or through the inflate overloads after they inflate the layout. bind looks
 * up all eight ids in a fixed order and throws a NullPointerException naming the first one that
 * has no view, so it never returns a partly filled binding.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityProductSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText homeEdtSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final FrameLayout searchFlContent;

  @NonNull
  public final ImageView searchIvDel;

  @NonNull
  public final RelativeLayout searchLlBar;

  @NonNull
  public final ListView searchLvSuggest;

  /**
   * A material components TabLayout; bind requires the view under this id to be of this class.
   */
  @NonNull
  public final TabLayout searchTyTitle;

  @NonNull
  public final FontTextView tvCancel;

  /**
   * Private; bind is the only caller and passes it views it has already checked for null.
   */
  private ActivityProductSearchHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText homeEdtSearch, @NonNull ImageView ivSearch,
      @NonNull FrameLayout searchFlContent, @NonNull ImageView searchIvDel,
      @NonNull RelativeLayout searchLlBar, @NonNull ListView searchLvSuggest,
      @NonNull TabLayout searchTyTitle, @NonNull FontTextView tvCancel) {
    this.rootView = rootView;
    this.homeEdtSearch = homeEdtSearch;
    this.ivSearch = ivSearch;
    this.searchFlContent = searchFlContent;
    this.searchIvDel = searchIvDel;
    this.searchLlBar = searchLlBar;
    this.searchLvSuggest = searchLvSuggest;
    this.searchTyTitle = searchTyTitle;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root; the parent, if any, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_product_search_history, parent, false);
    if (attachToParent) {
      // Throws NullPointerException here if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductSearchHistoryBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so the error path reads the id of the last one attempted.
    int id;
    missingId: {
      id = R.id.homeEdtSearch;
      EditText homeEdtSearch = ViewBindings.findChildViewById(rootView, id);
      if (homeEdtSearch == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.searchFlContent;
      FrameLayout searchFlContent = ViewBindings.findChildViewById(rootView, id);
      if (searchFlContent == null) {
        break missingId;
      }

      id = R.id.searchIvDel;
      ImageView searchIvDel = ViewBindings.findChildViewById(rootView, id);
      if (searchIvDel == null) {
        break missingId;
      }

      id = R.id.searchLlBar;
      RelativeLayout searchLlBar = ViewBindings.findChildViewById(rootView, id);
      if (searchLlBar == null) {
        break missingId;
      }

      id = R.id.searchLvSuggest;
      ListView searchLvSuggest = ViewBindings.findChildViewById(rootView, id);
      if (searchLvSuggest == null) {
        break missingId;
      }

      // A view with this id that is not a TabLayout throws ClassCastException here instead of
      // reaching the missing-view path.
      id = R.id.searchTyTitle;
      TabLayout searchTyTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchTyTitle == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      FontTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // All eight views were found; the root is cast to ConstraintLayout, which fails for any
      // other root type.
      return new ActivityProductSearchHistoryBinding((ConstraintLayout) rootView, homeEdtSearch,
          ivSearch, searchFlContent, searchIvDel, searchLlBar, searchLvSuggest, searchTyTitle,
          tvCancel);
    }
    // Example: with homeEdtSearch present but ivSearch absent, the break leaves id at
    // R.id.ivSearch, and this line resolves it to its package:type/entry name. The remaining six
    // ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
