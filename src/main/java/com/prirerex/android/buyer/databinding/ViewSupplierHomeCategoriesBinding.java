package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public abstract class ViewSupplierHomeCategoriesBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView categoriesList;
    @NonNull
    public final android.widget.LinearLayout homeCategoriesLayout;
    @NonNull
    public final android.widget.TextView toCategoriesList;
    @NonNull
    public final android.widget.TextView tvTopListName;
    protected ViewSupplierHomeCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView categoriesList
        , android.widget.LinearLayout homeCategoriesLayout
        , android.widget.TextView toCategoriesList
        , android.widget.TextView tvTopListName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoriesList = categoriesList;
        this.homeCategoriesLayout = homeCategoriesLayout;
        this.toCategoriesList = toCategoriesList;
        this.tvTopListName = tvTopListName;
    }
    @NonNull
    public static ViewSupplierHomeCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewSupplierHomeCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewSupplierHomeCategoriesBinding>inflateInternal(inflater, R.layout.view_supplier_home_categories, root, attachToRoot, component);
    }
    @NonNull
    public static ViewSupplierHomeCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewSupplierHomeCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewSupplierHomeCategoriesBinding>inflateInternal(inflater, R.layout.view_supplier_home_categories, null, false, component);
    }
    public static ViewSupplierHomeCategoriesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewSupplierHomeCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewSupplierHomeCategoriesBinding)bind(component, view, R.layout.view_supplier_home_categories);
    }
}
