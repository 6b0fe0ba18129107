/*
 * Implements ItemDiscoverFollowingTopBinding for a layout with no variables or binding
 * expressions, so its work is mapping views once and keeping the dirty-flag bookkeeping that
 * ViewDataBinding expects. The public constructor has mapBindings fill a ten-slot array using
 * sViewsWithIds, and the private constructor casts each slot to its field. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under a lock on this.
 */
package com.prirerex.android.buyer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirerex.android.buyer.R;

public class ItemDiscoverFollowingTopBindingImpl extends ItemDiscoverFollowingTopBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child id to its slot in the bindings array. Slot 0 is left for the root, so
        // the nine ids take slots 1 through 9 and mapBindings is sized 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_supplier, 1);
        sViewsWithIds.put(R.id.iv_top_icon, 2);
        sViewsWithIds.put(R.id.tv_top_name, 3);
        sViewsWithIds.put(R.id.tvTopTime, 4);
        sViewsWithIds.put(R.id.tv_follow, 5);
        sViewsWithIds.put(R.id.tv_following, 6);
        sViewsWithIds.put(R.id.supplierInformationUpdateLayout, 7);
        sViewsWithIds.put(R.id.tvSupplierInformationUpdate, 8);
        sViewsWithIds.put(R.id.tv_update_info, 9);
    }

    public ItemDiscoverFollowingTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemDiscoverFollowingTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root, so viewTopLayout is the root ConstraintLayout itself. The 0
        // before the views is the local field count, since nothing observable is tracked.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[8]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[3]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[4]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the root's tag once mapping is done; setRootTag then attaches this binding to
        // root.
        this.viewTopLayout.setTag(null);
        setRootTag(root);
        // Field initializers run after super returns and set mDirtyFlags to all ones;
        // invalidateAll then lowers it to 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
            // The layout has no variables, so any variableId is accepted, nothing is stored, and
            // true is returned.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind only clears the flags, so
            // hasPendingBindings reports false afterwards.
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
