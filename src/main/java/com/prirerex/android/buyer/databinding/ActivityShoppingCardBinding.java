package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public abstract class ActivityShoppingCardBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View loadingView;
    @NonNull
    public final android.widget.LinearLayout shoppingCardFootBtnLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView shoppingCardRLV;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout shoppingCardSRL;
    @NonNull
    public final android.widget.TextView shoppingCardTvCheckOut;
    @NonNull
    public final android.widget.TextView shoppingCardTvTotalPrice;
    @NonNull
    public final android.widget.TextView shoppingMaxPriceTips;
    protected ActivityShoppingCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View loadingView
        , android.widget.LinearLayout shoppingCardFootBtnLayout
        , androidx.recyclerview.widget.RecyclerView shoppingCardRLV
        , com.scwang.smart.refresh.layout.SmartRefreshLayout shoppingCardSRL
        , android.widget.TextView shoppingCardTvCheckOut
        , android.widget.TextView shoppingCardTvTotalPrice
        , android.widget.TextView shoppingMaxPriceTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingView = loadingView;
        this.shoppingCardFootBtnLayout = shoppingCardFootBtnLayout;
        this.shoppingCardRLV = shoppingCardRLV;
        this.shoppingCardSRL = shoppingCardSRL;
        this.shoppingCardTvCheckOut = shoppingCardTvCheckOut;
        this.shoppingCardTvTotalPrice = shoppingCardTvTotalPrice;
        this.shoppingMaxPriceTips = shoppingMaxPriceTips;
    }
    @NonNull
    public static ActivityShoppingCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShoppingCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityShoppingCardBinding>inflateInternal(inflater, R.layout.activity_shopping_card, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityShoppingCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShoppingCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityShoppingCardBinding>inflateInternal(inflater, R.layout.activity_shopping_card, null, false, component);
    }
    public static ActivityShoppingCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityShoppingCardBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityShoppingCardBinding)bind(component, view, R.layout.activity_shopping_card);
    }
}
