/*
 * Declares the data-binding handle for the contacts profile layout. A constructor stores one
 * public final reference per view, and static inflate and bind factories produce instances through
 * the ViewDataBinding runtime. Callers either inflate R.layout.activity_contacts_profile fresh or
 * bind to a view tree already inflated from it. Both paths pass a binding component, which
 * defaults to DataBindingUtil.getDefaultComponent(). The nested contactViewYrs binding is
 * registered as contained, so this binding carries it along.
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

/**
 * Abstract with a protected constructor, so callers never construct it directly; the static
 * factories return whatever instance the data-binding runtime creates for this layout.
 */
public abstract class ActivityContactsProfileBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contactFootLayout;
    @NonNull
    public final android.widget.ImageView contactIvVerified;
    @NonNull
    public final android.widget.ImageView contactIvo2o;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView contactProfileIvAvatar;
    /**
     * Typed as a plain View, so only View-level operations such as click listeners or visibility
     * changes are available without a cast.
     */
    @NonNull
    public final android.view.View contactProfileToSupplierDetail;
    @NonNull
    public final com.prirerex.android.baselib.view.FontTextView contactProfileTvAddContact;
    @NonNull
    public final com.prirerex.android.baselib.view.FontTextView contactProfileTvAvatar;
    @NonNull
    public final com.prirerex.android.baselib.view.FontTextView contactProfileTvBusinessAddress;
    @NonNull
    public final com.prirerex.android.baselib.view.FontTextView contactProfileTvBusinessAddressLabel;
    @NonNull
    public final com.prirerex.android.baselib.view.FontTextView contactProfileTvBusinessEmail;
    @NonNull
    public final com.prirerex.android.baselib.view.FontTextView contactProfileTvBusinessEmailCopy;
    @NonNull
    public final com.prirerex.android.baselib.view.FontTextView contactProfileTvBusinessEmailLabel;
    @NonNull
    public final com.prirerex.android.baselib.view.FontTextView contactProfileTvBusinessType;
    @NonNull
    public final com.prirerex.android.baselib.view.FontTextView contactProfileTvBusinessTypeLabel;
    @NonNull
    public final com.prirerex.android.baselib.view.FontTextView contactProfileTvChatNow;
    @NonNull
    public final com.prirerex.android.baselib.view.FontTextView contactProfileTvCompanyName;
    @NonNull
    public final com.prirerex.android.baselib.view.FontTextView contactProfileTvCompanyNameLabel;
    @NonNull
    public final com.prirerex.android.baselib.view.FontTextView contactProfileTvCompanyWebsite;
    @NonNull
    public final com.prirerex.android.baselib.view.FontTextView contactProfileTvCompanyWebsiteCopy;
    @NonNull
    public final com.prirerex.android.baselib.view.FontTextView contactProfileTvCompanyWebsiteLabel;
    @NonNull
    public final com.prirerex.android.baselib.view.FontTextView contactProfileTvContactDetail;
    @NonNull
    public final com.prirerex.android.baselib.view.FontTextView contactProfileTvContactNumber;
    @NonNull
    public final com.prirerex.android.baselib.view.FontTextView contactProfileTvContactNumberDial;
    @NonNull
    public final com.prirerex.android.baselib.view.FontTextView contactProfileTvContactNumberLabel;
    @NonNull
    public final com.prirerex.android.baselib.view.FontTextView contactProfileTvJobTitle;
    @NonNull
    public final com.prirerex.android.baselib.view.FontTextView contactProfileTvJobTitleLabel;
    @NonNull
    public final com.prirerex.android.baselib.view.FontTextView contactProfileTvLocation;
    @NonNull
    public final com.prirerex.android.baselib.view.FontTextView contactProfileTvName;
    @NonNull
    public final com.prirerex.android.baselib.view.FontTextView contactProfileTvSupplierDetail;
    @NonNull
    public final com.prirerex.android.baselib.view.FontTextView contactProfileTvYearEstablished;
    @NonNull
    public final com.prirerex.android.baselib.view.FontTextView contactProfileTvYearEstablishedLabel;
    @NonNull
    public final android.view.View contactProfileViewLien;
    @NonNull
    public final android.view.View contactProfileViewLien2;
    @NonNull
    public final android.view.View contactProfileViewLien3;
    @NonNull
    public final com.prirerex.android.kotlin.buyer.view.SupplierFlagView contactProfilerSupplierFlagView;
    @NonNull
    public final com.prirerex.android.buyer.ui.view.SupplierViewP contactViewP;
    /**
     * Unlike the other fields this is a binding object rather than a view; its own fields reach
     * the views of the nested layout, and the constructor registers it as contained.
     */
    @NonNull
    public final com.prirerex.android.buyer.databinding.ViewYrsBinding contactViewYrs;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout userProfileContent;
    /**
     * Takes the binding component, the root view and the count of local observable fields for the
     * ViewDataBinding base, followed by the views in the same order as the fields. Many arguments
     * share a type, so a swapped pair would compile and silently bind the wrong view.
     */
    protected ActivityContactsProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout contactFootLayout
        , android.widget.ImageView contactIvVerified
        , android.widget.ImageView contactIvo2o
        , com.makeramen.roundedimageview.RoundedImageView contactProfileIvAvatar
        , android.view.View contactProfileToSupplierDetail
        , com.prirerex.android.baselib.view.FontTextView contactProfileTvAddContact
        , com.prirerex.android.baselib.view.FontTextView contactProfileTvAvatar
        , com.prirerex.android.baselib.view.FontTextView contactProfileTvBusinessAddress
        , com.prirerex.android.baselib.view.FontTextView contactProfileTvBusinessAddressLabel
        , com.prirerex.android.baselib.view.FontTextView contactProfileTvBusinessEmail
        , com.prirerex.android.baselib.view.FontTextView contactProfileTvBusinessEmailCopy
        , com.prirerex.android.baselib.view.FontTextView contactProfileTvBusinessEmailLabel
        , com.prirerex.android.baselib.view.FontTextView contactProfileTvBusinessType
        , com.prirerex.android.baselib.view.FontTextView contactProfileTvBusinessTypeLabel
        , com.prirerex.android.baselib.view.FontTextView contactProfileTvChatNow
        , com.prirerex.android.baselib.view.FontTextView contactProfileTvCompanyName
        , com.prirerex.android.baselib.view.FontTextView contactProfileTvCompanyNameLabel
        , com.prirerex.android.baselib.view.FontTextView contactProfileTvCompanyWebsite
        , com.prirerex.android.baselib.view.FontTextView contactProfileTvCompanyWebsiteCopy
        , com.prirerex.android.baselib.view.FontTextView contactProfileTvCompanyWebsiteLabel
        , com.prirerex.android.baselib.view.FontTextView contactProfileTvContactDetail
        , com.prirerex.android.baselib.view.FontTextView contactProfileTvContactNumber
        , com.prirerex.android.baselib.view.FontTextView contactProfileTvContactNumberDial
        , com.prirerex.android.baselib.view.FontTextView contactProfileTvContactNumberLabel
        , com.prirerex.android.baselib.view.FontTextView contactProfileTvJobTitle
        , com.prirerex.android.baselib.view.FontTextView contactProfileTvJobTitleLabel
        , com.prirerex.android.baselib.view.FontTextView contactProfileTvLocation
        , com.prirerex.android.baselib.view.FontTextView contactProfileTvName
        , com.prirerex.android.baselib.view.FontTextView contactProfileTvSupplierDetail
        , com.prirerex.android.baselib.view.FontTextView contactProfileTvYearEstablished
        , com.prirerex.android.baselib.view.FontTextView contactProfileTvYearEstablishedLabel
        , android.view.View contactProfileViewLien
        , android.view.View contactProfileViewLien2
        , android.view.View contactProfileViewLien3
        , com.prirerex.android.kotlin.buyer.view.SupplierFlagView contactProfilerSupplierFlagView
        , com.prirerex.android.buyer.ui.view.SupplierViewP contactViewP
        , com.prirerex.android.buyer.databinding.ViewYrsBinding contactViewYrs
        , androidx.constraintlayout.widget.ConstraintLayout userProfileContent) {
        // The base class must be initialised first: it records the root and sizes its
        // observable-field tracking from _localFieldCount before any field here is used.
        super(_bindingComponent, _root, _localFieldCount);
        this.contactFootLayout = contactFootLayout;
        this.contactIvVerified = contactIvVerified;
        this.contactIvo2o = contactIvo2o;
        this.contactProfileIvAvatar = contactProfileIvAvatar;
        this.contactProfileToSupplierDetail = contactProfileToSupplierDetail;
        this.contactProfileTvAddContact = contactProfileTvAddContact;
        this.contactProfileTvAvatar = contactProfileTvAvatar;
        this.contactProfileTvBusinessAddress = contactProfileTvBusinessAddress;
        this.contactProfileTvBusinessAddressLabel = contactProfileTvBusinessAddressLabel;
        this.contactProfileTvBusinessEmail = contactProfileTvBusinessEmail;
        this.contactProfileTvBusinessEmailCopy = contactProfileTvBusinessEmailCopy;
        this.contactProfileTvBusinessEmailLabel = contactProfileTvBusinessEmailLabel;
        this.contactProfileTvBusinessType = contactProfileTvBusinessType;
        this.contactProfileTvBusinessTypeLabel = contactProfileTvBusinessTypeLabel;
        this.contactProfileTvChatNow = contactProfileTvChatNow;
        this.contactProfileTvCompanyName = contactProfileTvCompanyName;
        this.contactProfileTvCompanyNameLabel = contactProfileTvCompanyNameLabel;
        this.contactProfileTvCompanyWebsite = contactProfileTvCompanyWebsite;
        this.contactProfileTvCompanyWebsiteCopy = contactProfileTvCompanyWebsiteCopy;
        this.contactProfileTvCompanyWebsiteLabel = contactProfileTvCompanyWebsiteLabel;
        this.contactProfileTvContactDetail = contactProfileTvContactDetail;
        this.contactProfileTvContactNumber = contactProfileTvContactNumber;
        this.contactProfileTvContactNumberDial = contactProfileTvContactNumberDial;
        this.contactProfileTvContactNumberLabel = contactProfileTvContactNumberLabel;
        this.contactProfileTvJobTitle = contactProfileTvJobTitle;
        this.contactProfileTvJobTitleLabel = contactProfileTvJobTitleLabel;
        this.contactProfileTvLocation = contactProfileTvLocation;
        this.contactProfileTvName = contactProfileTvName;
        this.contactProfileTvSupplierDetail = contactProfileTvSupplierDetail;
        this.contactProfileTvYearEstablished = contactProfileTvYearEstablished;
        this.contactProfileTvYearEstablishedLabel = contactProfileTvYearEstablishedLabel;
        this.contactProfileViewLien = contactProfileViewLien;
        this.contactProfileViewLien2 = contactProfileViewLien2;
        this.contactProfileViewLien3 = contactProfileViewLien3;
        this.contactProfilerSupplierFlagView = contactProfilerSupplierFlagView;
        this.contactViewP = contactViewP;
        this.contactViewYrs = contactViewYrs;
        // Marks contactViewYrs as owned by this binding, so the runtime handles it as part of this
        // one rather than as a standalone binding.
        setContainedBinding(this.contactViewYrs);
        this.userProfileContent = userProfileContent;
    }
    /**
     * Uses the default binding component. When attachToRoot is true the inflated tree is added to
     * root; when false, root only supplies layout parameters.
     */
    @NonNull
    public static ActivityContactsProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload that takes an explicit binding component. inflateInternal inflates
     * R.layout.activity_contacts_profile and returns the binding the runtime maps to that layout
     * id.
     */
    @NonNull
    @Deprecated
    public static ActivityContactsProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityContactsProfileBinding>inflateInternal(inflater, R.layout.activity_contacts_profile, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so no container layout parameters apply, and the caller must add
     * getRoot() to a hierarchy itself.
     */
    @NonNull
    public static ActivityContactsProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityContactsProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false gives the detached case; the component is passed
        // through unchanged.
        return ViewDataBinding.<ActivityContactsProfileBinding>inflateInternal(inflater, R.layout.activity_contacts_profile, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from activity_contacts_profile, using the default
     * component, instead of inflating a new tree.
     */
    public static ActivityContactsProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityContactsProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding's protected bind with the layout id, so the runtime looks
        // up the binding for that layout; the cast relies on it returning this binding type.
        return (ActivityContactsProfileBinding)bind(component, view, R.layout.activity_contacts_profile);
    }
}
