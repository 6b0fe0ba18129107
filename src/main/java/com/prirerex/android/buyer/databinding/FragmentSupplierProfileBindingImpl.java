/*
 * Concrete binding for fragment_supplier_profile. It finds the layout's views once, keeps the root
 * FrameLayout and drives the included ViewEmptyBinding. The static tables map the include and each
 * id-bearing view to a slot in the array that mapBindings fills from the view tree, and the
 * private constructor hands those slots to the parent. Change tracking uses mDirtyFlags under the
 * object's lock: bit 0x1 marks a change reported by the include and bit 0x2 a full invalidation.
 * executeBindings only clears the flags and forwards to the include.
 */
package com.prirerex.android.buyer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentSupplierProfileBindingImpl extends FragmentSupplierProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 22 is the number of slots: slot 0 is the root, slot 1 the include, and slots 2 to 21 the
        // views that have ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // Registers view_empty as included under the root (slot 0), with its binding stored in
        // slot 1. That is why the constructor casts bindings[1] to ViewEmptyBinding.
        sIncludes.setIncludes(0, 
            new String[] {"view_empty"},
            new int[] {1},
            new int[] {com.prirerex.android.buyer.R.layout.view_empty});
        // Maps each view id to its slot. For example, nestedScrollView goes to bindings[2], which
        // the constructor passes as the nestedScrollView argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.nestedScrollView, 2);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.basicInformationLayout, 3);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.BasicInformationRlv, 4);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.descriptionLayout, 5);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.profileClVideo, 6);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.profileIvVideo, 7);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.profileIvVideoIcon, 8);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.profileTvVideoTime, 9);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.profileTvContentTitle, 10);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.profileTvContentDesc, 11);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.profileTvContent, 12);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.profileTvViewLess, 13);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.productionCapacityLayout, 14);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.qualityControlLayout, 15);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.llQualityControl, 16);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.rvQualityControl, 17);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.rdCapacityLayout, 18);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.llRdCapacity, 19);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.rdCapacityRv, 20);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.customSectionLayout, 21);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentSupplierProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the 22-element array, so views are looked up
        // only here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentSupplierProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observed field 0 for the include, which onFieldChange handles. Every
        // index below must agree with sViewsWithIds and sIncludes.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[5]
            , (com.prirerex.android.buyer.databinding.ViewEmptyBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[12]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[11]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[10]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[9]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            );
        // Registers the include as a child binding so its changes report back through
        // onFieldChange.
        setContainedBinding(this.inViewEmpty);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the layout placed on the root before setRootTag attaches this binding to
        // it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass, so the include gets bound
        // at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced by the full-invalidation
                // bit.
                mDirtyFlags = 0x2L;
        }
        // Done outside the lock, so the include also rebinds on the next pass.
        inViewEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any local flag is set or the include has work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inViewEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the include so any lifecycle-aware observers there follow the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        inViewEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only tracked field, the include registered by setContainedBinding.
        switch (localFieldId) {
            case 0 :
                return onChangeInViewEmpty((com.prirerex.android.buyer.databinding.ViewEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInViewEmpty(com.prirerex.android.buyer.databinding.ViewEmptyBinding InViewEmpty, int fieldId) {
        // 0 means all fields changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x1 and returns true so the base class schedules a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Changes to a specific field return false and leave this binding's flags untouched.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work runs, so a change arriving mid-pass
            // sets them again and triggers another pass.
            mDirtyFlags = 0;
        }
        // The only work is running the include's pending bindings.
        executeBindingsOn(inViewEmpty);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and value, stores nothing and always reports success.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inViewEmpty
        flag 1 (0x2L): null
    flag mapping end*/
}
