/*
 * Binds the favorite products layout. A static slot table lets mapBindings place the root, the
 * included title and twelve id views into a 14-slot array, which the constructor casts into the
 * parent's fields. The title is the single observed local field: a whole-binding change from it
 * sets bit 0 of a dirty word, and executeBindings clears the word and runs the title's bindings.
 * The layout has no expressions of its own, so invalidation, pending checks and the lifecycle
 * owner all pass through to the title.
 */
package com.prirerex.android.buyer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.BR;

public class ActivityFavoriteProductsBindingImpl extends ActivityFavoriteProductsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: 0 is the root, 1 is the included title, and 2 to 13 are the id views.
        // The count must match the 14 given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The title is included under the root (index 0) and fills slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_common_title"},
            new int[] {1},
            new int[] {com.prirerex.android.buyer.R.layout.include_common_title});
        // Maps each id to its slot. For example, editBar goes to slot 3, and the constructor
        // passes it first because parameters follow field order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.xLoadingView, 2);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.editBar, 3);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.itemIvSelect, 4);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tvSelectAll, 5);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tvInquireAll, 6);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tvEdit, 7);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tvCancel, 8);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.favoriteSmartRefreshLayout, 9);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.favoriteRlvList, 10);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.footBtn, 11);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tvDelete, 12);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tvContact, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityFavoriteProductsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityFavoriteProductsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the title. The casts reorder slots into the parent's
        // alphabetical parameter order; for example, slot 10 (favoriteRlvList) is passed before
        // slot 9.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.example.ktbaselib.view.defaultpage.XLoadingView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the marker tag that mapBindings used to locate slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the layout dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) has no variable behind it and stands for the whole layout. The
                // assignment replaces the all-ones initial value.
                mDirtyFlags = 0x2L;
        }
        favoriteTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title counts as pending here, because executeBindings is what runs
        // it.
        if (favoriteTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        favoriteTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the title, is observed. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeFavoriteTitle((com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFavoriteTitle(com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding FavoriteTitle, int fieldId) {
        switch (fieldId) {
            // Only BR._all sets bit 0. Property-level changes from the title return false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the child pass, so a change that arrives during it sets a fresh bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(favoriteTitle);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports every variable id as accepted.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): favoriteTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
