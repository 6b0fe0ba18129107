/*
 * Binds the dialog_map_product_filter layout to fourteen typed views: three EditTexts, an
 * ImageView, a RecyclerView, five FontTextViews and four plain Views. Either inflate overload
 * inflates the layout and passes the root to bind. bind runs one ID lookup per field in
 * declaration order and collects the results into the private constructor. Binding stops at the
 * first view that cannot be found and throws a NullPointerException naming its resource, so every
 * field of a returned binding refers to a view in the tree.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class DialogMapProductFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etMaxPrice;

  @NonNull
  public final EditText etMinPrice;

  @NonNull
  public final EditText etMinimumOrder;

  @NonNull
  public final ImageView ivClose;

  /**
   * This class sets neither an adapter nor a layout manager on rvFilter; callers must supply both
   * before it shows anything.
   */
  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final FontTextView tvFOBPrice;

  @NonNull
  public final FontTextView tvMinimumOrder;

  @NonNull
  public final FontTextView tvReset;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final FontTextView tvViewResults;

  @NonNull
  public final View vLine;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewLineBottom;

  @NonNull
  public final View viewTop;

  /**
   * Parameters follow the same order as the lookups in bind, fourteen views after the root; the
   * single call in bind must keep that order.
   */
  private DialogMapProductFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etMaxPrice, @NonNull EditText etMinPrice, @NonNull EditText etMinimumOrder,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvFilter,
      @NonNull FontTextView tvFOBPrice, @NonNull FontTextView tvMinimumOrder,
      @NonNull FontTextView tvReset, @NonNull FontTextView tvTitle,
      @NonNull FontTextView tvViewResults, @NonNull View vLine, @NonNull View viewBottom,
      @NonNull View viewLineBottom, @NonNull View viewTop) {
    this.rootView = rootView;
    this.etMaxPrice = etMaxPrice;
    this.etMinPrice = etMinPrice;
    this.etMinimumOrder = etMinimumOrder;
    this.ivClose = ivClose;
    this.rvFilter = rvFilter;
    this.tvFOBPrice = tvFOBPrice;
    this.tvMinimumOrder = tvMinimumOrder;
    this.tvReset = tvReset;
    this.tvTitle = tvTitle;
    this.tvViewResults = tvViewResults;
    this.vLine = vLine;
    this.viewBottom = viewBottom;
    this.viewLineBottom = viewLineBottom;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMapProductFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; with no parent, LayoutInflater does not apply
    // the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMapProductFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView keeps root as the inflated
    // layout; passing true to LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_map_product_filter, parent, false);
    // parent may be null only when this flag is false, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMapProductFilterBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves its ID in id.
    int id;
    // Lookups follow field order, so when several views are missing the earliest one is reported;
    // with etMinPrice and tvReset both absent, id stops at R.id.etMinPrice.
    missingId: {
      id = R.id.etMaxPrice;
      EditText etMaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (etMaxPrice == null) {
        break missingId;
      }

      id = R.id.etMinPrice;
      EditText etMinPrice = ViewBindings.findChildViewById(rootView, id);
      if (etMinPrice == null) {
        break missingId;
      }

      id = R.id.etMinimumOrder;
      EditText etMinimumOrder = ViewBindings.findChildViewById(rootView, id);
      if (etMinimumOrder == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvFilter;
      RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.tvFOBPrice;
      FontTextView tvFOBPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFOBPrice == null) {
        break missingId;
      }

      id = R.id.tvMinimumOrder;
      FontTextView tvMinimumOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvMinimumOrder == null) {
        break missingId;
      }

      id = R.id.tvReset;
      FontTextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvViewResults;
      FontTextView tvViewResults = ViewBindings.findChildViewById(rootView, id);
      if (tvViewResults == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewLineBottom;
      View viewLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottom == null) {
        break missingId;
      }

      // This is the last lookup; a failure here sets id to R.id.viewTop, the only case where the
      // other thirteen views were all found.
      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the root must be a ConstraintLayout,
      // otherwise the cast throws ClassCastException.
      return new DialogMapProductFilterBinding((ConstraintLayout) rootView, etMaxPrice, etMinPrice,
          etMinimumOrder, ivClose, rvFilter, tvFOBPrice, tvMinimumOrder, tvReset, tvTitle,
          tvViewResults, vLine, viewBottom, viewLineBottom, viewTop);
    }
    // Runs only after a break, so id names the lookup that returned null, and the message carries
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
