package com.prirerex.android.buyer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.BR;

public class ActivityPlaceOrderBindingImpl extends ActivityPlaceOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"view_place_order_product_info", "view_place_order_product_source"},
            new int[] {9, 10},
            new int[] {com.prirerex.android.buyer.R.layout.view_place_order_product_info,
                com.prirerex.android.buyer.R.layout.view_place_order_product_source});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.bottomPlaceOrderLayout, 1);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.btnPlaceOrder, 2);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.linearLayout, 3);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.nestedScrollView, 4);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.noteSupplier, 5);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.placeOrderAddressView, 6);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.placeOrderMaxPriceTips, 7);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.productCost, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPlaceOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPlaceOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.prirerex.android.buyer.databinding.ViewPlaceOrderNoteSupplierBinding) ((bindings[5] != null) ? com.prirerex.android.buyer.databinding.ViewPlaceOrderNoteSupplierBinding.bind((android.view.View) bindings[5]) : null)
            , (com.prirerex.android.kotlin.buyer.ui.order.PlaceOrderAddressView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.prirerex.android.buyer.databinding.ViewPlaceOrderProductCostBinding) ((bindings[8] != null) ? com.prirerex.android.buyer.databinding.ViewPlaceOrderProductCostBinding.bind((android.view.View) bindings[8]) : null)
            , (com.prirerex.android.buyer.databinding.ViewPlaceOrderProductInfoBinding) bindings[9]
            , (com.prirerex.android.buyer.databinding.ViewPlaceOrderProductSourceBinding) bindings[10]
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
        productInfo.invalidateAll();
        productSource.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (productInfo.hasPendingBindings()) {
            return true;
        }
        if (productSource.hasPendingBindings()) {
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
        productInfo.setLifecycleOwner(lifecycleOwner);
        productSource.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProductInfo((com.prirerex.android.buyer.databinding.ViewPlaceOrderProductInfoBinding) object, fieldId);
            case 1 :
                return onChangeProductSource((com.prirerex.android.buyer.databinding.ViewPlaceOrderProductSourceBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProductInfo(com.prirerex.android.buyer.databinding.ViewPlaceOrderProductInfoBinding ProductInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductSource(com.prirerex.android.buyer.databinding.ViewPlaceOrderProductSourceBinding ProductSource, int fieldId) {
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
        executeBindingsOn(productInfo);
        executeBindingsOn(productSource);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productInfo
        flag 1 (0x2L): productSource
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
