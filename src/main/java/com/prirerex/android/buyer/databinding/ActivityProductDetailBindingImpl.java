package com.prirerex.android.buyer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.BR;

public class ActivityProductDetailBindingImpl extends ActivityProductDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"view_product_detail_supplier", "view_product_detail_title"},
            new int[] {8, 17},
            new int[] {com.prirerex.android.buyer.R.layout.view_product_detail_supplier,
                com.prirerex.android.buyer.R.layout.view_product_detail_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.dialogRlv, 1);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.ivCloseDialog, 2);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.ivLoadingErrorBgLayout, 3);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.ppDetailXLoadingView, 4);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.productBottomLayout, 5);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.productClMoreSupplier, 6);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.productClQuickTitle, 7);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.productDetailInformationLayout, 9);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.productDetailPriceLayout, 10);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.productDetailQuickLayout, 11);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.productDetailTvBtnAddToCard, 12);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.productDetailTvBtnAddToCard2, 13);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.productRvMoreSupplier, 14);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.productRvMoreViewed, 15);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.productSv, 16);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.productTvBottomChat, 18);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.productTvBottomSend, 19);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.productTvMoreSupplierTitle, 20);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.productTvStartOrder, 21);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tvKey, 22);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tvValue, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityProductDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.example.ktbaselib.view.defaultpage.XLoadingView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.prirerex.android.buyer.databinding.ViewProductDetailSupplierBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.prirerex.android.uilib.view.MyScrollView) bindings[16]
            , (com.prirerex.android.buyer.databinding.ViewProductDetailTitleBinding) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        productClSupplier.invalidateAll();
        productTitleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (productClSupplier.hasPendingBindings()) {
            return true;
        }
        if (productTitleLayout.hasPendingBindings()) {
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
        productClSupplier.setLifecycleOwner(lifecycleOwner);
        productTitleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProductClSupplier((com.prirerex.android.buyer.databinding.ViewProductDetailSupplierBinding) object, fieldId);
            case 1 :
                return onChangeProductTitleLayout((com.prirerex.android.buyer.databinding.ViewProductDetailTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProductClSupplier(com.prirerex.android.buyer.databinding.ViewProductDetailSupplierBinding ProductClSupplier, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductTitleLayout(com.prirerex.android.buyer.databinding.ViewProductDetailTitleBinding ProductTitleLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        executeBindingsOn(productClSupplier);
        executeBindingsOn(productTitleLayout);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productClSupplier
        flag 1 (0x2L): productTitleLayout
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
