package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public abstract class FragmentSelectFileBrowseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText selectFileBrowseEtSearch;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView selectFileBrowseRlv;
    @NonNull
    public final com.example.ktbaselib.view.defaultpage.XLoadingView selectFileBrowseXLoadingView;
    protected FragmentSelectFileBrowseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText selectFileBrowseEtSearch
        , androidx.recyclerview.widget.RecyclerView selectFileBrowseRlv
        , com.example.ktbaselib.view.defaultpage.XLoadingView selectFileBrowseXLoadingView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectFileBrowseEtSearch = selectFileBrowseEtSearch;
        this.selectFileBrowseRlv = selectFileBrowseRlv;
        this.selectFileBrowseXLoadingView = selectFileBrowseXLoadingView;
    }
    @NonNull
    public static FragmentSelectFileBrowseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSelectFileBrowseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSelectFileBrowseBinding>inflateInternal(inflater, R.layout.fragment_select_file_browse, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSelectFileBrowseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSelectFileBrowseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSelectFileBrowseBinding>inflateInternal(inflater, R.layout.fragment_select_file_browse, null, false, component);
    }
    public static FragmentSelectFileBrowseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSelectFileBrowseBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSelectFileBrowseBinding)bind(component, view, R.layout.fragment_select_file_browse);
    }
}
