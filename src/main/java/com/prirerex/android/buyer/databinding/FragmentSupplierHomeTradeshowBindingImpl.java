/*
 * Implements the trade-show binding by locating fifteen id'd views plus the root scroll container
 * and handing them to the parent constructor. With no includes, no variables and no observed
 * fields, its binding cycle only sets and clears a single dirty bit. invalidateAll marks that bit
 * and requests a rebind, and executeBindings resets it without updating any view.
 */
package com.prirerex.android.buyer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentSupplierHomeTradeshowBindingImpl extends FragmentSupplierHomeTradeshowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so the includes table is null.
        sIncludes = null;
        // Ids map to slots 1 to 15; slot 0 is left for the root scroll container, which
        // mapBindings reaches without an id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.clGSFuture, 1);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tvGSFutureName, 2);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.rvGSFutureTradeShow, 3);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.clThirdFuture, 4);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tvThirdFutureName, 5);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.rvGSThirdTradeShow, 6);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tvViewMore, 7);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.clGSPast, 8);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tvGSPastName, 9);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.rvGSPastTradeShow, 10);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tvGSViewMore, 11);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.clThirdPast, 12);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tvThirdPastName, 13);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.rvThirdPastTradeShow, 14);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tvThirdViewMore, 15);
    }

    public FragmentSupplierHomeTradeshowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 slots cover the root in slot 0 plus the fifteen id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the parent's parameter order, not slot order; for example, clGSPast is the
     * second parameter but comes from slot 8, and the scroll view comes from slot 0. The 0 passed
     * first means no observed fields.
     */
    private FragmentSupplierHomeTradeshowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[2]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[9]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[11]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[5]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[13]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[15]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[7]
            );
        // Clears the tag mapBindings used to recognise the root before the binding is stored on
        // it.
        this.supplierDetailTradeShowNSV.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag and stands for the whole binding, since there are no
                // variables.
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
    /**
     * With no variables declared, any id and value is ignored and true is returned.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No child bindings or observables exist, so nothing is marked dirty and false is returned
        // for every id.
        return false;
    }

    /**
     * Nothing in the layout is bound to expressions, so executing only clears the flag, after
     * which hasPendingBindings returns false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
