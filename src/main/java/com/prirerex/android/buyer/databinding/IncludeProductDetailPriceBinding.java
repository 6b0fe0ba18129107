package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public abstract class IncludeProductDetailPriceBinding extends ViewDataBinding {
    @NonNull
    public final com.example.ktbaselib.view.OrderLabelView pdOrderLabelView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout productClPrice;
    @NonNull
    public final android.widget.ImageView productDetailIvAC;
    @NonNull
    public final android.widget.LinearLayout productDetailMorePrice;
    @NonNull
    public final android.widget.LinearLayout productDetailSinglePrice;
    @NonNull
    public final android.widget.Button productDetailTvBtnAddToCard;
    @NonNull
    public final android.widget.Button productDetailTvBtnAddToCard2;
    @NonNull
    public final android.widget.TextView productDetailTvLeadTime;
    @NonNull
    public final android.widget.GridView productGvPrice;
    @NonNull
    public final com.prirerex.android.uilib.recyclerviewpager.LoopRecyclerViewPager productRvVideoOrPic;
    @NonNull
    public final android.widget.TextView productTvTitle;
    @NonNull
    public final android.widget.TextView productTvVideoOrPicCount;
    @NonNull
    public final android.widget.TextView tvLeadTime;
    @NonNull
    public final android.widget.TextView tvMoq;
    @NonNull
    public final android.widget.TextView tvPrice;
    protected IncludeProductDetailPriceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.example.ktbaselib.view.OrderLabelView pdOrderLabelView
        , androidx.constraintlayout.widget.ConstraintLayout productClPrice
        , android.widget.ImageView productDetailIvAC
        , android.widget.LinearLayout productDetailMorePrice
        , android.widget.LinearLayout productDetailSinglePrice
        , android.widget.Button productDetailTvBtnAddToCard
        , android.widget.Button productDetailTvBtnAddToCard2
        , android.widget.TextView productDetailTvLeadTime
        , android.widget.GridView productGvPrice
        , com.prirerex.android.uilib.recyclerviewpager.LoopRecyclerViewPager productRvVideoOrPic
        , android.widget.TextView productTvTitle
        , android.widget.TextView productTvVideoOrPicCount
        , android.widget.TextView tvLeadTime
        , android.widget.TextView tvMoq
        , android.widget.TextView tvPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pdOrderLabelView = pdOrderLabelView;
        this.productClPrice = productClPrice;
        this.productDetailIvAC = productDetailIvAC;
        this.productDetailMorePrice = productDetailMorePrice;
        this.productDetailSinglePrice = productDetailSinglePrice;
        this.productDetailTvBtnAddToCard = productDetailTvBtnAddToCard;
        this.productDetailTvBtnAddToCard2 = productDetailTvBtnAddToCard2;
        this.productDetailTvLeadTime = productDetailTvLeadTime;
        this.productGvPrice = productGvPrice;
        this.productRvVideoOrPic = productRvVideoOrPic;
        this.productTvTitle = productTvTitle;
        this.productTvVideoOrPicCount = productTvVideoOrPicCount;
        this.tvLeadTime = tvLeadTime;
        this.tvMoq = tvMoq;
        this.tvPrice = tvPrice;
    }
    @NonNull
    public static IncludeProductDetailPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeProductDetailPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeProductDetailPriceBinding>inflateInternal(inflater, R.layout.include_product_detail_price, root, attachToRoot, component);
    }
    @NonNull
    public static IncludeProductDetailPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeProductDetailPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<IncludeProductDetailPriceBinding>inflateInternal(inflater, R.layout.include_product_detail_price, null, false, component);
    }
    public static IncludeProductDetailPriceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncludeProductDetailPriceBinding bind(@NonNull View view, @Nullable Object component) {
        return (IncludeProductDetailPriceBinding)bind(component, view, R.layout.include_product_detail_price);
    }
}
