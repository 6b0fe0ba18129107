package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public abstract class FragmentRecommendedBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView discoverRecommendToPlayerVideo;
    @NonNull
    public final com.prirerex.android.buyer.ui.view.PlayerVideoView discoverRecommendVideo;
    @NonNull
    public final com.example.ktbaselib.view.defaultpage.XLoadingView discoverRecommendXLoadingView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRecommended;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout srfRecommended;
    @NonNull
    public final com.prirerex.android.baselib.ui.TagFlowLayout tradeShowTagFlowLayout;
    protected FragmentRecommendedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView discoverRecommendToPlayerVideo
        , com.prirerex.android.buyer.ui.view.PlayerVideoView discoverRecommendVideo
        , com.example.ktbaselib.view.defaultpage.XLoadingView discoverRecommendXLoadingView
        , androidx.recyclerview.widget.RecyclerView rvRecommended
        , com.scwang.smart.refresh.layout.SmartRefreshLayout srfRecommended
        , com.prirerex.android.baselib.ui.TagFlowLayout tradeShowTagFlowLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.discoverRecommendToPlayerVideo = discoverRecommendToPlayerVideo;
        this.discoverRecommendVideo = discoverRecommendVideo;
        this.discoverRecommendXLoadingView = discoverRecommendXLoadingView;
        this.rvRecommended = rvRecommended;
        this.srfRecommended = srfRecommended;
        this.tradeShowTagFlowLayout = tradeShowTagFlowLayout;
    }
    @NonNull
    public static FragmentRecommendedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRecommendedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRecommendedBinding>inflateInternal(inflater, R.layout.fragment_recommended, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentRecommendedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRecommendedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentRecommendedBinding>inflateInternal(inflater, R.layout.fragment_recommended, null, false, component);
    }
    public static FragmentRecommendedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRecommendedBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentRecommendedBinding)bind(component, view, R.layout.fragment_recommended);
    }
}
