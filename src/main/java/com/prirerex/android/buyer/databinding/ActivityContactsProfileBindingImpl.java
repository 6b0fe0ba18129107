package com.prirerex.android.buyer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.BR;

public class ActivityContactsProfileBindingImpl extends ActivityContactsProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(38);
        sIncludes.setIncludes(0, 
            new String[] {"view_yrs"},
            new int[] {36},
            new int[] {com.prirerex.android.buyer.R.layout.view_yrs});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.contactFootLayout, 1);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.contactProfileIvAvatar, 2);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.contactProfileToSupplierDetail, 3);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.contactProfileTvAvatar, 4);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.contactProfileTvBusinessAddress, 5);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.contactProfileTvBusinessAddressLabel, 6);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.contactProfileTvBusinessEmail, 7);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.contactProfileTvBusinessEmailCopy, 8);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.contactProfileTvBusinessEmailLabel, 9);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.contactProfileTvBusinessType, 10);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.contactProfileTvBusinessTypeLabel, 11);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.contactProfileTvChatNow, 12);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.contactProfileTvCompanyName, 13);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.contactProfileTvCompanyNameLabel, 14);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.contactProfileTvCompanyWebsite, 15);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.contactProfileTvCompanyWebsiteCopy, 16);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.contactProfileTvCompanyWebsiteLabel, 17);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.contactProfileTvContactDetail, 18);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.contactProfileTvContactNumber, 19);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.contactProfileTvContactNumberDial, 20);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.contactProfileTvContactNumberLabel, 21);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.contactProfileTvJobTitle, 22);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.contactProfileTvJobTitleLabel, 23);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.contactProfileTvLocation, 24);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.contactProfileTvName, 25);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.contactProfileTvSupplierDetail, 26);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.contactProfileTvYearEstablished, 27);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.contactProfileTvYearEstablishedLabel, 28);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.contactProfileViewLien, 29);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.contactProfileViewLien2, 30);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.contactProfileViewLien3, 31);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.contactProfilerSupplierFlagView, 32);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.contactProfileTvAddContact, 33);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.contactIvVerified, 34);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.contactViewP, 35);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.contactIvo2o, 37);
    }
    // views

    public ActivityContactsProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityContactsProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[37]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[33]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[4]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[5]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[6]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[7]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[8]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[9]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[10]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[11]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[12]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[13]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[14]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[15]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[16]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[17]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[18]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[19]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[20]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[21]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[22]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[23]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[24]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[25]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[26]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[27]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[28]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[31]
            , (com.prirerex.android.kotlin.buyer.view.SupplierFlagView) bindings[32]
            , (com.prirerex.android.buyer.ui.view.SupplierViewP) bindings[35]
            , (com.prirerex.android.buyer.databinding.ViewYrsBinding) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.userProfileContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        contactViewYrs.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contactViewYrs.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contactViewYrs.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContactViewYrs((com.prirerex.android.buyer.databinding.ViewYrsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContactViewYrs(com.prirerex.android.buyer.databinding.ViewYrsBinding ContactViewYrs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(contactViewYrs);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contactViewYrs
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
