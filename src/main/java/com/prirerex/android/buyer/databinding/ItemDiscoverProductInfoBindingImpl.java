/*
 * Maps the product info item layout into a six-slot array and passes typed views to its parent,
 * with the root ConstraintLayout also going to the parent rather than to a private field. No
 * variables or observed fields exist, so the dirty flag set by invalidateAll is cleared by
 * executeBindings without touching any view.
 */
package com.prirerex.android.buyer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public class ItemDiscoverProductInfoBindingImpl extends ItemDiscoverProductInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The five ids fill slots 1 to 5 after the root at 0, giving the count of 6 used below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_product_icon, 1);
        sViewsWithIds.put(R.id.tv_product_name, 2);
        sViewsWithIds.put(R.id.tv_product_price, 3);
        sViewsWithIds.put(R.id.tv_product_moq, 4);
        sViewsWithIds.put(R.id.tv_product_moq_unit, 5);
    }

    public ItemDiscoverProductInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                              @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemDiscoverProductInfoBindingImpl(DataBindingComponent bindingComponent, View root,
                                               Object[] bindings) {
        // The root from bindings[0] is the second argument, between the icon from slot 1 and the
        // texts from slots 4, 5, 2 and 3, in the order the parent constructor takes them.
        super(bindingComponent, root, 0, (com.makeramen.roundedimageview.RoundedImageView) bindings[1],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3]);
        // The root is reached through the parent's productInfo field, which holds bindings[0], so
        // its layout tag is cleared before setRootTag stores this binding on it.
        this.productInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
