package com.prirerex.android.buyer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.BR;

public class ActivityEditProfileNewBindingImpl extends ActivityEditProfileNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"view_profile_doi_layout"},
            new int[] {1},
            new int[] {com.prirerex.android.buyer.R.layout.view_profile_doi_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.profileAvatarRoot, 2);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.ivAvatar, 3);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tvAvatar, 4);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.clickToSeeEBadge, 5);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.personalInformationList, 6);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.companyProfile, 7);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.companyInformationList, 8);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tvCompanyInformationAddMore, 9);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.annualSource, 10);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.businessType, 11);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.companySize, 12);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.jobFunction, 13);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.jobLevel, 14);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.officeAddress, 15);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.typeOfSupplier, 16);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.yourPurchasing, 17);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.yourSelling, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEditProfileNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityEditProfileNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.prirerex.android.buyer.databinding.ViewUserProfileItemDetailBinding) ((bindings[10] != null) ? com.prirerex.android.buyer.databinding.ViewUserProfileItemDetailBinding.bind((android.view.View) bindings[10]) : null)
            , (com.prirerex.android.buyer.databinding.ViewUserProfileItemDetailBinding) ((bindings[11] != null) ? com.prirerex.android.buyer.databinding.ViewUserProfileItemDetailBinding.bind((android.view.View) bindings[11]) : null)
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (com.prirerex.android.buyer.databinding.ViewUserProfileItemDetailBinding) ((bindings[12] != null) ? com.prirerex.android.buyer.databinding.ViewUserProfileItemDetailBinding.bind((android.view.View) bindings[12]) : null)
            , (com.prirerex.android.buyer.databinding.ViewProfileDoiLayoutBinding) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (com.prirerex.android.buyer.databinding.ViewUserProfileItemDetailBinding) ((bindings[13] != null) ? com.prirerex.android.buyer.databinding.ViewUserProfileItemDetailBinding.bind((android.view.View) bindings[13]) : null)
            , (com.prirerex.android.buyer.databinding.ViewUserProfileItemDetailBinding) ((bindings[14] != null) ? com.prirerex.android.buyer.databinding.ViewUserProfileItemDetailBinding.bind((android.view.View) bindings[14]) : null)
            , (com.prirerex.android.buyer.databinding.ViewUserProfileItemDetailBinding) ((bindings[15] != null) ? com.prirerex.android.buyer.databinding.ViewUserProfileItemDetailBinding.bind((android.view.View) bindings[15]) : null)
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[4]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[9]
            , (com.prirerex.android.buyer.databinding.ViewUserProfileItemDetailBinding) ((bindings[16] != null) ? com.prirerex.android.buyer.databinding.ViewUserProfileItemDetailBinding.bind((android.view.View) bindings[16]) : null)
            , (com.prirerex.android.buyer.databinding.ViewUserProfileItemDetailBinding) ((bindings[17] != null) ? com.prirerex.android.buyer.databinding.ViewUserProfileItemDetailBinding.bind((android.view.View) bindings[17]) : null)
            , (com.prirerex.android.buyer.databinding.ViewUserProfileItemDetailBinding) ((bindings[18] != null) ? com.prirerex.android.buyer.databinding.ViewUserProfileItemDetailBinding.bind((android.view.View) bindings[18]) : null)
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        doiLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (doiLayout.hasPendingBindings()) {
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
        doiLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDoiLayout((com.prirerex.android.buyer.databinding.ViewProfileDoiLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDoiLayout(com.prirerex.android.buyer.databinding.ViewProfileDoiLayoutBinding DoiLayout, int fieldId) {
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
        executeBindingsOn(doiLayout);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): doiLayout
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
