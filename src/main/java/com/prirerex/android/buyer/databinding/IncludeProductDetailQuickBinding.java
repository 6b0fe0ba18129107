package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public abstract class IncludeProductDetailQuickBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout productClQuick;
    @NonNull
    public final android.widget.TextView productClQuickTitle;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView productRlvQuick;
    protected IncludeProductDetailQuickBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout productClQuick
        , android.widget.TextView productClQuickTitle
        , androidx.recyclerview.widget.RecyclerView productRlvQuick) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productClQuick = productClQuick;
        this.productClQuickTitle = productClQuickTitle;
        this.productRlvQuick = productRlvQuick;
    }
    @NonNull
    public static IncludeProductDetailQuickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeProductDetailQuickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeProductDetailQuickBinding>inflateInternal(inflater, R.layout.include_product_detail_quick, root, attachToRoot, component);
    }
    @NonNull
    public static IncludeProductDetailQuickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeProductDetailQuickBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<IncludeProductDetailQuickBinding>inflateInternal(inflater, R.layout.include_product_detail_quick, null, false, component);
    }
    public static IncludeProductDetailQuickBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncludeProductDetailQuickBinding bind(@NonNull View view, @Nullable Object component) {
        return (IncludeProductDetailQuickBinding)bind(component, view, R.layout.include_product_detail_quick);
    }
}
