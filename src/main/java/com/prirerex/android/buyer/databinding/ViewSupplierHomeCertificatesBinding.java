package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public abstract class ViewSupplierHomeCertificatesBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout homeCertificatesLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView itemCertificatesRecyclerView;
    @NonNull
    public final android.widget.RelativeLayout supplierRlCertification;
    protected ViewSupplierHomeCertificatesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout homeCertificatesLayout
        , androidx.recyclerview.widget.RecyclerView itemCertificatesRecyclerView
        , android.widget.RelativeLayout supplierRlCertification) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeCertificatesLayout = homeCertificatesLayout;
        this.itemCertificatesRecyclerView = itemCertificatesRecyclerView;
        this.supplierRlCertification = supplierRlCertification;
    }
    @NonNull
    public static ViewSupplierHomeCertificatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewSupplierHomeCertificatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewSupplierHomeCertificatesBinding>inflateInternal(inflater, R.layout.view_supplier_home_certificates, root, attachToRoot, component);
    }
    @NonNull
    public static ViewSupplierHomeCertificatesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewSupplierHomeCertificatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewSupplierHomeCertificatesBinding>inflateInternal(inflater, R.layout.view_supplier_home_certificates, null, false, component);
    }
    public static ViewSupplierHomeCertificatesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewSupplierHomeCertificatesBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewSupplierHomeCertificatesBinding)bind(component, view, R.layout.view_supplier_home_certificates);
    }
}
