package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public abstract class ActivityRFIErrorBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvVisitFAQPage;
    protected ActivityRFIErrorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvVisitFAQPage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvVisitFAQPage = tvVisitFAQPage;
    }
    @NonNull
    public static ActivityRFIErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRFIErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRFIErrorBinding>inflateInternal(inflater, R.layout.activity_r_f_i_error, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRFIErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRFIErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityRFIErrorBinding>inflateInternal(inflater, R.layout.activity_r_f_i_error, null, false, component);
    }
    public static ActivityRFIErrorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRFIErrorBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityRFIErrorBinding)bind(component, view, R.layout.activity_r_f_i_error);
    }
}
