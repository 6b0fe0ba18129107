/*
 * Declares the views of the activity_setting layout as a ViewDataBinding, so the class is abstract
 * and the data binding library creates the concrete instance from the layout id. Two members,
 * settingTitle and vCompany, are bindings of included layouts and not plain views, and the
 * constructor registers each of them as a contained binding. The inflate and bind overloads that
 * take no component fetch DataBindingUtil.getDefaultComponent() and pass it to the deprecated
 * overloads that take one. Those overloads call the library's inflateInternal or bind with
 * R.layout.activity_setting.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public abstract class ActivitySettingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout appVersionLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clLanguage;
    @NonNull
    public final android.widget.ImageView ivNext;
    /**
     * Binding for the included title layout, not a View; the constructor registers it with
     * setContainedBinding.
     */
    @NonNull
    public final com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding settingTitle;
    @NonNull
    public final android.view.View testClick;
    @NonNull
    public final com.prirerex.android.baselib.view.FontTextView tvAboutUs;
    @NonNull
    public final com.prirerex.android.baselib.view.FontTextView tvAppLanguage;
    @NonNull
    public final com.prirerex.android.baselib.view.FontTextView tvAppVersion;
    @NonNull
    public final com.prirerex.android.baselib.view.FontTextView tvChangePassword;
    @NonNull
    public final com.prirerex.android.baselib.view.FontTextView tvContactUs;
    @NonNull
    public final com.prirerex.android.baselib.view.FontTextView tvCookiePolicy;
    @NonNull
    public final com.prirerex.android.baselib.view.FontTextView tvDeleteAccount;
    @NonNull
    public final com.prirerex.android.baselib.view.FontTextView tvLanguage;
    @NonNull
    public final com.prirerex.android.baselib.view.FontTextView tvLegalPolices;
    @NonNull
    public final com.prirerex.android.baselib.view.FontTextView tvLoginOut;
    @NonNull
    public final com.prirerex.android.baselib.view.FontTextView tvPrivacyPolicy;
    @NonNull
    public final com.prirerex.android.baselib.view.FontTextView tvPushNotification;
    @NonNull
    public final com.prirerex.android.baselib.view.FontTextView tvTencent;
    @NonNull
    public final com.prirerex.android.baselib.view.FontTextView tvTermsOfUse;
    /**
     * Binding for the included company-logo layout; the constructor registers it the same way as
     * settingTitle.
     */
    @NonNull
    public final com.prirerex.android.buyer.databinding.ViewCompanyLogoBinding vCompany;
    @NonNull
    public final android.view.View viewNewLangTip;
    @NonNull
    public final android.view.View viewNewVer;
    /**
     * _bindingComponent and _localFieldCount go unchanged to ViewDataBinding, which uses them to
     * resolve binding adapters and to track observable local fields. The view arguments are stored
     * as given, with no null checks here.
     */
    protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout appVersionLayout
        , androidx.constraintlayout.widget.ConstraintLayout clLanguage
        , android.widget.ImageView ivNext
        , com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding settingTitle
        , android.view.View testClick
        , com.prirerex.android.baselib.view.FontTextView tvAboutUs
        , com.prirerex.android.baselib.view.FontTextView tvAppLanguage
        , com.prirerex.android.baselib.view.FontTextView tvAppVersion
        , com.prirerex.android.baselib.view.FontTextView tvChangePassword
        , com.prirerex.android.baselib.view.FontTextView tvContactUs
        , com.prirerex.android.baselib.view.FontTextView tvCookiePolicy
        , com.prirerex.android.baselib.view.FontTextView tvDeleteAccount
        , com.prirerex.android.baselib.view.FontTextView tvLanguage
        , com.prirerex.android.baselib.view.FontTextView tvLegalPolices
        , com.prirerex.android.baselib.view.FontTextView tvLoginOut
        , com.prirerex.android.baselib.view.FontTextView tvPrivacyPolicy
        , com.prirerex.android.baselib.view.FontTextView tvPushNotification
        , com.prirerex.android.baselib.view.FontTextView tvTencent
        , com.prirerex.android.baselib.view.FontTextView tvTermsOfUse
        , com.prirerex.android.buyer.databinding.ViewCompanyLogoBinding vCompany
        , android.view.View viewNewLangTip
        , android.view.View viewNewVer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appVersionLayout = appVersionLayout;
        this.clLanguage = clLanguage;
        this.ivNext = ivNext;
        this.settingTitle = settingTitle;
        // Makes this binding the containing binding of the included title binding, so the library
        // rebinds the child together with this one and not on its own.
        setContainedBinding(this.settingTitle);
        this.testClick = testClick;
        this.tvAboutUs = tvAboutUs;
        this.tvAppLanguage = tvAppLanguage;
        this.tvAppVersion = tvAppVersion;
        this.tvChangePassword = tvChangePassword;
        this.tvContactUs = tvContactUs;
        this.tvCookiePolicy = tvCookiePolicy;
        this.tvDeleteAccount = tvDeleteAccount;
        this.tvLanguage = tvLanguage;
        this.tvLegalPolices = tvLegalPolices;
        this.tvLoginOut = tvLoginOut;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvPushNotification = tvPushNotification;
        this.tvTencent = tvTencent;
        this.tvTermsOfUse = tvTermsOfUse;
        this.vCompany = vCompany;
        // Each included binding needs its own registration; without this call vCompany would be
        // rebound independently of this binding.
        setContainedBinding(this.vCompany);
        this.viewNewLangTip = viewNewLangTip;
        this.viewNewVer = viewNewVer;
    }
    /**
     * Uses the component set globally through DataBindingUtil.setDefaultComponent, or null if none
     * was set, which is the component that any component-scoped binding adapters are looked up on.
     */
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Unlike the view bindings in this package, inflateInternal applies attachToRoot itself,
        // so there is no manual addView step here.
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null root and false, so the layout is inflated on its own with nothing to attach
        // it to.
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
    }
    /**
     * Wraps a view tree of activity_setting that is already inflated, using the default component.
     */
    public static ActivitySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because ViewDataBinding.bind returns the base type; the layout id
        // tells the library which binding class to create for the view.
        return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
    }
}
