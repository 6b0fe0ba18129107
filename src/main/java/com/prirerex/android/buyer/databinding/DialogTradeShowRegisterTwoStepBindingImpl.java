/*
 * Wires eight id-mapped views and a root ConstraintLayout into the fields of
 * DialogTradeShowRegisterTwoStepBinding. The public constructor maps the views into a nine-slot
 * array. The private constructor passes slots 1 to 8 to the superclass, keeps the root itself and
 * requests a first rebind. No variables or observed fields exist, so the dirty word is the only
 * state.
 */
package com.prirerex.android.buyer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public class DialogTradeShowRegisterTwoStepBindingImpl extends DialogTradeShowRegisterTwoStepBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There is one slot per id, and the root takes slot 0, so the ids use slots 1 to 8. For
     * example, tdRTwoDialogTvBtnDone in slot 8 becomes the third superclass argument.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tdRTwoDialogTvTitle, 1);
        sViewsWithIds.put(R.id.tdRTwoDialogFLayout, 2);
        sViewsWithIds.put(R.id.tdRTwoDialogRlv, 3);
        sViewsWithIds.put(R.id.tdsRTwoDialogRLayoutTitle, 4);
        sViewsWithIds.put(R.id.tdsRTwoDialogIvLogo, 5);
        sViewsWithIds.put(R.id.tdsRTwoDialogTvTradeShowName, 6);
        sViewsWithIds.put(R.id.tdRTwoDialogViewLine, 7);
        sViewsWithIds.put(R.id.tdRTwoDialogTvBtnDone, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * A value of -1 sets every bit, so hasPendingBindings is true before the first pass.
     */
    private long mDirtyFlags = -1L;
    public DialogTradeShowRegisterTwoStepBindingImpl(@Nullable androidx.databinding.DataBindingComponent
                                                             bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes,
                sViewsWithIds));
    }

    private DialogTradeShowRegisterTwoStepBindingImpl(androidx.databinding.DataBindingComponent
                                                              bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[7]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.TextView) bindings[6]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then records this binding on the root
        // view.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable
    )
    {
        // No variables are declared, so every id returns true and the value is ignored.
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
            // Clears the pending flag only; no view values are computed.
            mDirtyFlags = 0;
        }
    }
}
