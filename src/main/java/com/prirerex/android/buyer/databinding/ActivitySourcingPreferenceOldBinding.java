package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public abstract class ActivitySourcingPreferenceOldBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout spFlContainer;
    @NonNull
    public final com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding spTitleLayout;
    protected ActivitySourcingPreferenceOldBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout spFlContainer
        , com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding spTitleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.spFlContainer = spFlContainer;
        this.spTitleLayout = spTitleLayout;
        setContainedBinding(this.spTitleLayout);
    }
    @NonNull
    public static ActivitySourcingPreferenceOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySourcingPreferenceOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySourcingPreferenceOldBinding>inflateInternal(inflater, R.layout.activity_sourcing_preference_old, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySourcingPreferenceOldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySourcingPreferenceOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySourcingPreferenceOldBinding>inflateInternal(inflater, R.layout.activity_sourcing_preference_old, null, false, component);
    }
    public static ActivitySourcingPreferenceOldBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySourcingPreferenceOldBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySourcingPreferenceOldBinding)bind(component, view, R.layout.activity_sourcing_preference_old);
    }
}
