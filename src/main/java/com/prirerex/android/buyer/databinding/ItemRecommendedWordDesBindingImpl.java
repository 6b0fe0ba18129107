/*
 * Concrete binding for item_recommended_word_des that wires in one included layout and forwards
 * binding work to it. The static IncludedLayouts record tells mapBindings that the include inside
 * the root becomes a child binding stored at slot 1, so bindings[1] arrives as a binding object,
 * not a view. The overrides of invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on viewTop, which keeps parent and child in step. A whole-object
 * change reported by the child sets flag 0x1 here.
 */
package com.prirerex.android.buyer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prirerex.android.buyer.BR;
import com.prirerex.android.buyer.R;

public class ItemRecommendedWordDesBindingImpl extends ItemRecommendedWordDesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 2 covers the root and the one include. setIncludes takes four things: the slot of
        // the view that holds the include (0, the root), the include's tag name, the include's
        // slot in bindings (1), and its layout id.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0
            , new String[] {"item_discover_following_top"}
            , new int[] {1}
            , new int[] {R.layout.item_discover_following_top});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRecommendedWordDesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the length of the bindings array: slot 0 for the root and slot 1 for the included
        // binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemRecommendedWordDesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for observing viewTop, and onFieldChange
        // dispatches on that id.
        super(bindingComponent, root, 1
            , (com.prirerex.android.buyer.databinding.ItemDiscoverFollowingTopBinding) bindings[1]
            );
        // The root is kept in a private field because the abstract class exposes no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is this binding's own invalidation bit. 0x1 is reserved for changes reported
                // by viewTop.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so it also rebinds in the next pass.
        viewTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true if either this binding or the included one has work. It returns false only
        // after both have executed.
        if (viewTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included binding observes with the same owner as this one.
        viewTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is viewTop's slot. Any other id is not tracked and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewTop((com.prirerex.android.buyer.databinding.ItemDiscoverFollowingTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewTop(com.prirerex.android.buyer.databinding.ItemDiscoverFollowingTopBinding ViewTop, int fieldId) {
        // Only BR._all, which means the whole child changed, marks this binding dirty. A change to
        // any single property returns false and leaves the flags alone.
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
            // The flags are cleared under the lock before the child runs. A change the child
            // reports during execution therefore sets its bit again and is not lost.
            mDirtyFlags = 0;
        }
        // Makes the child bind now, within this pass, instead of waiting for a separate rebind of
        // its own.
        executeBindingsOn(viewTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewTop
        flag 1 (0x2L): null
    flag mapping end*/
}
