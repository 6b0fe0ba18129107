package com.prirerex.android.buyer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.BR;

public class ActivityInquiryDetailBindingImpl extends ActivityInquiryDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(0, 
            new String[] {"include_common_title"},
            new int[] {17},
            new int[] {com.prirerex.android.buyer.R.layout.include_common_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.inquiryClAskInfo, 1);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.inquiryClBottom, 2);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.inquiryClDetailInfo, 3);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.inquiryClProductOne, 4);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.inquiryClProductOnly, 5);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.inquiryClProductTwo, 6);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.inquiryClSupplierHead, 7);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.inquiryFlProduct, 8);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.inquiryIvProduct, 9);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.inquiryIvProductTwo, 10);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.inquiryIvSupplierHead, 11);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.inquiryLlProductMore, 12);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.inquiryLlProductTwo, 13);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.inquiryRvAttachment, 14);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.inquiryRvDetail, 15);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.inquiryRvProductMore, 16);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.inquiryTvAskDesc, 18);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.inquiryTvBottomChat, 19);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.inquiryTvBottomSend, 20);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.inquiryTvDate, 21);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.inquiryTvHiBuyer, 22);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.inquiryTvInfo, 23);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.inquiryTvInfoTwo, 24);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.inquiryTvQuantity, 25);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.inquiryTvSupplierCompany, 26);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.inquiryTvSupplierName, 27);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.inquiryTvTitle, 28);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.inquiryTvTitleTwo, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityInquiryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityInquiryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.prirerex.android.uilib.hfrecyclerview.HeaderAndFooterRecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding) bindings[17]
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
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        inquiryTitleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inquiryTitleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        inquiryTitleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInquiryTitleLayout((com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInquiryTitleLayout(com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding InquiryTitleLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        executeBindingsOn(inquiryTitleLayout);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inquiryTitleLayout
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
