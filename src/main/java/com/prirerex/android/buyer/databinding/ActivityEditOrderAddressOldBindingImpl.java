package com.prirerex.android.buyer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityEditOrderAddressOldBindingImpl extends ActivityEditOrderAddressOldBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.edTvContactName, 1);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.edTvContactNameErrorTips, 2);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.edTvCountryCode, 3);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.edTvMobileNumber, 4);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.edTvCountryCodeLayout, 5);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.edTvCountryCodeErrorTips, 6);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.edTvMobileNumberErrorTips, 7);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.edTvAddressLine1, 8);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.edTvAddressLine1ErrorTips, 9);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.edTvAddressLine2, 10);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.edTvCity, 11);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.edTvCityErrorTips, 12);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.edTvProvinceState, 13);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.edTvZIPCode, 14);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.edTvRegion, 15);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.edTvRegionErrorTips, 16);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.editTvSave, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEditOrderAddressOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityEditOrderAddressOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.prirerex.android.baselib.view.CleanEditText) bindings[8]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[9]
            , (com.prirerex.android.baselib.view.CleanEditText) bindings[10]
            , (com.prirerex.android.baselib.view.CleanEditText) bindings[11]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[12]
            , (com.prirerex.android.baselib.view.CleanEditText) bindings[1]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[2]
            , (com.prirerex.android.baselib.view.CleanEditText) bindings[3]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.prirerex.android.baselib.view.CleanEditText) bindings[4]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[7]
            , (com.prirerex.android.baselib.view.CleanEditText) bindings[13]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[15]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[16]
            , (com.prirerex.android.baselib.view.CleanEditText) bindings[14]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
