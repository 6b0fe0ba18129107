/*
 * Concrete binding for dialog_bottom_double_btn. It maps the root ConstraintLayout and four
 * id-tagged views into a 5-slot array and hands the four views to DialogBottomDoubleBtnBinding.
 * Construction ends with invalidateAll, which sets flag 0x1 and requests a rebind. executeBindings
 * resets the flag to 0 and does nothing else, as no variable or field is bound.
 */
package com.prirerex.android.buyer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public class DialogBottomDoubleBtnBindingImpl extends DialogBottomDoubleBtnBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The lines take slots 1 and 2 and the two buttons slots 3 and 4. The parent constructor
        // takes the buttons first, so it receives slots 3, 4, 1 and 2.
        sViewsWithIds.put(R.id.viewLine, 1);
        sViewsWithIds.put(R.id.viewLine2, 2);
        sViewsWithIds.put(R.id.dialogTvCancel, 3);
        sViewsWithIds.put(R.id.dialogTvConfirm, 4);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public DialogBottomDoubleBtnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots, with the root at 0 and no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogBottomDoubleBtnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            );
        // Slot 0 is the root. Its tag is cleared here, and setRootTag below records this binding
        // on it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x1 outright, replacing the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Dirty from construction until a rebind runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every variable id is reported as set; nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so a change report never dirties this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
