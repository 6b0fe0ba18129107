package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public abstract class IncludeProductDetailInformationBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout productClInformation;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView productLvInformationDesc;
    @NonNull
    public final android.webkit.WebView productTvInformationDesc;
    protected IncludeProductDetailInformationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout productClInformation
        , androidx.recyclerview.widget.RecyclerView productLvInformationDesc
        , android.webkit.WebView productTvInformationDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productClInformation = productClInformation;
        this.productLvInformationDesc = productLvInformationDesc;
        this.productTvInformationDesc = productTvInformationDesc;
    }
    @NonNull
    public static IncludeProductDetailInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeProductDetailInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeProductDetailInformationBinding>inflateInternal(inflater, R.layout.include_product_detail_information, root, attachToRoot, component);
    }
    @NonNull
    public static IncludeProductDetailInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeProductDetailInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<IncludeProductDetailInformationBinding>inflateInternal(inflater, R.layout.include_product_detail_information, null, false, component);
    }
    public static IncludeProductDetailInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncludeProductDetailInformationBinding bind(@NonNull View view, @Nullable Object component) {
        return (IncludeProductDetailInformationBinding)bind(component, view, R.layout.include_product_detail_information);
    }
}
