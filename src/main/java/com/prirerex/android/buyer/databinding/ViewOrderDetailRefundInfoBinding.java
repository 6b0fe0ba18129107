package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public abstract class ViewOrderDetailRefundInfoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView odPaypalGroup;
    @NonNull
    public final android.widget.TextView odTvPaypal;
    @NonNull
    public final android.widget.TextView odTvRefund;
    @NonNull
    public final android.widget.TextView odTvRefundReasonTips;
    @NonNull
    public final android.widget.TextView odTvRefundRejectedTips;
    @NonNull
    public final android.widget.TextView odTvRefundRequested;
    @NonNull
    public final android.widget.TextView odTvRejectReasonTips;
    @NonNull
    public final android.widget.TextView odTvRequested;
    @NonNull
    public final android.widget.TextView productInfo;
    @NonNull
    public final android.widget.LinearLayout refundReasonLayout;
    @NonNull
    public final android.widget.LinearLayout rejectReasonLayout;
    protected ViewOrderDetailRefundInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView odPaypalGroup
        , android.widget.TextView odTvPaypal
        , android.widget.TextView odTvRefund
        , android.widget.TextView odTvRefundReasonTips
        , android.widget.TextView odTvRefundRejectedTips
        , android.widget.TextView odTvRefundRequested
        , android.widget.TextView odTvRejectReasonTips
        , android.widget.TextView odTvRequested
        , android.widget.TextView productInfo
        , android.widget.LinearLayout refundReasonLayout
        , android.widget.LinearLayout rejectReasonLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.odPaypalGroup = odPaypalGroup;
        this.odTvPaypal = odTvPaypal;
        this.odTvRefund = odTvRefund;
        this.odTvRefundReasonTips = odTvRefundReasonTips;
        this.odTvRefundRejectedTips = odTvRefundRejectedTips;
        this.odTvRefundRequested = odTvRefundRequested;
        this.odTvRejectReasonTips = odTvRejectReasonTips;
        this.odTvRequested = odTvRequested;
        this.productInfo = productInfo;
        this.refundReasonLayout = refundReasonLayout;
        this.rejectReasonLayout = rejectReasonLayout;
    }
    @NonNull
    public static ViewOrderDetailRefundInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewOrderDetailRefundInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewOrderDetailRefundInfoBinding>inflateInternal(inflater, R.layout.view_order_detail_refund_info, root, attachToRoot, component);
    }
    @NonNull
    public static ViewOrderDetailRefundInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewOrderDetailRefundInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewOrderDetailRefundInfoBinding>inflateInternal(inflater, R.layout.view_order_detail_refund_info, null, false, component);
    }
    public static ViewOrderDetailRefundInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewOrderDetailRefundInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewOrderDetailRefundInfoBinding)bind(component, view, R.layout.view_order_detail_refund_info);
    }
}
