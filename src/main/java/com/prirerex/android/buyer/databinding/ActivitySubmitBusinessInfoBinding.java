package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public abstract class ActivitySubmitBusinessInfoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView etBusinessInfoCompany;
    @NonNull
    public final android.widget.TextView etBusinessInfoJob;
    @NonNull
    public final android.widget.TextView tvBusinessInfoCompanyTip;
    @NonNull
    public final android.widget.TextView tvBusinessInfoLocation;
    @NonNull
    public final android.widget.TextView tvBusinessInfoLocationTip;
    @NonNull
    public final android.widget.TextView tvBusinessInfoSubmit;
    @NonNull
    public final android.view.View viewCompanyName;
    @NonNull
    public final android.view.View viewCompanyWork;
    protected ActivitySubmitBusinessInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView etBusinessInfoCompany
        , android.widget.TextView etBusinessInfoJob
        , android.widget.TextView tvBusinessInfoCompanyTip
        , android.widget.TextView tvBusinessInfoLocation
        , android.widget.TextView tvBusinessInfoLocationTip
        , android.widget.TextView tvBusinessInfoSubmit
        , android.view.View viewCompanyName
        , android.view.View viewCompanyWork) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etBusinessInfoCompany = etBusinessInfoCompany;
        this.etBusinessInfoJob = etBusinessInfoJob;
        this.tvBusinessInfoCompanyTip = tvBusinessInfoCompanyTip;
        this.tvBusinessInfoLocation = tvBusinessInfoLocation;
        this.tvBusinessInfoLocationTip = tvBusinessInfoLocationTip;
        this.tvBusinessInfoSubmit = tvBusinessInfoSubmit;
        this.viewCompanyName = viewCompanyName;
        this.viewCompanyWork = viewCompanyWork;
    }
    @NonNull
    public static ActivitySubmitBusinessInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySubmitBusinessInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySubmitBusinessInfoBinding>inflateInternal(inflater, R.layout.activity_submit_business_info, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySubmitBusinessInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySubmitBusinessInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySubmitBusinessInfoBinding>inflateInternal(inflater, R.layout.activity_submit_business_info, null, false, component);
    }
    public static ActivitySubmitBusinessInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySubmitBusinessInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySubmitBusinessInfoBinding)bind(component, view, R.layout.activity_submit_business_info);
    }
}
