/*
 * Turns an inflated supplier info item into its binding: mapBindings fills a four-slot array, and
 * the private constructor casts slots 1 to 3 for the parent and keeps the root ConstraintLayout
 * from slot 0. With no variables or observed fields, invalidateAll and executeBindings only set
 * and clear the dirty flag.
 */
package com.prirerex.android.buyer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public class ItemDiscoverSupplierInfoBindingImpl extends ItemDiscoverSupplierInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only three ids are mapped; slot 0 stays for the root, so the array needs four slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_supplier_icon, 1);
        sViewsWithIds.put(R.id.tv_supplier_name, 2);
        sViewsWithIds.put(R.id.tv_supplier_booth, 3);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDiscoverSupplierInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                               @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemDiscoverSupplierInfoBindingImpl(DataBindingComponent bindingComponent, View root,
                                                Object[] bindings) {
        // The booth text comes from slot 3 before the name from slot 2, following the parent's
        // parameter order rather than the table.
        super(bindingComponent, root, 0, (com.makeramen.roundedimageview.RoundedImageView) bindings[1],
                (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the flag is set and a rebind requested once every view reference is in
        // place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No field is observed, so no change id can trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
