/*
 * Concrete binding for the confirmations layout. The title include sits directly in the root and
 * is bound into slot 1, and the RecyclerView goes into slot 2. mDirtyFlags uses 0x2 for a full
 * invalidation and 0x1 for an all-fields change in the title. Invalidation, pending checks,
 * lifecycle owner and rebinding are each passed on to the title binding. There are no variables or
 * expressions, so executeBindings only clears flags and rebinds the child.
 */
package com.prirerex.android.buyer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.BR;
import com.prirerex.android.buyer.R;

public class ActivityTradeShowConfirmationsBindingImpl extends ActivityTradeShowConfirmationsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots in all. Index 0 means the include is a direct child of the root, and its
        // binding is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_common_title"},
            new int[] {1},
            new int[] {R.layout.include_common_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tradeShowRlv, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTradeShowConfirmationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 matches slots 0 to 2: root, title binding and RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityTradeShowConfirmationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed fields, and onFieldChange handles local id 0 as the title
        // binding.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation bit. It is assigned rather than ORed because it already covers
                // the 0x1 case.
                mDirtyFlags = 0x2L;
        }
        // The title is invalidated too, so it also rebinds on the next pass.
        tradeShowTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title alone is enough to report this binding as pending.
        if (tradeShowTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // the layout declares no variables
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title gets the same lifecycle owner so it behaves the same as this binding.
        tradeShowTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTradeShowTitle((com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTradeShowTitle(com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding TradeShowTitle, int fieldId) {
        // Only BR._all marks this binding dirty, and a change to a single field id is ignored
        // here.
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
            // Cleared before the child runs, so a change raised during its rebind is kept as a new
            // bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tradeShowTitle);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
