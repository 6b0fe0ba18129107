package com.prirerex.android.buyer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.BR;

public class ActivityEditInfoBindingImpl extends ActivityEditInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"include_common_title"},
            new int[] {4},
            new int[] {com.prirerex.android.buyer.R.layout.include_common_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.editCompanyNameLayout, 1);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.editContactNumberLayout, 2);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.editEmailLayout, 3);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.editNameLayout, 5);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.etCompanyName, 6);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.etEmail, 7);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.etFirstName, 8);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.etLastName, 9);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.etTelephoneNumber, 10);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tvCancel, 11);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tvCountryCode, 12);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tvDr, 13);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tvEmailErrorTips, 14);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tvErrorCompanyName, 15);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tvErrorFirstName, 16);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tvErrorLastName, 17);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tvErrorTelephone, 18);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tvMr, 19);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tvMrs, 20);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tvMs, 21);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tvSelectNick, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEditInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityEditInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.prirerex.android.baselib.view.CleanEditText) bindings[6]
            , (com.prirerex.android.baselib.view.CleanEditText) bindings[7]
            , (com.prirerex.android.baselib.view.CleanEditText) bindings[8]
            , (com.prirerex.android.baselib.view.CleanEditText) bindings[9]
            , (com.prirerex.android.baselib.view.CleanEditText) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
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
        editInfoTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (editInfoTitle.hasPendingBindings()) {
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
        editInfoTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEditInfoTitle((com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEditInfoTitle(com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding EditInfoTitle, int fieldId) {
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
        executeBindingsOn(editInfoTitle);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): editInfoTitle
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
