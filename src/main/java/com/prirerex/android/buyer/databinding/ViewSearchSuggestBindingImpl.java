/*
 * Concrete binding for view_search_suggest that reads no variables, so its rebind cycle only sets
 * and clears a dirty flag. The constructor uses mapBindings to fill a three-slot array by view id.
 * It passes the views to ViewSearchSuggestBinding, tags the root and calls invalidateAll. That
 * call sets the flag to 1 and requests a rebind. executeBindings later sets the flag back to 0,
 * and hasPendingBindings reports whether it is still nonzero. Every read and write of mDirtyFlags
 * is synchronized on this.
 */
package com.prirerex.android.buyer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ktbaselib.view.CommonLineView;
import com.prirerex.android.buyer.R;

public class ViewSearchSuggestBindingImpl extends ViewSearchSuggestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are filled by id, and slot 0 holds the root. That is why suggestView is
        // read from bindings[0] and the array size is 3.
        sViewsWithIds.put(R.id.suggestCommonLineView, 1);
        sViewsWithIds.put(R.id.suggestRlv, 2);
    }

    public ViewSearchSuggestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewSearchSuggestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CommonLineView) bindings[1]
            , (RecyclerView) bindings[2]
            , (ConstraintLayout) bindings[0]
            );
        // Clearing the root's layout tag and then calling setRootTag stores this binding on the
        // view, so a later bind on the same root can find it.
        this.suggestView.setTag(null);


        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
        // Every id and value is accepted and ignored, since nothing in executeBindings reads a
        // variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
