package com.prirerex.android.buyer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.BR;

public class FragmentActiveReadyOrderBindingImpl extends FragmentActiveReadyOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.appBarLayout, 1);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.appBarLayoutTitle, 2);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.bgImg1, 3);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.bgImg2, 4);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.bgImg3, 5);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.bgImg4, 6);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.bgLayout, 7);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.imgBtnRules, 8);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.readyOrderActiveGroup, 9);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.readyOrderActiveImg1, 10);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.readyOrderActiveImg2, 11);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.readyOrderCouponList, 12);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.readyOrderList, 13);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.readyOrderNoActive, 14);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.readyOrderSRL, 15);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.readyOrderTabLayout, 16);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.readyOrderTabLayoutView, 17);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.readyOrderTopBg, 18);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.right, 19);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.rootLayout, 20);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.shadow, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentActiveReadyOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentActiveReadyOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[15]
            , (com.google.android.material.tabs.TabLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.ImageView) bindings[21]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
