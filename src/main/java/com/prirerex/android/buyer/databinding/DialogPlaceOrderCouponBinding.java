package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public abstract class DialogPlaceOrderCouponBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView couponListRlv;
    @NonNull
    public final android.widget.Button dialogBtnSave;
    @NonNull
    public final android.widget.ImageView dialogSelectIvClose;
    @NonNull
    public final android.widget.TextView dialogSelectTvCouponTips;
    protected DialogPlaceOrderCouponBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView couponListRlv
        , android.widget.Button dialogBtnSave
        , android.widget.ImageView dialogSelectIvClose
        , android.widget.TextView dialogSelectTvCouponTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.couponListRlv = couponListRlv;
        this.dialogBtnSave = dialogBtnSave;
        this.dialogSelectIvClose = dialogSelectIvClose;
        this.dialogSelectTvCouponTips = dialogSelectTvCouponTips;
    }
    @NonNull
    public static DialogPlaceOrderCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogPlaceOrderCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogPlaceOrderCouponBinding>inflateInternal(inflater, R.layout.dialog_place_order_coupon, root, attachToRoot, component);
    }
    @NonNull
    public static DialogPlaceOrderCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogPlaceOrderCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogPlaceOrderCouponBinding>inflateInternal(inflater, R.layout.dialog_place_order_coupon, null, false, component);
    }
    public static DialogPlaceOrderCouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogPlaceOrderCouponBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogPlaceOrderCouponBinding)bind(component, view, R.layout.dialog_place_order_coupon);
    }
}
