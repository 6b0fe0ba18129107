package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public abstract class ActivityForgetPasswordSuccessfullyBinding extends ViewDataBinding {
    @NonNull
    public final com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding forgetPasswordSuccessfullyTitle;
    protected ActivityForgetPasswordSuccessfullyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding forgetPasswordSuccessfullyTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.forgetPasswordSuccessfullyTitle = forgetPasswordSuccessfullyTitle;
        setContainedBinding(this.forgetPasswordSuccessfullyTitle);
    }
    @NonNull
    public static ActivityForgetPasswordSuccessfullyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityForgetPasswordSuccessfullyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityForgetPasswordSuccessfullyBinding>inflateInternal(inflater, R.layout.activity_forget_password_successfully, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityForgetPasswordSuccessfullyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityForgetPasswordSuccessfullyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityForgetPasswordSuccessfullyBinding>inflateInternal(inflater, R.layout.activity_forget_password_successfully, null, false, component);
    }
    public static ActivityForgetPasswordSuccessfullyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityForgetPasswordSuccessfullyBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityForgetPasswordSuccessfullyBinding)bind(component, view, R.layout.activity_forget_password_successfully);
    }
}
