/*
 * Ties the order detail layout, whose root is an XLoadingView, to typed references for three
 * FrameLayouts and a LinearLayout content area. inflate builds the layout and hands its root to
 * bind, which checks the four child ids in order and throws with the name of the first missing
 * one. The root is exposed both through getRoot and through the orderDetailXLoadingView field, and
 * the two refer to the same object.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ktbaselib.view.defaultpage.XLoadingView;
import com.prirerex.android.buyer.R;

public final class ActivityOrderDetailBinding implements ViewBinding {
  @NonNull
  private final XLoadingView rootView;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final LinearLayout odContentFl;

  @NonNull
  public final FrameLayout odPayFl;

  /**
   * Same object as rootView; bind fills it from the root itself rather than by an id lookup.
   */
  @NonNull
  public final XLoadingView orderDetailXLoadingView;

  @NonNull
  public final FrameLayout paypalHelpFl;

  private ActivityOrderDetailBinding(@NonNull XLoadingView rootView,
      @NonNull FrameLayout bottomLayout, @NonNull LinearLayout odContentFl,
      @NonNull FrameLayout odPayFl, @NonNull XLoadingView orderDetailXLoadingView,
      @NonNull FrameLayout paypalHelpFl) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.odContentFl = odContentFl;
    this.odPayFl = odPayFl;
    this.orderDetailXLoadingView = orderDetailXLoadingView;
    this.paypalHelpFl = paypalHelpFl;
  }

  @Override
  @NonNull
  public XLoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bottomLayout;
      FrameLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.odContentFl;
      LinearLayout odContentFl = ViewBindings.findChildViewById(rootView, id);
      if (odContentFl == null) {
        break missingId;
      }

      id = R.id.odPayFl;
      FrameLayout odPayFl = ViewBindings.findChildViewById(rootView, id);
      if (odPayFl == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so this step cannot break out of the block. A root
      // that is not an XLoadingView throws ClassCastException here, after the three earlier
      // lookups have succeeded.
      XLoadingView orderDetailXLoadingView = (XLoadingView) rootView;

      id = R.id.paypalHelpFl;
      FrameLayout paypalHelpFl = ViewBindings.findChildViewById(rootView, id);
      if (paypalHelpFl == null) {
        break missingId;
      }

      return new ActivityOrderDetailBinding((XLoadingView) rootView, bottomLayout, odContentFl,
          odPayFl, orderDetailXLoadingView, paypalHelpFl);
    }
    // id holds the last value assigned before the break. For example, if odPayFl is missing, id is
    // R.id.odPayFl and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
