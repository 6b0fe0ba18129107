package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public abstract class ViewSupplierEmptyBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView feedsCV;
    @NonNull
    public final com.prirerex.android.dkplayer.widget.VideoPlayPrepareView videoPlayPrepareView;
    @NonNull
    public final android.view.View viewEmpty;
    protected ViewSupplierEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView feedsCV
        , com.prirerex.android.dkplayer.widget.VideoPlayPrepareView videoPlayPrepareView
        , android.view.View viewEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feedsCV = feedsCV;
        this.videoPlayPrepareView = videoPlayPrepareView;
        this.viewEmpty = viewEmpty;
    }
    @NonNull
    public static ViewSupplierEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewSupplierEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewSupplierEmptyBinding>inflateInternal(inflater, R.layout.view_supplier_empty, root, attachToRoot, component);
    }
    @NonNull
    public static ViewSupplierEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewSupplierEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewSupplierEmptyBinding>inflateInternal(inflater, R.layout.view_supplier_empty, null, false, component);
    }
    public static ViewSupplierEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewSupplierEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewSupplierEmptyBinding)bind(component, view, R.layout.view_supplier_empty);
    }
}
