/*
 * Connects a ConstraintLayout screen to one included title layout and three views looked up by id.
 * The constructor maps the layout into a five-slot array and passes the slots to the base class. A
 * dirty bitmask then drives rebinding. invalidateAll or a change reported by the title binding
 * sets the bits, hasPendingBindings reads them along with the child's own state, and
 * executeBindings clears them and runs the title binding's pending work.
 */
package com.prirerex.android.buyer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityRfqSuccessBindingImpl extends ActivityRfqSuccessBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five slots: 0 is the root, which declares the include; 1 holds the title
        // binding; 2 to 4 hold the views listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_common_title"},
            new int[] {1},
            new int[] {com.prirerex.android.buyer.R.layout.include_common_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.iv_success, 2);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tv_success, 3);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.rfqTvGetQuote, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * -1L sets every bit. The constructor's invalidateAll then narrows it to 0x2; bit 0x1 marks a
     * change in the title binding.
     */
    private long mDirtyFlags = -1L;

    public ActivityRfqSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityRfqSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, id 0, which is the title binding. Slots are passed in the
        // base constructor's order, so slot 4 comes before slot 3, and each cast must match the
        // view in that slot.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        rfqTitleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rfqTitleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * This layout declares no variables, so any id is accepted, the value is dropped and true is
     * returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rfqTitleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRfqTitleLayout((com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRfqTitleLayout(com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding RfqTitleLayout, int fieldId) {
        // Only field id 0 sets bit 0x1; any other id returns false and leaves the flags as they
        // are.
        if (fieldId == 0) {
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
            // The flags are cleared before the child runs, so a change reported during the pass
            // sets a new bit and stays pending.
            mDirtyFlags = 0;
        }
        // execute the actual binding statements
        executeBindingsOn(rfqTitleLayout);
    }
}
