/*
 * Implements the item_search_product_head binding, which has no variables or observed fields. The
 * constructor uses mapBindings to collect the root and two id-tagged views into a three-slot array
 * and passes them to the parent constructor. A dirty-flag word then only tracks whether a rebind
 * is pending. invalidateAll marks that word dirty and requests a rebind. executeBindings just
 * clears it, because no expressions are evaluated.
 */
package com.prirerex.android.buyer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public class ItemSearchProductHeadBindingImpl extends ItemSearchProductHeadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the bindings array. Slot 0 is the root, which needs no entry
        // here and becomes llResult.
        sViewsWithIds.put(R.id.searchProductTvCount, 1);
        sViewsWithIds.put(R.id.searchTvCountDesc, 2);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor
     * runs invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSearchProductHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: the root plus the two ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSearchProductHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[1]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[2]
            );
        // Clears the tag the layout left on llResult, and setRootTag then stores this binding on
        // the root view.
        this.llResult.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes and reads of the flags are synchronized on this binding, so a thread calling
        // hasPendingBindings sees the value set by invalidateAll or executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field change, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags ends the pending state, and no view is updated.
            mDirtyFlags = 0;
        }
    }
}
