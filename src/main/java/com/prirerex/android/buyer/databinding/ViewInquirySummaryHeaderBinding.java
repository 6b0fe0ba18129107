/*
 * Declares typed handles for the nineteen views of view_inquiry_summary_header and the static ways
 * to obtain them. The inflate overloads create the layout through ViewDataBinding.inflateInternal.
 * The bind overloads wrap a view already inflated from that layout. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). The constructor is protected and only stores what it
 * is given, so ViewInquirySummaryHeaderBindingImpl must find every view by id and pass each one in
 * parameter order.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirerex.android.buyer.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ViewInquirySummaryHeaderBinding extends ViewDataBinding {
    /**
     * This is the only container typed LinearLayout, while the other three are ConstraintLayout,
     * so the subclass's cast for this slot must stay LinearLayout or construction throws
     * ClassCastException.
     */
    @NonNull
    public final LinearLayout inquiryClAskInfo;
    @NonNull
    public final ConstraintLayout inquiryClDetailInfo;
    @NonNull
    public final ConstraintLayout inquiryClProduct;
    @NonNull
    public final ConstraintLayout inquiryClShortInfo;
    /**
     * Typed as the makeramen RoundedImageView, so callers reach that widget's own API without a
     * cast.
     */
    @NonNull
    public final RoundedImageView inquiryIvProduct;
    @NonNull
    public final RecyclerView inquiryRv;
    @NonNull
    public final TextView inquiryTvCategory;
    @NonNull
    public final TextView inquiryTvCount;
    @NonNull
    public final TextView inquiryTvCountDesc;
    @NonNull
    public final TextView inquiryTvDate;
    @NonNull
    public final TextView inquiryTvDesc;
    @NonNull
    public final TextView inquiryTvHiBuyer;
    @NonNull
    public final TextView inquiryTvHiSupplier;
    @NonNull
    public final TextView inquiryTvInfo;
    @NonNull
    public final TextView inquiryTvMoq;
    @NonNull
    public final TextView inquiryTvMore;
    @NonNull
    public final TextView inquiryTvPrice;
    @NonNull
    public final TextView inquiryTvTitle;
    @NonNull
    public final View inquiryVDescDivider;

    /**
     * _localFieldCount goes straight to ViewDataBinding, and the subclass passes 0 because nothing
     * here is observed. The view parameters follow alphabetical field order, not the order the
     * views are registered in.
     */
    protected ViewInquirySummaryHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout inquiryClAskInfo, ConstraintLayout inquiryClDetailInfo, ConstraintLayout inquiryClProduct,
            ConstraintLayout inquiryClShortInfo, RoundedImageView inquiryIvProduct, RecyclerView inquiryRv,
            TextView inquiryTvCategory, TextView inquiryTvCount, TextView inquiryTvCountDesc, TextView inquiryTvDate,
            TextView inquiryTvDesc, TextView inquiryTvHiBuyer, TextView inquiryTvHiSupplier, TextView inquiryTvInfo,
            TextView inquiryTvMoq, TextView inquiryTvMore, TextView inquiryTvPrice, TextView inquiryTvTitle,
            View inquiryVDescDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inquiryClAskInfo = inquiryClAskInfo;
        this.inquiryClDetailInfo = inquiryClDetailInfo;
        this.inquiryClProduct = inquiryClProduct;
        this.inquiryClShortInfo = inquiryClShortInfo;
        this.inquiryIvProduct = inquiryIvProduct;
        this.inquiryRv = inquiryRv;
        this.inquiryTvCategory = inquiryTvCategory;
        this.inquiryTvCount = inquiryTvCount;
        this.inquiryTvCountDesc = inquiryTvCountDesc;
        this.inquiryTvDate = inquiryTvDate;
        this.inquiryTvDesc = inquiryTvDesc;
        this.inquiryTvHiBuyer = inquiryTvHiBuyer;
        this.inquiryTvHiSupplier = inquiryTvHiSupplier;
        this.inquiryTvInfo = inquiryTvInfo;
        this.inquiryTvMoq = inquiryTvMoq;
        this.inquiryTvMore = inquiryTvMore;
        this.inquiryTvPrice = inquiryTvPrice;
        this.inquiryTvTitle = inquiryTvTitle;
        this.inquiryVDescDivider = inquiryVDescDivider;
    }

  @NonNull
  public static ViewInquirySummaryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInquirySummaryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding created for this layout id. Root may be null, in which case no
    // parent layout params are applied.
    return ViewDataBinding.<ViewInquirySummaryHeaderBinding>inflateInternal(inflater, R.layout.view_inquiry_summary_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewInquirySummaryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInquirySummaryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<ViewInquirySummaryHeaderBinding>inflateInternal(inflater, R.layout.view_inquiry_summary_header, null, false, component);
  }

  public static ViewInquirySummaryHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewInquirySummaryHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding from the layout id view_inquiry_summary_header, and the
    // cast assumes the view really was inflated from that layout.
    return (ViewInquirySummaryHeaderBinding)bind(component, view, R.layout.view_inquiry_summary_header);
  }
}
