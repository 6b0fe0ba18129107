/*
 * Concrete binding for view_home_title that resolves its four ID'd views plus the root in one pass
 * and passes them to the abstract base. It keeps a dirty-flag field guarded by this object's lock:
 * invalidateAll sets it and asks for a rebind, hasPendingBindings reports whether it is non-zero,
 * and executeBindings clears it. No variables or observed fields are handled, so a rebind only
 * resets the flag.
 */
package com.prirerex.android.buyer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public class ViewHomeTitleBindingImpl extends ViewHomeTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view ID to its slot in the array mapBindings fills; slots 1 to 4 are taken
        // here, and slot 0 is left for the layout root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.homeLlSearch, 1);
        sViewsWithIds.put(R.id.homeIvSearch, 2);
        sViewsWithIds.put(R.id.homeTvSearch, 3);
        sViewsWithIds.put(R.id.homeIvSaoyisao, 4);
    }

    public ViewHomeTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 5 slots, slot 0 plus the four IDs above, and hands the filled array
        // to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewHomeTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because nothing is observed; the slot order here must
        // match sViewsWithIds, for example slot 4 becomes homeIvSaoyisao.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[3]
            );
        // Clears the tag on the slot-0 view before setRootTag stores this binding on root; in the
        // reverse order, clearing could wipe that record if the two are the same view.
        this.homeClTitle.setTag(null);
        setRootTag(root);
        // Field initializers run after super returns, so mDirtyFlags first becomes all ones and
        // this call then sets it to 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the only pending state is a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag, including the all-ones initial value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false since no observed fields exist, so no change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock keeps this from racing a concurrent invalidateAll that is
            // setting the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
