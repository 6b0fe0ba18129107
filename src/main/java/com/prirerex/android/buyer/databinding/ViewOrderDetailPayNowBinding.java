package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public abstract class ViewOrderDetailPayNowBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView odTvOrderPayNow;
    @NonNull
    public final android.widget.TextView odTvOrderTotal;
    protected ViewOrderDetailPayNowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView odTvOrderPayNow
        , android.widget.TextView odTvOrderTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.odTvOrderPayNow = odTvOrderPayNow;
        this.odTvOrderTotal = odTvOrderTotal;
    }
    @NonNull
    public static ViewOrderDetailPayNowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewOrderDetailPayNowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewOrderDetailPayNowBinding>inflateInternal(inflater, R.layout.view_order_detail_pay_now, root, attachToRoot, component);
    }
    @NonNull
    public static ViewOrderDetailPayNowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewOrderDetailPayNowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewOrderDetailPayNowBinding>inflateInternal(inflater, R.layout.view_order_detail_pay_now, null, false, component);
    }
    public static ViewOrderDetailPayNowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewOrderDetailPayNowBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewOrderDetailPayNowBinding)bind(component, view, R.layout.view_order_detail_pay_now);
    }
}
