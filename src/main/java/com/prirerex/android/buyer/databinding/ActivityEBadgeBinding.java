package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public abstract class ActivityEBadgeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView eBadgeDownload;
    @NonNull
    public final android.widget.ImageView eBadgeIvAvatar;
    @NonNull
    public final android.widget.ImageView eBadgeIvNationalFlag;
    @NonNull
    public final android.widget.TextView eBadgeRoot;
    @NonNull
    public final android.widget.TextView eBadgeTvAvatarName;
    @NonNull
    public final android.widget.TextView eBadgeTvCompanyName;
    @NonNull
    public final android.widget.TextView eBadgeTvName;
    @NonNull
    public final android.widget.ImageView eBadgeTvQRCode;
    @NonNull
    public final android.widget.TextView eBadgeTvVisitorID;
    protected ActivityEBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView eBadgeDownload
        , android.widget.ImageView eBadgeIvAvatar
        , android.widget.ImageView eBadgeIvNationalFlag
        , android.widget.TextView eBadgeRoot
        , android.widget.TextView eBadgeTvAvatarName
        , android.widget.TextView eBadgeTvCompanyName
        , android.widget.TextView eBadgeTvName
        , android.widget.ImageView eBadgeTvQRCode
        , android.widget.TextView eBadgeTvVisitorID) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eBadgeDownload = eBadgeDownload;
        this.eBadgeIvAvatar = eBadgeIvAvatar;
        this.eBadgeIvNationalFlag = eBadgeIvNationalFlag;
        this.eBadgeRoot = eBadgeRoot;
        this.eBadgeTvAvatarName = eBadgeTvAvatarName;
        this.eBadgeTvCompanyName = eBadgeTvCompanyName;
        this.eBadgeTvName = eBadgeTvName;
        this.eBadgeTvQRCode = eBadgeTvQRCode;
        this.eBadgeTvVisitorID = eBadgeTvVisitorID;
    }
    @NonNull
    public static ActivityEBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityEBadgeBinding>inflateInternal(inflater, R.layout.activity_e_badge, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityEBadgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityEBadgeBinding>inflateInternal(inflater, R.layout.activity_e_badge, null, false, component);
    }
    public static ActivityEBadgeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEBadgeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityEBadgeBinding)bind(component, view, R.layout.activity_e_badge);
    }
}
