/*
 * Gives typed, non-null access to the 33 views of the view_dialog_start_order layout. These
 * include two custom views from com.example.ktbaselib.view, a RoundedImageView and two
 * ConstraintLayout Group helpers. A concrete subclass locates the views and passes them to the
 * protected constructor, which stores each one once. The static factories either inflate
 * view_dialog_start_order or wrap a view already inflated from it. They use the default
 * DataBindingComponent from DataBindingUtil unless a component is passed.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ktbaselib.view.AddShoppingCardAnimatorView;
import com.example.ktbaselib.view.InputNumberView;
import com.prirerex.android.buyer.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds no state besides these references. The binding sets no text, images or listeners itself,
 * so the code that shows the dialog must fill every view.
 */
public abstract class ViewDialogStartOrderBinding extends ViewDataBinding {
  /**
   * The binding only holds this ktbaselib view. Any animation on it must be started by the code
   * that uses the dialog.
   */
  @NonNull
  public final AddShoppingCardAnimatorView addShoppingCardAnimatorView;

  @NonNull
  public final ConstraintLayout applyLayout;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final View dialogBgRootView;

  /**
   * A ConstraintLayout Group sets the visibility of every view it references at once, so changing
   * this one shows or hides all its referenced views together. The referenced views are listed on
   * the Group itself, not in this class.
   */
  @NonNull
  public final Group dialogFootGroup;

  @NonNull
  public final ConstraintLayout dialogFootLayout;

  @NonNull
  public final View dialogFootViewLine;

  @NonNull
  public final LinearLayout dialogLearnMoreLayout;

  @NonNull
  public final FrameLayout dialogRootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RoundedImageView imgPPPic;

  @NonNull
  public final ImageView imgSanjiao;

  /**
   * A ktbaselib view. Values entered in it are read through its own API, not through this binding.
   */
  @NonNull
  public final InputNumberView inputNumberLayout;

  @NonNull
  public final ImageView ivUnitPrice;

  @NonNull
  public final ConstraintLayout rootContentViewLayout;

  /**
   * A second Group with the same all-at-once visibility behaviour. It is separate from
   * dialogFootGroup, so the two sets of views can be toggled independently.
   */
  @NonNull
  public final Group startOrderGroup;

  @NonNull
  public final LinearLayout topViewLayout;

  @NonNull
  public final TextView tvAddToCard;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvErrorTips;

  @NonNull
  public final TextView tvHasCouponTips;

  @NonNull
  public final TextView tvLadderTips;

  @NonNull
  public final TextView tvMaxPriceTips;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvShippingTips;

  @NonNull
  public final TextView tvStareOrderOldTotalPrice;

  @NonNull
  public final TextView tvStareOrderTotalPrice;

  @NonNull
  public final TextView tvStartOrder;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUnitPrice;

  @NonNull
  public final TextView tvUnitPriceValue;

  /**
   * Parameters are positional and many share a type: there are 15 TextViews and 4
   * ConstraintLayouts. Any subclass must pass them in exactly this order, because a swap compiles
   * but binds the wrong view. Reordering the fields would require changing every caller of this
   * constructor.
   */
  protected ViewDialogStartOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AddShoppingCardAnimatorView addShoppingCardAnimatorView,
      ConstraintLayout applyLayout, ConstraintLayout contentView, View dialogBgRootView,
      Group dialogFootGroup, ConstraintLayout dialogFootLayout, View dialogFootViewLine,
      LinearLayout dialogLearnMoreLayout, FrameLayout dialogRootView, ImageView imgClose,
      RoundedImageView imgPPPic, ImageView imgSanjiao, InputNumberView inputNumberLayout,
      ImageView ivUnitPrice, ConstraintLayout rootContentViewLayout, Group startOrderGroup,
      LinearLayout topViewLayout, TextView tvAddToCard, TextView tvApply, TextView tvErrorTips,
      TextView tvHasCouponTips, TextView tvLadderTips, TextView tvMaxPriceTips, TextView tvOrder,
      TextView tvPrice, TextView tvQuantity, TextView tvShippingTips,
      TextView tvStareOrderOldTotalPrice, TextView tvStareOrderTotalPrice, TextView tvStartOrder,
      TextView tvUnit, TextView tvUnitPrice, TextView tvUnitPriceValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addShoppingCardAnimatorView = addShoppingCardAnimatorView;
    this.applyLayout = applyLayout;
    this.contentView = contentView;
    this.dialogBgRootView = dialogBgRootView;
    this.dialogFootGroup = dialogFootGroup;
    this.dialogFootLayout = dialogFootLayout;
    this.dialogFootViewLine = dialogFootViewLine;
    this.dialogLearnMoreLayout = dialogLearnMoreLayout;
    this.dialogRootView = dialogRootView;
    this.imgClose = imgClose;
    this.imgPPPic = imgPPPic;
    this.imgSanjiao = imgSanjiao;
    this.inputNumberLayout = inputNumberLayout;
    this.ivUnitPrice = ivUnitPrice;
    this.rootContentViewLayout = rootContentViewLayout;
    this.startOrderGroup = startOrderGroup;
    this.topViewLayout = topViewLayout;
    this.tvAddToCard = tvAddToCard;
    this.tvApply = tvApply;
    this.tvErrorTips = tvErrorTips;
    this.tvHasCouponTips = tvHasCouponTips;
    this.tvLadderTips = tvLadderTips;
    this.tvMaxPriceTips = tvMaxPriceTips;
    this.tvOrder = tvOrder;
    this.tvPrice = tvPrice;
    this.tvQuantity = tvQuantity;
    this.tvShippingTips = tvShippingTips;
    this.tvStareOrderOldTotalPrice = tvStareOrderOldTotalPrice;
    this.tvStareOrderTotalPrice = tvStareOrderTotalPrice;
    this.tvStartOrder = tvStartOrder;
    this.tvUnit = tvUnit;
    this.tvUnitPrice = tvUnitPrice;
    this.tvUnitPriceValue = tvUnitPriceValue;
  }

  @NonNull
  public static ViewDialogStartOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil. With attachToRoot true the view is added
    // to root; with false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDialogStartOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Takes an explicit component, typed as Object, and inflates view_dialog_start_order through
    // inflateInternal.
    return ViewDataBinding.<ViewDialogStartOrderBinding>inflateInternal(inflater, R.layout.view_dialog_start_order, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDialogStartOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, which suits a dialog whose content view is set later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDialogStartOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached view with no parent layout params.
    return ViewDataBinding.<ViewDialogStartOrderBinding>inflateInternal(inflater, R.layout.view_dialog_start_order, null, false, component);
  }

  public static ViewDialogStartOrderBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDialogStartOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of view_dialog_start_order.
    return (ViewDialogStartOrderBinding)bind(component, view, R.layout.view_dialog_start_order);
  }
}
