package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public abstract class ActivityInquiryDetailBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout inquiryClAskInfo;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout inquiryClBottom;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout inquiryClDetailInfo;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout inquiryClProductOne;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout inquiryClProductOnly;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout inquiryClProductTwo;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout inquiryClSupplierHead;
    @NonNull
    public final android.widget.FrameLayout inquiryFlProduct;
    @NonNull
    public final android.widget.ImageView inquiryIvProduct;
    @NonNull
    public final android.widget.ImageView inquiryIvProductTwo;
    @NonNull
    public final android.widget.TextView inquiryIvSupplierHead;
    @NonNull
    public final android.widget.LinearLayout inquiryLlProductMore;
    @NonNull
    public final android.widget.LinearLayout inquiryLlProductTwo;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView inquiryRvAttachment;
    @NonNull
    public final com.prirerex.android.uilib.hfrecyclerview.HeaderAndFooterRecyclerView inquiryRvDetail;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView inquiryRvProductMore;
    @NonNull
    public final com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding inquiryTitleLayout;
    @NonNull
    public final android.widget.TextView inquiryTvAskDesc;
    @NonNull
    public final android.widget.TextView inquiryTvBottomChat;
    @NonNull
    public final android.widget.TextView inquiryTvBottomSend;
    @NonNull
    public final android.widget.TextView inquiryTvDate;
    @NonNull
    public final android.widget.TextView inquiryTvHiBuyer;
    @NonNull
    public final android.widget.TextView inquiryTvInfo;
    @NonNull
    public final android.widget.TextView inquiryTvInfoTwo;
    @NonNull
    public final android.widget.TextView inquiryTvQuantity;
    @NonNull
    public final android.widget.TextView inquiryTvSupplierCompany;
    @NonNull
    public final android.widget.TextView inquiryTvSupplierName;
    @NonNull
    public final android.widget.TextView inquiryTvTitle;
    @NonNull
    public final android.widget.TextView inquiryTvTitleTwo;
    protected ActivityInquiryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout inquiryClAskInfo
        , androidx.constraintlayout.widget.ConstraintLayout inquiryClBottom
        , androidx.constraintlayout.widget.ConstraintLayout inquiryClDetailInfo
        , androidx.constraintlayout.widget.ConstraintLayout inquiryClProductOne
        , androidx.constraintlayout.widget.ConstraintLayout inquiryClProductOnly
        , androidx.constraintlayout.widget.ConstraintLayout inquiryClProductTwo
        , androidx.constraintlayout.widget.ConstraintLayout inquiryClSupplierHead
        , android.widget.FrameLayout inquiryFlProduct
        , android.widget.ImageView inquiryIvProduct
        , android.widget.ImageView inquiryIvProductTwo
        , android.widget.TextView inquiryIvSupplierHead
        , android.widget.LinearLayout inquiryLlProductMore
        , android.widget.LinearLayout inquiryLlProductTwo
        , androidx.recyclerview.widget.RecyclerView inquiryRvAttachment
        , com.prirerex.android.uilib.hfrecyclerview.HeaderAndFooterRecyclerView inquiryRvDetail
        , androidx.recyclerview.widget.RecyclerView inquiryRvProductMore
        , com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding inquiryTitleLayout
        , android.widget.TextView inquiryTvAskDesc
        , android.widget.TextView inquiryTvBottomChat
        , android.widget.TextView inquiryTvBottomSend
        , android.widget.TextView inquiryTvDate
        , android.widget.TextView inquiryTvHiBuyer
        , android.widget.TextView inquiryTvInfo
        , android.widget.TextView inquiryTvInfoTwo
        , android.widget.TextView inquiryTvQuantity
        , android.widget.TextView inquiryTvSupplierCompany
        , android.widget.TextView inquiryTvSupplierName
        , android.widget.TextView inquiryTvTitle
        , android.widget.TextView inquiryTvTitleTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inquiryClAskInfo = inquiryClAskInfo;
        this.inquiryClBottom = inquiryClBottom;
        this.inquiryClDetailInfo = inquiryClDetailInfo;
        this.inquiryClProductOne = inquiryClProductOne;
        this.inquiryClProductOnly = inquiryClProductOnly;
        this.inquiryClProductTwo = inquiryClProductTwo;
        this.inquiryClSupplierHead = inquiryClSupplierHead;
        this.inquiryFlProduct = inquiryFlProduct;
        this.inquiryIvProduct = inquiryIvProduct;
        this.inquiryIvProductTwo = inquiryIvProductTwo;
        this.inquiryIvSupplierHead = inquiryIvSupplierHead;
        this.inquiryLlProductMore = inquiryLlProductMore;
        this.inquiryLlProductTwo = inquiryLlProductTwo;
        this.inquiryRvAttachment = inquiryRvAttachment;
        this.inquiryRvDetail = inquiryRvDetail;
        this.inquiryRvProductMore = inquiryRvProductMore;
        this.inquiryTitleLayout = inquiryTitleLayout;
        setContainedBinding(this.inquiryTitleLayout);
        this.inquiryTvAskDesc = inquiryTvAskDesc;
        this.inquiryTvBottomChat = inquiryTvBottomChat;
        this.inquiryTvBottomSend = inquiryTvBottomSend;
        this.inquiryTvDate = inquiryTvDate;
        this.inquiryTvHiBuyer = inquiryTvHiBuyer;
        this.inquiryTvInfo = inquiryTvInfo;
        this.inquiryTvInfoTwo = inquiryTvInfoTwo;
        this.inquiryTvQuantity = inquiryTvQuantity;
        this.inquiryTvSupplierCompany = inquiryTvSupplierCompany;
        this.inquiryTvSupplierName = inquiryTvSupplierName;
        this.inquiryTvTitle = inquiryTvTitle;
        this.inquiryTvTitleTwo = inquiryTvTitleTwo;
    }
    @NonNull
    public static ActivityInquiryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInquiryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityInquiryDetailBinding>inflateInternal(inflater, R.layout.activity_inquiry_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityInquiryDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInquiryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityInquiryDetailBinding>inflateInternal(inflater, R.layout.activity_inquiry_detail, null, false, component);
    }
    public static ActivityInquiryDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInquiryDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityInquiryDetailBinding)bind(component, view, R.layout.activity_inquiry_detail);
    }
}
