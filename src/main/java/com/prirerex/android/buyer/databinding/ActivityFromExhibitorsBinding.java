package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public abstract class ActivityFromExhibitorsBinding extends ViewDataBinding {
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout fromExhibitorsSmartRefreshLayout;
    @NonNull
    public final com.google.android.material.tabs.TabLayout fromExhibitorsTabLayout;
    @NonNull
    public final com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding fromExhibitorsTitleLayout;
    @NonNull
    public final android.widget.TextView fromExhibitorsTvSelectType;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView fromRecyclerView;
    @NonNull
    public final android.widget.TextView tabTv;
    @NonNull
    public final android.view.View tabView;
    protected ActivityFromExhibitorsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.scwang.smart.refresh.layout.SmartRefreshLayout fromExhibitorsSmartRefreshLayout
        , com.google.android.material.tabs.TabLayout fromExhibitorsTabLayout
        , com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding fromExhibitorsTitleLayout
        , android.widget.TextView fromExhibitorsTvSelectType
        , androidx.recyclerview.widget.RecyclerView fromRecyclerView
        , android.widget.TextView tabTv
        , android.view.View tabView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fromExhibitorsSmartRefreshLayout = fromExhibitorsSmartRefreshLayout;
        this.fromExhibitorsTabLayout = fromExhibitorsTabLayout;
        this.fromExhibitorsTitleLayout = fromExhibitorsTitleLayout;
        setContainedBinding(this.fromExhibitorsTitleLayout);
        this.fromExhibitorsTvSelectType = fromExhibitorsTvSelectType;
        this.fromRecyclerView = fromRecyclerView;
        this.tabTv = tabTv;
        this.tabView = tabView;
    }
    @NonNull
    public static ActivityFromExhibitorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFromExhibitorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFromExhibitorsBinding>inflateInternal(inflater, R.layout.activity_from_exhibitors, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFromExhibitorsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFromExhibitorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityFromExhibitorsBinding>inflateInternal(inflater, R.layout.activity_from_exhibitors, null, false, component);
    }
    public static ActivityFromExhibitorsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFromExhibitorsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityFromExhibitorsBinding)bind(component, view, R.layout.activity_from_exhibitors);
    }
}
