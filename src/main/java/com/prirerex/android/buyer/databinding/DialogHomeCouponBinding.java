/*
 * Gives typed access to the dialog_home_coupon layout, whose FrameLayout root holds
 * ConstraintLayout groups, images, FontTextViews, a RecyclerView and two child views wrapped in
 * nested bindings. bind finds each child in field order. For moreCouponUI and singleCouponUI, it
 * passes the found view to that binding class's own bind and stores the resulting binding rather
 * than the view. The root itself is also exposed as dialogRootLayout. A missing child stops bind
 * with an exception naming the first absent id, so a returned binding has every field set.
 */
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

public final class DialogHomeCouponBinding implements ViewBinding {
  /**
   * Same object as dialogRootLayout, since bind stores the one root view in both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout dialogContentLayout;

  @NonNull
  public final ConstraintLayout dialogCouponBtnLayout;

  @NonNull
  public final ImageView dialogCouponImgLine;

  @NonNull
  public final ImageView dialogCouponIvClose;

  @NonNull
  public final FontTextView dialogCouponTvBtn;

  @NonNull
  public final FontTextView dialogCouponTvTitle;

  @NonNull
  public final FontTextView dialogCouponTvTitleDesc;

  @NonNull
  public final RecyclerView dialogMoreCouponRlv;

  /**
   * Points to the root, not a child: bind takes it from rootView without any lookup.
   */
  @NonNull
  public final FrameLayout dialogRootLayout;

  @NonNull
  public final FrameLayout fvContent;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView ivTop;

  /**
   * Holds a binding for a nested part of the layout, not a View. Its views are reached through
   * that binding's own fields.
   */
  @NonNull
  public final DialogMoreCouponUiBinding moreCouponUI;

  @NonNull
  public final DialogSingleCouponUiBinding singleCouponUI;

  /**
   * Private and called only from bind, after every lookup succeeded and both nested bindings were
   * built.
   */
  private DialogHomeCouponBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout dialogContentLayout, @NonNull ConstraintLayout dialogCouponBtnLayout,
      @NonNull ImageView dialogCouponImgLine, @NonNull ImageView dialogCouponIvClose,
      @NonNull FontTextView dialogCouponTvBtn, @NonNull FontTextView dialogCouponTvTitle,
      @NonNull FontTextView dialogCouponTvTitleDesc, @NonNull RecyclerView dialogMoreCouponRlv,
      @NonNull FrameLayout dialogRootLayout, @NonNull FrameLayout fvContent,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView ivTop,
      @NonNull DialogMoreCouponUiBinding moreCouponUI,
      @NonNull DialogSingleCouponUiBinding singleCouponUI) {
    this.rootView = rootView;
    this.dialogContentLayout = dialogContentLayout;
    this.dialogCouponBtnLayout = dialogCouponBtnLayout;
    this.dialogCouponImgLine = dialogCouponImgLine;
    this.dialogCouponIvClose = dialogCouponIvClose;
    this.dialogCouponTvBtn = dialogCouponTvBtn;
    this.dialogCouponTvTitle = dialogCouponTvTitle;
    this.dialogCouponTvTitleDesc = dialogCouponTvTitleDesc;
    this.dialogMoreCouponRlv = dialogMoreCouponRlv;
    this.dialogRootLayout = dialogRootLayout;
    this.fvContent = fvContent;
    this.img1 = img1;
    this.img2 = img2;
    this.ivTop = ivTop;
    this.moreCouponUI = moreCouponUI;
    this.singleCouponUI = singleCouponUI;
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

  /**
   * The parent only supplies layout parameters for the root. Attaching, when requested, is done by
   * addView and needs a non-null parent.
   */
  @NonNull
  public static DialogHomeCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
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
    // id is assigned before each lookup so that the throw after this block can name whichever view
    // was not found.
    missingId: {
      id = R.id.dialogContentLayout;
      ConstraintLayout dialogContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentLayout == null) {
        break missingId;
      }

      id = R.id.dialogCouponBtnLayout;
      ConstraintLayout dialogCouponBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogCouponBtnLayout == null) {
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

      id = R.id.dialogCouponTvTitleDesc;
      FontTextView dialogCouponTvTitleDesc = ViewBindings.findChildViewById(rootView, id);
      if (dialogCouponTvTitleDesc == null) {
        break missingId;
      }

      id = R.id.dialogMoreCouponRlv;
      RecyclerView dialogMoreCouponRlv = ViewBindings.findChildViewById(rootView, id);
      if (dialogMoreCouponRlv == null) {
        break missingId;
      }

      // No lookup and no null check here, because the root is the view itself. This step cannot
      // break out, and id keeps the value from the previous lookup.
      FrameLayout dialogRootLayout = (FrameLayout) rootView;

      id = R.id.fvContent;
      FrameLayout fvContent = ViewBindings.findChildViewById(rootView, id);
      if (fvContent == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.moreCouponUI;
      // Looked up as a plain View. The typed wrapping is done by the nested bind call below.
      View moreCouponUI = ViewBindings.findChildViewById(rootView, id);
      if (moreCouponUI == null) {
        break missingId;
      }
      // Runs the nested binding's own bind on the found view. Any exception it throws is not
      // caught here and leaves this method directly, skipping the message built below.
      DialogMoreCouponUiBinding binding_moreCouponUI = DialogMoreCouponUiBinding.bind(moreCouponUI);

      id = R.id.singleCouponUI;
      View singleCouponUI = ViewBindings.findChildViewById(rootView, id);
      if (singleCouponUI == null) {
        break missingId;
      }
      // Built last, so if moreCouponUI's nested bind throws, the singleCouponUI lookup never runs.
      DialogSingleCouponUiBinding binding_singleCouponUI = DialogSingleCouponUiBinding.bind(singleCouponUI);

      // Passes rootView twice, once as the root and once as dialogRootLayout, both cast to
      // FrameLayout, so the layout's outermost element has to be one.
      return new DialogHomeCouponBinding((FrameLayout) rootView, dialogContentLayout,
          dialogCouponBtnLayout, dialogCouponImgLine, dialogCouponIvClose, dialogCouponTvBtn,
          dialogCouponTvTitle, dialogCouponTvTitleDesc, dialogMoreCouponRlv, dialogRootLayout,
          fvContent, img1, img2, ivTop, binding_moreCouponUI, binding_singleCouponUI);
    }
    // Reached only through a break, so id names a direct lookup that returned null, for example
    // img2 when img1 was found and img2 was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
