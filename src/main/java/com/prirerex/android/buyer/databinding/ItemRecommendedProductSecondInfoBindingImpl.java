/*
 * Locates the views of the second-info product item and hands them to the abstract binding, then
 * keeps a small dirty-flag mask for rebinding. The layout declares no variables, so each rebind
 * only clears the mask and cascades to the included viewTop binding. Construction maps the tree
 * into a 7-slot array, tags the root with this binding and calls invalidateAll. That call
 * schedules the first executeBindings. The mask is read and written only inside
 * synchronized(this).
 */
package com.prirerex.android.buyer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public class ItemRecommendedProductSecondInfoBindingImpl extends ItemRecommendedProductSecondInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 7 slots: 0 is the root ConstraintLayout, 1 the included top binding and 2
        // to 6 the views with ids. setIncludes on slot 0 declares that the root holds one include
        // of item_discover_following_top, whose binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"item_discover_following_top"},
            new int[] {1},
            new int[] {com.prirerex.android.buyer.R.layout.item_discover_following_top});
        // Maps each view id to its slot, for example iv_newly to 2 and iv_video_small2 to 6; these
        // slots must match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_newly, 2);
        sViewsWithIds.put(R.id.ivPicSecond1, 3);
        sViewsWithIds.put(R.id.ivPicSecond2, 4);
        sViewsWithIds.put(R.id.iv_video_small, 5);
        sViewsWithIds.put(R.id.iv_video_small2, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRecommendedProductSecondInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an Object[7] using the include and id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemRecommendedProductSecondInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means one observed field, the included viewTop, which
        // onFieldChange handles as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.prirerex.android.buyer.databinding.ItemDiscoverFollowingTopBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the mapping read from the root, then setRootTag stores this binding on
        // the root view so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x2, the flag for the whole binding. This replaces the all-ones starting value
     * of the mask, and the included binding is invalidated before the rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        viewTop.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this mask is non-zero or viewTop still has pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variable ids exist for this layout; any id is reported as set and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewTop((com.prirerex.android.buyer.databinding.ItemDiscoverFollowingTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewTop(com.prirerex.android.buyer.databinding.ItemDiscoverFollowingTopBinding ViewTop, int fieldId) {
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewTop
        flag 1 (0x2L): null
    flag mapping end*/
}
