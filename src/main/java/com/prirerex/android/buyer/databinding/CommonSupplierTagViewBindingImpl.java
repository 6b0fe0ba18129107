/*
 * Concrete binding for common_supplier_tag_view that finds the root ConstraintLayout and its four
 * id-tagged views in one pass, then passes the four to CommonSupplierTagViewBinding. The slot
 * numbers in sViewsWithIds fix which array entry becomes which field. After construction,
 * invalidateAll sets flag 0x1 and requests a rebind. executeBindings later just resets the flag,
 * since no variable or field is bound.
 */
package com.prirerex.android.buyer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public class CommonSupplierTagViewBindingImpl extends CommonSupplierTagViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These lines follow slot order, not the parent's field order: supplierIvO2O is slot 1,
        // while supplierIvManufacturer, the parent's first field, is slot 4.
        sViewsWithIds.put(R.id.supplierIvO2O, 1);
        sViewsWithIds.put(R.id.supplierViewP, 2);
        sViewsWithIds.put(R.id.supplierViewYrs, 3);
        sViewsWithIds.put(R.id.supplierIvManufacturer, 4);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public CommonSupplierTagViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0 and ids 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CommonSupplierTagViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: the first view argument is bindings[4], which mapBindings filled from
        // R.id.supplierIvManufacturer, so it lands in the field of that name.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.prirerex.android.buyer.ui.view.SupplierViewP) bindings[2]
            , (com.prirerex.android.buyer.ui.view.SupplierViewYrs) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the root's tag before setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 replaces the all-ones value set at field initialisation.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports success for every id, but keeps no value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change is ever reported as handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag completes the pass; there is nothing to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
