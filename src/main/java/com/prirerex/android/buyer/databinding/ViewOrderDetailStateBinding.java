package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public abstract class ViewOrderDetailStateBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View odCarrierGroup;
    @NonNull
    public final android.widget.TextView odTvCarrierValue;
    @NonNull
    public final android.widget.TextView odTvState;
    @NonNull
    public final android.widget.TextView odTvStateTips;
    @NonNull
    public final android.widget.TextView odTvTrackingNumberCopy;
    @NonNull
    public final android.widget.TextView odTvTrackingNumberValue;
    @NonNull
    public final com.example.ktbaselib.view.OrderStateView orderStateView;
    protected ViewOrderDetailStateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View odCarrierGroup
        , android.widget.TextView odTvCarrierValue
        , android.widget.TextView odTvState
        , android.widget.TextView odTvStateTips
        , android.widget.TextView odTvTrackingNumberCopy
        , android.widget.TextView odTvTrackingNumberValue
        , com.example.ktbaselib.view.OrderStateView orderStateView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.odCarrierGroup = odCarrierGroup;
        this.odTvCarrierValue = odTvCarrierValue;
        this.odTvState = odTvState;
        this.odTvStateTips = odTvStateTips;
        this.odTvTrackingNumberCopy = odTvTrackingNumberCopy;
        this.odTvTrackingNumberValue = odTvTrackingNumberValue;
        this.orderStateView = orderStateView;
    }
    @NonNull
    public static ViewOrderDetailStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewOrderDetailStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewOrderDetailStateBinding>inflateInternal(inflater, R.layout.view_order_detail_state, root, attachToRoot, component);
    }
    @NonNull
    public static ViewOrderDetailStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewOrderDetailStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewOrderDetailStateBinding>inflateInternal(inflater, R.layout.view_order_detail_state, null, false, component);
    }
    public static ViewOrderDetailStateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewOrderDetailStateBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewOrderDetailStateBinding)bind(component, view, R.layout.view_order_detail_state);
    }
}
