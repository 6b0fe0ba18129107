/*
 * Holds typed references to the views of the exhibitor result filter menu, with no variables or
 * observed fields, so binding never writes any view value. The public constructor has mapBindings
 * walk the inflated tree into an eight-slot array, the private one casts each slot for the parent,
 * and invalidateAll then marks the binding dirty so the next executeBindings pass only clears the
 * flag.
 */
package com.prirerex.android.buyer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public class FragmentTradeShowSearchExhibitorResultMenuBindingImpl
        extends FragmentTradeShowSearchExhibitorResultMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id its slot in the bindings array; slot 0 is the root layout, so the seven
     * ids fill slots 1 to 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.filterMenuStatusBar, 1);
        sViewsWithIds.put(R.id.filterMenuTvTitle, 2);
        sViewsWithIds.put(R.id.filterMenuSupplierLocation, 3);
        sViewsWithIds.put(R.id.filterMenuBusinessType, 4);
        sViewsWithIds.put(R.id.filterCommonLineView, 5);
        sViewsWithIds.put(R.id.filterTvReset, 6);
        sViewsWithIds.put(R.id.filterTvSubmit, 7);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTradeShowSearchExhibitorResultMenuBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight is the root slot plus the seven ids above, and it must grow whenever an id is
        // added to the table.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentTradeShowSearchExhibitorResultMenuBindingImpl(
            DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Casts follow the table: filterMenuBusinessType maps to 4, so bindings[4] becomes the
        // CommonFilterView handed to the parent, and a changed slot number needs the matching cast
        // changed too.
        super(bindingComponent, root, 0, (com.example.ktbaselib.view.CommonLineView) bindings[5],
                (com.example.ktbaselib.view.CommonFilterView) bindings[4], (android.view.View) bindings[1],
                (com.example.ktbaselib.view.CommonFilterView) bindings[3], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[7]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // No variables exist, so clearing the flag is the whole rebind and hasPendingBindings
            // turns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
