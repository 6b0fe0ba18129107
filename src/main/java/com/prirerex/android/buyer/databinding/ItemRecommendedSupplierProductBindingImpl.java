/*
 * Maps the supplier product item into three slots: the root ConstraintLayout, the following-top
 * binding and a video-nine binding. Only the first included binding is passed to the abstract
 * class; the other is kept privately. No view is looked up by id. Invalidation, pending checks,
 * lifecycle owner and execution all cascade to both included bindings, but only viewSupplierFollow
 * is an observed field that sets a dirty bit. Construction tags the root and calls invalidateAll
 * to schedule the first bind.
 */
package com.prirerex.android.buyer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemRecommendedSupplierProductBindingImpl extends ItemRecommendedSupplierProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and its two includes fill slot 1 (item_discover_following_top) and
        // slot 2 (item_discover_video_nine).
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"item_discover_following_top", "item_discover_video_nine"},
            new int[] {1, 2},
            new int[] {com.prirerex.android.buyer.R.layout.item_discover_following_top, com.prirerex.android.buyer.R.layout.item_discover_video_nine});
        // No view in this layout is mapped by id, so the id table is left null, which the field's
        // annotation permits.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.prirerex.android.buyer.databinding.ItemDiscoverVideoNineBinding mboundView01;

    public ItemRecommendedSupplierProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-element array from the include table alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRecommendedSupplierProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers viewSupplierFollow only, as local field 0; the slot-2
        // binding is not an observed field.
        super(bindingComponent, root, 1
            , (com.prirerex.android.buyer.databinding.ItemDiscoverFollowingTopBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The video-nine binding from slot 2 is kept here and registered as contained, so its
        // rebind requests still go through this binding even though it sets no dirty bit.
        this.mboundView01 = (com.prirerex.android.buyer.databinding.ItemDiscoverVideoNineBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the mask to 0x2, the whole-binding flag, then invalidates both included bindings before
     * one rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        viewSupplierFollow.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this mask is non-zero, else if viewSupplierFollow is pending, else if the
     * slot-2 binding is pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewSupplierFollow.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout has no variables; any id is reported as set while nothing is kept.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The lifecycle owner goes to the base class and to both included bindings.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewSupplierFollow.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, viewSupplierFollow, is handled; any other number returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewSupplierFollow((com.prirerex.android.buyer.databinding.ItemDiscoverFollowingTopBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1 and triggers a rebind; other ids return false.
     */
    private boolean onChangeViewSupplierFollow(com.prirerex.android.buyer.databinding.ItemDiscoverFollowingTopBinding ViewSupplierFollow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the mask, then runs the follow binding and then the slot-2 binding.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewSupplierFollow);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewSupplierFollow
        flag 1 (0x2L): null
    flag mapping end*/
}
