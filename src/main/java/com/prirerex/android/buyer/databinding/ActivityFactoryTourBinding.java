package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public abstract class ActivityFactoryTourBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView factoryProfileRlv;
    @NonNull
    public final com.prirerex.android.buyer.databinding.ViewFootBtnChatSendBinding factoryTourFootBtn;
    @NonNull
    public final com.zhpan.bannerview.BannerViewPager factoryTourImgRlv;
    @NonNull
    public final com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding factoryTourTitle;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    @NonNull
    public final android.widget.TextView tvImgCount;
    @NonNull
    public final android.widget.TextView tvReFlow;
    protected ActivityFactoryTourBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView factoryProfileRlv
        , com.prirerex.android.buyer.databinding.ViewFootBtnChatSendBinding factoryTourFootBtn
        , com.zhpan.bannerview.BannerViewPager factoryTourImgRlv
        , com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding factoryTourTitle
        , androidx.core.widget.NestedScrollView nestedScrollView
        , android.widget.TextView tvImgCount
        , android.widget.TextView tvReFlow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.factoryProfileRlv = factoryProfileRlv;
        this.factoryTourFootBtn = factoryTourFootBtn;
        setContainedBinding(this.factoryTourFootBtn);
        this.factoryTourImgRlv = factoryTourImgRlv;
        this.factoryTourTitle = factoryTourTitle;
        setContainedBinding(this.factoryTourTitle);
        this.nestedScrollView = nestedScrollView;
        this.tvImgCount = tvImgCount;
        this.tvReFlow = tvReFlow;
    }
    @NonNull
    public static ActivityFactoryTourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFactoryTourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFactoryTourBinding>inflateInternal(inflater, R.layout.activity_factory_tour, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFactoryTourBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFactoryTourBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityFactoryTourBinding>inflateInternal(inflater, R.layout.activity_factory_tour, null, false, component);
    }
    public static ActivityFactoryTourBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFactoryTourBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityFactoryTourBinding)bind(component, view, R.layout.activity_factory_tour);
    }
}
