package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public abstract class ActivityRegisterOldBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout registerClCountry;
    @NonNull
    public final android.widget.EditText registerEdtCompany;
    @NonNull
    public final android.widget.EditText registerEdtEmail;
    @NonNull
    public final android.widget.EditText registerEdtFirstName;
    @NonNull
    public final android.widget.EditText registerEdtLastName;
    @NonNull
    public final android.widget.EditText registerEdtPhone;
    @NonNull
    public final android.widget.EditText registerEdtPwd;
    @NonNull
    public final android.widget.ImageView registerIvDelCompany;
    @NonNull
    public final android.widget.ImageView registerIvDelEmail;
    @NonNull
    public final android.widget.ImageView registerIvDelFirstName;
    @NonNull
    public final android.widget.ImageView registerIvDelLastName;
    @NonNull
    public final android.widget.ImageView registerIvDelPhone;
    @NonNull
    public final android.widget.ImageView registerIvDelPwd;
    @NonNull
    public final android.widget.ImageView registerIvEye;
    @NonNull
    public final com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding registerTitleLayout;
    @NonNull
    public final android.widget.TextView registerTvCompanyTip;
    @NonNull
    public final android.widget.TextView registerTvContinue;
    @NonNull
    public final android.widget.TextView registerTvCountry;
    @NonNull
    public final android.widget.TextView registerTvCountryTip;
    @NonNull
    public final android.widget.TextView registerTvEmailTip;
    @NonNull
    public final android.widget.TextView registerTvFirstNameTip;
    @NonNull
    public final android.widget.TextView registerTvLogin;
    @NonNull
    public final android.widget.TextView registerTvPhone;
    @NonNull
    public final android.widget.TextView registerTvPhoneTip;
    @NonNull
    public final android.widget.TextView registerTvPolicy;
    @NonNull
    public final android.widget.TextView registerTvPwdTip;
    @NonNull
    public final android.view.View registerVCompany;
    @NonNull
    public final android.view.View registerVCountry;
    @NonNull
    public final android.view.View registerVEmail;
    @NonNull
    public final android.view.View registerVFirstName;
    @NonNull
    public final android.view.View registerVLastName;
    @NonNull
    public final android.view.View registerVPwd;
    protected ActivityRegisterOldBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout contentLayout
        , androidx.constraintlayout.widget.ConstraintLayout registerClCountry
        , android.widget.EditText registerEdtCompany
        , android.widget.EditText registerEdtEmail
        , android.widget.EditText registerEdtFirstName
        , android.widget.EditText registerEdtLastName
        , android.widget.EditText registerEdtPhone
        , android.widget.EditText registerEdtPwd
        , android.widget.ImageView registerIvDelCompany
        , android.widget.ImageView registerIvDelEmail
        , android.widget.ImageView registerIvDelFirstName
        , android.widget.ImageView registerIvDelLastName
        , android.widget.ImageView registerIvDelPhone
        , android.widget.ImageView registerIvDelPwd
        , android.widget.ImageView registerIvEye
        , com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding registerTitleLayout
        , android.widget.TextView registerTvCompanyTip
        , android.widget.TextView registerTvContinue
        , android.widget.TextView registerTvCountry
        , android.widget.TextView registerTvCountryTip
        , android.widget.TextView registerTvEmailTip
        , android.widget.TextView registerTvFirstNameTip
        , android.widget.TextView registerTvLogin
        , android.widget.TextView registerTvPhone
        , android.widget.TextView registerTvPhoneTip
        , android.widget.TextView registerTvPolicy
        , android.widget.TextView registerTvPwdTip
        , android.view.View registerVCompany
        , android.view.View registerVCountry
        , android.view.View registerVEmail
        , android.view.View registerVFirstName
        , android.view.View registerVLastName
        , android.view.View registerVPwd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.registerClCountry = registerClCountry;
        this.registerEdtCompany = registerEdtCompany;
        this.registerEdtEmail = registerEdtEmail;
        this.registerEdtFirstName = registerEdtFirstName;
        this.registerEdtLastName = registerEdtLastName;
        this.registerEdtPhone = registerEdtPhone;
        this.registerEdtPwd = registerEdtPwd;
        this.registerIvDelCompany = registerIvDelCompany;
        this.registerIvDelEmail = registerIvDelEmail;
        this.registerIvDelFirstName = registerIvDelFirstName;
        this.registerIvDelLastName = registerIvDelLastName;
        this.registerIvDelPhone = registerIvDelPhone;
        this.registerIvDelPwd = registerIvDelPwd;
        this.registerIvEye = registerIvEye;
        this.registerTitleLayout = registerTitleLayout;
        setContainedBinding(this.registerTitleLayout);
        this.registerTvCompanyTip = registerTvCompanyTip;
        this.registerTvContinue = registerTvContinue;
        this.registerTvCountry = registerTvCountry;
        this.registerTvCountryTip = registerTvCountryTip;
        this.registerTvEmailTip = registerTvEmailTip;
        this.registerTvFirstNameTip = registerTvFirstNameTip;
        this.registerTvLogin = registerTvLogin;
        this.registerTvPhone = registerTvPhone;
        this.registerTvPhoneTip = registerTvPhoneTip;
        this.registerTvPolicy = registerTvPolicy;
        this.registerTvPwdTip = registerTvPwdTip;
        this.registerVCompany = registerVCompany;
        this.registerVCountry = registerVCountry;
        this.registerVEmail = registerVEmail;
        this.registerVFirstName = registerVFirstName;
        this.registerVLastName = registerVLastName;
        this.registerVPwd = registerVPwd;
    }
    @NonNull
    public static ActivityRegisterOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRegisterOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRegisterOldBinding>inflateInternal(inflater, R.layout.activity_register_old, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRegisterOldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRegisterOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityRegisterOldBinding>inflateInternal(inflater, R.layout.activity_register_old, null, false, component);
    }
    public static ActivityRegisterOldBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRegisterOldBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityRegisterOldBinding)bind(component, view, R.layout.activity_register_old);
    }
}
