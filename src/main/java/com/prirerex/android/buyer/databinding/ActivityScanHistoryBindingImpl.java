/*
 * Binds a ConstraintLayout screen that holds an included title layout, a tips bar, its close icon
 * and a RecyclerView. mapBindings fills five slots from the inflated root, and the constructor
 * hands them to the base class. The bitmask mDirtyFlags records work to do: invalidateAll sets
 * 0x2, and a title change sets 0x1. executeBindings resets the mask and forwards the pass to the
 * title binding, which also receives every invalidation and lifecycle owner given to this binding.
 */
package com.prirerex.android.buyer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityScanHistoryBindingImpl extends ActivityScanHistoryBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and declares the include, which is stored in slot 1. Slots 2 to 4
        // come from the ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_common_title"},
            new int[] {1},
            new int[] {com.prirerex.android.buyer.R.layout.include_common_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.scanHistoryTips, 2);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.scanHistoryIvCloseTip, 3);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.scanHistoryListRlv, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityScanHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityScanHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the views in the order close icon, list, tips bar, title,
        // which reads slots 3, 4, 2, 1. A cast to the wrong type here throws ClassCastException at
        // construction.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root was located during mapping, so its tag is cleared once the reference is held;
        // setRootTag then ties the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is kept apart from 0x1, so a full invalidation is visible even when the
                // title has not changed.
                mDirtyFlags = 0x2L;
        }
        scanHistoryTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock covers only this binding's own flags. The child is asked afterwards, outside
        // the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (scanHistoryTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout, so every id reports as set without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        scanHistoryTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeScanHistoryTitle((com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScanHistoryTitle(com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding ScanHistoryTitle, int fieldId) {
        // A change from the title binding counts only for field id 0; other ids return false so
        // nothing is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting first means a title change that arrives mid-pass marks the binding dirty
            // again.
            mDirtyFlags = 0;
        }
        // execute the actual binding statements
        executeBindingsOn(scanHistoryTitle);
    }
}
