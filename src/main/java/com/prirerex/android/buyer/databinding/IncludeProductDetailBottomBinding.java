package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public abstract class IncludeProductDetailBottomBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout productClBottom;
    @NonNull
    public final com.example.ktbaselib.view.NewFunctionTipsView productOrder;
    @NonNull
    public final android.widget.TextView productTvBottomChat;
    @NonNull
    public final android.widget.TextView productTvBottomSend;
    @NonNull
    public final android.widget.TextView productTvStartOrder;
    protected IncludeProductDetailBottomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout productClBottom
        , com.example.ktbaselib.view.NewFunctionTipsView productOrder
        , android.widget.TextView productTvBottomChat
        , android.widget.TextView productTvBottomSend
        , android.widget.TextView productTvStartOrder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productClBottom = productClBottom;
        this.productOrder = productOrder;
        this.productTvBottomChat = productTvBottomChat;
        this.productTvBottomSend = productTvBottomSend;
        this.productTvStartOrder = productTvStartOrder;
    }
    @NonNull
    public static IncludeProductDetailBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeProductDetailBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeProductDetailBottomBinding>inflateInternal(inflater, R.layout.include_product_detail_bottom, root, attachToRoot, component);
    }
    @NonNull
    public static IncludeProductDetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeProductDetailBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<IncludeProductDetailBottomBinding>inflateInternal(inflater, R.layout.include_product_detail_bottom, null, false, component);
    }
    public static IncludeProductDetailBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncludeProductDetailBottomBinding bind(@NonNull View view, @Nullable Object component) {
        return (IncludeProductDetailBottomBinding)bind(component, view, R.layout.include_product_detail_bottom);
    }
}
