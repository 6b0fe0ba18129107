package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public abstract class ActivityRfqCategoryBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ListView rfqLvCategory;
    @NonNull
    public final com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding rfqTitleLayout;
    protected ActivityRfqCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ListView rfqLvCategory
        , com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding rfqTitleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rfqLvCategory = rfqLvCategory;
        this.rfqTitleLayout = rfqTitleLayout;
        setContainedBinding(this.rfqTitleLayout);
    }
    @NonNull
    public static ActivityRfqCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRfqCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRfqCategoryBinding>inflateInternal(inflater, R.layout.activity_rfq_category, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRfqCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRfqCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityRfqCategoryBinding>inflateInternal(inflater, R.layout.activity_rfq_category, null, false, component);
    }
    public static ActivityRfqCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRfqCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityRfqCategoryBinding)bind(component, view, R.layout.activity_rfq_category);
    }
}
