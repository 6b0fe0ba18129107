package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public abstract class ActivityNewProductListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout newProductListAppBarLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView newProductListRlv;
    @NonNull
    public final com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding newProductListTitle;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout newProductSRFL;
    @NonNull
    public final com.google.android.material.tabs.TabLayout newProductTabLayout;
    @NonNull
    public final android.widget.TextView newProductTvSelectType;
    @NonNull
    public final android.widget.LinearLayout notDateFrameLayout;
    @NonNull
    public final android.widget.TextView tabTv;
    @NonNull
    public final android.view.View tabView;
    @NonNull
    public final android.view.View viewTopBg;
    protected ActivityNewProductListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout newProductListAppBarLayout
        , androidx.recyclerview.widget.RecyclerView newProductListRlv
        , com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding newProductListTitle
        , com.scwang.smart.refresh.layout.SmartRefreshLayout newProductSRFL
        , com.google.android.material.tabs.TabLayout newProductTabLayout
        , android.widget.TextView newProductTvSelectType
        , android.widget.LinearLayout notDateFrameLayout
        , android.widget.TextView tabTv
        , android.view.View tabView
        , android.view.View viewTopBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newProductListAppBarLayout = newProductListAppBarLayout;
        this.newProductListRlv = newProductListRlv;
        this.newProductListTitle = newProductListTitle;
        setContainedBinding(this.newProductListTitle);
        this.newProductSRFL = newProductSRFL;
        this.newProductTabLayout = newProductTabLayout;
        this.newProductTvSelectType = newProductTvSelectType;
        this.notDateFrameLayout = notDateFrameLayout;
        this.tabTv = tabTv;
        this.tabView = tabView;
        this.viewTopBg = viewTopBg;
    }
    @NonNull
    public static ActivityNewProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNewProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityNewProductListBinding>inflateInternal(inflater, R.layout.activity_new_product_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityNewProductListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNewProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityNewProductListBinding>inflateInternal(inflater, R.layout.activity_new_product_list, null, false, component);
    }
    public static ActivityNewProductListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNewProductListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityNewProductListBinding)bind(component, view, R.layout.activity_new_product_list);
    }
}
