/*
 * Connects the product result filter menu layout to its abstract binding by mapping each view with
 * an id into an eleven-slot array and handing the casts to the parent constructor. The binding has
 * no variables and observes no fields, so invalidateAll, hasPendingBindings and executeBindings
 * only set, test and clear one dirty flag.
 */
package com.prirerex.android.buyer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public class FragmentTradeShowSearchProductResultMenuBindingImpl
        extends FragmentTradeShowSearchProductResultMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root layout and the ten ids fill slots 1 to 10, which is why mapBindings is
     * asked for 11 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.filterMenuStatusBar, 1);
        sViewsWithIds.put(R.id.filterMenuTvTitle, 2);
        sViewsWithIds.put(R.id.filterMenuTvMOrderLabel, 3);
        sViewsWithIds.put(R.id.filterMenuEtMOrder, 4);
        sViewsWithIds.put(R.id.filterMenuSupplierLocation, 5);
        sViewsWithIds.put(R.id.filterMenuBusinessType, 6);
        sViewsWithIds.put(R.id.filterCategories, 7);
        sViewsWithIds.put(R.id.filterCommonLineView, 8);
        sViewsWithIds.put(R.id.filterTvReset, 9);
        sViewsWithIds.put(R.id.filterTvSubmit, 10);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTradeShowSearchProductResultMenuBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentTradeShowSearchProductResultMenuBindingImpl(
            DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments go in the parent's parameter order, not slot order: filterCategories comes
        // first but sits in slot 7, and filterTvSubmit comes last from slot 10.
        super(bindingComponent, root, 0, (com.example.ktbaselib.view.CommonFilterView) bindings[7],
                (com.example.ktbaselib.view.CommonLineView) bindings[8], (com.example.ktbaselib.view.CommonFilterView) bindings[6],
                (android.widget.EditText) bindings[4], (android.view.View) bindings[1], (com.example.ktbaselib.view.CommonFilterView) bindings[5],
                (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[10]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root tag removes the layout marker used while mapping; setRootTag then
        // stores this binding on the root view so it can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag; it is set even though no expression reads it, so
            // requestRebind still schedules one executeBindings pass.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
