/*
 * Concrete binding for item_contacts_list_end, with no variables and no observed fields, so
 * binding work reduces to tracking one dirty flag. The constructor maps the tagged view, tags the
 * root with this binding and marks everything dirty; invalidateAll sets the flag and asks for a
 * rebind, and executeBindings clears it. hasPendingBindings reports whether that flag is still
 * set, with every read and write done under the instance lock.
 */
package com.prirerex.android.buyer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.baselib.view.FontTextView;

public class ItemContactsListEndBindingImpl extends ItemContactsListEndBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * All bits set until the constructor's invalidateAll narrows it to 1; any nonzero value counts
     * as pending.
     */
    private long mDirtyFlags = -1L;

    public ItemContactsListEndBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the one tagged view into a one-slot array, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemContactsListEndBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FontTextView) bindings[0]
        );
        // Clears the tag that mapBindings used to locate this view.
        this.contactTvTotalContactNum.setTag(null);
        // Stores this binding on the root, which the static bind path uses to find an existing
        // binding for a view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the lock so a concurrent executeBindings cannot clear it between the
                // write and the rebind request.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind was requested but executeBindings has not yet run.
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
        // With zero local fields registered in the constructor, no field change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to the text view, so running the bindings only clears the dirty
            // flag.
            mDirtyFlags = 0;
        }
    }
}
