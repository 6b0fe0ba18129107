package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public abstract class ActivityProductDetailBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView dialogRlv;
    @NonNull
    public final android.widget.ImageView ivCloseDialog;
    @NonNull
    public final android.widget.LinearLayout ivLoadingErrorBgLayout;
    @NonNull
    public final com.example.ktbaselib.view.defaultpage.XLoadingView ppDetailXLoadingView;
    @NonNull
    public final com.prirerex.android.buyer.databinding.IncludeProductDetailBottomBinding productBottomLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout productClMoreSupplier;
    @NonNull
    public final com.prirerex.android.buyer.databinding.ViewProductDetailSupplierBinding productClSupplier;
    @NonNull
    public final com.prirerex.android.buyer.databinding.IncludeProductDetailInformationBinding productDetailInformationLayout;
    @NonNull
    public final com.prirerex.android.buyer.databinding.IncludeProductDetailPriceBinding productDetailPriceLayout;
    @NonNull
    public final com.prirerex.android.buyer.databinding.IncludeProductDetailQuickBinding productDetailQuickLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView productRvMoreSupplier;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView productRvMoreViewed;
    @NonNull
    public final com.prirerex.android.uilib.view.MyScrollView productSv;
    @NonNull
    public final com.prirerex.android.buyer.databinding.ViewProductDetailTitleBinding productTitleLayout;
    @NonNull
    public final android.widget.TextView productTvMoreSupplierTitle;
    @NonNull
    public final android.widget.TextView tvKey;
    @NonNull
    public final android.widget.TextView tvValue;
    protected ActivityProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView dialogRlv
        , android.widget.ImageView ivCloseDialog
        , android.widget.LinearLayout ivLoadingErrorBgLayout
        , com.example.ktbaselib.view.defaultpage.XLoadingView ppDetailXLoadingView
        , com.prirerex.android.buyer.databinding.IncludeProductDetailBottomBinding productBottomLayout
        , androidx.constraintlayout.widget.ConstraintLayout productClMoreSupplier
        , com.prirerex.android.buyer.databinding.ViewProductDetailSupplierBinding productClSupplier
        , com.prirerex.android.buyer.databinding.IncludeProductDetailInformationBinding productDetailInformationLayout
        , com.prirerex.android.buyer.databinding.IncludeProductDetailPriceBinding productDetailPriceLayout
        , com.prirerex.android.buyer.databinding.IncludeProductDetailQuickBinding productDetailQuickLayout
        , androidx.recyclerview.widget.RecyclerView productRvMoreSupplier
        , androidx.recyclerview.widget.RecyclerView productRvMoreViewed
        , com.prirerex.android.uilib.view.MyScrollView productSv
        , com.prirerex.android.buyer.databinding.ViewProductDetailTitleBinding productTitleLayout
        , android.widget.TextView productTvMoreSupplierTitle
        , android.widget.TextView tvKey
        , android.widget.TextView tvValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogRlv = dialogRlv;
        this.ivCloseDialog = ivCloseDialog;
        this.ivLoadingErrorBgLayout = ivLoadingErrorBgLayout;
        this.ppDetailXLoadingView = ppDetailXLoadingView;
        this.productBottomLayout = productBottomLayout;
        setContainedBinding(this.productBottomLayout);
        this.productClMoreSupplier = productClMoreSupplier;
        this.productClSupplier = productClSupplier;
        setContainedBinding(this.productClSupplier);
        this.productDetailInformationLayout = productDetailInformationLayout;
        setContainedBinding(this.productDetailInformationLayout);
        this.productDetailPriceLayout = productDetailPriceLayout;
        setContainedBinding(this.productDetailPriceLayout);
        this.productDetailQuickLayout = productDetailQuickLayout;
        setContainedBinding(this.productDetailQuickLayout);
        this.productRvMoreSupplier = productRvMoreSupplier;
        this.productRvMoreViewed = productRvMoreViewed;
        this.productSv = productSv;
        this.productTitleLayout = productTitleLayout;
        setContainedBinding(this.productTitleLayout);
        this.productTvMoreSupplierTitle = productTvMoreSupplierTitle;
        this.tvKey = tvKey;
        this.tvValue = tvValue;
    }
    @NonNull
    public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityProductDetailBinding>inflateInternal(inflater, R.layout.activity_product_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityProductDetailBinding>inflateInternal(inflater, R.layout.activity_product_detail, null, false, component);
    }
    public static ActivityProductDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityProductDetailBinding)bind(component, view, R.layout.activity_product_detail);
    }
}
