/*
 * Holds typed references to the views of the product-detail video control panel layout, so callers
 * do not have to look each one up. Both inflate methods build the layout and then hand it to bind.
 * An instance can only come from bind, which checks twenty-three child ids in a fixed order and
 * fails on the first one it cannot find. Every field is final and set once, so a binding stays
 * tied to the views it was built from. getRoot hands back the RelativeLayout that was bound.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class ViewProductDetailVideoControlPanelBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, already cast to RelativeLayout; unlike the public fields, it is
   * not found by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is set once in the constructor from a lookup that bind has already
   * checked for null, so none of them is null once an instance exists.
   */
  @NonNull
  public final SeekBar bottomSeekProgress;

  @NonNull
  public final CheckBox cbBottomPlay;

  @NonNull
  public final RelativeLayout controlPlane;

  @NonNull
  public final FontTextView current;

  @NonNull
  public final ImageView imgOperation;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final CheckBox ivVolume;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final LinearLayout llAlert;

  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final LinearLayout llProgressTime;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ProgressBar pbOperation;

  @NonNull
  public final ImageView start;

  @NonNull
  public final LinearLayout startLayout;

  @NonNull
  public final FontTextView total;

  @NonNull
  public final FontTextView tvAlert;

  @NonNull
  public final FontTextView tvConfirm;

  @NonNull
  public final FontTextView tvProgressTime;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final ImageView videoCover;

  /**
   * The constructor is private, so bind is the only way to get an instance; it just stores the
   * arguments in the order bind passes them.
   */
  private ViewProductDetailVideoControlPanelBinding(@NonNull RelativeLayout rootView,
      @NonNull SeekBar bottomSeekProgress, @NonNull CheckBox cbBottomPlay,
      @NonNull RelativeLayout controlPlane, @NonNull FontTextView current,
      @NonNull ImageView imgOperation, @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
      @NonNull CheckBox ivVolume, @NonNull LinearLayout layoutBottom,
      @NonNull RelativeLayout layoutTop, @NonNull LinearLayout llAlert,
      @NonNull LinearLayout llOperation, @NonNull LinearLayout llProgressTime,
      @NonNull ProgressBar loading, @NonNull ProgressBar pbOperation, @NonNull ImageView start,
      @NonNull LinearLayout startLayout, @NonNull FontTextView total, @NonNull FontTextView tvAlert,
      @NonNull FontTextView tvConfirm, @NonNull FontTextView tvProgressTime,
      @NonNull FontTextView tvTitle, @NonNull ImageView videoCover) {
    this.rootView = rootView;
    this.bottomSeekProgress = bottomSeekProgress;
    this.cbBottomPlay = cbBottomPlay;
    this.controlPlane = controlPlane;
    this.current = current;
    this.imgOperation = imgOperation;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivVolume = ivVolume;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.llAlert = llAlert;
    this.llOperation = llOperation;
    this.llProgressTime = llProgressTime;
    this.loading = loading;
    this.pbOperation = pbOperation;
    this.start = start;
    this.startLayout = startLayout;
    this.total = total;
    this.tvAlert = tvAlert;
    this.tvConfirm = tvConfirm;
    this.tvProgressTime = tvProgressTime;
    this.tvTitle = tvTitle;
    this.videoCover = videoCover;
  }

  /**
   * Returns the same view that was passed to bind, not a new one.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductDetailVideoControlPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductDetailVideoControlPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching even when a parent is given. The parent is still used to build
    // the root's layout params, but the view is added by hand below. This keeps root as the
    // inflated panel itself rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.view_product_detail_video_control_panel, parent, false);
    // If attachToParent is true, parent must not be null, or addView fails with a
    // NullPointerException. For example, inflate(inflater, list, true) inflates with list's layout
    // params, appends the panel as list's last child, and then binds the panel.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductDetailVideoControlPanelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name below.
    int id;
    // Every failed lookup breaks out of this labeled block with id still holding the missing
    // view's id, which skips the constructor and falls through to the error. Because the lookups
    // run in a fixed order, only the first missing view is reported. For example, if ivVolume and
    // tvTitle are both absent, the error names ivVolume and tvTitle is never searched.
    missingId: {
      id = R.id.bottom_seek_progress;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself, and returns null when no view has this id. The result is cast to the declared type
      // on assignment, so a view with this id but of another class throws ClassCastException
      // instead of breaking out.
      SeekBar bottomSeekProgress = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeekProgress == null) {
        break missingId;
      }

      id = R.id.cbBottomPlay;
      CheckBox cbBottomPlay = ViewBindings.findChildViewById(rootView, id);
      if (cbBottomPlay == null) {
        break missingId;
      }

      id = R.id.controlPlane;
      RelativeLayout controlPlane = ViewBindings.findChildViewById(rootView, id);
      if (controlPlane == null) {
        break missingId;
      }

      id = R.id.current;
      FontTextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.imgOperation;
      ImageView imgOperation = ViewBindings.findChildViewById(rootView, id);
      if (imgOperation == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ivVolume;
      CheckBox ivVolume = ViewBindings.findChildViewById(rootView, id);
      if (ivVolume == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.llAlert;
      LinearLayout llAlert = ViewBindings.findChildViewById(rootView, id);
      if (llAlert == null) {
        break missingId;
      }

      id = R.id.llOperation;
      LinearLayout llOperation = ViewBindings.findChildViewById(rootView, id);
      if (llOperation == null) {
        break missingId;
      }

      id = R.id.llProgressTime;
      LinearLayout llProgressTime = ViewBindings.findChildViewById(rootView, id);
      if (llProgressTime == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.pbOperation;
      ProgressBar pbOperation = ViewBindings.findChildViewById(rootView, id);
      if (pbOperation == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.start_layout;
      LinearLayout startLayout = ViewBindings.findChildViewById(rootView, id);
      if (startLayout == null) {
        break missingId;
      }

      id = R.id.total;
      FontTextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tvAlert;
      FontTextView tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      FontTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvProgressTime;
      FontTextView tvProgressTime = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_cover;
      ImageView videoCover = ViewBindings.findChildViewById(rootView, id);
      if (videoCover == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded. The cast requires the bound root to
      // be a RelativeLayout, otherwise it throws ClassCastException even though every child was
      // found.
      return new ViewProductDetailVideoControlPanelBinding((RelativeLayout) rootView,
          bottomSeekProgress, cbBottomPlay, controlPlane, current, imgOperation, ivLeft, ivRight,
          ivVolume, layoutBottom, layoutTop, llAlert, llOperation, llProgressTime, loading,
          pbOperation, start, startLayout, total, tvAlert, tvConfirm, tvProgressTime, tvTitle,
          videoCover);
    }
    // Reached only through a break, so id is the lookup that failed; getResourceName turns that
    // number into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means a caller either gets a fully populated
    // binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
