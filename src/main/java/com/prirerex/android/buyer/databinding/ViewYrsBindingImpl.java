/*
 * Binds view_yrs by mapping the root ConstraintLayout and the tvYRS text view into two slots and
 * tracking one dirty bit. The public constructor runs mapBindings, and the private one casts the
 * slots, tags the root and marks the binding dirty. Nothing is bound from data, so executeBindings
 * only clears the flag, after which hasPendingBindings reports false.
 */
package com.prirerex.android.buyer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public class ViewYrsBindingImpl extends ViewYrsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tvYRS is the only view registered by id, at index 1, so mapBindings stores it in
        // bindings[1], and the root takes bindings[0].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvYRS, 1);
    }

    /**
     * -1L sets all bits, so the binding reports pending work from creation onward.
     */
    private long mDirtyFlags = -1L;

    public ViewYrsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the slot count: the root and tvYRS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @SuppressWarnings("UnnecessaryLocalVariable")
    private ViewYrsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            ,(FontTextView) bindings[1]
            ,(ConstraintLayout) bindings[0]
        );
        // viewYrs is the root, so its tag is cleared before setRootTag stores this binding on it.
        this.viewYrs.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, and any non-zero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // requestRebind defers executeBindings instead of running it immediately.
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
            // No variableId is stored, and true is returned for every call.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work a pass does is reset the flags, which makes hasPendingBindings return
            // false.
            mDirtyFlags = 0;
        }
    }
}
