package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public abstract class ActivitySimilarProductsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView similarRlv;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout similarSfl;
    protected ActivitySimilarProductsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView similarRlv
        , com.scwang.smart.refresh.layout.SmartRefreshLayout similarSfl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.similarRlv = similarRlv;
        this.similarSfl = similarSfl;
    }
    @NonNull
    public static ActivitySimilarProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySimilarProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySimilarProductsBinding>inflateInternal(inflater, R.layout.activity_similar_products, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySimilarProductsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySimilarProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySimilarProductsBinding>inflateInternal(inflater, R.layout.activity_similar_products, null, false, component);
    }
    public static ActivitySimilarProductsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySimilarProductsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySimilarProductsBinding)bind(component, view, R.layout.activity_similar_products);
    }
}
