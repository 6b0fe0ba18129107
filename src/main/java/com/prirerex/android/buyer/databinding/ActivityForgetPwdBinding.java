package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public abstract class ActivityForgetPwdBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText forgetEdtEmail;
    @NonNull
    public final com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding forgetTitleLayout;
    @NonNull
    public final android.widget.TextView forgetTvContact;
    @NonNull
    public final android.widget.TextView forgetTvSubmit;
    @NonNull
    public final android.widget.TextView forgetTvTip;
    @NonNull
    public final android.widget.TextView forgetVTip;
    @NonNull
    public final android.widget.ImageView loginIvDelEmail;
    protected ActivityForgetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText forgetEdtEmail
        , com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding forgetTitleLayout
        , android.widget.TextView forgetTvContact
        , android.widget.TextView forgetTvSubmit
        , android.widget.TextView forgetTvTip
        , android.widget.TextView forgetVTip
        , android.widget.ImageView loginIvDelEmail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.forgetEdtEmail = forgetEdtEmail;
        this.forgetTitleLayout = forgetTitleLayout;
        setContainedBinding(this.forgetTitleLayout);
        this.forgetTvContact = forgetTvContact;
        this.forgetTvSubmit = forgetTvSubmit;
        this.forgetTvTip = forgetTvTip;
        this.forgetVTip = forgetVTip;
        this.loginIvDelEmail = loginIvDelEmail;
    }
    @NonNull
    public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityForgetPwdBinding>inflateInternal(inflater, R.layout.activity_forget_pwd, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityForgetPwdBinding>inflateInternal(inflater, R.layout.activity_forget_pwd, null, false, component);
    }
    public static ActivityForgetPwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityForgetPwdBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityForgetPwdBinding)bind(component, view, R.layout.activity_forget_pwd);
    }
}
