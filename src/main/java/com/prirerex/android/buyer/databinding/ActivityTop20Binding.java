package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public abstract class ActivityTop20Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout top20LinearLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView top20RecyclerView;
    @NonNull
    public final com.google.android.material.tabs.TabLayout top20TabLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout top20TitleCLayout;
    @NonNull
    public final com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding top20TitleLayout;
    @NonNull
    public final android.widget.TextView top20TvSelectType;
    @NonNull
    public final android.widget.ImageView topBg;
    protected ActivityTop20Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout top20LinearLayout
        , androidx.recyclerview.widget.RecyclerView top20RecyclerView
        , com.google.android.material.tabs.TabLayout top20TabLayout
        , androidx.constraintlayout.widget.ConstraintLayout top20TitleCLayout
        , com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding top20TitleLayout
        , android.widget.TextView top20TvSelectType
        , android.widget.ImageView topBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.top20LinearLayout = top20LinearLayout;
        this.top20RecyclerView = top20RecyclerView;
        this.top20TabLayout = top20TabLayout;
        this.top20TitleCLayout = top20TitleCLayout;
        this.top20TitleLayout = top20TitleLayout;
        setContainedBinding(this.top20TitleLayout);
        this.top20TvSelectType = top20TvSelectType;
        this.topBg = topBg;
    }
    @NonNull
    public static ActivityTop20Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTop20Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTop20Binding>inflateInternal(inflater, R.layout.activity_top20, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTop20Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTop20Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityTop20Binding>inflateInternal(inflater, R.layout.activity_top20, null, false, component);
    }
    public static ActivityTop20Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTop20Binding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityTop20Binding)bind(component, view, R.layout.activity_top20);
    }
}
