package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public abstract class ActivityEditOrderAddressOldBinding extends ViewDataBinding {
    @NonNull
    public final com.prirerex.android.baselib.view.CleanEditText edTvAddressLine1;
    @NonNull
    public final com.prirerex.android.baselib.view.FontTextView edTvAddressLine1ErrorTips;
    @NonNull
    public final com.prirerex.android.baselib.view.CleanEditText edTvAddressLine2;
    @NonNull
    public final com.prirerex.android.baselib.view.CleanEditText edTvCity;
    @NonNull
    public final com.prirerex.android.baselib.view.FontTextView edTvCityErrorTips;
    @NonNull
    public final com.prirerex.android.baselib.view.CleanEditText edTvContactName;
    @NonNull
    public final com.prirerex.android.baselib.view.FontTextView edTvContactNameErrorTips;
    @NonNull
    public final com.prirerex.android.baselib.view.CleanEditText edTvCountryCode;
    @NonNull
    public final com.prirerex.android.baselib.view.FontTextView edTvCountryCodeErrorTips;
    @NonNull
    public final android.widget.LinearLayout edTvCountryCodeLayout;
    @NonNull
    public final com.prirerex.android.baselib.view.CleanEditText edTvMobileNumber;
    @NonNull
    public final com.prirerex.android.baselib.view.FontTextView edTvMobileNumberErrorTips;
    @NonNull
    public final com.prirerex.android.baselib.view.CleanEditText edTvProvinceState;
    @NonNull
    public final com.prirerex.android.baselib.view.FontTextView edTvRegion;
    @NonNull
    public final com.prirerex.android.baselib.view.FontTextView edTvRegionErrorTips;
    @NonNull
    public final com.prirerex.android.baselib.view.CleanEditText edTvZIPCode;
    @NonNull
    public final com.prirerex.android.baselib.view.FontTextView editTvSave;
    protected ActivityEditOrderAddressOldBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.prirerex.android.baselib.view.CleanEditText edTvAddressLine1
        , com.prirerex.android.baselib.view.FontTextView edTvAddressLine1ErrorTips
        , com.prirerex.android.baselib.view.CleanEditText edTvAddressLine2
        , com.prirerex.android.baselib.view.CleanEditText edTvCity
        , com.prirerex.android.baselib.view.FontTextView edTvCityErrorTips
        , com.prirerex.android.baselib.view.CleanEditText edTvContactName
        , com.prirerex.android.baselib.view.FontTextView edTvContactNameErrorTips
        , com.prirerex.android.baselib.view.CleanEditText edTvCountryCode
        , com.prirerex.android.baselib.view.FontTextView edTvCountryCodeErrorTips
        , android.widget.LinearLayout edTvCountryCodeLayout
        , com.prirerex.android.baselib.view.CleanEditText edTvMobileNumber
        , com.prirerex.android.baselib.view.FontTextView edTvMobileNumberErrorTips
        , com.prirerex.android.baselib.view.CleanEditText edTvProvinceState
        , com.prirerex.android.baselib.view.FontTextView edTvRegion
        , com.prirerex.android.baselib.view.FontTextView edTvRegionErrorTips
        , com.prirerex.android.baselib.view.CleanEditText edTvZIPCode
        , com.prirerex.android.baselib.view.FontTextView editTvSave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edTvAddressLine1 = edTvAddressLine1;
        this.edTvAddressLine1ErrorTips = edTvAddressLine1ErrorTips;
        this.edTvAddressLine2 = edTvAddressLine2;
        this.edTvCity = edTvCity;
        this.edTvCityErrorTips = edTvCityErrorTips;
        this.edTvContactName = edTvContactName;
        this.edTvContactNameErrorTips = edTvContactNameErrorTips;
        this.edTvCountryCode = edTvCountryCode;
        this.edTvCountryCodeErrorTips = edTvCountryCodeErrorTips;
        this.edTvCountryCodeLayout = edTvCountryCodeLayout;
        this.edTvMobileNumber = edTvMobileNumber;
        this.edTvMobileNumberErrorTips = edTvMobileNumberErrorTips;
        this.edTvProvinceState = edTvProvinceState;
        this.edTvRegion = edTvRegion;
        this.edTvRegionErrorTips = edTvRegionErrorTips;
        this.edTvZIPCode = edTvZIPCode;
        this.editTvSave = editTvSave;
    }
    @NonNull
    public static ActivityEditOrderAddressOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditOrderAddressOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityEditOrderAddressOldBinding>inflateInternal(inflater, R.layout.activity_edit_order_address_old, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityEditOrderAddressOldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditOrderAddressOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityEditOrderAddressOldBinding>inflateInternal(inflater, R.layout.activity_edit_order_address_old, null, false, component);
    }
    public static ActivityEditOrderAddressOldBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEditOrderAddressOldBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityEditOrderAddressOldBinding)bind(component, view, R.layout.activity_edit_order_address_old);
    }
}
