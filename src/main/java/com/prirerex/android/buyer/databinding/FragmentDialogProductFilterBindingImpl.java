/*
 * Concrete binding for the product filter dialog. It finds all thirty id-bearing views plus the
 * root in one pass over the inflated tree and hands them to the abstract parent. A static table
 * maps each view id to a slot in the array that mapBindings fills, with slot 0 holding the root
 * LinearLayout, so the constructor can index that array by slot. No expressions, variables or
 * observed fields are bound here. As a result, the dirty-flag cycle of invalidateAll,
 * requestRebind and executeBindings only marks and clears state, without writing to any view.
 */
package com.prirerex.android.buyer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirerex.android.buyer.R;

public class FragmentDialogProductFilterBindingImpl extends FragmentDialogProductFilterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings creates no nested bindings.
        sIncludes = null;
        // Slots run from 1 to 30 with no gaps or repeats. A new id has to take a free slot, and
        // the array length passed to mapBindings has to grow to cover it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.filterTvProductTitle, 1);
        sViewsWithIds.put(R.id.filterEdtProductCountSearch, 2);
        sViewsWithIds.put(R.id.priceUsd, 3);
        sViewsWithIds.put(R.id.priceUsdNewTips, 4);
        sViewsWithIds.put(R.id.searchFilterPriceMin, 5);
        sViewsWithIds.put(R.id.searchFilterPriceMax, 6);
        sViewsWithIds.put(R.id.tvPriceUsdErrorTips, 7);
        sViewsWithIds.put(R.id.clCategoryId, 8);
        sViewsWithIds.put(R.id.filterTvProductCategoriesDesc, 9);
        sViewsWithIds.put(R.id.filterTvProductCategoriesSelect, 10);
        sViewsWithIds.put(R.id.filterIvProductCategories, 11);
        sViewsWithIds.put(R.id.filterGvProductCategories, 12);
        sViewsWithIds.put(R.id.rvProductFilter, 13);
        sViewsWithIds.put(R.id.clVBT, 14);
        sViewsWithIds.put(R.id.filterTvProductTypeDesc, 15);
        sViewsWithIds.put(R.id.filterTvProductTypeSelect, 16);
        sViewsWithIds.put(R.id.filterIvProductType, 17);
        sViewsWithIds.put(R.id.filterGvProductType, 18);
        sViewsWithIds.put(R.id.clVPC, 19);
        sViewsWithIds.put(R.id.filterTvProductVPCDesc, 20);
        sViewsWithIds.put(R.id.filterTvProductVPCSelect, 21);
        sViewsWithIds.put(R.id.filterIvProductVPC, 22);
        sViewsWithIds.put(R.id.filterGvProductVPC, 23);
        sViewsWithIds.put(R.id.clLocation, 24);
        sViewsWithIds.put(R.id.filterTvProductCountryDesc, 25);
        sViewsWithIds.put(R.id.filterTvProductCountrySelect, 26);
        sViewsWithIds.put(R.id.filterIvProductCountry, 27);
        sViewsWithIds.put(R.id.filterGvProductLocation, 28);
        sViewsWithIds.put(R.id.filterTvReset, 29);
        sViewsWithIds.put(R.id.filterTvSubmit, 30);
    }
    /**
     * Held in slot 0. It is not listed in sViewsWithIds; mapBindings places it by the layout tag
     * on the root.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDialogProductFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the array length: slot 0 for the root plus the thirty slots in sViewsWithIds.
        // mapBindings walks the tree once and stores each matching view at its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentDialogProductFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index comes from sViewsWithIds: clCategoryId is slot 8 and filterTvProductTitle
        // slot 1. searchFilterPriceMax takes slot 6 ahead of searchFilterPriceMin at slot 5,
        // because the parent constructor lists Max first. The 0 local field count means no
        // observable objects are registered.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.EditText) bindings[2]
            , (com.prirerex.android.uilib.view.MyGridView) bindings[12]
            , (com.prirerex.android.uilib.view.MyGridView) bindings[28]
            , (com.prirerex.android.uilib.view.MyGridView) bindings[18]
            , (com.prirerex.android.uilib.view.MyGridView) bindings[23]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[22]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[9]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[10]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[25]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[26]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[1]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[15]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[16]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[20]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[21]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[29]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[30]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[3]
            , (com.example.ktbaselib.view.NewFunctionTipsView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.example.ktbaselib.view.PriceEditView) bindings[6]
            , (com.example.ktbaselib.view.PriceEditView) bindings[5]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag, which held the layout marker read by mapBindings.
        // setRootTag then attaches this binding to the root, so a later bind on the same view can
        // return it instead of mapping again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a rebind is scheduled. This also replaces the all-ones start
        // value of mDirtyFlags with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags uses the instance lock, so a set in invalidateAll
        // and a clear in executeBindings cannot interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending. Once executeBindings has run, the flags are 0 and
            // this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any variable id; the result is true for every call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class nothing changed, so no rebind is scheduled from a
        // field change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags to 0. No view is written, because nothing here is bound to an
            // expression.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x1 right
     * after the parent constructor returns.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
