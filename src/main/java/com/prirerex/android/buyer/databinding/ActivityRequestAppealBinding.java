package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public abstract class ActivityRequestAppealBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etRequestAppealContent;
    @NonNull
    public final com.prirerex.android.uilib.view.MyGridView inquiryGvImage;
    @NonNull
    public final com.prirerex.android.uilib.view.MyListView inquiryLvFile;
    @NonNull
    public final android.widget.TextView tvRequestAppealAttachment;
    @NonNull
    public final android.widget.TextView tvRequestAppealEmail;
    @NonNull
    public final android.widget.TextView tvRequestAppealNext;
    @NonNull
    public final android.widget.TextView tvRequestAppealNum;
    @NonNull
    public final android.widget.TextView tvRequestAppealWarn;
    protected ActivityRequestAppealBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etRequestAppealContent
        , com.prirerex.android.uilib.view.MyGridView inquiryGvImage
        , com.prirerex.android.uilib.view.MyListView inquiryLvFile
        , android.widget.TextView tvRequestAppealAttachment
        , android.widget.TextView tvRequestAppealEmail
        , android.widget.TextView tvRequestAppealNext
        , android.widget.TextView tvRequestAppealNum
        , android.widget.TextView tvRequestAppealWarn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etRequestAppealContent = etRequestAppealContent;
        this.inquiryGvImage = inquiryGvImage;
        this.inquiryLvFile = inquiryLvFile;
        this.tvRequestAppealAttachment = tvRequestAppealAttachment;
        this.tvRequestAppealEmail = tvRequestAppealEmail;
        this.tvRequestAppealNext = tvRequestAppealNext;
        this.tvRequestAppealNum = tvRequestAppealNum;
        this.tvRequestAppealWarn = tvRequestAppealWarn;
    }
    @NonNull
    public static ActivityRequestAppealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRequestAppealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRequestAppealBinding>inflateInternal(inflater, R.layout.activity_request_appeal, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRequestAppealBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRequestAppealBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityRequestAppealBinding>inflateInternal(inflater, R.layout.activity_request_appeal, null, false, component);
    }
    public static ActivityRequestAppealBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRequestAppealBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityRequestAppealBinding)bind(component, view, R.layout.activity_request_appeal);
    }
}
