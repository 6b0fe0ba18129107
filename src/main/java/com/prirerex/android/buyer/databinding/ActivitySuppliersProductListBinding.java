package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public abstract class ActivitySuppliersProductListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView supplierProductRlv;
    @NonNull
    public final com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding supplierProductTitle;
    @NonNull
    public final android.widget.TextView tvChatNow;
    @NonNull
    public final android.widget.TextView tvSendInquiry;
    protected ActivitySuppliersProductListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView supplierProductRlv
        , com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding supplierProductTitle
        , android.widget.TextView tvChatNow
        , android.widget.TextView tvSendInquiry) {
        super(_bindingComponent, _root, _localFieldCount);
        this.supplierProductRlv = supplierProductRlv;
        this.supplierProductTitle = supplierProductTitle;
        setContainedBinding(this.supplierProductTitle);
        this.tvChatNow = tvChatNow;
        this.tvSendInquiry = tvSendInquiry;
    }
    @NonNull
    public static ActivitySuppliersProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySuppliersProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySuppliersProductListBinding>inflateInternal(inflater, R.layout.activity_suppliers_product_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySuppliersProductListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySuppliersProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySuppliersProductListBinding>inflateInternal(inflater, R.layout.activity_suppliers_product_list, null, false, component);
    }
    public static ActivitySuppliersProductListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySuppliersProductListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySuppliersProductListBinding)bind(component, view, R.layout.activity_suppliers_product_list);
    }
}
