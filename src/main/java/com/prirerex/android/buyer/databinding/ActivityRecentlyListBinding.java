package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public abstract class ActivityRecentlyListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recentlyRlv;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout recentlySfl;
    @NonNull
    public final android.view.View recentlyViewTopBg;
    protected ActivityRecentlyListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recentlyRlv
        , com.scwang.smart.refresh.layout.SmartRefreshLayout recentlySfl
        , android.view.View recentlyViewTopBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recentlyRlv = recentlyRlv;
        this.recentlySfl = recentlySfl;
        this.recentlyViewTopBg = recentlyViewTopBg;
    }
    @NonNull
    public static ActivityRecentlyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRecentlyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRecentlyListBinding>inflateInternal(inflater, R.layout.activity_recently_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRecentlyListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRecentlyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityRecentlyListBinding>inflateInternal(inflater, R.layout.activity_recently_list, null, false, component);
    }
    public static ActivityRecentlyListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRecentlyListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityRecentlyListBinding)bind(component, view, R.layout.activity_recently_list);
    }
}
