package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
    @NonNull
    public final com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding changePasswordTitle;
    @NonNull
    public final android.widget.EditText etConfirmNewPassWord;
    @NonNull
    public final android.widget.EditText etNewPassWord;
    @NonNull
    public final android.widget.ImageView ivConfirmNewPassWordVisible;
    @NonNull
    public final android.widget.ImageView ivNewPassWordClean;
    @NonNull
    public final android.widget.ImageView ivNewPassWordVisible;
    @NonNull
    public final android.widget.TextView tvChangePasswordTips;
    @NonNull
    public final android.widget.TextView tvConfirmNewPassWordTips;
    @NonNull
    public final android.widget.TextView tvEmail;
    @NonNull
    public final android.widget.TextView tvSubmitNewPassWord;
    protected ActivityChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding changePasswordTitle
        , android.widget.EditText etConfirmNewPassWord
        , android.widget.EditText etNewPassWord
        , android.widget.ImageView ivConfirmNewPassWordVisible
        , android.widget.ImageView ivNewPassWordClean
        , android.widget.ImageView ivNewPassWordVisible
        , android.widget.TextView tvChangePasswordTips
        , android.widget.TextView tvConfirmNewPassWordTips
        , android.widget.TextView tvEmail
        , android.widget.TextView tvSubmitNewPassWord) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changePasswordTitle = changePasswordTitle;
        setContainedBinding(this.changePasswordTitle);
        this.etConfirmNewPassWord = etConfirmNewPassWord;
        this.etNewPassWord = etNewPassWord;
        this.ivConfirmNewPassWordVisible = ivConfirmNewPassWordVisible;
        this.ivNewPassWordClean = ivNewPassWordClean;
        this.ivNewPassWordVisible = ivNewPassWordVisible;
        this.tvChangePasswordTips = tvChangePasswordTips;
        this.tvConfirmNewPassWordTips = tvConfirmNewPassWordTips;
        this.tvEmail = tvEmail;
        this.tvSubmitNewPassWord = tvSubmitNewPassWord;
    }
    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
    }
    public static ActivityChangePasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
    }
}
