/*
 * Concrete binding for view_product_detail_title. Its constructor maps the inflated tree into a
 * 13-slot array using the id table, then passes the slots up in parameter order. It clears the
 * root's layout tag and registers itself on the root view. With no variables or observed fields,
 * it keeps only a dirty flag, which invalidateAll sets, hasPendingBindings tests and
 * executeBindings resets.
 */
package com.prirerex.android.buyer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public class ViewProductDetailTitleBindingImpl extends ViewProductDetailTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is left for the root LinearLayout; the ids here take slots 1 through 12.
        sViewsWithIds.put(R.id.productClTitle, 1);
        sViewsWithIds.put(R.id.productIvTitleBack, 2);
        sViewsWithIds.put(R.id.productIvTitleMore, 3);
        sViewsWithIds.put(R.id.productIvTitleCollect, 4);
        sViewsWithIds.put(R.id.productIvShoppingCart, 5);
        sViewsWithIds.put(R.id.productShoppingCartCount, 6);
        sViewsWithIds.put(R.id.tvPPTitle, 7);
        sViewsWithIds.put(R.id.productTyTitle, 8);
        sViewsWithIds.put(R.id.productTabOverview, 9);
        sViewsWithIds.put(R.id.productTabDetails, 10);
        sViewsWithIds.put(R.id.productTabRecommended, 11);
        sViewsWithIds.put(R.id.productTyTitleView, 12);
    }

    public ViewProductDetailTitleBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root's slot plus the twelve ids above; adding a view id means updating both
        // the table and this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewProductDetailTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to match the parent's parameters. For example, productClTitle is
        // slot 1 but the first argument, and slot 0 (the root) becomes productLlTitle near the
        // middle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.example.ktbaselib.view.NewMessageCountView) bindings[6]
            , (com.google.android.material.tabs.TabItem) bindings[10]
            , (com.google.android.material.tabs.TabItem) bindings[9]
            , (com.google.android.material.tabs.TabItem) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[7]
            );
        // Removes the layout tag from the root after mapping has consumed it.
        this.productLlTitle.setTag(null);
        setRootTag(root);
        // Flags a first pass, which here does nothing but clear the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the single dirty bit; the monitor on this object guards every access
                // to the flag.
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
        // No variables exist, so any id is accepted, nothing is stored and the result is true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing observed, field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag only; hasPendingBindings then returns false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
