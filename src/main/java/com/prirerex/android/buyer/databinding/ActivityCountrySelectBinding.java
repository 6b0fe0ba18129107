package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public abstract class ActivityCountrySelectBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout countryLl;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView countryRv;
    @NonNull
    public final com.prirerex.android.buyer.ui.login.view.SideIndexBar countrySib;
    @NonNull
    public final com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding countryTitleLayout;
    @NonNull
    public final android.widget.TextView countryTvSelect;
    protected ActivityCountrySelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout countryLl
        , androidx.recyclerview.widget.RecyclerView countryRv
        , com.prirerex.android.buyer.ui.login.view.SideIndexBar countrySib
        , com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding countryTitleLayout
        , android.widget.TextView countryTvSelect) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countryLl = countryLl;
        this.countryRv = countryRv;
        this.countrySib = countrySib;
        this.countryTitleLayout = countryTitleLayout;
        setContainedBinding(this.countryTitleLayout);
        this.countryTvSelect = countryTvSelect;
    }
    @NonNull
    public static ActivityCountrySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCountrySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCountrySelectBinding>inflateInternal(inflater, R.layout.activity_country_select, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCountrySelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCountrySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCountrySelectBinding>inflateInternal(inflater, R.layout.activity_country_select, null, false, component);
    }
    public static ActivityCountrySelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCountrySelectBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCountrySelectBinding)bind(component, view, R.layout.activity_country_select);
    }
}
