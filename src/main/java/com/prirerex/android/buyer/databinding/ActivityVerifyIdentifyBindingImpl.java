/*
 * Concrete binding for activity_verify_identify that locates each view once and hands it to the
 * abstract parent's fields. It also runs a dirty-flag cycle with nothing to bind. The constructor
 * maps the view tree into an 18-slot array, casts each slot to the parent's field type, and tags
 * the root. It then calls invalidateAll, which sets flag 0x1 and requests a rebind. When the
 * rebind runs, executeBindings only clears the flags, because this class stores no variables and
 * observes no fields. After that pass, hasPendingBindings returns false.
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

public class ActivityVerifyIdentifyBindingImpl extends ActivityVerifyIdentifyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so the
     * ids use slots 1 to 17.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvVerifySelfTip, 1);
        sViewsWithIds.put(R.id.etVerifySelfName, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvVerifySelfNameNull, 4);
        // Example: R.id.etVerifySelfEmail maps to 5, so bindings[5] becomes the
        // EmailAutoCompleteTextView passed as the parent's etVerifySelfEmail.
        sViewsWithIds.put(R.id.etVerifySelfEmail, 5);
        sViewsWithIds.put(R.id.ivVerifyDelEmail, 6);
        sViewsWithIds.put(R.id.tvEmail, 7);
        sViewsWithIds.put(R.id.tvVerifySelfEmailTip, 8);
        sViewsWithIds.put(R.id.tvVerifySelfEmailNull, 9);
        sViewsWithIds.put(R.id.tvVerifySelfCode, 10);
        sViewsWithIds.put(R.id.ivVerifySelfDown, 11);
        sViewsWithIds.put(R.id.view, 12);
        sViewsWithIds.put(R.id.etVerifySelfMobile, 13);
        sViewsWithIds.put(R.id.tvPhone, 14);
        sViewsWithIds.put(R.id.tvVerifySelfPhoneNull, 15);
        sViewsWithIds.put(R.id.etVerifySelfNext, 16);
        sViewsWithIds.put(R.id.tvVerifySelfNotice, 17);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * 18 is the slot count: the root at 0 plus the 17 ids above. sIncludes is null because no
     * layout is included.
     */
    public ActivityVerifyIdentifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityVerifyIdentifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields. Each cast must match the view type at that slot, or construction
        // fails with ClassCastException.
        super(bindingComponent, root, 0
            , (com.prirerex.android.buyer.ui.login.view.EmailAutoCompleteTextView) bindings[5]
            , (com.prirerex.android.baselib.view.CleanEditText) bindings[13]
            , (com.prirerex.android.baselib.view.CleanEditText) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[12]
            );
        // Slot 0 holds the root, which has no entry in sViewsWithIds.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view, which lets
        // the library find the binding from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called only after every field is set, so the first rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value with the single
                // flag 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag counts as pending. Only executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any variableId and reports it as set, without checking or storing the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change report never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so clearing the flags under the same lock
            // invalidateAll uses is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
