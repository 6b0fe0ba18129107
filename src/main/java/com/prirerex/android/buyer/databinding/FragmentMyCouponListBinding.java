package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public abstract class FragmentMyCouponListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView couponList;
    @NonNull
    public final com.example.ktbaselib.view.defaultpage.XLoadingView couponLoadingView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout couponSRl;
    protected FragmentMyCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView couponList
        , com.example.ktbaselib.view.defaultpage.XLoadingView couponLoadingView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout couponSRl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.couponList = couponList;
        this.couponLoadingView = couponLoadingView;
        this.couponSRl = couponSRl;
    }
    @NonNull
    public static FragmentMyCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMyCouponListBinding>inflateInternal(inflater, R.layout.fragment_my_coupon_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMyCouponListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMyCouponListBinding>inflateInternal(inflater, R.layout.fragment_my_coupon_list, null, false, component);
    }
    public static FragmentMyCouponListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMyCouponListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMyCouponListBinding)bind(component, view, R.layout.fragment_my_coupon_list);
    }
}
