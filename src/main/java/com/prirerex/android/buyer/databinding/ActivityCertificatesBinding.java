package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public abstract class ActivityCertificatesBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView certificateRlv;
    @NonNull
    public final com.zhpan.bannerview.BannerViewPager certificatesImgRlv;
    @NonNull
    public final com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding certificatesTitle;
    @NonNull
    public final android.widget.TextView tvChatNow;
    @NonNull
    public final android.widget.TextView tvImgCount;
    @NonNull
    public final android.widget.TextView tvKey;
    @NonNull
    public final android.widget.TextView tvSendInquiry;
    @NonNull
    public final android.widget.TextView tvValue;
    @NonNull
    public final android.widget.TextView tvVerified;
    @NonNull
    public final com.prirerex.android.buyer.databinding.ViewFootBtnChatSendBinding viewFootBtn;
    protected ActivityCertificatesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView certificateRlv
        , com.zhpan.bannerview.BannerViewPager certificatesImgRlv
        , com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding certificatesTitle
        , android.widget.TextView tvChatNow
        , android.widget.TextView tvImgCount
        , android.widget.TextView tvKey
        , android.widget.TextView tvSendInquiry
        , android.widget.TextView tvValue
        , android.widget.TextView tvVerified
        , com.prirerex.android.buyer.databinding.ViewFootBtnChatSendBinding viewFootBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.certificateRlv = certificateRlv;
        this.certificatesImgRlv = certificatesImgRlv;
        this.certificatesTitle = certificatesTitle;
        setContainedBinding(this.certificatesTitle);
        this.tvChatNow = tvChatNow;
        this.tvImgCount = tvImgCount;
        this.tvKey = tvKey;
        this.tvSendInquiry = tvSendInquiry;
        this.tvValue = tvValue;
        this.tvVerified = tvVerified;
        this.viewFootBtn = viewFootBtn;
        setContainedBinding(this.viewFootBtn);
    }
    @NonNull
    public static ActivityCertificatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCertificatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCertificatesBinding>inflateInternal(inflater, R.layout.activity_certificates, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCertificatesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCertificatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCertificatesBinding>inflateInternal(inflater, R.layout.activity_certificates, null, false, component);
    }
    public static ActivityCertificatesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCertificatesBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCertificatesBinding)bind(component, view, R.layout.activity_certificates);
    }
}
