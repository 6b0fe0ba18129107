/*
 * Finds the views of the supplier description item, passes them to the abstract binding and keeps
 * a three-bit dirty mask. Bit 0x1 is for viewVideo, 0x2 for viewSupplierFollow and 0x4 for the
 * whole binding. With no variables in the layout, a rebind clears the mask and runs both included
 * bindings, the follow binding first. Construction maps five slots, tags the root and calls
 * invalidateAll to schedule the first bind; the mask is touched only under synchronized(this).
 */
package com.prirerex.android.buyer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public class ItemRecommendedSupplierDescBindingImpl extends ItemRecommendedSupplierDescBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root ConstraintLayout, and its two includes go to slot 1 (following top)
        // and slot 2 (one video). The id'd views fill slots 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"item_discover_following_top", "item_discover_one_video"},
            new int[] {1, 2},
            new int[] {com.prirerex.android.buyer.R.layout.item_discover_following_top, com.prirerex.android.buyer.R.layout.item_discover_one_video});
        // tv_des goes to slot 3 and tradeBooth to slot 4. The super call below passes slot 4
        // before slot 3 because tradeBooth is the first constructor parameter.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_des, 3);
        sViewsWithIds.put(R.id.tradeBooth, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRecommendedSupplierDescBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-element array from the root using both tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRecommendedSupplierDescBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is viewVideo and 1 is viewSupplierFollow, an order opposite
        // to the constructor parameters, which onFieldChange follows.
        super(bindingComponent, root, 2
            , (com.prirerex.android.baselib.ui.TagFlowLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.prirerex.android.buyer.databinding.ItemDiscoverFollowingTopBinding) bindings[1]
            , (com.prirerex.android.buyer.databinding.ItemDiscoverOneVideoBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the mapping tag on the root, then setRootTag stores this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the mask to 0x4 alone, replacing its all-ones start. Both included bindings are
     * invalidated before a single rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        viewSupplierFollow.invalidateAll();
        viewVideo.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this mask first, then viewSupplierFollow, then viewVideo; the first one with pending
     * work returns true.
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
        if (viewVideo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * There is nothing to store because the layout has no variables; every id yields true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The same owner is handed to the base and to both included bindings, so all three share one
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewSupplierFollow.setLifecycleOwner(lifecycleOwner);
        viewVideo.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 routes to viewVideo and 1 to viewSupplierFollow. For example, a field id 0
     * change from the follow binding arrives as local field 1 and sets bit 0x2.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewVideo((com.prirerex.android.buyer.databinding.ItemDiscoverOneVideoBinding) object, fieldId);
            case 1 :
                return onChangeViewSupplierFollow((com.prirerex.android.buyer.databinding.ItemDiscoverFollowingTopBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks bit 0x1 and asks for a rebind; other ids return false.
     */
    private boolean onChangeViewVideo(com.prirerex.android.buyer.databinding.ItemDiscoverOneVideoBinding ViewVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2 for field id 0; any other id leaves the mask alone.
     */
    private boolean onChangeViewSupplierFollow(com.prirerex.android.buyer.databinding.ItemDiscoverFollowingTopBinding ViewSupplierFollow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewSupplierFollow);
        executeBindingsOn(viewVideo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewVideo
        flag 1 (0x2L): viewSupplierFollow
        flag 2 (0x4L): null
    flag mapping end*/
}
