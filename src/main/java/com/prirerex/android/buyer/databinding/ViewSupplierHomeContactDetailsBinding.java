package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public abstract class ViewSupplierHomeContactDetailsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contactDetailCLayout;
    @NonNull
    public final android.widget.ImageView contactDetailsImgPic;
    @NonNull
    public final android.widget.TextView contactDetailsTvManager;
    @NonNull
    public final android.widget.TextView contactDetailsTvName;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView homeContactRv;
    protected ViewSupplierHomeContactDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout contactDetailCLayout
        , android.widget.ImageView contactDetailsImgPic
        , android.widget.TextView contactDetailsTvManager
        , android.widget.TextView contactDetailsTvName
        , androidx.recyclerview.widget.RecyclerView homeContactRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactDetailCLayout = contactDetailCLayout;
        this.contactDetailsImgPic = contactDetailsImgPic;
        this.contactDetailsTvManager = contactDetailsTvManager;
        this.contactDetailsTvName = contactDetailsTvName;
        this.homeContactRv = homeContactRv;
    }
    @NonNull
    public static ViewSupplierHomeContactDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewSupplierHomeContactDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewSupplierHomeContactDetailsBinding>inflateInternal(inflater, R.layout.view_supplier_home_contact_details, root, attachToRoot, component);
    }
    @NonNull
    public static ViewSupplierHomeContactDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewSupplierHomeContactDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewSupplierHomeContactDetailsBinding>inflateInternal(inflater, R.layout.view_supplier_home_contact_details, null, false, component);
    }
    public static ViewSupplierHomeContactDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewSupplierHomeContactDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewSupplierHomeContactDetailsBinding)bind(component, view, R.layout.view_supplier_home_contact_details);
    }
}
