/*
 * Binds the root ConstraintLayout and six TextViews of one layout to fields declared in
 * DialogSingleCouponUiBinding. mapBindings finds the views by the ids in sViewsWithIds, and the
 * private constructor passes them up by slot. invalidateAll then requests the first rebind.
 * Because no variables or observable fields exist, the only state is the dirty word, which
 * invalidateAll sets and executeBindings clears.
 */
package com.prirerex.android.buyer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public class DialogSingleCouponUiBindingV26Impl extends DialogSingleCouponUiBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers start at 1 because mapBindings puts the root view in slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.dialogCouponTvUS, 1);
        sViewsWithIds.put(R.id.dialogCouponTvPriceNum, 2);
        sViewsWithIds.put(R.id.dialogCouponTvPriceDecimal, 3);
        sViewsWithIds.put(R.id.dialogCouponTvOff, 4);
        sViewsWithIds.put(R.id.dialogCouponTvForOver, 5);
        sViewsWithIds.put(R.id.dialogCouponTvTime, 6);
    }

    private long mDirtyFlags = -1L;
    public DialogSingleCouponUiBindingV26Impl(@Nullable androidx.databinding.DataBindingComponent
                                                      bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes,
                sViewsWithIds));
    }

    private DialogSingleCouponUiBindingV26Impl(androidx.databinding.DataBindingComponent
                                                       bindingComponent, View root, Object[] bindings) {
        // The 0 tells ViewDataBinding that no observable fields are tracked, which is why
        // onFieldChange can return false.
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[1]
                , (ConstraintLayout) bindings[0]
        );
        // Drops the tag found on the root during mapping; setRootTag then stores this binding on
        // root.
        this.dialogSingleCouponUi.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag. The lock keeps this write consistent with the reads in
            // hasPendingBindings and executeBindings across threads.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable
    )
    {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
