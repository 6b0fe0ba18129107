package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public abstract class ActivityInquiringListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvInquiringList;
    protected ActivityInquiringListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvInquiringList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvInquiringList = rvInquiringList;
    }
    @NonNull
    public static ActivityInquiringListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInquiringListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityInquiringListBinding>inflateInternal(inflater, R.layout.activity_inquiring_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityInquiringListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInquiringListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityInquiringListBinding>inflateInternal(inflater, R.layout.activity_inquiring_list, null, false, component);
    }
    public static ActivityInquiringListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInquiringListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityInquiringListBinding)bind(component, view, R.layout.activity_inquiring_list);
    }
}
