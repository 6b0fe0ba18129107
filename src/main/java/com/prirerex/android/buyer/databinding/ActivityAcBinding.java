package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public abstract class ActivityAcBinding extends ViewDataBinding {
    @NonNull
    public final com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding acCommonTitle;
    @NonNull
    public final android.widget.LinearLayout acCommonTitleLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView acRecyclerView;
    @NonNull
    public final com.google.android.material.tabs.TabLayout acTabLayout;
    @NonNull
    public final android.widget.TextView acTvSelectType;
    @NonNull
    public final android.widget.LinearLayout notDateFrameLayout;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final android.widget.TextView tabTv;
    @NonNull
    public final android.view.View tabView;
    protected ActivityAcBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding acCommonTitle
        , android.widget.LinearLayout acCommonTitleLayout
        , androidx.recyclerview.widget.RecyclerView acRecyclerView
        , com.google.android.material.tabs.TabLayout acTabLayout
        , android.widget.TextView acTvSelectType
        , android.widget.LinearLayout notDateFrameLayout
        , com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout
        , android.widget.TextView tabTv
        , android.view.View tabView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acCommonTitle = acCommonTitle;
        setContainedBinding(this.acCommonTitle);
        this.acCommonTitleLayout = acCommonTitleLayout;
        this.acRecyclerView = acRecyclerView;
        this.acTabLayout = acTabLayout;
        this.acTvSelectType = acTvSelectType;
        this.notDateFrameLayout = notDateFrameLayout;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tabTv = tabTv;
        this.tabView = tabView;
    }
    @NonNull
    public static ActivityAcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAcBinding>inflateInternal(inflater, R.layout.activity_ac, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAcBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAcBinding>inflateInternal(inflater, R.layout.activity_ac, null, false, component);
    }
    public static ActivityAcBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAcBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAcBinding)bind(component, view, R.layout.activity_ac);
    }
}
