package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public abstract class ActivityInquiryListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView dialogTvCancel;
    @NonNull
    public final android.widget.TextView dialogTvConfirm;
    @NonNull
    public final android.widget.TextView dialogTvMsg;
    @NonNull
    public final android.widget.TextView dialogTvTitle;
    @NonNull
    public final android.widget.TextView inquiryAbl;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView inquiryRvList;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout inquirySrlList;
    @NonNull
    public final com.prirerex.android.buyer.ui.chat.view.InquerySelectView inquirySvSelect;
    @NonNull
    public final com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding inquiryTitleLayout;
    @NonNull
    public final android.widget.TextView inquiryTvType;
    @NonNull
    public final android.widget.TextView tvEmpty;
    protected ActivityInquiryListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView dialogTvCancel
        , android.widget.TextView dialogTvConfirm
        , android.widget.TextView dialogTvMsg
        , android.widget.TextView dialogTvTitle
        , android.widget.TextView inquiryAbl
        , androidx.recyclerview.widget.RecyclerView inquiryRvList
        , com.scwang.smart.refresh.layout.SmartRefreshLayout inquirySrlList
        , com.prirerex.android.buyer.ui.chat.view.InquerySelectView inquirySvSelect
        , com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding inquiryTitleLayout
        , android.widget.TextView inquiryTvType
        , android.widget.TextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogTvCancel = dialogTvCancel;
        this.dialogTvConfirm = dialogTvConfirm;
        this.dialogTvMsg = dialogTvMsg;
        this.dialogTvTitle = dialogTvTitle;
        this.inquiryAbl = inquiryAbl;
        this.inquiryRvList = inquiryRvList;
        this.inquirySrlList = inquirySrlList;
        this.inquirySvSelect = inquirySvSelect;
        this.inquiryTitleLayout = inquiryTitleLayout;
        setContainedBinding(this.inquiryTitleLayout);
        this.inquiryTvType = inquiryTvType;
        this.tvEmpty = tvEmpty;
    }
    @NonNull
    public static ActivityInquiryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInquiryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityInquiryListBinding>inflateInternal(inflater, R.layout.activity_inquiry_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityInquiryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInquiryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityInquiryListBinding>inflateInternal(inflater, R.layout.activity_inquiry_list, null, false, component);
    }
    public static ActivityInquiryListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInquiryListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityInquiryListBinding)bind(component, view, R.layout.activity_inquiry_list);
    }
}
