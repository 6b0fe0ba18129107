package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public abstract class ActivityOfficeAddressBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView etOfficeAddressDistrict;
    @NonNull
    public final android.widget.TextView etOfficeAddressRoom;
    @NonNull
    public final android.widget.TextView etOfficeAddressStreet;
    @NonNull
    public final android.widget.TextView tvOfficeAddressRegion;
    protected ActivityOfficeAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView etOfficeAddressDistrict
        , android.widget.TextView etOfficeAddressRoom
        , android.widget.TextView etOfficeAddressStreet
        , android.widget.TextView tvOfficeAddressRegion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etOfficeAddressDistrict = etOfficeAddressDistrict;
        this.etOfficeAddressRoom = etOfficeAddressRoom;
        this.etOfficeAddressStreet = etOfficeAddressStreet;
        this.tvOfficeAddressRegion = tvOfficeAddressRegion;
    }
    @NonNull
    public static ActivityOfficeAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOfficeAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityOfficeAddressBinding>inflateInternal(inflater, R.layout.activity_office_address, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityOfficeAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOfficeAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityOfficeAddressBinding>inflateInternal(inflater, R.layout.activity_office_address, null, false, component);
    }
    public static ActivityOfficeAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOfficeAddressBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityOfficeAddressBinding)bind(component, view, R.layout.activity_office_address);
    }
}
