package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public abstract class ActivityEditInfoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout editCompanyNameLayout;
    @NonNull
    public final android.widget.LinearLayout editContactNumberLayout;
    @NonNull
    public final android.widget.LinearLayout editEmailLayout;
    @NonNull
    public final com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding editInfoTitle;
    @NonNull
    public final android.widget.LinearLayout editNameLayout;
    @NonNull
    public final com.prirerex.android.baselib.view.CleanEditText etCompanyName;
    @NonNull
    public final com.prirerex.android.baselib.view.CleanEditText etEmail;
    @NonNull
    public final com.prirerex.android.baselib.view.CleanEditText etFirstName;
    @NonNull
    public final com.prirerex.android.baselib.view.CleanEditText etLastName;
    @NonNull
    public final com.prirerex.android.baselib.view.CleanEditText etTelephoneNumber;
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvCountryCode;
    @NonNull
    public final android.widget.TextView tvDr;
    @NonNull
    public final android.widget.TextView tvEmailErrorTips;
    @NonNull
    public final android.widget.TextView tvErrorCompanyName;
    @NonNull
    public final android.widget.TextView tvErrorFirstName;
    @NonNull
    public final android.widget.TextView tvErrorLastName;
    @NonNull
    public final android.widget.TextView tvErrorTelephone;
    @NonNull
    public final android.widget.TextView tvMr;
    @NonNull
    public final android.widget.TextView tvMrs;
    @NonNull
    public final android.widget.TextView tvMs;
    @NonNull
    public final android.widget.TextView tvSelectNick;
    protected ActivityEditInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout editCompanyNameLayout
        , android.widget.LinearLayout editContactNumberLayout
        , android.widget.LinearLayout editEmailLayout
        , com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding editInfoTitle
        , android.widget.LinearLayout editNameLayout
        , com.prirerex.android.baselib.view.CleanEditText etCompanyName
        , com.prirerex.android.baselib.view.CleanEditText etEmail
        , com.prirerex.android.baselib.view.CleanEditText etFirstName
        , com.prirerex.android.baselib.view.CleanEditText etLastName
        , com.prirerex.android.baselib.view.CleanEditText etTelephoneNumber
        , android.widget.TextView tvCancel
        , android.widget.TextView tvCountryCode
        , android.widget.TextView tvDr
        , android.widget.TextView tvEmailErrorTips
        , android.widget.TextView tvErrorCompanyName
        , android.widget.TextView tvErrorFirstName
        , android.widget.TextView tvErrorLastName
        , android.widget.TextView tvErrorTelephone
        , android.widget.TextView tvMr
        , android.widget.TextView tvMrs
        , android.widget.TextView tvMs
        , android.widget.TextView tvSelectNick) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editCompanyNameLayout = editCompanyNameLayout;
        this.editContactNumberLayout = editContactNumberLayout;
        this.editEmailLayout = editEmailLayout;
        this.editInfoTitle = editInfoTitle;
        setContainedBinding(this.editInfoTitle);
        this.editNameLayout = editNameLayout;
        this.etCompanyName = etCompanyName;
        this.etEmail = etEmail;
        this.etFirstName = etFirstName;
        this.etLastName = etLastName;
        this.etTelephoneNumber = etTelephoneNumber;
        this.tvCancel = tvCancel;
        this.tvCountryCode = tvCountryCode;
        this.tvDr = tvDr;
        this.tvEmailErrorTips = tvEmailErrorTips;
        this.tvErrorCompanyName = tvErrorCompanyName;
        this.tvErrorFirstName = tvErrorFirstName;
        this.tvErrorLastName = tvErrorLastName;
        this.tvErrorTelephone = tvErrorTelephone;
        this.tvMr = tvMr;
        this.tvMrs = tvMrs;
        this.tvMs = tvMs;
        this.tvSelectNick = tvSelectNick;
    }
    @NonNull
    public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityEditInfoBinding>inflateInternal(inflater, R.layout.activity_edit_info, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityEditInfoBinding>inflateInternal(inflater, R.layout.activity_edit_info, null, false, component);
    }
    public static ActivityEditInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEditInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityEditInfoBinding)bind(component, view, R.layout.activity_edit_info);
    }
}
