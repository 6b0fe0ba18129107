package com.prirerex.android.buyer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class IncludeProductDetailPriceBindingImpl extends IncludeProductDetailPriceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.productRvVideoOrPic, 1);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.productTvVideoOrPicCount, 2);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.productClPrice, 3);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.productDetailIvAC, 4);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.productTvTitle, 5);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.pdOrderLabelView, 6);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.productDetailSinglePrice, 7);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tvPrice, 8);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tvMoq, 9);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tvLeadTime, 10);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.productDetailMorePrice, 11);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.productGvPrice, 12);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.productDetailTvLeadTime, 13);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.productDetailTvBtnAddToCard, 14);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.productDetailTvBtnAddToCard2, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IncludeProductDetailPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private IncludeProductDetailPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.example.ktbaselib.view.OrderLabelView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.GridView) bindings[12]
            , (com.prirerex.android.uilib.recyclerviewpager.LoopRecyclerViewPager) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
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
