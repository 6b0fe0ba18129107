package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public abstract class ActivityEditOfficeAddressBinding extends ViewDataBinding {
    @NonNull
    public final com.prirerex.android.baselib.view.CleanEditText stepThreeTvBuilding;
    @NonNull
    public final com.prirerex.android.baselib.view.CleanEditText stepThreeTvDistrict;
    @NonNull
    public final com.prirerex.android.baselib.view.CleanEditText stepThreeTvRoad;
    protected ActivityEditOfficeAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.prirerex.android.baselib.view.CleanEditText stepThreeTvBuilding
        , com.prirerex.android.baselib.view.CleanEditText stepThreeTvDistrict
        , com.prirerex.android.baselib.view.CleanEditText stepThreeTvRoad) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stepThreeTvBuilding = stepThreeTvBuilding;
        this.stepThreeTvDistrict = stepThreeTvDistrict;
        this.stepThreeTvRoad = stepThreeTvRoad;
    }
    @NonNull
    public static ActivityEditOfficeAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditOfficeAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityEditOfficeAddressBinding>inflateInternal(inflater, R.layout.activity_edit_office_address, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityEditOfficeAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditOfficeAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityEditOfficeAddressBinding>inflateInternal(inflater, R.layout.activity_edit_office_address, null, false, component);
    }
    public static ActivityEditOfficeAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEditOfficeAddressBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityEditOfficeAddressBinding)bind(component, view, R.layout.activity_edit_office_address);
    }
}
