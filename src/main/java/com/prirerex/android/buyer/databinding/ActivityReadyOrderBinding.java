package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public abstract class ActivityReadyOrderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgBack;
    @NonNull
    public final android.widget.ImageView readyOrderTitleImg;
    @NonNull
    public final android.widget.TextView readyOrderTvTitle;
    @NonNull
    public final com.example.ktbaselib.view.defaultpage.XLoadingView xLoadingView;
    protected ActivityReadyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgBack
        , android.widget.ImageView readyOrderTitleImg
        , android.widget.TextView readyOrderTvTitle
        , com.example.ktbaselib.view.defaultpage.XLoadingView xLoadingView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.readyOrderTitleImg = readyOrderTitleImg;
        this.readyOrderTvTitle = readyOrderTvTitle;
        this.xLoadingView = xLoadingView;
    }
    @NonNull
    public static ActivityReadyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityReadyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityReadyOrderBinding>inflateInternal(inflater, R.layout.activity_ready_order, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityReadyOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityReadyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityReadyOrderBinding>inflateInternal(inflater, R.layout.activity_ready_order, null, false, component);
    }
    public static ActivityReadyOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityReadyOrderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityReadyOrderBinding)bind(component, view, R.layout.activity_ready_order);
    }
}
