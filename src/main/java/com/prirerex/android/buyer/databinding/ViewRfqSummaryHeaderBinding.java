/*
 * Holds typed, non-null references to the views of view_rfq_summary_header. These are a select-all
 * CheckBox, two GridLayouts, an attachment RecyclerView and a set of TextViews for the request's
 * fields. The static inflate and bind methods create the binding through ViewDataBinding, each
 * component-less overload using DataBindingUtil's default component. The concrete subclass fills
 * every field once via the protected constructor. The class declares no variables, so callers
 * write each text and set up the lists themselves.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.prirerex.android.buyer.R;

public abstract class ViewRfqSummaryHeaderBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox rfqCbAll;

  /**
   * A GridLayout here, while the field of the same name in ViewRfqDetailQuotationBinding is a
   * RecyclerView, so code shared between the two cannot treat it as one type.
   */
  @NonNull
  public final GridLayout rfqGlColumn;

  @NonNull
  public final GridLayout rfqGlColumnMore;

  /**
   * The one list in this header; its adapter and layout manager are supplied by callers.
   */
  @NonNull
  public final RecyclerView rfqRvAttachment;

  @NonNull
  public final TextView rfqTvCategory;

  @NonNull
  public final TextView rfqTvDescription;

  @NonNull
  public final TextView rfqTvModel;

  @NonNull
  public final TextView rfqTvPayment;

  @NonNull
  public final TextView rfqTvPort;

  @NonNull
  public final TextView rfqTvProductCertification;

  @NonNull
  public final TextView rfqTvProductName;

  @NonNull
  public final TextView rfqTvQuantity;

  @NonNull
  public final TextView rfqTvQuotation;

  @NonNull
  public final TextView rfqTvReplayCount;

  @NonNull
  public final TextView rfqTvRequiredCompany;

  @NonNull
  public final TextView rfqTvSampleAvailability;

  @NonNull
  public final TextView rfqTvShipmentTerms;

  @NonNull
  public final TextView rfqTvSuppliersMessage;

  @NonNull
  public final TextView rfqTvTitle;

  @NonNull
  public final TextView rfqTvUnitPrice;

  /**
   * Takes the twenty views in field order and assigns each one; _localFieldCount is passed to the
   * base class, which uses it to track observables.
   */
  protected ViewRfqSummaryHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox rfqCbAll, GridLayout rfqGlColumn, GridLayout rfqGlColumnMore,
      RecyclerView rfqRvAttachment, TextView rfqTvCategory, TextView rfqTvDescription,
      TextView rfqTvModel, TextView rfqTvPayment, TextView rfqTvPort,
      TextView rfqTvProductCertification, TextView rfqTvProductName, TextView rfqTvQuantity,
      TextView rfqTvQuotation, TextView rfqTvReplayCount, TextView rfqTvRequiredCompany,
      TextView rfqTvSampleAvailability, TextView rfqTvShipmentTerms,
      TextView rfqTvSuppliersMessage, TextView rfqTvTitle, TextView rfqTvUnitPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rfqCbAll = rfqCbAll;
    this.rfqGlColumn = rfqGlColumn;
    this.rfqGlColumnMore = rfqGlColumnMore;
    this.rfqRvAttachment = rfqRvAttachment;
    this.rfqTvCategory = rfqTvCategory;
    this.rfqTvDescription = rfqTvDescription;
    this.rfqTvModel = rfqTvModel;
    this.rfqTvPayment = rfqTvPayment;
    this.rfqTvPort = rfqTvPort;
    this.rfqTvProductCertification = rfqTvProductCertification;
    this.rfqTvProductName = rfqTvProductName;
    this.rfqTvQuantity = rfqTvQuantity;
    this.rfqTvQuotation = rfqTvQuotation;
    this.rfqTvReplayCount = rfqTvReplayCount;
    this.rfqTvRequiredCompany = rfqTvRequiredCompany;
    this.rfqTvSampleAvailability = rfqTvSampleAvailability;
    this.rfqTvShipmentTerms = rfqTvShipmentTerms;
    this.rfqTvSuppliersMessage = rfqTvSuppliersMessage;
    this.rfqTvTitle = rfqTvTitle;
    this.rfqTvUnitPrice = rfqTvUnitPrice;
  }

  /**
   * Inflates in the parent's context; with attachToRoot false, root provides only layout params,
   * and the caller adds getRoot().
   */
  @NonNull
  public static ViewRfqSummaryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated path carrying an explicit component; inflateInternal inflates
   * R.layout.view_rfq_summary_header.
   */
  @Deprecated
  @NonNull
  public static ViewRfqSummaryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewRfqSummaryHeaderBinding>inflateInternal(inflater, R.layout.view_rfq_summary_header, root, attachToRoot, component);
  }

  /**
   * No parent is supplied, so the root's layout params take effect only once it is added to a
   * ViewGroup.
   */
  @NonNull
  public static ViewRfqSummaryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRfqSummaryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewRfqSummaryHeaderBinding>inflateInternal(inflater, R.layout.view_rfq_summary_header, null, false, component);
  }

  /**
   * Wraps an already inflated root of this layout, such as a RecyclerView header view, without
   * inflating again.
   */
  public static ViewRfqSummaryHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRfqSummaryHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind which binding to build, and the cast narrows it to this
    // class.
    return (ViewRfqSummaryHeaderBinding)bind(component, view, R.layout.view_rfq_summary_header);
  }
}
