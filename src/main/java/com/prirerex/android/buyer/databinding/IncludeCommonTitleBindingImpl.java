/*
 * Concrete binding for include_common_title, with no variables and no observed fields. The
 * constructor maps the tree once into a seven-slot array, hands the views to the parent class, and
 * calls invalidateAll. mDirtyFlags is the only state: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 */
package com.prirerex.android.buyer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public class IncludeCommonTitleBindingImpl extends IncludeCommonTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child view id to its slot in the bindings array; slot 0, not listed here,
        // holds the layout root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.commonIvBack, 1);
        sViewsWithIds.put(R.id.commonTvTitle, 2);
        sViewsWithIds.put(R.id.commonEtSearch, 3);
        sViewsWithIds.put(R.id.commonTvSearch, 4);
        sViewsWithIds.put(R.id.commonIvConfirm, 5);
        sViewsWithIds.put(R.id.commonTvConfirm, 6);
    }
    // variables
    private long mDirtyFlags = -1L;

    public IncludeCommonTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of seven slots, the root plus the six ids
        // listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IncludeCommonTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.prirerex.android.baselib.view.CleanEditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[6]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[4]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The root, slot 0, becomes searchLlBar; its tag is cleared once mapping is done, and
        // setRootTag then attaches this binding to root.
        this.searchLlBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the single flag bit as dirty under this binding's lock, so the rebind
                // requested next has work pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction, which starts at -1, or from invalidateAll until
            // executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId without storing anything, as this binding declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to views, so running bindings only clears the dirty flags.
            mDirtyFlags = 0;
        }
    }
}
