package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public abstract class FragmentDialogFilterBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView filterRecyclerView;
    @NonNull
    public final android.widget.ImageView ivDialogBack;
    @NonNull
    public final android.widget.TextView tvDialogTitle;
    protected FragmentDialogFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView filterRecyclerView
        , android.widget.ImageView ivDialogBack
        , android.widget.TextView tvDialogTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterRecyclerView = filterRecyclerView;
        this.ivDialogBack = ivDialogBack;
        this.tvDialogTitle = tvDialogTitle;
    }
    @NonNull
    public static FragmentDialogFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDialogFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDialogFilterBinding>inflateInternal(inflater, R.layout.fragment_dialog_filter, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentDialogFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDialogFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentDialogFilterBinding>inflateInternal(inflater, R.layout.fragment_dialog_filter, null, false, component);
    }
    public static FragmentDialogFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDialogFilterBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentDialogFilterBinding)bind(component, view, R.layout.fragment_dialog_filter);
    }
}
