package com.prirerex.android.buyer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.BR;

public class ViewRfqSummaryHeaderBindingImpl extends ViewRfqSummaryHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.rfqCbAll, 1);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.rfqGlColumn, 2);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.rfqGlColumnMore, 3);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.rfqRvAttachment, 4);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.rfqTvCategory, 5);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.rfqTvDescription, 6);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.rfqTvModel, 7);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.rfqTvPayment, 8);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.rfqTvPort, 9);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.rfqTvProductCertification, 10);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.rfqTvProductName, 11);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.rfqTvQuantity, 12);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.rfqTvQuotation, 13);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.rfqTvReplayCount, 14);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.rfqTvRequiredCompany, 15);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.rfqTvSampleAvailability, 16);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.rfqTvShipmentTerms, 17);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.rfqTvSuppliersMessage, 18);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.rfqTvTitle, 19);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.rfqTvUnitPrice, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewRfqSummaryHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ViewRfqSummaryHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (androidx.gridlayout.widget.GridLayout) bindings[2]
            , (androidx.gridlayout.widget.GridLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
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
