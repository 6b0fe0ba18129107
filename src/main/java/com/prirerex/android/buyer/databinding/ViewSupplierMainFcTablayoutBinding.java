package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public abstract class ViewSupplierMainFcTablayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout itemSupplierFcHomeTabLayout;
    protected ViewSupplierMainFcTablayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout itemSupplierFcHomeTabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemSupplierFcHomeTabLayout = itemSupplierFcHomeTabLayout;
    }
    @NonNull
    public static ViewSupplierMainFcTablayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewSupplierMainFcTablayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewSupplierMainFcTablayoutBinding>inflateInternal(inflater, R.layout.view_supplier_main_fc_tablayout, root, attachToRoot, component);
    }
    @NonNull
    public static ViewSupplierMainFcTablayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewSupplierMainFcTablayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewSupplierMainFcTablayoutBinding>inflateInternal(inflater, R.layout.view_supplier_main_fc_tablayout, null, false, component);
    }
    public static ViewSupplierMainFcTablayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewSupplierMainFcTablayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewSupplierMainFcTablayoutBinding)bind(component, view, R.layout.view_supplier_main_fc_tablayout);
    }
}
