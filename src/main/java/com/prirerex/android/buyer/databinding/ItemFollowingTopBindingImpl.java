/*
 * Concrete binding for item_following_top that fills the nine view fields of
 * ItemFollowingTopBinding from a mapped array. The static table gives each view id a fixed slot.
 * mapBindings fills ten slots with slot 0 as the root, and the constructor passes slots 1 to 9 to
 * the superclass in its parameter order. The layout has no variables or observed fields, so the
 * dirty-flag methods only track whether a rebind is pending, and executeBindings clears that state
 * without touching any view.
 */
package com.prirerex.android.buyer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public class ItemFollowingTopBindingImpl extends ItemFollowingTopBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root
        // ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.supplierInfo, 1);
        sViewsWithIds.put(R.id.iv_top_icon, 2);
        sViewsWithIds.put(R.id.tv_top_name, 3);
        sViewsWithIds.put(R.id.boothAndTimeLayout, 4);
        sViewsWithIds.put(R.id.tv_top_booth, 5);
        sViewsWithIds.put(R.id.tv_top_time, 6);
        sViewsWithIds.put(R.id.supplierInformationUpdateLayout, 7);
        sViewsWithIds.put(R.id.tvSupplierInformationUpdate, 8);
        sViewsWithIds.put(R.id.tv_update_info, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemFollowingTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at index 0 plus the nine ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemFollowingTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order; for example
        // boothAndTimeLayout is first but comes from bindings[4], because R.id.boothAndTimeLayout
        // was registered at 4.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[8]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[5]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[3]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[6]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapBindings has read it.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Runs after the field initializer, so the all-bits initial value of mDirtyFlags is
        // replaced by 0x1 here and a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this layout uses, as it has no variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means invalidateAll ran after the last executeBindings, e.g. 0x1 right
            // after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored and every variableId returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so a change notification never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass; there are no expressions to apply to
            // the views.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set, and both invalidateAll and executeBindings synchronize on this instance
     * before writing the field.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
