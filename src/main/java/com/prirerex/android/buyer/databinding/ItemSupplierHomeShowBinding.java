/*
 * Binds an inflated item_supplier_home_show layout, rooted at a LinearLayout, to typed references
 * for its views. Both inflate overloads inflate the layout and hand the root to bind, and bind can
 * also be called on its own for a view inflated elsewhere. bind looks up each child by ID in field
 * order and builds the instance only when all of them are found. Otherwise it throws a
 * NullPointerException naming the first missing ID, so a returned binding has every field set.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.ui.TagFlowLayout;
import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.ui.view.ChildRecyclerView;
import com.prirerex.android.kotlin.buyer.view.HalfCircleDashedView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemSupplierHomeShowBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind also stores this same object in llTradeShow.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HalfCircleDashedView halfCircleDashedView;

  @NonNull
  public final FontTextView itemProductTvAddress;

  @NonNull
  public final LinearLayout llAddToPlanner;

  @NonNull
  public final LinearLayout llAdded;

  @NonNull
  public final LinearLayout llBoothLocation;

  /**
   * Not looked up by ID: it refers to the same object as rootView.
   */
  @NonNull
  public final LinearLayout llTradeShow;

  @NonNull
  public final ChildRecyclerView rvRecommend;

  @NonNull
  public final RoundedImageView showRIV;

  @NonNull
  public final TagFlowLayout tradeShowTagFlowLayout;

  @NonNull
  public final FontTextView tvListTitle;

  @NonNull
  public final FontTextView tvViewMore;

  /**
   * Called only from bind, after every lookup has succeeded.
   */
  private ItemSupplierHomeShowBinding(@NonNull LinearLayout rootView,
      @NonNull HalfCircleDashedView halfCircleDashedView,
      @NonNull FontTextView itemProductTvAddress, @NonNull LinearLayout llAddToPlanner,
      @NonNull LinearLayout llAdded, @NonNull LinearLayout llBoothLocation,
      @NonNull LinearLayout llTradeShow, @NonNull ChildRecyclerView rvRecommend,
      @NonNull RoundedImageView showRIV, @NonNull TagFlowLayout tradeShowTagFlowLayout,
      @NonNull FontTextView tvListTitle, @NonNull FontTextView tvViewMore) {
    this.rootView = rootView;
    this.halfCircleDashedView = halfCircleDashedView;
    this.itemProductTvAddress = itemProductTvAddress;
    this.llAddToPlanner = llAddToPlanner;
    this.llAdded = llAdded;
    this.llBoothLocation = llBoothLocation;
    this.llTradeShow = llTradeShow;
    this.rvRecommend = rvRecommend;
    this.showRIV = showRIV;
    this.tradeShowTagFlowLayout = tradeShowTagFlowLayout;
    this.tvListTitle = tvListTitle;
    this.tvViewMore = tvViewMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupplierHomeShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupplierHomeShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout params while attaching is
    // left to the check below; parent may be null only when attachToParent is false, since addView
    // is called on it.
    View root = inflater.inflate(R.layout.item_supplier_home_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the casts for llTradeShow and the constructor throw
   * ClassCastException.
   */
  @NonNull
  public static ItemSupplierHomeShowBinding bind(@NonNull View rootView) {
    // Holds the ID of the latest lookup, so after a break it names the child that was not found.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw; if two children are missing, only the earlier one in this order is reported.
    missingId: {
      id = R.id.halfCircleDashedView;
      HalfCircleDashedView halfCircleDashedView = ViewBindings.findChildViewById(rootView, id);
      if (halfCircleDashedView == null) {
        break missingId;
      }

      id = R.id.itemProductTvAddress;
      FontTextView itemProductTvAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemProductTvAddress == null) {
        break missingId;
      }

      id = R.id.llAddToPlanner;
      LinearLayout llAddToPlanner = ViewBindings.findChildViewById(rootView, id);
      if (llAddToPlanner == null) {
        break missingId;
      }

      id = R.id.llAdded;
      LinearLayout llAdded = ViewBindings.findChildViewById(rootView, id);
      if (llAdded == null) {
        break missingId;
      }

      id = R.id.llBoothLocation;
      LinearLayout llBoothLocation = ViewBindings.findChildViewById(rootView, id);
      if (llBoothLocation == null) {
        break missingId;
      }

      // The root itself serves as this container, so no lookup or null check is needed.
      LinearLayout llTradeShow = (LinearLayout) rootView;

      id = R.id.rvRecommend;
      ChildRecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.showRIV;
      RoundedImageView showRIV = ViewBindings.findChildViewById(rootView, id);
      if (showRIV == null) {
        break missingId;
      }

      id = R.id.tradeShowTagFlowLayout;
      TagFlowLayout tradeShowTagFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (tradeShowTagFlowLayout == null) {
        break missingId;
      }

      id = R.id.tvListTitle;
      FontTextView tvListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvListTitle == null) {
        break missingId;
      }

      id = R.id.tvViewMore;
      FontTextView tvViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMore == null) {
        break missingId;
      }

      return new ItemSupplierHomeShowBinding((LinearLayout) rootView, halfCircleDashedView,
          itemProductTvAddress, llAddToPlanner, llAdded, llBoothLocation, llTradeShow, rvRecommend,
          showRIV, tradeShowTagFlowLayout, tvListTitle, tvViewMore);
    }
    // Reached only through a break; the numeric ID becomes a readable resource name, for example
    // one ending in id/tvViewMore when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
