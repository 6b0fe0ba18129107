/*
 * Concrete binding for activity_select_file: it maps the inflated views into five slots, passes
 * them to the parent fields and keeps the two included tab-item bindings in step. The left and
 * right includes are local fields 0 and 1, with dirty bits 0x1 and 0x2, while invalidateAll sets
 * 0x4. executeBindings clears all bits under the lock, then rebinds the left include and then the
 * right. Lifecycle owner and pending checks pass down to both children, so the screen reports
 * pending work if either tab item has any.
 */
package com.prirerex.android.buyer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySelectFileBindingImpl extends ActivitySelectFileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Both includes sit directly in the root (slot 0) and share the view_tablayout_item
        // layout, filling slots 1 and 2. The ids below take slots 3 and 4, so all five slots are
        // used.
        sIncludes.setIncludes(0, 
            new String[] {"view_tablayout_item", "view_tablayout_item"},
            new int[] {1, 2},
            new int[] {com.prirerex.android.buyer.R.layout.view_tablayout_item,
                com.prirerex.android.buyer.R.layout.view_tablayout_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.selectFileEt, 3);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.selectFileViewPage, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySelectFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySelectFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2, one per included binding. Arguments follow the parent
        // constructor's order, so slot 3 (the EditText) comes first.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[3]
            , (com.prirerex.android.buyer.databinding.ViewTablayoutItemBinding) bindings[1]
            , (com.prirerex.android.buyer.databinding.ViewTablayoutItemBinding) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        // The root ConstraintLayout has no entry in sViewsWithIds, so it was found by tag, and its
        // tag is cleared once it is mapped.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) lies beyond the two mapped bits, so it marks a full invalidation
                // without naming either include.
                mDirtyFlags = 0x4L;
        }
        selectFileTvLeft.invalidateAll();
        selectFileTvRight.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (selectFileTvLeft.hasPendingBindings()) {
            return true;
        }
        if (selectFileTvRight.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        selectFileTvLeft.setLifecycleOwner(lifecycleOwner);
        selectFileTvRight.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 maps to the left item and 1 to the right. For example, a change from the
        // right item with fieldId 0 sets 0x2, while other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectFileTvLeft((com.prirerex.android.buyer.databinding.ViewTablayoutItemBinding) object, fieldId);
            case 1 :
                return onChangeSelectFileTvRight((com.prirerex.android.buyer.databinding.ViewTablayoutItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectFileTvLeft(com.prirerex.android.buyer.databinding.ViewTablayoutItemBinding SelectFileTvLeft, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSelectFileTvRight(com.prirerex.android.buyer.databinding.ViewTablayoutItemBinding SelectFileTvRight, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the children run, so a change reported while they rebind sets a new
            // bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(selectFileTvLeft);
        executeBindingsOn(selectFileTvRight);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectFileTvLeft
        flag 1 (0x2L): selectFileTvRight
        flag mapping end*/
}
