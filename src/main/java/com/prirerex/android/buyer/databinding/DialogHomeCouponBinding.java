package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

/**
 * View binding for dialog_home_coupon. dialogRootLayout refers to the same FrameLayout as the
 * root, and every other field is a descendant found in bind.
 */
public final class DialogHomeCouponBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout dialogContentLayout;

  @NonNull
  public final ImageView dialogCouponImgLine;

  @NonNull
  public final ImageView dialogCouponIvClose;

  @NonNull
  public final FontTextView dialogCouponTvBtn;

  @NonNull
  public final FontTextView dialogCouponTvTitle;

  @NonNull
  public final RecyclerView dialogMoreCouponRlv;

  /**
   * Same object as rootView, exposed as a public field; getRoot returns it as well.
   */
  @NonNull
  public final FrameLayout dialogRootLayout;

  @NonNull
  public final FrameLayout fvContent;

  @NonNull
  public final ImageView ivTop;

  private DialogHomeCouponBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout dialogContentLayout, @NonNull ImageView dialogCouponImgLine,
      @NonNull ImageView dialogCouponIvClose, @NonNull FontTextView dialogCouponTvBtn,
      @NonNull FontTextView dialogCouponTvTitle, @NonNull RecyclerView dialogMoreCouponRlv,
      @NonNull FrameLayout dialogRootLayout, @NonNull FrameLayout fvContent,
      @NonNull ImageView ivTop) {
    this.rootView = rootView;
    this.dialogContentLayout = dialogContentLayout;
    this.dialogCouponImgLine = dialogCouponImgLine;
    this.dialogCouponIvClose = dialogCouponIvClose;
    this.dialogCouponTvBtn = dialogCouponTvBtn;
    this.dialogCouponTvTitle = dialogCouponTvTitle;
    this.dialogMoreCouponRlv = dialogMoreCouponRlv;
    this.dialogRootLayout = dialogRootLayout;
    this.fvContent = fvContent;
    this.ivTop = ivTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root; attaching happens below
    // only if requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_home_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeCouponBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each missing view breaks out with its id kept in id; only complete lookups reach the return.
    missingId: {
      id = R.id.dialogContentLayout;
      ConstraintLayout dialogContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentLayout == null) {
        break missingId;
      }

      id = R.id.dialogCouponImgLine;
      ImageView dialogCouponImgLine = ViewBindings.findChildViewById(rootView, id);
      if (dialogCouponImgLine == null) {
        break missingId;
      }

      id = R.id.dialogCouponIvClose;
      ImageView dialogCouponIvClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogCouponIvClose == null) {
        break missingId;
      }

      id = R.id.dialogCouponTvBtn;
      FontTextView dialogCouponTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogCouponTvBtn == null) {
        break missingId;
      }

      id = R.id.dialogCouponTvTitle;
      FontTextView dialogCouponTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogCouponTvTitle == null) {
        break missingId;
      }

      id = R.id.dialogMoreCouponRlv;
      RecyclerView dialogMoreCouponRlv = ViewBindings.findChildViewById(rootView, id);
      if (dialogMoreCouponRlv == null) {
        break missingId;
      }

      // The root's own id is taken by casting rootView, not by a child lookup, because
      // dialogRootLayout is the root itself rather than one of its descendants. It is the only
      // field that cannot fail, and it throws ClassCastException if the root is not a FrameLayout.
      FrameLayout dialogRootLayout = (FrameLayout) rootView;

      id = R.id.fvContent;
      FrameLayout fvContent = ViewBindings.findChildViewById(rootView, id);
      if (fvContent == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      // rootView is passed twice in effect, once as the root and once as dialogRootLayout.
      return new DialogHomeCouponBinding((FrameLayout) rootView, dialogContentLayout,
          dialogCouponImgLine, dialogCouponIvClose, dialogCouponTvBtn, dialogCouponTvTitle,
          dialogMoreCouponRlv, dialogRootLayout, fvContent, ivTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
