package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public abstract class ActivitySendRfqBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout dialogLlPhoto;
    @NonNull
    public final android.widget.TextView dialogTvCancel;
    @NonNull
    public final android.widget.TextView dialogTvFile;
    @NonNull
    public final android.widget.ImageView fileIvDel;
    @NonNull
    public final android.widget.TextView fileTvName;
    @NonNull
    public final android.widget.FrameLayout imageFl;
    @NonNull
    public final android.widget.ImageView imageIvDel;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView imageIvPic;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout inquiryClAskInfo;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout inquiryClDetailInfo;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout inquiryClProductOne;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout inquiryClProductOnly;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout inquiryClProductTwo;
    @NonNull
    public final android.widget.FrameLayout inquiryFlProduct;
    @NonNull
    public final android.widget.ImageView inquiryIvProduct;
    @NonNull
    public final android.widget.ImageView inquiryIvProductTwo;
    @NonNull
    public final android.widget.LinearLayout inquiryLlProductMore;
    @NonNull
    public final android.widget.LinearLayout inquiryLlProductTwo;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView inquiryRvAttachment;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView inquiryRvProductMore;
    @NonNull
    public final android.widget.TextView inquiryTvAskDesc;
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
    public final android.widget.TextView inquiryTvTitle;
    @NonNull
    public final android.widget.TextView inquiryTvTitleTwo;
    @NonNull
    public final android.widget.ImageView sedRfqTitleIvAttachment;
    @NonNull
    public final android.widget.ImageView sedRfqTitleIvConfirm;
    @NonNull
    public final android.widget.TextView tvViewMoreLabel;
    @NonNull
    public final android.view.View viewMoreLine;
    @NonNull
    public final android.widget.ImageView sedRfqTitleIvBack;
    @NonNull
    public final android.widget.TextView sedRfqTitleTvTitle;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView sendRfqRlv;
    protected ActivitySendRfqBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout dialogLlPhoto
        , android.widget.TextView dialogTvCancel
        , android.widget.TextView dialogTvFile
        , android.widget.ImageView fileIvDel
        , android.widget.TextView fileTvName
        , android.widget.FrameLayout imageFl
        , android.widget.ImageView imageIvDel
        , com.makeramen.roundedimageview.RoundedImageView imageIvPic
        , androidx.constraintlayout.widget.ConstraintLayout inquiryClAskInfo
        , androidx.constraintlayout.widget.ConstraintLayout inquiryClDetailInfo
        , androidx.constraintlayout.widget.ConstraintLayout inquiryClProductOne
        , androidx.constraintlayout.widget.ConstraintLayout inquiryClProductOnly
        , androidx.constraintlayout.widget.ConstraintLayout inquiryClProductTwo
        , android.widget.FrameLayout inquiryFlProduct
        , android.widget.ImageView inquiryIvProduct
        , android.widget.ImageView inquiryIvProductTwo
        , android.widget.LinearLayout inquiryLlProductMore
        , android.widget.LinearLayout inquiryLlProductTwo
        , androidx.recyclerview.widget.RecyclerView inquiryRvAttachment
        , androidx.recyclerview.widget.RecyclerView inquiryRvProductMore
        , android.widget.TextView inquiryTvAskDesc
        , android.widget.TextView inquiryTvDate
        , android.widget.TextView inquiryTvHiBuyer
        , android.widget.TextView inquiryTvInfo
        , android.widget.TextView inquiryTvInfoTwo
        , android.widget.TextView inquiryTvQuantity
        , android.widget.TextView inquiryTvTitle
        , android.widget.TextView inquiryTvTitleTwo
        , android.widget.ImageView sedRfqTitleIvAttachment
        , android.widget.ImageView sedRfqTitleIvConfirm
        , android.widget.TextView tvViewMoreLabel
        , android.view.View viewMoreLine
        , android.widget.ImageView sedRfqTitleIvBack
        , android.widget.TextView sedRfqTitleTvTitle
        , androidx.recyclerview.widget.RecyclerView sendRfqRlv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogLlPhoto = dialogLlPhoto;
        this.dialogTvCancel = dialogTvCancel;
        this.dialogTvFile = dialogTvFile;
        this.fileIvDel = fileIvDel;
        this.fileTvName = fileTvName;
        this.imageFl = imageFl;
        this.imageIvDel = imageIvDel;
        this.imageIvPic = imageIvPic;
        this.inquiryClAskInfo = inquiryClAskInfo;
        this.inquiryClDetailInfo = inquiryClDetailInfo;
        this.inquiryClProductOne = inquiryClProductOne;
        this.inquiryClProductOnly = inquiryClProductOnly;
        this.inquiryClProductTwo = inquiryClProductTwo;
        this.inquiryFlProduct = inquiryFlProduct;
        this.inquiryIvProduct = inquiryIvProduct;
        this.inquiryIvProductTwo = inquiryIvProductTwo;
        this.inquiryLlProductMore = inquiryLlProductMore;
        this.inquiryLlProductTwo = inquiryLlProductTwo;
        this.inquiryRvAttachment = inquiryRvAttachment;
        this.inquiryRvProductMore = inquiryRvProductMore;
        this.inquiryTvAskDesc = inquiryTvAskDesc;
        this.inquiryTvDate = inquiryTvDate;
        this.inquiryTvHiBuyer = inquiryTvHiBuyer;
        this.inquiryTvInfo = inquiryTvInfo;
        this.inquiryTvInfoTwo = inquiryTvInfoTwo;
        this.inquiryTvQuantity = inquiryTvQuantity;
        this.inquiryTvTitle = inquiryTvTitle;
        this.inquiryTvTitleTwo = inquiryTvTitleTwo;
        this.sedRfqTitleIvAttachment = sedRfqTitleIvAttachment;
        this.sedRfqTitleIvConfirm = sedRfqTitleIvConfirm;
        this.tvViewMoreLabel = tvViewMoreLabel;
        this.viewMoreLine = viewMoreLine;
        this.sedRfqTitleIvBack = sedRfqTitleIvBack;
        this.sedRfqTitleTvTitle = sedRfqTitleTvTitle;
        this.sendRfqRlv = sendRfqRlv;
    }
    @NonNull
    public static ActivitySendRfqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySendRfqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySendRfqBinding>inflateInternal(inflater, R.layout.activity_send_rfq, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySendRfqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySendRfqBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySendRfqBinding>inflateInternal(inflater, R.layout.activity_send_rfq, null, false, component);
    }
    public static ActivitySendRfqBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySendRfqBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySendRfqBinding)bind(component, view, R.layout.activity_send_rfq);
    }
}
