package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public abstract class FragmentFollowingBinding extends ViewDataBinding {
    @NonNull
    public final com.example.ktbaselib.view.defaultpage.XLoadingView discoverFollowingXLoadingView;
    @NonNull
    public final com.prirerex.android.buyer.ui.view.PlayerVideoView discoverRecommendVideo;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFollowing;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout srfFollowing;
    protected FragmentFollowingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.example.ktbaselib.view.defaultpage.XLoadingView discoverFollowingXLoadingView
        , com.prirerex.android.buyer.ui.view.PlayerVideoView discoverRecommendVideo
        , androidx.recyclerview.widget.RecyclerView rvFollowing
        , com.scwang.smart.refresh.layout.SmartRefreshLayout srfFollowing) {
        super(_bindingComponent, _root, _localFieldCount);
        this.discoverFollowingXLoadingView = discoverFollowingXLoadingView;
        this.discoverRecommendVideo = discoverRecommendVideo;
        this.rvFollowing = rvFollowing;
        this.srfFollowing = srfFollowing;
    }
    @NonNull
    public static FragmentFollowingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFollowingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFollowingBinding>inflateInternal(inflater, R.layout.fragment_following, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentFollowingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFollowingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentFollowingBinding>inflateInternal(inflater, R.layout.fragment_following, null, false, component);
    }
    public static FragmentFollowingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFollowingBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentFollowingBinding)bind(component, view, R.layout.fragment_following);
    }
}
