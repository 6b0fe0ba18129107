/*
 * Finds the views of the single-info product item, passes them to the abstract binding and tracks
 * a dirty-flag mask for rebinding. The layout has no variables, so a rebind clears the mask and
 * runs the included viewTop binding. The constructor maps the tree into five slots, stores this
 * binding on the root and calls invalidateAll, which schedules the first executeBindings. Every
 * access to the mask is made under synchronized(this).
 */
package com.prirerex.android.buyer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public class ItemRecommendedProductSingleInfoBindingImpl extends ItemRecommendedProductSingleInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are five slots: 0 for the root ConstraintLayout, 1 for the included top binding
        // and 2 to 4 for views found by id. The include entry says that slot 0 contains
        // item_discover_following_top, bound into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"item_discover_following_top"},
            new int[] {1},
            new int[] {com.prirerex.android.buyer.R.layout.item_discover_following_top});
        // The slot numbers here (iv_newly 2, ivProductPic 3, iv_video_small 4) must agree with the
        // casts passed to super below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_newly, 2);
        sViewsWithIds.put(R.id.ivProductPic, 3);
        sViewsWithIds.put(R.id.iv_video_small, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRecommendedProductSingleInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a five-element array from the include and id
        // tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRecommendedProductSingleInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, number 0, is the included viewTop; onFieldChange relies on
        // that number.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.prirerex.android.buyer.databinding.ItemDiscoverFollowingTopBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag used for mapping, then setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Resets the mask to 0x2, the whole-binding flag, dropping its all-ones start value. It then
     * invalidates viewTop and requests a rebind.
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
     * True while this mask is non-zero or while viewTop has bindings waiting.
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
     * This layout defines no variables, so the method keeps nothing and returns true for every id.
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

    /**
     * A change to local field 0 (viewTop) with field id 0 sets bit 0x1 and returns true; every
     * other case returns false and causes no rebind.
     */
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
