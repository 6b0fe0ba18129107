package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public abstract class ViewOrderDetailPriceInfoBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View couponGroup;
    @NonNull
    public final android.widget.ImageView odImgProductCostTips;
    @NonNull
    public final android.widget.ImageView odImgShippingCostTips;
    @NonNull
    public final android.widget.TextView odTvCouponValue;
    @NonNull
    public final android.widget.TextView odTvDiscountCost;
    @NonNull
    public final android.widget.TextView odTvDiscountCostValue;
    @NonNull
    public final android.widget.TextView odTvGsRefundCostValue;
    @NonNull
    public final android.widget.TextView odTvProductCostValue;
    @NonNull
    public final android.widget.TextView odTvShippingCostValue;
    @NonNull
    public final android.widget.TextView odTvTotalCostValue;
    @NonNull
    public final android.view.View viewGroupGsRefund;
    protected ViewOrderDetailPriceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View couponGroup
        , android.widget.ImageView odImgProductCostTips
        , android.widget.ImageView odImgShippingCostTips
        , android.widget.TextView odTvCouponValue
        , android.widget.TextView odTvDiscountCost
        , android.widget.TextView odTvDiscountCostValue
        , android.widget.TextView odTvGsRefundCostValue
        , android.widget.TextView odTvProductCostValue
        , android.widget.TextView odTvShippingCostValue
        , android.widget.TextView odTvTotalCostValue
        , android.view.View viewGroupGsRefund) {
        super(_bindingComponent, _root, _localFieldCount);
        this.couponGroup = couponGroup;
        this.odImgProductCostTips = odImgProductCostTips;
        this.odImgShippingCostTips = odImgShippingCostTips;
        this.odTvCouponValue = odTvCouponValue;
        this.odTvDiscountCost = odTvDiscountCost;
        this.odTvDiscountCostValue = odTvDiscountCostValue;
        this.odTvGsRefundCostValue = odTvGsRefundCostValue;
        this.odTvProductCostValue = odTvProductCostValue;
        this.odTvShippingCostValue = odTvShippingCostValue;
        this.odTvTotalCostValue = odTvTotalCostValue;
        this.viewGroupGsRefund = viewGroupGsRefund;
    }
    @NonNull
    public static ViewOrderDetailPriceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewOrderDetailPriceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewOrderDetailPriceInfoBinding>inflateInternal(inflater, R.layout.view_order_detail_price_info, root, attachToRoot, component);
    }
    @NonNull
    public static ViewOrderDetailPriceInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewOrderDetailPriceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewOrderDetailPriceInfoBinding>inflateInternal(inflater, R.layout.view_order_detail_price_info, null, false, component);
    }
    public static ViewOrderDetailPriceInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewOrderDetailPriceInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewOrderDetailPriceInfoBinding)bind(component, view, R.layout.view_order_detail_price_info);
    }
}
