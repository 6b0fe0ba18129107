package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public abstract class ActivityNewOrderDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView commonIvBack;
    @NonNull
    public final android.widget.ImageView commonIvChatBot;
    @NonNull
    public final android.widget.ImageView iconFacebook;
    @NonNull
    public final android.widget.LinearLayout odContentLayout;
    @NonNull
    public final com.example.ktbaselib.view.defaultpage.XLoadingView odXLoadingView;
    protected ActivityNewOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView commonIvBack
        , android.widget.ImageView commonIvChatBot
        , android.widget.ImageView iconFacebook
        , android.widget.LinearLayout odContentLayout
        , com.example.ktbaselib.view.defaultpage.XLoadingView odXLoadingView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonIvBack = commonIvBack;
        this.commonIvChatBot = commonIvChatBot;
        this.iconFacebook = iconFacebook;
        this.odContentLayout = odContentLayout;
        this.odXLoadingView = odXLoadingView;
    }
    @NonNull
    public static ActivityNewOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNewOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityNewOrderDetailBinding>inflateInternal(inflater, R.layout.activity_new_order_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityNewOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNewOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityNewOrderDetailBinding>inflateInternal(inflater, R.layout.activity_new_order_detail, null, false, component);
    }
    public static ActivityNewOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNewOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityNewOrderDetailBinding)bind(component, view, R.layout.activity_new_order_detail);
    }
}
