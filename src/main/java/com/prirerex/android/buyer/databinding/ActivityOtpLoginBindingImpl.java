/*
 * Concrete binding for the OTP login layout: slot mapping fills the parent's fields, the root
 * ConstraintLayout is kept privately, and a two-bit dirty set guarded by this object's monitor
 * tracks a full invalidation and changes reported by the included title binding. Each rebind pass
 * clears the set and forwards to the title binding, since this layout sets no view values itself.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also act on the title binding, so the
 * two behave as one unit.
 */
package com.prirerex.android.buyer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityOtpLoginBindingImpl extends ActivityOtpLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Ten slots: the root at 0, the included title at 1 and the views with ids at 2 to 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The include inside the root is bound with include_common_title, so bindings[1] is an
        // IncludeCommonTitleBinding rather than a View.
        sIncludes.setIncludes(0, 
            new String[] {"include_common_title"},
            new int[] {1},
            new int[] {com.prirerex.android.buyer.R.layout.include_common_title});
        // Example: R.id.otpEdtCode maps to slot 5, which the constructor casts to
        // PasswordInputView and passes as the first view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.otpTvTitle, 2);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.otpTvDesc, 3);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.otpEdtCodeHint, 4);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.otpEdtCode, 5);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.otpIvDelCode, 6);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.otpTvSend, 7);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.viewTips, 8);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.otpTvInvalid, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityOtpLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityOtpLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the title binding, observed as field 0; arguments follow the
        // parent constructor's order, so slots arrive as 5, 4, 6, then 1.
        super(bindingComponent, root, 1
            , (com.prirerex.android.uilib.view.PasswordInputView) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared and this binding is stored on root, so it can be found again
        // from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full invalidation; bit 0x1 is kept for changes in the title
                // binding.
                mDirtyFlags = 0x2L;
        }
        // Invalidated before the pass is requested, so both bindings have pending work when it
        // runs.
        otpTitleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the title binding counts as pending here.
        if (otpTitleLayout.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the title binding follows the same lifecycle owner.
        otpTitleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOtpTitleLayout((com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only an all-properties notice (fieldId 0) sets bit 0x1 and returns true; notices for other
     * field ids are ignored.
     */
    private boolean onChangeOtpTitleLayout(com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding OtpTitleLayout, int fieldId) {
        // field id 0 means all properties changed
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
            // Cleared before forwarding, so a notice arriving during the title's rebind sets its
            // bit again for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(otpTitleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): otpTitleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
