package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public abstract class FragmentSpl2OldBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ListView spLv;
    @NonNull
    public final android.widget.TextView spTvDone;
    @NonNull
    public final android.widget.TextView spTvTitle;
    protected FragmentSpl2OldBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ListView spLv
        , android.widget.TextView spTvDone
        , android.widget.TextView spTvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.spLv = spLv;
        this.spTvDone = spTvDone;
        this.spTvTitle = spTvTitle;
    }
    @NonNull
    public static FragmentSpl2OldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSpl2OldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSpl2OldBinding>inflateInternal(inflater, R.layout.fragment_spl2_old, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSpl2OldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSpl2OldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSpl2OldBinding>inflateInternal(inflater, R.layout.fragment_spl2_old, null, false, component);
    }
    public static FragmentSpl2OldBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSpl2OldBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSpl2OldBinding)bind(component, view, R.layout.fragment_spl2_old);
    }
}
