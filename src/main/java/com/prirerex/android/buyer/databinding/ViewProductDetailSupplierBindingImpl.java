/*
 * Concrete binding for view_product_detail_supplier. At construction it walks the inflated
 * hierarchy once with mapBindings, which puts each view into an 18-slot array at the index fixed
 * in sViewsWithIds. The constructor then passes those slots to the parent constructor in that
 * class's parameter order. The layout has no variables and no observed fields, so a dirty flag is
 * the only state: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it
 * without touching any view.
 */
package com.prirerex.android.buyer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public class ViewProductDetailSupplierBindingImpl extends ViewProductDetailSupplierBinding  {

    /**
     * No included layouts, so mapBindings resolves views only through the id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root,
        // which is why the indices start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.productIvSupplier, 1);
        sViewsWithIds.put(R.id.productBtnSupplierFollow, 2);
        sViewsWithIds.put(R.id.productBtnSupplierFollowing, 3);
        sViewsWithIds.put(R.id.productTvSupplierName, 4);
        sViewsWithIds.put(R.id.productIvSupplierCountry, 5);
        sViewsWithIds.put(R.id.productTvSupplierType, 6);
        sViewsWithIds.put(R.id.responseLayout, 7);
        sViewsWithIds.put(R.id.productTvSupplierRateLayout, 8);
        sViewsWithIds.put(R.id.productTvSupplierRate, 9);
        sViewsWithIds.put(R.id.productTvSupplierRateDesc, 10);
        sViewsWithIds.put(R.id.productTvSupplierTimeLayout, 11);
        sViewsWithIds.put(R.id.productTvSupplierTime, 12);
        sViewsWithIds.put(R.id.productTvSupplierTimeDesc, 13);
        sViewsWithIds.put(R.id.productTvSupplierEmployeesLayout, 14);
        sViewsWithIds.put(R.id.productTvSupplierEmployees, 15);
        sViewsWithIds.put(R.id.productTvSupplierEmployeesDesc, 16);
        sViewsWithIds.put(R.id.brochureFile, 17);
    }

    public ViewProductDetailSupplierBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the root's slot plus the 17 ids above. A new id-bearing view needs its own entry
        // in the table and a count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ViewProductDetailSupplierBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts reorder slots into parameter order. For example, brochureFile is slot 17 but
        // the first view argument, and the root ConstraintLayout at slot 0 becomes
        // productClSupplier. A local field count of 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (com.prirerex.android.kotlin.buyer.view.BrochureView) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Clears the tag the layout placed on the root once mapping has read it, leaving the tag
        // free for other use.
        this.productClSupplier.setTag(null);
        // Records this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Starts with a pending pass; since no expressions exist, that pass only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means work is pending, and bit 0x1 is the only bit this
                // binding uses. Every read and write of the flag happens under this object's
                // monitor.
                mDirtyFlags = 0x1L;
        }
        // Schedules a binding pass for later instead of running executeBindings now.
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
        // The layout declares no variables, so the value is ignored and true is returned for any
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag, after which hasPendingBindings reports false until the next
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
