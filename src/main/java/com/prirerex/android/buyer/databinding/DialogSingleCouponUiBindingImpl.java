package com.prirerex.android.buyer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

/**
 * Binds the single-coupon dialog layout: the root plus six views looked up by id. Nothing here
 * holds variables or expressions, so the only state kept is a dirty flag.
 */
public class DialogSingleCouponUiBindingImpl extends DialogSingleCouponUiBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids start at
     * 1.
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

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the first
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public DialogSingleCouponUiBindingImpl(@Nullable androidx.databinding.DataBindingComponent
                                                      bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes,
                sViewsWithIds));
    }

    private DialogSingleCouponUiBindingImpl(androidx.databinding.DataBindingComponent
                                                       bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. Renumbering a slot
        // means changing its matching cast here.
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[1]
                , (ConstraintLayout) bindings[0]
        );
        this.dialogSingleCouponUi.setTag(null);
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
