package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public abstract class FragmentQuoteUnitBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView quoteTvUnit;
    @NonNull
    public final android.widget.ListView rfqLvUnit;
    @NonNull
    public final com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding rfqTitleLayout;
    protected FragmentQuoteUnitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView quoteTvUnit
        , android.widget.ListView rfqLvUnit
        , com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding rfqTitleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.quoteTvUnit = quoteTvUnit;
        this.rfqLvUnit = rfqLvUnit;
        this.rfqTitleLayout = rfqTitleLayout;
        setContainedBinding(this.rfqTitleLayout);
    }
    @NonNull
    public static FragmentQuoteUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentQuoteUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentQuoteUnitBinding>inflateInternal(inflater, R.layout.fragment_quote_unit, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentQuoteUnitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentQuoteUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentQuoteUnitBinding>inflateInternal(inflater, R.layout.fragment_quote_unit, null, false, component);
    }
    public static FragmentQuoteUnitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentQuoteUnitBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentQuoteUnitBinding)bind(component, view, R.layout.fragment_quote_unit);
    }
}
