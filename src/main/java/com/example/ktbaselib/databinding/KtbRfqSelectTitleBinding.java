package com.example.ktbaselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ktbaselib.R;

public abstract class KtbRfqSelectTitleBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView commonIvBack;
    protected KtbRfqSelectTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView commonIvBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonIvBack = commonIvBack;
    }
    @NonNull
    public static KtbRfqSelectTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static KtbRfqSelectTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<KtbRfqSelectTitleBinding>inflateInternal(inflater, R.layout.ktb_rfq_select_title, root, attachToRoot, component);
    }
    @NonNull
    public static KtbRfqSelectTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static KtbRfqSelectTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<KtbRfqSelectTitleBinding>inflateInternal(inflater, R.layout.ktb_rfq_select_title, null, false, component);
    }
    public static KtbRfqSelectTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static KtbRfqSelectTitleBinding bind(@NonNull View view, @Nullable Object component) {
        return (KtbRfqSelectTitleBinding)bind(component, view, R.layout.ktb_rfq_select_title);
    }
}
