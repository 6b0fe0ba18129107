package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public abstract class ActivityInquirySummaryBinding extends ViewDataBinding {
    @NonNull
    public final com.prirerex.android.uilib.hfrecyclerview.HeaderAndFooterRecyclerView inquiryRvSummary;
    @NonNull
    public final com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding inquiryTitleLayout;
    protected ActivityInquirySummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.prirerex.android.uilib.hfrecyclerview.HeaderAndFooterRecyclerView inquiryRvSummary
        , com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding inquiryTitleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inquiryRvSummary = inquiryRvSummary;
        this.inquiryTitleLayout = inquiryTitleLayout;
        setContainedBinding(this.inquiryTitleLayout);
    }
    @NonNull
    public static ActivityInquirySummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInquirySummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityInquirySummaryBinding>inflateInternal(inflater, R.layout.activity_inquiry_summary, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityInquirySummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInquirySummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityInquirySummaryBinding>inflateInternal(inflater, R.layout.activity_inquiry_summary, null, false, component);
    }
    public static ActivityInquirySummaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInquirySummaryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityInquirySummaryBinding)bind(component, view, R.layout.activity_inquiry_summary);
    }
}
