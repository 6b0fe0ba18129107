package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public abstract class ActivityEditProfileOldBinding extends ViewDataBinding {
    @NonNull
    public final com.prirerex.android.baselib.view.FontTextView accountTvCompanyName;
    @NonNull
    public final com.prirerex.android.baselib.view.FontTextView accountTvContactNumber;
    @NonNull
    public final com.prirerex.android.baselib.view.FontTextView accountTvEmail;
    @NonNull
    public final com.prirerex.android.baselib.view.FontTextView accountTvMrName;
    @NonNull
    public final com.prirerex.android.baselib.view.FontTextView accountTvName;
    @NonNull
    public final com.prirerex.android.baselib.view.FontTextView accountTvRegion;
    @NonNull
    public final android.widget.LinearLayout doiLayout;
    @NonNull
    public final android.widget.LinearLayout editCompanyNameLayout;
    @NonNull
    public final android.widget.LinearLayout editContactNumberLayout;
    @NonNull
    public final android.widget.LinearLayout editEmailLayout;
    @NonNull
    public final android.widget.LinearLayout editNameLayout;
    @NonNull
    public final com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding editProfileTitle;
    @NonNull
    public final android.widget.LinearLayout editRegionLayout;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivAvatar;
    @NonNull
    public final com.example.ktbaselib.view.NewFunctionTipsView ivAvatarNewFunctionTipsView;
    @NonNull
    public final android.widget.ImageView ivDoiClose;
    @NonNull
    public final android.widget.ImageView ivUnverified;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout picLayout;
    @NonNull
    public final com.prirerex.android.baselib.view.FontTextView tvAvatar;
    protected ActivityEditProfileOldBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.prirerex.android.baselib.view.FontTextView accountTvCompanyName
        , com.prirerex.android.baselib.view.FontTextView accountTvContactNumber
        , com.prirerex.android.baselib.view.FontTextView accountTvEmail
        , com.prirerex.android.baselib.view.FontTextView accountTvMrName
        , com.prirerex.android.baselib.view.FontTextView accountTvName
        , com.prirerex.android.baselib.view.FontTextView accountTvRegion
        , android.widget.LinearLayout doiLayout
        , android.widget.LinearLayout editCompanyNameLayout
        , android.widget.LinearLayout editContactNumberLayout
        , android.widget.LinearLayout editEmailLayout
        , android.widget.LinearLayout editNameLayout
        , com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding editProfileTitle
        , android.widget.LinearLayout editRegionLayout
        , com.makeramen.roundedimageview.RoundedImageView ivAvatar
        , com.example.ktbaselib.view.NewFunctionTipsView ivAvatarNewFunctionTipsView
        , android.widget.ImageView ivDoiClose
        , android.widget.ImageView ivUnverified
        , androidx.constraintlayout.widget.ConstraintLayout picLayout
        , com.prirerex.android.baselib.view.FontTextView tvAvatar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountTvCompanyName = accountTvCompanyName;
        this.accountTvContactNumber = accountTvContactNumber;
        this.accountTvEmail = accountTvEmail;
        this.accountTvMrName = accountTvMrName;
        this.accountTvName = accountTvName;
        this.accountTvRegion = accountTvRegion;
        this.doiLayout = doiLayout;
        this.editCompanyNameLayout = editCompanyNameLayout;
        this.editContactNumberLayout = editContactNumberLayout;
        this.editEmailLayout = editEmailLayout;
        this.editNameLayout = editNameLayout;
        this.editProfileTitle = editProfileTitle;
        setContainedBinding(this.editProfileTitle);
        this.editRegionLayout = editRegionLayout;
        this.ivAvatar = ivAvatar;
        this.ivAvatarNewFunctionTipsView = ivAvatarNewFunctionTipsView;
        this.ivDoiClose = ivDoiClose;
        this.ivUnverified = ivUnverified;
        this.picLayout = picLayout;
        this.tvAvatar = tvAvatar;
    }
    @NonNull
    public static ActivityEditProfileOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditProfileOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityEditProfileOldBinding>inflateInternal(inflater, R.layout.activity_edit_profile_old, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityEditProfileOldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditProfileOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityEditProfileOldBinding>inflateInternal(inflater, R.layout.activity_edit_profile_old, null, false, component);
    }
    public static ActivityEditProfileOldBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEditProfileOldBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityEditProfileOldBinding)bind(component, view, R.layout.activity_edit_profile_old);
    }
}
