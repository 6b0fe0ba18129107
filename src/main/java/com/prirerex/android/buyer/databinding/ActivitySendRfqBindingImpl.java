package com.prirerex.android.buyer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.BR;

public class ActivitySendRfqBindingImpl extends ActivitySendRfqBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.dialogLlPhoto, 1);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.dialogTvCancel, 2);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.dialogTvFile, 3);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.fileIvDel, 4);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.fileTvName, 5);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.imageFl, 6);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.imageIvDel, 7);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.imageIvPic, 8);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.inquiryClAskInfo, 9);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.inquiryClDetailInfo, 10);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.inquiryClProductOne, 11);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.inquiryClProductOnly, 12);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.inquiryClProductTwo, 13);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.inquiryFlProduct, 14);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.inquiryIvProduct, 15);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.inquiryIvProductTwo, 16);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.inquiryLlProductMore, 17);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.inquiryLlProductTwo, 18);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.inquiryRvAttachment, 19);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.inquiryRvProductMore, 20);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.inquiryTvAskDesc, 21);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.inquiryTvDate, 22);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.inquiryTvHiBuyer, 23);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.inquiryTvInfo, 24);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.inquiryTvInfoTwo, 25);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.inquiryTvQuantity, 26);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.inquiryTvTitle, 27);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.inquiryTvTitleTwo, 28);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.sedRfqTitleIvAttachment, 29);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.sedRfqTitleIvConfirm, 30);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tvViewMoreLabel, 31);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.viewMoreLine, 32);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.sedRfqTitleIvBack, 33);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.sedRfqTitleTvTitle, 34);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.sendRfqRlv, 35);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySendRfqBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivitySendRfqBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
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
