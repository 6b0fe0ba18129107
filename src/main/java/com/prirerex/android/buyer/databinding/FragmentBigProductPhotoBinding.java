package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public abstract class FragmentBigProductPhotoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView picIvClose;
    @NonNull
    public final android.widget.TextView picTvCount;
    @NonNull
    public final com.zhpan.bannerview.BannerViewPager picViewPage;
    protected FragmentBigProductPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView picIvClose
        , android.widget.TextView picTvCount
        , com.zhpan.bannerview.BannerViewPager picViewPage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.picIvClose = picIvClose;
        this.picTvCount = picTvCount;
        this.picViewPage = picViewPage;
    }
    @NonNull
    public static FragmentBigProductPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBigProductPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentBigProductPhotoBinding>inflateInternal(inflater, R.layout.fragment_big_product_photo, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentBigProductPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBigProductPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentBigProductPhotoBinding>inflateInternal(inflater, R.layout.fragment_big_product_photo, null, false, component);
    }
    public static FragmentBigProductPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBigProductPhotoBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentBigProductPhotoBinding)bind(component, view, R.layout.fragment_big_product_photo);
    }
}
