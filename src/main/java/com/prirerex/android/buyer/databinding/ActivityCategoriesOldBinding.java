package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public abstract class ActivityCategoriesOldBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView categoriesIvBack;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView categoriesRecyclerView;
    @NonNull
    public final android.widget.TextView categoriesTvSearch;
    protected ActivityCategoriesOldBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView categoriesIvBack
        , androidx.recyclerview.widget.RecyclerView categoriesRecyclerView
        , android.widget.TextView categoriesTvSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoriesIvBack = categoriesIvBack;
        this.categoriesRecyclerView = categoriesRecyclerView;
        this.categoriesTvSearch = categoriesTvSearch;
    }
    @NonNull
    public static ActivityCategoriesOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCategoriesOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCategoriesOldBinding>inflateInternal(inflater, R.layout.activity_categories_old, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCategoriesOldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCategoriesOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCategoriesOldBinding>inflateInternal(inflater, R.layout.activity_categories_old, null, false, component);
    }
    public static ActivityCategoriesOldBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCategoriesOldBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCategoriesOldBinding)bind(component, view, R.layout.activity_categories_old);
    }
}
