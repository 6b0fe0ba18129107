package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public abstract class ViewFilterBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView filerTvResultNumber;
    @NonNull
    public final android.widget.LinearLayout filterLayout;
    @NonNull
    public final android.widget.ImageView filterLayoutIv;
    @NonNull
    public final android.widget.TextView filterLayoutTv;
    @NonNull
    public final com.prirerex.android.buyer.databinding.ViewOrderSwitchBinding orderSwitchLayout;
    @NonNull
    public final android.widget.LinearLayout resultLayout;
    @NonNull
    public final android.widget.LinearLayout rootFilterLayout;
    protected ViewFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView filerTvResultNumber
        , android.widget.LinearLayout filterLayout
        , android.widget.ImageView filterLayoutIv
        , android.widget.TextView filterLayoutTv
        , com.prirerex.android.buyer.databinding.ViewOrderSwitchBinding orderSwitchLayout
        , android.widget.LinearLayout resultLayout
        , android.widget.LinearLayout rootFilterLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filerTvResultNumber = filerTvResultNumber;
        this.filterLayout = filterLayout;
        this.filterLayoutIv = filterLayoutIv;
        this.filterLayoutTv = filterLayoutTv;
        this.orderSwitchLayout = orderSwitchLayout;
        setContainedBinding(this.orderSwitchLayout);
        this.resultLayout = resultLayout;
        this.rootFilterLayout = rootFilterLayout;
    }
    @NonNull
    public static ViewFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewFilterBinding>inflateInternal(inflater, R.layout.view_filter, root, attachToRoot, component);
    }
    @NonNull
    public static ViewFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewFilterBinding>inflateInternal(inflater, R.layout.view_filter, null, false, component);
    }
    public static ViewFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewFilterBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewFilterBinding)bind(component, view, R.layout.view_filter);
    }
}
