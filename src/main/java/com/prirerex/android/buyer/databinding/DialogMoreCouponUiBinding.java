package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public abstract class DialogMoreCouponUiBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView dialogMoreCouponRlv;
    @NonNull
    public final android.widget.FrameLayout dialogRlvContent;
    protected DialogMoreCouponUiBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView dialogMoreCouponRlv
        , android.widget.FrameLayout dialogRlvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogMoreCouponRlv = dialogMoreCouponRlv;
        this.dialogRlvContent = dialogRlvContent;
    }
    @NonNull
    public static DialogMoreCouponUiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogMoreCouponUiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogMoreCouponUiBinding>inflateInternal(inflater, R.layout.dialog_more_coupon_ui, root, attachToRoot, component);
    }
    @NonNull
    public static DialogMoreCouponUiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogMoreCouponUiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogMoreCouponUiBinding>inflateInternal(inflater, R.layout.dialog_more_coupon_ui, null, false, component);
    }
    public static DialogMoreCouponUiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogMoreCouponUiBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogMoreCouponUiBinding)bind(component, view, R.layout.dialog_more_coupon_ui);
    }
}
