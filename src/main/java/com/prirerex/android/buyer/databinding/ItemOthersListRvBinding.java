/*
 * Holds typed references to the views of the item_others_list_rv layout so a caller can fill a row
 * without repeated ID lookups. Both inflate overloads end in bind, which finds the eight children
 * by ID in a fixed order and only then calls the private constructor, so a returned object never
 * holds a null view. Every view field is public, final and set once, and the ConstraintLayout root
 * is reached through getRoot.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class ItemOthersListRvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final FontTextView otherTvContent;

  @NonNull
  public final FontTextView otherTvState;

  @NonNull
  public final FontTextView otherTvTime;

  @NonNull
  public final FontTextView otherTvType;

  @NonNull
  public final View otherViewState;

  @NonNull
  public final RecyclerView rvOtherImg;

  @NonNull
  public final FontTextView tvSeeMore;

  /**
   * Private, so every instance comes from bind with views already checked against the same root.
   */
  private ItemOthersListRvBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llTitle,
      @NonNull FontTextView otherTvContent, @NonNull FontTextView otherTvState,
      @NonNull FontTextView otherTvTime, @NonNull FontTextView otherTvType,
      @NonNull View otherViewState, @NonNull RecyclerView rvOtherImg,
      @NonNull FontTextView tvSeeMore) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.otherTvContent = otherTvContent;
    this.otherTvState = otherTvState;
    this.otherTvTime = otherTvTime;
    this.otherTvType = otherTvType;
    this.otherViewState = otherViewState;
    this.rvOtherImg = rvOtherImg;
    this.tvSeeMore = tvSeeMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOthersListRvBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOthersListRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false. The parent still supplies layout params, and bind receives
    // the layout's own root rather than the parent that inflate would return if it attached here.
    View root = inflater.inflate(R.layout.item_others_list_rv, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOthersListRvBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out to report its ID.
    int id;
    // The block ends in a return, so the code after it runs only after a break, with id left at
    // the failed lookup. If both otherTvState and tvSeeMore are absent, the search stops at
    // otherTvState and only that ID is reported.
    missingId: {
      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.otherTvContent;
      FontTextView otherTvContent = ViewBindings.findChildViewById(rootView, id);
      if (otherTvContent == null) {
        break missingId;
      }

      id = R.id.otherTvState;
      FontTextView otherTvState = ViewBindings.findChildViewById(rootView, id);
      if (otherTvState == null) {
        break missingId;
      }

      id = R.id.otherTvTime;
      FontTextView otherTvTime = ViewBindings.findChildViewById(rootView, id);
      if (otherTvTime == null) {
        break missingId;
      }

      id = R.id.otherTvType;
      FontTextView otherTvType = ViewBindings.findChildViewById(rootView, id);
      if (otherTvType == null) {
        break missingId;
      }

      id = R.id.otherViewState;
      View otherViewState = ViewBindings.findChildViewById(rootView, id);
      if (otherViewState == null) {
        break missingId;
      }

      id = R.id.rvOtherImg;
      RecyclerView rvOtherImg = ViewBindings.findChildViewById(rootView, id);
      if (rvOtherImg == null) {
        break missingId;
      }

      id = R.id.tvSeeMore;
      FontTextView tvSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore == null) {
        break missingId;
      }

      // The cast runs only after all eight lookups succeed. A root of another class throws
      // ClassCastException here rather than the missing-view error.
      return new ItemOthersListRvBinding((ConstraintLayout) rootView, llTitle, otherTvContent,
          otherTvState, otherTvTime, otherTvType, otherViewState, rvOtherImg, tvSeeMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
