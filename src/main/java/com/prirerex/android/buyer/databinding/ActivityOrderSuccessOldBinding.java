package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public abstract class ActivityOrderSuccessOldBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnHomepage;
    @NonNull
    public final android.widget.TextView btnViewMyOrder;
    @NonNull
    public final android.widget.ImageView imgSrc;
    @NonNull
    public final android.widget.TextView tvPlaceOrderOrderSubmitted;
    @NonNull
    public final android.widget.TextView tvTips;
    protected ActivityOrderSuccessOldBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnHomepage
        , android.widget.TextView btnViewMyOrder
        , android.widget.ImageView imgSrc
        , android.widget.TextView tvPlaceOrderOrderSubmitted
        , android.widget.TextView tvTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnHomepage = btnHomepage;
        this.btnViewMyOrder = btnViewMyOrder;
        this.imgSrc = imgSrc;
        this.tvPlaceOrderOrderSubmitted = tvPlaceOrderOrderSubmitted;
        this.tvTips = tvTips;
    }
    @NonNull
    public static ActivityOrderSuccessOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderSuccessOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityOrderSuccessOldBinding>inflateInternal(inflater, R.layout.activity_order_success_old, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityOrderSuccessOldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderSuccessOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityOrderSuccessOldBinding>inflateInternal(inflater, R.layout.activity_order_success_old, null, false, component);
    }
    public static ActivityOrderSuccessOldBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOrderSuccessOldBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityOrderSuccessOldBinding)bind(component, view, R.layout.activity_order_success_old);
    }
}
