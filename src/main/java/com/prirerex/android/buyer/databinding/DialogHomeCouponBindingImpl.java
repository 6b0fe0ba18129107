/*
 * Concrete binding for a dialog layout that nests two included layouts, dialog_single_coupon_ui
 * and dialog_more_coupon_ui, inside a FrameLayout, and keeps their bindings in step with its own.
 * sIncludes tells mapBindings to build child bindings for both includes in slots 2 and 3, under
 * the view at slot 1. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each handle this binding's own state first, then forward to both children. onFieldChange turns a
 * whole-binding change in a child into flag 0x1 or 0x2 on this binding, while only invalidateAll
 * sets 0x4.
 */
package com.prirerex.android.buyer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public class DialogHomeCouponBindingImpl extends DialogHomeCouponBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 13 slots: the root at 0, contentFrame at 1, the two included bindings at 2 and 3, and
        // ids 4 to 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Index 1 is the parent view of both includes. Names, slot indexes and layout ids line up
        // by position, so dialog_single_coupon_ui fills slot 2 and dialog_more_coupon_ui fills
        // slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"dialog_single_coupon_ui", "dialog_more_coupon_ui"},
            new int[] {2, 3},
            new int[] {R.layout.dialog_single_coupon_ui,
                R.layout.dialog_more_coupon_ui});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img1, 4);
        sViewsWithIds.put(R.id.dialogContentLayout, 5);
        sViewsWithIds.put(R.id.dialogCouponTvTitle, 6);
        sViewsWithIds.put(R.id.dialogCouponTvTitleDesc, 7);
        sViewsWithIds.put(R.id.dialogCouponImgLine, 8);
        sViewsWithIds.put(R.id.dialogCouponBtnLayout, 9);
        sViewsWithIds.put(R.id.dialogCouponTvBtn, 10);
        sViewsWithIds.put(R.id.img2, 11);
        sViewsWithIds.put(R.id.dialogCouponIvClose, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout contentFrame;

    public DialogHomeCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogHomeCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields, matching the two cases in onFieldChange. Slots 2 and 3 hold child
        // binding objects rather than views and are cast to those binding types.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (com.prirerex.android.buyer.databinding.DialogMoreCouponUiBinding) bindings[3]
            , (com.prirerex.android.buyer.databinding.DialogSingleCouponUiBinding) bindings[2]
            );
        // Clears the tag on the parent's dialogRootLayout before setRootTag records this binding
        // on the root.
        this.dialogRootLayout.setTag(null);
        // contentFrame comes from slot 1, the view that sIncludes names as the parent of both
        // includes.
        this.contentFrame = (android.widget.FrameLayout) bindings[1];
        this.contentFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is this binding's own flag. It replaces the all-ones value and leaves the
                // child flags 0x1 and 0x2 clear.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so a full rebind also reruns their bindings.
        singleCouponUI.invalidateAll();
        moreCouponUI.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are checked first. A pending child still makes this binding
        // report pending, even when its own flags are 0.
        if (singleCouponUI.hasPendingBindings()) {
            return true;
        }
        if (moreCouponUI.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner on ties any lifecycle-aware bindings in the includes to the same owner
        // as this one.
        super.setLifecycleOwner(lifecycleOwner);
        singleCouponUI.setLifecycleOwner(lifecycleOwner);
        moreCouponUI.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the single-coupon binding and 1 the more-coupon binding, as the casts
        // show. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSingleCouponUI((com.prirerex.android.buyer.databinding.DialogSingleCouponUiBinding) object, fieldId);
            case 1 :
                return onChangeMoreCouponUI((com.prirerex.android.buyer.databinding.DialogMoreCouponUiBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole included binding changed
    private boolean onChangeSingleCouponUI(com.prirerex.android.buyer.databinding.DialogSingleCouponUiBinding SingleCouponUI, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: with flags at 0, a whole change in singleCouponUI leaves 0x1, so
                    // hasPendingBindings returns true until executeBindings runs.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMoreCouponUI(com.prirerex.android.buyer.databinding.DialogMoreCouponUiBinding MoreCouponUI, int fieldId) {
        // Same as the single-coupon handler but sets 0x2. A non-zero fieldId returns false and
        // leaves the flags as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Own flags are cleared first. No expression here reads them, so the rest of the pass
            // only hands work to the children.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs a child's pending bindings now, so both includes are current when
        // this pass ends.
        executeBindingsOn(singleCouponUI);
        executeBindingsOn(moreCouponUI);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): singleCouponUI
        flag 1 (0x2L): moreCouponUI
        flag 2 (0x4L): null
    flag mapping end*/
}
