/*
 * Declares the data-binding class for the activity_edit_profile_new layout: an abstract
 * ViewDataBinding whose public final fields point at the profile screen's views, including nested
 * bindings for included profile rows and the doiLayout section. Instances are not created with new
 * here; the static inflate and bind methods ask ViewDataBinding, given a layout id and a binding
 * component, to produce the object for that layout. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and then delegate to the deprecated variants that take
 * one.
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

public abstract class ActivityEditProfileNewBinding extends ViewDataBinding {
    /**
     * annualSource and the other ViewUserProfileItemDetailBinding fields each wrap one included
     * row of the layout, so the row's own child views are reached through that nested binding
     * rather than directly from this class.
     */
    @NonNull
    public final com.prirerex.android.buyer.databinding.ViewUserProfileItemDetailBinding annualSource;
    @NonNull
    public final com.prirerex.android.buyer.databinding.ViewUserProfileItemDetailBinding businessType;
    @NonNull
    public final android.widget.LinearLayout clickToSeeEBadge;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView companyInformationList;
    @NonNull
    public final android.widget.LinearLayout companyProfile;
    @NonNull
    public final com.prirerex.android.buyer.databinding.ViewUserProfileItemDetailBinding companySize;
    @NonNull
    public final com.prirerex.android.buyer.databinding.ViewProfileDoiLayoutBinding doiLayout;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivAvatar;
    @NonNull
    public final com.prirerex.android.buyer.databinding.ViewUserProfileItemDetailBinding jobFunction;
    @NonNull
    public final com.prirerex.android.buyer.databinding.ViewUserProfileItemDetailBinding jobLevel;
    @NonNull
    public final com.prirerex.android.buyer.databinding.ViewUserProfileItemDetailBinding officeAddress;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView personalInformationList;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout profileAvatarRoot;
    @NonNull
    public final com.prirerex.android.baselib.view.FontTextView tvAvatar;
    @NonNull
    public final com.prirerex.android.baselib.view.FontTextView tvCompanyInformationAddMore;
    @NonNull
    public final com.prirerex.android.buyer.databinding.ViewUserProfileItemDetailBinding typeOfSupplier;
    @NonNull
    public final com.prirerex.android.buyer.databinding.ViewUserProfileItemDetailBinding yourPurchasing;
    @NonNull
    public final com.prirerex.android.buyer.databinding.ViewUserProfileItemDetailBinding yourSelling;
    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observable
     * variables from it; the remaining arguments are the views and nested bindings, in the same
     * order as the fields above.
     */
    protected ActivityEditProfileNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.prirerex.android.buyer.databinding.ViewUserProfileItemDetailBinding annualSource
        , com.prirerex.android.buyer.databinding.ViewUserProfileItemDetailBinding businessType
        , android.widget.LinearLayout clickToSeeEBadge
        , androidx.recyclerview.widget.RecyclerView companyInformationList
        , android.widget.LinearLayout companyProfile
        , com.prirerex.android.buyer.databinding.ViewUserProfileItemDetailBinding companySize
        , com.prirerex.android.buyer.databinding.ViewProfileDoiLayoutBinding doiLayout
        , com.makeramen.roundedimageview.RoundedImageView ivAvatar
        , com.prirerex.android.buyer.databinding.ViewUserProfileItemDetailBinding jobFunction
        , com.prirerex.android.buyer.databinding.ViewUserProfileItemDetailBinding jobLevel
        , com.prirerex.android.buyer.databinding.ViewUserProfileItemDetailBinding officeAddress
        , androidx.recyclerview.widget.RecyclerView personalInformationList
        , androidx.constraintlayout.widget.ConstraintLayout profileAvatarRoot
        , com.prirerex.android.baselib.view.FontTextView tvAvatar
        , com.prirerex.android.baselib.view.FontTextView tvCompanyInformationAddMore
        , com.prirerex.android.buyer.databinding.ViewUserProfileItemDetailBinding typeOfSupplier
        , com.prirerex.android.buyer.databinding.ViewUserProfileItemDetailBinding yourPurchasing
        , com.prirerex.android.buyer.databinding.ViewUserProfileItemDetailBinding yourSelling) {
        super(_bindingComponent, _root, _localFieldCount);
        this.annualSource = annualSource;
        this.businessType = businessType;
        this.clickToSeeEBadge = clickToSeeEBadge;
        this.companyInformationList = companyInformationList;
        this.companyProfile = companyProfile;
        this.companySize = companySize;
        this.doiLayout = doiLayout;
        // Only doiLayout is registered as a contained binding, which records this binding as its
        // container so that its executePendingBindings calls are routed through this binding; the
        // other nested bindings are assigned without that link.
        setContainedBinding(this.doiLayout);
        this.ivAvatar = ivAvatar;
        this.jobFunction = jobFunction;
        this.jobLevel = jobLevel;
        this.officeAddress = officeAddress;
        this.personalInformationList = personalInformationList;
        this.profileAvatarRoot = profileAvatarRoot;
        this.tvAvatar = tvAvatar;
        this.tvCompanyInformationAddMore = tvCompanyInformationAddMore;
        this.typeOfSupplier = typeOfSupplier;
        this.yourPurchasing = yourPurchasing;
        this.yourSelling = yourSelling;
    }
    @NonNull
    public static ActivityEditProfileNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever component DataBindingUtil currently has as its default, which is null if
        // none was set; the call lands in the deprecated overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditProfileNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout with the given root and attach flag and returns the
        // binding mapped to that layout id; the type argument only fixes the static return type.
        return ViewDataBinding.<ActivityEditProfileNewBinding>inflateInternal(inflater, R.layout.activity_edit_profile_new, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityEditProfileNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditProfileNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and a false flag the view is left detached and gets no layout params
        // from a parent.
        return ViewDataBinding.<ActivityEditProfileNewBinding>inflateInternal(inflater, R.layout.activity_edit_profile_new, null, false, component);
    }
    public static ActivityEditProfileNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEditProfileNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited static bind takes the component first and the layout id last; its result
        // is typed as the base ViewDataBinding, hence the cast to this class.
        return (ActivityEditProfileNewBinding)bind(component, view, R.layout.activity_edit_profile_new);
    }
}
