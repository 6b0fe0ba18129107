package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public abstract class ActivitySubmitSuccessBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvSubmitSuccessLogined;
    @NonNull
    public final android.widget.TextView tvSubmitSuccessWhy;
    protected ActivitySubmitSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvSubmitSuccessLogined
        , android.widget.TextView tvSubmitSuccessWhy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSubmitSuccessLogined = tvSubmitSuccessLogined;
        this.tvSubmitSuccessWhy = tvSubmitSuccessWhy;
    }
    @NonNull
    public static ActivitySubmitSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySubmitSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySubmitSuccessBinding>inflateInternal(inflater, R.layout.activity_submit_success, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySubmitSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySubmitSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySubmitSuccessBinding>inflateInternal(inflater, R.layout.activity_submit_success, null, false, component);
    }
    public static ActivitySubmitSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySubmitSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySubmitSuccessBinding)bind(component, view, R.layout.activity_submit_success);
    }
}
