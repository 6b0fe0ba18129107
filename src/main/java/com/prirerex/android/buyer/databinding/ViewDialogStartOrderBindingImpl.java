package com.prirerex.android.buyer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.BR;

public class ViewDialogStartOrderBindingImpl extends ViewDialogStartOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.addShoppingCardAnimatorView, 1);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.applyLayout, 2);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.contentView, 3);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.dialogBgRootView, 4);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.dialogFootGroup, 5);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.dialogFootLayout, 6);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.dialogFootViewLine, 7);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.dialogLearnMoreLayout, 8);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.dialogRootView, 9);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.imgClose, 10);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.imgPPPic, 11);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.imgSanjiao, 12);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.inputNumberLayout, 13);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.ivUnitPrice, 14);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.rootContentViewLayout, 15);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.startOrderGroup, 16);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.topViewLayout, 17);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tvAddToCard, 18);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tvApply, 19);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tvErrorTips, 20);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tvHasCouponTips, 21);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tvLadderTips, 22);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tvMaxPriceTips, 23);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tvOrder, 24);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tvPrice, 25);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tvQuantity, 26);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tvShippingTips, 27);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tvStareOrderOldTotalPrice, 28);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tvStareOrderTotalPrice, 29);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tvStartOrder, 30);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tvUnit, 31);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tvUnitPrice, 32);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tvUnitPriceValue, 33);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewDialogStartOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ViewDialogStartOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.example.ktbaselib.view.AddShoppingCardAnimatorView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (com.example.ktbaselib.view.InputNumberView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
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
