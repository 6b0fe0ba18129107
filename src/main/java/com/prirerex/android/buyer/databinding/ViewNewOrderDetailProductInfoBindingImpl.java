/*
 * Concrete binding for the product-info layout. It walks the inflated tree once, collects the ten
 * id-bearing views plus the root into an array, and passes them to the parent constructor. The
 * layout declares no variables or observable fields, so the rebind cycle only sets and clears a
 * dirty flag. invalidateAll marks the binding dirty, and executeBindings clears that mark.
 * mDirtyFlags is read and written under this object's lock.
 */
package com.prirerex.android.buyer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public class ViewNewOrderDetailProductInfoBindingImpl extends ViewNewOrderDetailProductInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is not listed because it
        // holds the root, and slots 1 to 10 follow layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.odViewLien2, 1);
        sViewsWithIds.put(R.id.odTvSupplierName, 2);
        sViewsWithIds.put(R.id.odTvChat, 3);
        sViewsWithIds.put(R.id.odViewLien3, 4);
        sViewsWithIds.put(R.id.odProductRlv, 5);
        sViewsWithIds.put(R.id.odImgTipsIcon, 6);
        sViewsWithIds.put(R.id.odTvTips, 7);
        sViewsWithIds.put(R.id.showViewMoreLayout, 8);
        sViewsWithIds.put(R.id.tvViewMore, 9);
        sViewsWithIds.put(R.id.ivViewMore, 10);
    }

    public ViewNewOrderDetailProductInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array: slot 0 gets the root, and each id in sViewsWithIds
        // gets its mapped slot. For example, odTvChat maps to 3, so bindings[3] is cast to
        // FontTextView and passed as the odTvChat argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewNewOrderDetailProductInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[3]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[2]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[7]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[9]
            );
        // productInfo is bindings[0], the root. Its plain tag is cleared here, and setRootTag then
        // records this binding on the root so it can be looked up from the view.
        this.productInfo.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so hasPendingBindings is true right after
        // construction until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, since there are no variables to track separately. This
                // replaces the all-ones initial value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag counts as pending; only executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared, so neither the id nor the value is read and true is
            // returned.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flags is the only effect and
            // ends the pending state.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given a local field count of 0, so no observed field exists, and
        // returning false requests no rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
