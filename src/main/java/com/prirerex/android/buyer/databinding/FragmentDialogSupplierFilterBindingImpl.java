/*
 * Concrete binding for the supplier filter layout. A static table maps each view id to a slot in
 * the array that mapBindings fills from the inflated tree, and the constructor hands those slots
 * to the superclass fields. No variables or observable fields are bound, so the rebind cycle only
 * tracks a dirty flag. invalidateAll sets the flag, executeBindings clears it and
 * hasPendingBindings reads it, each under the instance lock.
 */
package com.prirerex.android.buyer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirerex.android.buyer.R;

public class FragmentDialogSupplierFilterBindingImpl extends FragmentDialogSupplierFilterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table read by mapBindings. Slot 0 is kept for the root, so the thirteen ids take
     * slots 1 through 13.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.filterTvProductTitle, 1);
        sViewsWithIds.put(R.id.clVBT, 2);
        sViewsWithIds.put(R.id.filterTvProductTypeDesc, 3);
        sViewsWithIds.put(R.id.filterTvProductTypeSelect, 4);
        sViewsWithIds.put(R.id.filterIvProductType, 5);
        sViewsWithIds.put(R.id.filterGvProductType, 6);
        sViewsWithIds.put(R.id.clSLS, 7);
        sViewsWithIds.put(R.id.filterTvProductCountryDesc, 8);
        sViewsWithIds.put(R.id.filterTvProductCountrySelect, 9);
        sViewsWithIds.put(R.id.filterIvProductLocation, 10);
        sViewsWithIds.put(R.id.filterGvProductLocation, 11);
        sViewsWithIds.put(R.id.filterTvReset, 12);
        sViewsWithIds.put(R.id.filterTvSubmit, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDialogSupplierFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 slots are the root at index 0 plus the thirteen ids registered above. sIncludes
        // is null, so no included layouts are bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentDialogSupplierFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the table. For example, R.id.clVBT was put at 2, so
        // bindings[2] becomes the clVBT argument, while clSLS comes from index 7. The 0 is the
        // count of observed local fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.prirerex.android.uilib.view.MyGridView) bindings[11]
            , (com.prirerex.android.uilib.view.MyGridView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[8]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[9]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[1]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[3]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[4]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[12]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[13]
            );
        // Slot 0 is the root, a LinearLayout, held here because the superclass has no field for
        // it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the single dirty bit. The flag starts as all ones, and this narrows it to
                // that bit.
                mDirtyFlags = 0x1L;
        }
        // requestRebind queues executeBindings for a later frame instead of running it
        // immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the id is not checked and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind only resets the flag to 0, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
