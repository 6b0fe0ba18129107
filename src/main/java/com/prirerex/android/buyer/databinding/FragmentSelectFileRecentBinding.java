package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public abstract class FragmentSelectFileRecentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText selectFileRecentEtSearch;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView selectFileRecentRlv;
    @NonNull
    public final com.example.ktbaselib.view.defaultpage.XLoadingView selectFileRecentXLoadingView;
    protected FragmentSelectFileRecentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText selectFileRecentEtSearch
        , androidx.recyclerview.widget.RecyclerView selectFileRecentRlv
        , com.example.ktbaselib.view.defaultpage.XLoadingView selectFileRecentXLoadingView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectFileRecentEtSearch = selectFileRecentEtSearch;
        this.selectFileRecentRlv = selectFileRecentRlv;
        this.selectFileRecentXLoadingView = selectFileRecentXLoadingView;
    }
    @NonNull
    public static FragmentSelectFileRecentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSelectFileRecentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSelectFileRecentBinding>inflateInternal(inflater, R.layout.fragment_select_file_recent, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSelectFileRecentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSelectFileRecentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSelectFileRecentBinding>inflateInternal(inflater, R.layout.fragment_select_file_recent, null, false, component);
    }
    public static FragmentSelectFileRecentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSelectFileRecentBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSelectFileRecentBinding)bind(component, view, R.layout.fragment_select_file_recent);
    }
}
