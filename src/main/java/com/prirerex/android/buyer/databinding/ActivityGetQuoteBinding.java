/*
 * Holds typed references to the views of the activity_get_quote layout, so callers reach them
 * through fields instead of repeated view lookups. Both inflate overloads create the layout
 * without attaching it, optionally add it to the parent, and pass the root to bind, which is the
 * only place views are looked up. bind searches the root's children for each required id in
 * declaration order. It then either builds an instance through the private constructor or throws
 * on the first id it cannot find. Every field is final and assigned once, so an instance never
 * changes after construction.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

/**
 * Implements ViewBinding so generic code can call getRoot without knowing the root type; instances
 * come only from bind, since the constructor is private.
 */
public final class ActivityGetQuoteBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its concrete type; bind casts the inflated root to
   * NestedScrollView, so a layout rooted in another view class fails there with
   * ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Declared as plain View, so callers get only View methods such as click listeners and
   * visibility, and bind accepts any view class under this id.
   */
  @NonNull
  public final View getQuotesAddAttachments;

  @NonNull
  public final View getQuotesClickSelectedImproveSupplier;

  @NonNull
  public final View getQuotesClickSelectedMoreSupplier;

  /**
   * bind's generic lookup casts the found view to EditText at the assignment, so a view of an
   * unrelated class under this id fails with ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  public final EditText getQuotesEdAboutYourProduct;

  @NonNull
  public final View getQuotesEdAboutYourProductBg;

  @NonNull
  public final FontTextView getQuotesEdAboutYourProductCount;

  @NonNull
  public final FontTextView getQuotesEdAboutYourProductTips;

  @NonNull
  public final EditText getQuotesEdEstimatedOrderQuantity;

  @NonNull
  public final FontTextView getQuotesEdEstimatedOrderQuantityTips;

  @NonNull
  public final EditText getQuotesEdProductName;

  @NonNull
  public final FontTextView getQuotesEdProductNameTips;

  /**
   * Nothing in this class sets an adapter or layout manager on either RecyclerView field; that is
   * left to the caller.
   */
  @NonNull
  public final RecyclerView getQuotesFileRLV;

  @NonNull
  public final RecyclerView getQuotesImgRLV;

  @NonNull
  public final ImageView getQuotesIvAddAttachments;

  @NonNull
  public final ImageView getQuotesIvSelectedImproveSupplier;

  @NonNull
  public final ImageView getQuotesIvSelectedMoreSupplier;

  @NonNull
  public final FontTextView getQuotesTvAboutYourProduct;

  @NonNull
  public final FontTextView getQuotesTvAddAttachments;

  @NonNull
  public final FontTextView getQuotesTvEstimatedOrderQuantity;

  @NonNull
  public final FontTextView getQuotesTvEstimatedOrderQuantityUnit;

  @NonNull
  public final FontTextView getQuotesTvImproveSupplier;

  @NonNull
  public final FontTextView getQuotesTvMoreSupplier;

  @NonNull
  public final FontTextView getQuotesTvProductCategory;

  @NonNull
  public final FontTextView getQuotesTvProductCategoryLabel;

  @NonNull
  public final FontTextView getQuotesTvProductName;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null; many
   * parameters share a type, so a swapped argument in bind's return statement would still compile
   * and bind the wrong view.
   */
  private ActivityGetQuoteBinding(@NonNull NestedScrollView rootView, @NonNull View getQuotesAddAttachments,
      @NonNull View getQuotesClickSelectedImproveSupplier,
      @NonNull View getQuotesClickSelectedMoreSupplier, @NonNull EditText getQuotesEdAboutYourProduct,
      @NonNull View getQuotesEdAboutYourProductBg,
      @NonNull FontTextView getQuotesEdAboutYourProductCount,
      @NonNull FontTextView getQuotesEdAboutYourProductTips,
      @NonNull EditText getQuotesEdEstimatedOrderQuantity,
      @NonNull FontTextView getQuotesEdEstimatedOrderQuantityTips,
      @NonNull EditText getQuotesEdProductName,
      @NonNull FontTextView getQuotesEdProductNameTips, @NonNull RecyclerView getQuotesFileRLV,
      @NonNull RecyclerView getQuotesImgRLV, @NonNull ImageView getQuotesIvAddAttachments,
      @NonNull ImageView getQuotesIvSelectedImproveSupplier,
      @NonNull ImageView getQuotesIvSelectedMoreSupplier,
      @NonNull FontTextView getQuotesTvAboutYourProduct,
      @NonNull FontTextView getQuotesTvAddAttachments,
      @NonNull FontTextView getQuotesTvEstimatedOrderQuantity,
      @NonNull FontTextView getQuotesTvEstimatedOrderQuantityUnit,
      @NonNull FontTextView getQuotesTvImproveSupplier, @NonNull FontTextView getQuotesTvMoreSupplier,
      @NonNull FontTextView getQuotesTvProductCategory,
      @NonNull FontTextView getQuotesTvProductCategoryLabel,
      @NonNull FontTextView getQuotesTvProductName) {
    this.rootView = rootView;
    this.getQuotesAddAttachments = getQuotesAddAttachments;
    this.getQuotesClickSelectedImproveSupplier = getQuotesClickSelectedImproveSupplier;
    this.getQuotesClickSelectedMoreSupplier = getQuotesClickSelectedMoreSupplier;
    this.getQuotesEdAboutYourProduct = getQuotesEdAboutYourProduct;
    this.getQuotesEdAboutYourProductBg = getQuotesEdAboutYourProductBg;
    this.getQuotesEdAboutYourProductCount = getQuotesEdAboutYourProductCount;
    this.getQuotesEdAboutYourProductTips = getQuotesEdAboutYourProductTips;
    this.getQuotesEdEstimatedOrderQuantity = getQuotesEdEstimatedOrderQuantity;
    this.getQuotesEdEstimatedOrderQuantityTips = getQuotesEdEstimatedOrderQuantityTips;
    this.getQuotesEdProductName = getQuotesEdProductName;
    this.getQuotesEdProductNameTips = getQuotesEdProductNameTips;
    this.getQuotesFileRLV = getQuotesFileRLV;
    this.getQuotesImgRLV = getQuotesImgRLV;
    this.getQuotesIvAddAttachments = getQuotesIvAddAttachments;
    this.getQuotesIvSelectedImproveSupplier = getQuotesIvSelectedImproveSupplier;
    this.getQuotesIvSelectedMoreSupplier = getQuotesIvSelectedMoreSupplier;
    this.getQuotesTvAboutYourProduct = getQuotesTvAboutYourProduct;
    this.getQuotesTvAddAttachments = getQuotesTvAddAttachments;
    this.getQuotesTvEstimatedOrderQuantity = getQuotesTvEstimatedOrderQuantity;
    this.getQuotesTvEstimatedOrderQuantityUnit = getQuotesTvEstimatedOrderQuantityUnit;
    this.getQuotesTvImproveSupplier = getQuotesTvImproveSupplier;
    this.getQuotesTvMoreSupplier = getQuotesTvMoreSupplier;
    this.getQuotesTvProductCategory = getQuotesTvProductCategory;
    this.getQuotesTvProductCategoryLabel = getQuotesTvProductCategoryLabel;
    this.getQuotesTvProductName = getQuotesTvProductName;
  }

  /**
   * Returns the root handed to bind, narrowed to NestedScrollView through the covariant return
   * type.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a parent and is not attached anywhere.
   */
  @NonNull
  public static ActivityGetQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent only supplies layout params during inflation, and attaching is done here by
   * hand; attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityGetQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, which
    // is the view bind must search and cast.
    View root = inflater.inflate(R.layout.activity_get_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing view throws with the root already
    // attached to parent.
    return bind(root);
  }

  /**
   * Works on any already inflated tree of this layout, not only one from inflate; rootView must be
   * the layout root itself, because its children are searched and it is cast to NestedScrollView.
   */
  @NonNull
  public static ActivityGetQuoteBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets any failed check jump straight to the error path after it while id
    // still holds the failing id; the block ends in a return, so the code below it runs only on
    // failure.
    missingId: {
      // id is stored before each lookup, rather than passed inline, so the error path can name
      // whichever lookup failed.
      id = R.id.getQuotesAddAttachments;
      // findChildViewById searches the children of rootView, so an id set only on rootView itself
      // is not matched.
      View getQuotesAddAttachments = ViewBindings.findChildViewById(rootView, id);
      if (getQuotesAddAttachments == null) {
        break missingId;
      }

      id = R.id.getQuotesClickSelectedImproveSupplier;
      View getQuotesClickSelectedImproveSupplier = ViewBindings.findChildViewById(rootView, id);
      if (getQuotesClickSelectedImproveSupplier == null) {
        break missingId;
      }

      id = R.id.getQuotesClickSelectedMoreSupplier;
      View getQuotesClickSelectedMoreSupplier = ViewBindings.findChildViewById(rootView, id);
      if (getQuotesClickSelectedMoreSupplier == null) {
        break missingId;
      }

      id = R.id.getQuotesEdAboutYourProduct;
      EditText getQuotesEdAboutYourProduct = ViewBindings.findChildViewById(rootView, id);
      if (getQuotesEdAboutYourProduct == null) {
        break missingId;
      }

      id = R.id.getQuotesEdAboutYourProductBg;
      View getQuotesEdAboutYourProductBg = ViewBindings.findChildViewById(rootView, id);
      if (getQuotesEdAboutYourProductBg == null) {
        break missingId;
      }

      id = R.id.getQuotesEdAboutYourProductCount;
      FontTextView getQuotesEdAboutYourProductCount = ViewBindings.findChildViewById(rootView, id);
      if (getQuotesEdAboutYourProductCount == null) {
        break missingId;
      }

      id = R.id.getQuotesEdAboutYourProductTips;
      FontTextView getQuotesEdAboutYourProductTips = ViewBindings.findChildViewById(rootView, id);
      if (getQuotesEdAboutYourProductTips == null) {
        break missingId;
      }

      id = R.id.getQuotesEdEstimatedOrderQuantity;
      EditText getQuotesEdEstimatedOrderQuantity = ViewBindings.findChildViewById(rootView, id);
      if (getQuotesEdEstimatedOrderQuantity == null) {
        break missingId;
      }

      id = R.id.getQuotesEdEstimatedOrderQuantityTips;
      FontTextView getQuotesEdEstimatedOrderQuantityTips = ViewBindings.findChildViewById(rootView, id);
      if (getQuotesEdEstimatedOrderQuantityTips == null) {
        break missingId;
      }

      id = R.id.getQuotesEdProductName;
      EditText getQuotesEdProductName = ViewBindings.findChildViewById(rootView, id);
      if (getQuotesEdProductName == null) {
        break missingId;
      }

      id = R.id.getQuotesEdProductNameTips;
      FontTextView getQuotesEdProductNameTips = ViewBindings.findChildViewById(rootView, id);
      if (getQuotesEdProductNameTips == null) {
        break missingId;
      }

      id = R.id.getQuotesFileRLV;
      RecyclerView getQuotesFileRLV = ViewBindings.findChildViewById(rootView, id);
      if (getQuotesFileRLV == null) {
        break missingId;
      }

      id = R.id.getQuotesImgRLV;
      RecyclerView getQuotesImgRLV = ViewBindings.findChildViewById(rootView, id);
      if (getQuotesImgRLV == null) {
        break missingId;
      }

      id = R.id.getQuotesIvAddAttachments;
      ImageView getQuotesIvAddAttachments = ViewBindings.findChildViewById(rootView, id);
      if (getQuotesIvAddAttachments == null) {
        break missingId;
      }

      id = R.id.getQuotesIvSelectedImproveSupplier;
      ImageView getQuotesIvSelectedImproveSupplier = ViewBindings.findChildViewById(rootView, id);
      if (getQuotesIvSelectedImproveSupplier == null) {
        break missingId;
      }

      id = R.id.getQuotesIvSelectedMoreSupplier;
      ImageView getQuotesIvSelectedMoreSupplier = ViewBindings.findChildViewById(rootView, id);
      if (getQuotesIvSelectedMoreSupplier == null) {
        break missingId;
      }

      id = R.id.getQuotesTvAboutYourProduct;
      FontTextView getQuotesTvAboutYourProduct = ViewBindings.findChildViewById(rootView, id);
      if (getQuotesTvAboutYourProduct == null) {
        break missingId;
      }

      id = R.id.getQuotesTvAddAttachments;
      FontTextView getQuotesTvAddAttachments = ViewBindings.findChildViewById(rootView, id);
      if (getQuotesTvAddAttachments == null) {
        break missingId;
      }

      id = R.id.getQuotesTvEstimatedOrderQuantity;
      FontTextView getQuotesTvEstimatedOrderQuantity = ViewBindings.findChildViewById(rootView, id);
      if (getQuotesTvEstimatedOrderQuantity == null) {
        break missingId;
      }

      id = R.id.getQuotesTvEstimatedOrderQuantityUnit;
      FontTextView getQuotesTvEstimatedOrderQuantityUnit = ViewBindings.findChildViewById(rootView, id);
      if (getQuotesTvEstimatedOrderQuantityUnit == null) {
        break missingId;
      }

      id = R.id.getQuotesTvImproveSupplier;
      FontTextView getQuotesTvImproveSupplier = ViewBindings.findChildViewById(rootView, id);
      if (getQuotesTvImproveSupplier == null) {
        break missingId;
      }

      id = R.id.getQuotesTvMoreSupplier;
      FontTextView getQuotesTvMoreSupplier = ViewBindings.findChildViewById(rootView, id);
      if (getQuotesTvMoreSupplier == null) {
        break missingId;
      }

      id = R.id.getQuotesTvProductCategory;
      FontTextView getQuotesTvProductCategory = ViewBindings.findChildViewById(rootView, id);
      if (getQuotesTvProductCategory == null) {
        break missingId;
      }

      id = R.id.getQuotesTvProductCategoryLabel;
      FontTextView getQuotesTvProductCategoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (getQuotesTvProductCategoryLabel == null) {
        break missingId;
      }

      // Last check; getting past it means all twenty-five lookups returned a view.
      id = R.id.getQuotesTvProductName;
      FontTextView getQuotesTvProductName = ViewBindings.findChildViewById(rootView, id);
      if (getQuotesTvProductName == null) {
        break missingId;
      }

      return new ActivityGetQuoteBinding((NestedScrollView) rootView, getQuotesAddAttachments,
          getQuotesClickSelectedImproveSupplier, getQuotesClickSelectedMoreSupplier,
          getQuotesEdAboutYourProduct, getQuotesEdAboutYourProductBg,
          getQuotesEdAboutYourProductCount, getQuotesEdAboutYourProductTips,
          getQuotesEdEstimatedOrderQuantity, getQuotesEdEstimatedOrderQuantityTips,
          getQuotesEdProductName, getQuotesEdProductNameTips, getQuotesFileRLV, getQuotesImgRLV,
          getQuotesIvAddAttachments, getQuotesIvSelectedImproveSupplier,
          getQuotesIvSelectedMoreSupplier, getQuotesTvAboutYourProduct, getQuotesTvAddAttachments,
          getQuotesTvEstimatedOrderQuantity, getQuotesTvEstimatedOrderQuantityUnit,
          getQuotesTvImproveSupplier, getQuotesTvMoreSupplier, getQuotesTvProductCategory,
          getQuotesTvProductCategoryLabel, getQuotesTvProductName);
    }
    // getResourceName turns the numeric id into a package:type/entry name; for example, if
    // getQuotesEdProductName is the first absent view, the nine lookups before it succeeded, id
    // holds R.id.getQuotesEdProductName and the message ends in :id/getQuotesEdProductName.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing, rather than returning null, means callers never receive a partly bound instance;
    // only the first missing id is reported even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
