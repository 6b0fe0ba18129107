/*
 * Binds view_tablayout_item by mapping the root view straight to tabLayoutTvItem and tracking a
 * single dirty bit. The public constructor gathers the views with mapBindings into a one-slot
 * array. The private constructor casts slot 0, tags the root and marks the binding dirty. No data
 * reaches the views, so executeBindings only clears the pending flag.
 */
package com.prirerex.android.buyer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.baselib.view.FontTextView;

public class ViewTablayoutItemBindingImpl extends ViewTablayoutItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null, which tells mapBindings there are no included layouts and no extra views
        // to collect by id.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starting at -1L sets every bit, so a new binding counts as pending until its first
     * executeBindings pass.
     */
    private long mDirtyFlags = -1L;

    public ViewTablayoutItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of view slots mapBindings fills, and the root goes in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @SuppressWarnings("UnnecessaryLocalVariable")
    private ViewTablayoutItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            ,(FontTextView) bindings[0]
        );
        // The root's tag is cleared first; setRootTag then records this binding on the root view.
        this.tabLayoutTvItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is in use here, and hasPendingBindings treats any non-zero value as
                // pending.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings to run later instead of running it on the spot.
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
            // Nothing is stored for any variableId, and the method returns true on every call.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to write into views, a pass just resets the flags, so
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
