/*
 * Builds the video nine item binding from an inflated view: mapBindings places the root at slot 0
 * and ivNewly and rvProduct at slots 1 and 2, and the private constructor passes the latter two to
 * the parent. The binding has no variables or observed fields, so its methods only track a single
 * dirty flag.
 */
package com.prirerex.android.buyer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public class ItemDiscoverVideoNineBindingImpl extends ItemDiscoverVideoNineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_newly, 1);
        sViewsWithIds.put(R.id.rv_product, 2);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDiscoverVideoNineBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                            @NonNull View root) {
        // Three slots are needed: the root plus the two mapped ids.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemDiscoverVideoNineBindingImpl(DataBindingComponent bindingComponent, View root,
                                             Object[] bindings) {
        // Slot 1 goes to the ImageView parameter and slot 2 to the RecyclerView one; the casts
        // fail at runtime if the layout gives those ids other view types.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1],
                (androidx.recyclerview.widget.RecyclerView) bindings[2]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Any id is reported as set though nothing is stored, since the layout declares no
        // variables.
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
        // The flag is cleared under the same lock that hasPendingBindings reads it with, so a
        // reader sees either the set flag or zero.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
