/*
 * Concrete binding for the trade show layout. It has no included layouts, no variables and no
 * binding expressions. The static table maps thirteen view ids to slots 1 to 13, with the root in
 * slot 0. The private constructor casts each slot into the superclass fields in parameter order.
 * The only state is mDirtyFlags, which uses a single bit, 0x1. executeBindings just clears that
 * bit because there is nothing to write to the views.
 */
package com.prirerex.android.buyer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public class ActivityTradeShowBindingImpl extends ActivityTradeShowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because no layout is included, so mapBindings only walks id'd views.
        sIncludes = null;
        // Ids map to slots 1 to 13 in layout order, and slot 0 is the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tradeShowXLoadingView, 1);
        sViewsWithIds.put(R.id.tradeSrlList, 2);
        sViewsWithIds.put(R.id.tradeRvList, 3);
        sViewsWithIds.put(R.id.tradeTitleBg, 4);
        sViewsWithIds.put(R.id.tradeClTop, 5);
        sViewsWithIds.put(R.id.showIvBack, 6);
        sViewsWithIds.put(R.id.showTvSelectLayout, 7);
        sViewsWithIds.put(R.id.showTvSelect, 8);
        sViewsWithIds.put(R.id.showIvSearch, 9);
        sViewsWithIds.put(R.id.showIvSao, 10);
        sViewsWithIds.put(R.id.showIvMore, 11);
        sViewsWithIds.put(R.id.ivTradeBackToTop, 12);
        sViewsWithIds.put(R.id.tradeShowUserGuideView, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTradeShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots cover the thirteen id'd views plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityTradeShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange has no id to handle. The order of casts follows
        // the superclass parameters: ivTradeBackToTop comes first but lives in slot 12.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.example.ktbaselib.view.UserGuideView) bindings[13]
            , (com.example.ktbaselib.view.defaultpage.XLoadingView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag now that mapping is done.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag so a rebind is requested once, even though it has no views to update.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses, and it means everything.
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

    // the layout declares no variables
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing it, because the layout declares nothing to set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch, so any change notice returns false and marks nothing dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing is the whole bind step, and afterwards hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
