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
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"include_product_detail_bottom", "view_product_detail_supplier", "include_product_detail_information", "include_product_detail_price", "include_product_detail_quick", "view_product_detail_title"},
            new int[] {5, 7, 8, 9, 10, 14},
            new int[] {com.prirerex.android.buyer.R.layout.include_product_detail_bottom,
                com.prirerex.android.buyer.R.layout.view_product_detail_supplier,
                com.prirerex.android.buyer.R.layout.include_product_detail_information,
                com.prirerex.android.buyer.R.layout.include_product_detail_price,
                com.prirerex.android.buyer.R.layout.include_product_detail_quick,
                com.prirerex.android.buyer.R.layout.view_product_detail_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.dialogRlv, 1);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.ivCloseDialog, 2);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.ivLoadingErrorBgLayout, 3);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.ppDetailXLoadingView, 4);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.productClMoreSupplier, 6);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.productRvMoreSupplier, 11);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.productRvMoreViewed, 12);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.productSv, 13);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.productTvMoreSupplierTitle, 15);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tvKey, 16);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tvValue, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityProductDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.example.ktbaselib.view.defaultpage.XLoadingView) bindings[4]
            , (com.prirerex.android.buyer.databinding.IncludeProductDetailBottomBinding) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.prirerex.android.buyer.databinding.ViewProductDetailSupplierBinding) bindings[7]
            , (com.prirerex.android.buyer.databinding.IncludeProductDetailInformationBinding) bindings[8]
            , (com.prirerex.android.buyer.databinding.IncludeProductDetailPriceBinding) bindings[9]
            , (com.prirerex.android.buyer.databinding.IncludeProductDetailQuickBinding) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.prirerex.android.uilib.view.MyScrollView) bindings[13]
            , (com.prirerex.android.buyer.databinding.ViewProductDetailTitleBinding) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        productBottomLayout.invalidateAll();
        productClSupplier.invalidateAll();
        productDetailInformationLayout.invalidateAll();
        productDetailPriceLayout.invalidateAll();
        productDetailQuickLayout.invalidateAll();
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
        if (productBottomLayout.hasPendingBindings()) {
            return true;
        }
        if (productClSupplier.hasPendingBindings()) {
            return true;
        }
        if (productDetailInformationLayout.hasPendingBindings()) {
            return true;
        }
        if (productDetailPriceLayout.hasPendingBindings()) {
            return true;
        }
        if (productDetailQuickLayout.hasPendingBindings()) {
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
        productBottomLayout.setLifecycleOwner(lifecycleOwner);
        productClSupplier.setLifecycleOwner(lifecycleOwner);
        productDetailInformationLayout.setLifecycleOwner(lifecycleOwner);
        productDetailPriceLayout.setLifecycleOwner(lifecycleOwner);
        productDetailQuickLayout.setLifecycleOwner(lifecycleOwner);
        productTitleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProductBottomLayout((com.prirerex.android.buyer.databinding.IncludeProductDetailBottomBinding) object, fieldId);
            case 1 :
                return onChangeProductClSupplier((com.prirerex.android.buyer.databinding.ViewProductDetailSupplierBinding) object, fieldId);
            case 2 :
                return onChangeProductDetailInformationLayout((com.prirerex.android.buyer.databinding.IncludeProductDetailInformationBinding) object, fieldId);
            case 3 :
                return onChangeProductDetailPriceLayout((com.prirerex.android.buyer.databinding.IncludeProductDetailPriceBinding) object, fieldId);
            case 4 :
                return onChangeProductDetailQuickLayout((com.prirerex.android.buyer.databinding.IncludeProductDetailQuickBinding) object, fieldId);
            case 5 :
                return onChangeProductTitleLayout((com.prirerex.android.buyer.databinding.ViewProductDetailTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProductBottomLayout(com.prirerex.android.buyer.databinding.IncludeProductDetailBottomBinding ProductBottomLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductClSupplier(com.prirerex.android.buyer.databinding.ViewProductDetailSupplierBinding ProductClSupplier, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductDetailInformationLayout(com.prirerex.android.buyer.databinding.IncludeProductDetailInformationBinding ProductDetailInformationLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductDetailPriceLayout(com.prirerex.android.buyer.databinding.IncludeProductDetailPriceBinding ProductDetailPriceLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductDetailQuickLayout(com.prirerex.android.buyer.databinding.IncludeProductDetailQuickBinding ProductDetailQuickLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductTitleLayout(com.prirerex.android.buyer.databinding.ViewProductDetailTitleBinding ProductTitleLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
        executeBindingsOn(productBottomLayout);
        executeBindingsOn(productClSupplier);
        executeBindingsOn(productDetailInformationLayout);
        executeBindingsOn(productDetailPriceLayout);
        executeBindingsOn(productDetailQuickLayout);
        executeBindingsOn(productTitleLayout);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productBottomLayout
        flag 1 (0x2L): productClSupplier
        flag 2 (0x4L): productDetailInformationLayout
        flag 3 (0x8L): productDetailPriceLayout
        flag 4 (0x10L): productDetailQuickLayout
        flag 5 (0x20L): productTitleLayout
        flag 6 (0x40L): null
    flag mapping end*/
    //end
}
