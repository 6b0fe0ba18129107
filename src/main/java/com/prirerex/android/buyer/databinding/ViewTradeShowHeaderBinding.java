package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public abstract class ViewTradeShowHeaderBinding extends ViewDataBinding {
    @NonNull
    public final com.prirerex.android.uilib.view.MyGridView tradeGvMenu;
    @NonNull
    public final android.widget.FrameLayout tradeGvMenuFrameLayout;
    @NonNull
    public final com.zhpan.bannerview.BannerViewPager tradeVpTopBanner;
    @NonNull
    public final android.widget.TextView tvAllExhibitorList;
    @NonNull
    public final android.widget.TextView tvToExhibitorList;
    protected ViewTradeShowHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.prirerex.android.uilib.view.MyGridView tradeGvMenu
        , android.widget.FrameLayout tradeGvMenuFrameLayout
        , com.zhpan.bannerview.BannerViewPager tradeVpTopBanner
        , android.widget.TextView tvAllExhibitorList
        , android.widget.TextView tvToExhibitorList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tradeGvMenu = tradeGvMenu;
        this.tradeGvMenuFrameLayout = tradeGvMenuFrameLayout;
        this.tradeVpTopBanner = tradeVpTopBanner;
        this.tvAllExhibitorList = tvAllExhibitorList;
        this.tvToExhibitorList = tvToExhibitorList;
    }
    @NonNull
    public static ViewTradeShowHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewTradeShowHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewTradeShowHeaderBinding>inflateInternal(inflater, R.layout.view_trade_show_header, root, attachToRoot, component);
    }
    @NonNull
    public static ViewTradeShowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewTradeShowHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewTradeShowHeaderBinding>inflateInternal(inflater, R.layout.view_trade_show_header, null, false, component);
    }
    public static ViewTradeShowHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewTradeShowHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewTradeShowHeaderBinding)bind(component, view, R.layout.view_trade_show_header);
    }
}
