package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public abstract class ViewPlaceOrderProductInfoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView categoryId;
    @NonNull
    public final android.widget.TextView currentGradientPrices;
    @NonNull
    public final android.widget.ImageView ivViewMore;
    @NonNull
    public final com.prirerex.android.kotlin.buyer.ui.order.ProductListView placeOrderProductListView;
    @NonNull
    public final android.widget.TextView productId;
    @NonNull
    public final android.widget.TextView productName;
    @NonNull
    public final android.widget.TextView purchaseQuantity;
    @NonNull
    public final android.widget.LinearLayout showViewMoreLayout;
    @NonNull
    public final android.widget.TextView tvOrderSubtotal;
    @NonNull
    public final android.widget.TextView tvSupplierName;
    @NonNull
    public final android.widget.TextView tvViewMore;
    protected ViewPlaceOrderProductInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView categoryId
        , android.widget.TextView currentGradientPrices
        , android.widget.ImageView ivViewMore
        , com.prirerex.android.kotlin.buyer.ui.order.ProductListView placeOrderProductListView
        , android.widget.TextView productId
        , android.widget.TextView productName
        , android.widget.TextView purchaseQuantity
        , android.widget.LinearLayout showViewMoreLayout
        , android.widget.TextView tvOrderSubtotal
        , android.widget.TextView tvSupplierName
        , android.widget.TextView tvViewMore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryId = categoryId;
        this.currentGradientPrices = currentGradientPrices;
        this.ivViewMore = ivViewMore;
        this.placeOrderProductListView = placeOrderProductListView;
        this.productId = productId;
        this.productName = productName;
        this.purchaseQuantity = purchaseQuantity;
        this.showViewMoreLayout = showViewMoreLayout;
        this.tvOrderSubtotal = tvOrderSubtotal;
        this.tvSupplierName = tvSupplierName;
        this.tvViewMore = tvViewMore;
    }
    @NonNull
    public static ViewPlaceOrderProductInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewPlaceOrderProductInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewPlaceOrderProductInfoBinding>inflateInternal(inflater, R.layout.view_place_order_product_info, root, attachToRoot, component);
    }
    @NonNull
    public static ViewPlaceOrderProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewPlaceOrderProductInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewPlaceOrderProductInfoBinding>inflateInternal(inflater, R.layout.view_place_order_product_info, null, false, component);
    }
    public static ViewPlaceOrderProductInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewPlaceOrderProductInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewPlaceOrderProductInfoBinding)bind(component, view, R.layout.view_place_order_product_info);
    }
}
