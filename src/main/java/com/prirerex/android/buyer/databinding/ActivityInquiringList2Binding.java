package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public abstract class ActivityInquiringList2Binding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rlView;
    @NonNull
    public final android.widget.TextView tvInquiringListMaxTips;
    protected ActivityInquiringList2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rlView
        , android.widget.TextView tvInquiringListMaxTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlView = rlView;
        this.tvInquiringListMaxTips = tvInquiringListMaxTips;
    }
    @NonNull
    public static ActivityInquiringList2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInquiringList2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityInquiringList2Binding>inflateInternal(inflater, R.layout.activity_inquiring_list2, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityInquiringList2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInquiringList2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityInquiringList2Binding>inflateInternal(inflater, R.layout.activity_inquiring_list2, null, false, component);
    }
    public static ActivityInquiringList2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInquiringList2Binding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityInquiringList2Binding)bind(component, view, R.layout.activity_inquiring_list2);
    }
}
