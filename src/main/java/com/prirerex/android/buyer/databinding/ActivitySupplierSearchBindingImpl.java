/*
 * Concrete binding for activity_supplier_search. mapBindings fills a five-slot array from the
 * inflated tree, and the private constructor casts the slots into the parent's fields. There are
 * no variables. A dirty word tracks two things: a change in the included title binding (bit 0x1)
 * and a full refresh (bit 0x2). Every refresh-related method forwards to that single nested
 * binding after handling its own flags.
 */
package com.prirerex.android.buyer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirerex.android.buyer.BR;

public class ActivitySupplierSearchBindingImpl extends ActivitySupplierSearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root ConstraintLayout, which holds the include_common_title include. That
        // include's binding goes to slot 1, and slots 2 to 4 are the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_common_title"},
            new int[] {1},
            new int[] {com.prirerex.android.buyer.R.layout.include_common_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.supplierDetailSearchTvTitle, 2);
        // The id tv_search_clean is stored in slot 3, which the constructor casts into the
        // tvSearchClean field.
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tv_search_clean, 3);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.recentSearchesTag, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivitySupplierSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySupplierSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the single observed slot, the title binding, handled as
        // case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.prirerex.android.baselib.ui.TagFlowLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The root layout is kept only privately, and its mapping tag is cleared once it is held.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the refresh bit, and setting it alone makes hasPendingBindings report
                // true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        supplierSearchTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (supplierSearchTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is answered with true and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title binding gets the same lifecycle owner as this binding.
        supplierSearchTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSupplierSearchTitle((com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSupplierSearchTitle(com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding SupplierSearchTitle, int fieldId) {
        // Only a whole-binding change (BR._all) on the title sets bit 0x1 and asks for a rebind;
        // other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before forwarding, so a change raised while the title binding
            // runs sets a fresh bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(supplierSearchTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): supplierSearchTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
