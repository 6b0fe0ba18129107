/*
 * Binds the dialog_map_supplier_filter layout to fourteen typed views: two ImageViews, two
 * RecyclerViews, five FontTextViews and five plain Views. The inflate overloads build the tree and
 * pass its root to bind, the one place that creates an instance. bind resolves each view by ID in
 * field order and calls the private constructor only after every lookup succeeds. If a lookup
 * returns null, the NullPointerException names that view's resource, and the later views are not
 * searched.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class DialogMapSupplierFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivShow;

  /**
   * Neither RecyclerView gets an adapter or a layout manager in this class; callers set both on
   * rvLocation and rvVBT.
   */
  @NonNull
  public final RecyclerView rvLocation;

  @NonNull
  public final RecyclerView rvVBT;

  @NonNull
  public final FontTextView tvLocation;

  @NonNull
  public final FontTextView tvReset;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final FontTextView tvVBT;

  @NonNull
  public final FontTextView tvViewResults;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineBottom;

  @NonNull
  public final View viewMid;

  @NonNull
  public final View viewTop;

  /**
   * Parameter order matches the lookup order in bind and the argument list in its final call.
   * Reordering one without the other would put views into the wrong fields, and the compiler would
   * not catch a swap between views of the same type.
   */
  private DialogMapSupplierFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivShow, @NonNull RecyclerView rvLocation,
      @NonNull RecyclerView rvVBT, @NonNull FontTextView tvLocation,
      @NonNull FontTextView tvReset, @NonNull FontTextView tvTitle, @NonNull FontTextView tvVBT,
      @NonNull FontTextView tvViewResults, @NonNull View viewBottom, @NonNull View viewLine,
      @NonNull View viewLineBottom, @NonNull View viewMid, @NonNull View viewTop) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivShow = ivShow;
    this.rvLocation = rvLocation;
    this.rvVBT = rvVBT;
    this.tvLocation = tvLocation;
    this.tvReset = tvReset;
    this.tvTitle = tvTitle;
    this.tvVBT = tvVBT;
    this.tvViewResults = tvViewResults;
    this.viewBottom = viewBottom;
    this.viewLine = viewLine;
    this.viewLineBottom = viewLineBottom;
    this.viewMid = viewMid;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMapSupplierFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMapSupplierFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the inflated layout; with true it would return
    // parent, and bind would search from the wrong root.
    View root = inflater.inflate(R.layout.dialog_map_supplier_filter, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMapSupplierFilterBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves its ID in id.
    int id;
    // With ivShow and viewMid both missing, binding stops at the second lookup and the message
    // names ivShow; viewMid is never searched.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivShow;
      ImageView ivShow = ViewBindings.findChildViewById(rootView, id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.rvLocation;
      RecyclerView rvLocation = ViewBindings.findChildViewById(rootView, id);
      if (rvLocation == null) {
        break missingId;
      }

      id = R.id.rvVBT;
      RecyclerView rvVBT = ViewBindings.findChildViewById(rootView, id);
      if (rvVBT == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      FontTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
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

      id = R.id.tvVBT;
      FontTextView tvVBT = ViewBindings.findChildViewById(rootView, id);
      if (tvVBT == null) {
        break missingId;
      }

      id = R.id.tvViewResults;
      FontTextView tvViewResults = ViewBindings.findChildViewById(rootView, id);
      if (tvViewResults == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewLineBottom;
      View viewLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottom == null) {
        break missingId;
      }

      id = R.id.viewMid;
      View viewMid = ViewBindings.findChildViewById(rootView, id);
      if (viewMid == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view; the root is cast to ConstraintLayout,
      // which throws ClassCastException if the layout's root has another type.
      return new DialogMapSupplierFilterBinding((ConstraintLayout) rootView, ivClose, ivShow,
          rvLocation, rvVBT, tvLocation, tvReset, tvTitle, tvVBT, tvViewResults, viewBottom,
          viewLine, viewLineBottom, viewMid, viewTop);
    }
    // getResourceName gives the full package:type/entry name, so the message shows the missing ID
    // together with its resource package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
