package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public abstract class DialogSingleCouponUiBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView dialogCouponTvForOver;
    @NonNull
    public final android.widget.TextView dialogCouponTvOff;
    @NonNull
    public final android.widget.TextView dialogCouponTvPriceDecimal;
    @NonNull
    public final android.widget.TextView dialogCouponTvPriceNum;
    @NonNull
    public final android.widget.TextView dialogCouponTvTime;
    @NonNull
    public final android.widget.TextView dialogCouponTvUS;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout dialogSingleCouponUi;
    protected DialogSingleCouponUiBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView dialogCouponTvForOver
        , android.widget.TextView dialogCouponTvOff
        , android.widget.TextView dialogCouponTvPriceDecimal
        , android.widget.TextView dialogCouponTvPriceNum
        , android.widget.TextView dialogCouponTvTime
        , android.widget.TextView dialogCouponTvUS
        , androidx.constraintlayout.widget.ConstraintLayout dialogSingleCouponUi) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogCouponTvForOver = dialogCouponTvForOver;
        this.dialogCouponTvOff = dialogCouponTvOff;
        this.dialogCouponTvPriceDecimal = dialogCouponTvPriceDecimal;
        this.dialogCouponTvPriceNum = dialogCouponTvPriceNum;
        this.dialogCouponTvTime = dialogCouponTvTime;
        this.dialogCouponTvUS = dialogCouponTvUS;
        this.dialogSingleCouponUi = dialogSingleCouponUi;
    }
    @NonNull
    public static DialogSingleCouponUiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSingleCouponUiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogSingleCouponUiBinding>inflateInternal(inflater, R.layout.dialog_single_coupon_ui, root, attachToRoot, component);
    }
    @NonNull
    public static DialogSingleCouponUiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSingleCouponUiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogSingleCouponUiBinding>inflateInternal(inflater, R.layout.dialog_single_coupon_ui, null, false, component);
    }
    public static DialogSingleCouponUiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogSingleCouponUiBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogSingleCouponUiBinding)bind(component, view, R.layout.dialog_single_coupon_ui);
    }
}
