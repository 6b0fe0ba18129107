package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public abstract class ActivityMyOrderListOldBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView myOrderRlv;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout myOrderSrl;
    protected ActivityMyOrderListOldBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView myOrderRlv
        , com.scwang.smart.refresh.layout.SmartRefreshLayout myOrderSrl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myOrderRlv = myOrderRlv;
        this.myOrderSrl = myOrderSrl;
    }
    @NonNull
    public static ActivityMyOrderListOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyOrderListOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyOrderListOldBinding>inflateInternal(inflater, R.layout.activity_my_order_list_old, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMyOrderListOldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyOrderListOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyOrderListOldBinding>inflateInternal(inflater, R.layout.activity_my_order_list_old, null, false, component);
    }
    public static ActivityMyOrderListOldBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMyOrderListOldBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMyOrderListOldBinding)bind(component, view, R.layout.activity_my_order_list_old);
    }
}
