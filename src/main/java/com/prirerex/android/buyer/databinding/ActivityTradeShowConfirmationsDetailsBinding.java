/*
 * Abstract holder for R.layout.activity_trade_show_confirmations_details. It holds ten final view
 * fields, one of which is the binding of an included common title, not a plain view. The
 * constructor assigns them in parameter order and registers the title as a child binding right
 * after it is set. The static inflate and bind methods all resolve to that layout id, and the
 * overloads without a component fall back to DataBindingUtil's default component.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityTradeShowConfirmationsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout tradeShowContentLayout;

  /**
   * Included title binding, which has its own views and is linked as a child in the constructor.
   */
  @NonNull
  public final IncludeCommonTitleBinding tradeShowDetailTitle;

  @NonNull
  public final TextView tradeShowDetailsAddreeas;

  @NonNull
  public final ImageView tradeShowDetailsIvBarcode;

  @NonNull
  public final ImageView tradeShowDetailsIvQrCode;

  @NonNull
  public final TextView tradeShowDetailsLocation;

  @NonNull
  public final TextView tradeShowDetailsTitle;

  @NonNull
  public final TextView tradeShowDetailsTvBarcodeNumber;

  @NonNull
  public final RoundedImageView tradeShowIvLogo;

  /**
   * A plain View field with no narrower type, so only View methods are available on it.
   */
  @NonNull
  public final View view;

  /**
   * The subclass casts each argument before calling, and this constructor only stores them and
   * links the title binding.
   */
  protected ActivityTradeShowConfirmationsDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout tradeShowContentLayout,
      IncludeCommonTitleBinding tradeShowDetailTitle, TextView tradeShowDetailsAddreeas,
      ImageView tradeShowDetailsIvBarcode, ImageView tradeShowDetailsIvQrCode,
      TextView tradeShowDetailsLocation, TextView tradeShowDetailsTitle,
      TextView tradeShowDetailsTvBarcodeNumber, RoundedImageView tradeShowIvLogo, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tradeShowContentLayout = tradeShowContentLayout;
    this.tradeShowDetailTitle = tradeShowDetailTitle;
    // Links the title binding to this one immediately after the field is set, before any other
    // field is assigned.
    setContainedBinding(this.tradeShowDetailTitle);
    this.tradeShowDetailsAddreeas = tradeShowDetailsAddreeas;
    this.tradeShowDetailsIvBarcode = tradeShowDetailsIvBarcode;
    this.tradeShowDetailsIvQrCode = tradeShowDetailsIvQrCode;
    this.tradeShowDetailsLocation = tradeShowDetailsLocation;
    this.tradeShowDetailsTitle = tradeShowDetailsTitle;
    this.tradeShowDetailsTvBarcodeNumber = tradeShowDetailsTvBarcodeNumber;
    this.tradeShowIvLogo = tradeShowIvLogo;
    this.view = view;
  }

  @NonNull
  public static ActivityTradeShowConfirmationsDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes through with the default component. When attachToRoot is true and root is non-null,
    // the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTradeShowConfirmationsDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate path ends here with the fixed layout id, which is why the generic type can be
    // named directly.
    return ViewDataBinding.<ActivityTradeShowConfirmationsDetailsBinding>inflateInternal(inflater, R.layout.activity_trade_show_confirmations_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTradeShowConfirmationsDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTradeShowConfirmationsDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach false leaves the view detached, so the caller places it.
    return ViewDataBinding.<ActivityTradeShowConfirmationsDetailsBinding>inflateInternal(inflater, R.layout.activity_trade_show_confirmations_details, null, false, component);
  }

  public static ActivityTradeShowConfirmationsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTradeShowConfirmationsDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Assumes the view was inflated from activity_trade_show_confirmations_details, because the
    // result is cast to this type.
    return (ActivityTradeShowConfirmationsDetailsBinding)bind(component, view, R.layout.activity_trade_show_confirmations_details);
  }
}
