package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public abstract class ActivityCaptureBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView scanEBadge;
    @NonNull
    public final android.widget.ImageView scanIvAlbum;
    @NonNull
    public final android.widget.ImageView scanIvBack;
    @NonNull
    public final android.widget.ImageView scanIvEBadge;
    @NonNull
    public final android.widget.ImageView scanIvFlash;
    @NonNull
    public final cn.bingoogolapple.qrcode.zbar.ZBarView zbarview;
    protected ActivityCaptureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView scanEBadge
        , android.widget.ImageView scanIvAlbum
        , android.widget.ImageView scanIvBack
        , android.widget.ImageView scanIvEBadge
        , android.widget.ImageView scanIvFlash
        , cn.bingoogolapple.qrcode.zbar.ZBarView zbarview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scanEBadge = scanEBadge;
        this.scanIvAlbum = scanIvAlbum;
        this.scanIvBack = scanIvBack;
        this.scanIvEBadge = scanIvEBadge;
        this.scanIvFlash = scanIvFlash;
        this.zbarview = zbarview;
    }
    @NonNull
    public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCaptureBinding>inflateInternal(inflater, R.layout.activity_capture, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCaptureBinding>inflateInternal(inflater, R.layout.activity_capture, null, false, component);
    }
    public static ActivityCaptureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCaptureBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCaptureBinding)bind(component, view, R.layout.activity_capture);
    }
}
