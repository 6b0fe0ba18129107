package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public abstract class ActivityAccountDisabledBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvDisableContent;
    @NonNull
    public final android.widget.TextView tvDisableResolve;
    protected ActivityAccountDisabledBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvDisableContent
        , android.widget.TextView tvDisableResolve) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDisableContent = tvDisableContent;
        this.tvDisableResolve = tvDisableResolve;
    }
    @NonNull
    public static ActivityAccountDisabledBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAccountDisabledBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAccountDisabledBinding>inflateInternal(inflater, R.layout.activity_account_disabled, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAccountDisabledBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAccountDisabledBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAccountDisabledBinding>inflateInternal(inflater, R.layout.activity_account_disabled, null, false, component);
    }
    public static ActivityAccountDisabledBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAccountDisabledBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAccountDisabledBinding)bind(component, view, R.layout.activity_account_disabled);
    }
}
