package com.prirerex.android.buyer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.BR;

public class ActivityEditProfileOldBindingImpl extends ActivityEditProfileOldBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"include_common_title"},
            new int[] {1},
            new int[] {com.prirerex.android.buyer.R.layout.include_common_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.doiLayout, 2);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.ivDoiClose, 3);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.picLayout, 4);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.ivAvatar, 5);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tvAvatar, 6);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.ivAvatarNewFunctionTipsView, 7);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.editNameLayout, 8);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.accountTvMrName, 9);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.accountTvName, 10);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.editEmailLayout, 11);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.accountTvEmail, 12);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.ivUnverified, 13);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.editRegionLayout, 14);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.accountTvRegion, 15);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.editContactNumberLayout, 16);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.accountTvContactNumber, 17);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.editCompanyNameLayout, 18);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.accountTvCompanyName, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEditProfileOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityEditProfileOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.prirerex.android.baselib.view.FontTextView) bindings[19]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[17]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[12]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[9]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[10]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (com.example.ktbaselib.view.NewFunctionTipsView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[6]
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
        editProfileTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (editProfileTitle.hasPendingBindings()) {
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
        editProfileTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEditProfileTitle((com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEditProfileTitle(com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding EditProfileTitle, int fieldId) {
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
        executeBindingsOn(editProfileTitle);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): editProfileTitle
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
