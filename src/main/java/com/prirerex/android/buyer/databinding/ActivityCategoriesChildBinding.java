package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public abstract class ActivityCategoriesChildBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView categoriesIvBack;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView categoriesRecyclerView;
    @NonNull
    public final android.widget.TextView categoriesTvSearch;
    @NonNull
    public final android.widget.TextView categoriesTvTitle;
    @NonNull
    public final android.widget.TextView itemAcAllCategoriesIvPic;
    @NonNull
    public final android.widget.TextView itemAcTvName;
    protected ActivityCategoriesChildBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView categoriesIvBack
        , androidx.recyclerview.widget.RecyclerView categoriesRecyclerView
        , android.widget.TextView categoriesTvSearch
        , android.widget.TextView categoriesTvTitle
        , android.widget.TextView itemAcAllCategoriesIvPic
        , android.widget.TextView itemAcTvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoriesIvBack = categoriesIvBack;
        this.categoriesRecyclerView = categoriesRecyclerView;
        this.categoriesTvSearch = categoriesTvSearch;
        this.categoriesTvTitle = categoriesTvTitle;
        this.itemAcAllCategoriesIvPic = itemAcAllCategoriesIvPic;
        this.itemAcTvName = itemAcTvName;
    }
    @NonNull
    public static ActivityCategoriesChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCategoriesChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCategoriesChildBinding>inflateInternal(inflater, R.layout.activity_categories_child, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCategoriesChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCategoriesChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCategoriesChildBinding>inflateInternal(inflater, R.layout.activity_categories_child, null, false, component);
    }
    public static ActivityCategoriesChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCategoriesChildBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCategoriesChildBinding)bind(component, view, R.layout.activity_categories_child);
    }
}
