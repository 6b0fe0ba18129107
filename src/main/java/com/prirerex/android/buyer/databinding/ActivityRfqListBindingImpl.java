/*
 * Binds the rfq list activity layout to typed view fields and one included common-title layout.
 * The layout's root, slot 0, is a loading view, and the other views include refresh layouts,
 * recycler views, a tab layout and a skeleton placeholder. With no variables or expressions, the
 * binding keeps only two dirty bits: 0x1 when the title binding reports a whole-object change and
 * 0x2 on invalidateAll. executeBindings clears the flags and has the title binding run its own
 * pending work. Lifecycle owner and invalidation are forwarded to the title binding as well.
 */
package com.prirerex.android.buyer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.BR;

public class ActivityRfqListBindingImpl extends ActivityRfqListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 15 slots: the title include is slot 14 under the root, and slots 1 to 13 are
        // found by id. Slot 0 needs no private field because it is passed on as rfqXLoadingView.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"include_common_title"},
            new int[] {14},
            new int[] {com.prirerex.android.buyer.R.layout.include_common_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.rfqRLV, 1);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.rfqSRL, 2);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.rfqTabLayout, 3);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.rlTopButtonLayout, 4);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.rvInquiryTopButtonList, 5);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.skeletonLayout, 6);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.unReadXLoadingView, 7);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.rfqAppBarLayout, 8);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.rfqListRlv, 9);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.rfqSelectView, 10);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.rfqSrlList, 11);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.rfqTvType, 12);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tvEmpty, 13);
    }
    // views

    public ActivityRfqListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 15-entry array from the tables above before any cast happens.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityRfqListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order rather than slot order. The 1 is the
        // single local field, the title include, which onFieldChange sees as localFieldId 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.prirerex.android.buyer.ui.chat.view.RfqSelectView) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (com.example.ktbaselib.view.CustomTabLayout) bindings[3]
            , (com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (com.example.ktbaselib.view.defaultpage.XLoadingView) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.faltenreich.skeletonlayout.SkeletonLayout) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (com.example.ktbaselib.view.defaultpage.XLoadingView) bindings[7]
            );
        // The root's tag is cleared after mapping, and setRootTag stores this binding on it.
        // invalidateAll then replaces the all-ones initial flags with 0x2.
        this.rfqXLoadingView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The title binding is invalidated alongside, so a full refresh also reaches the included
        // layout.
        rfqTitleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title binding counts even when this binding's own flags are zero.
        if (rfqTitleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and stores nothing, since the layout has no variables to set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on gives the included title the same lifecycle as this binding.
        rfqTitleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the title include; any other id returns false and marks nothing.
            case 0 :
                return onChangeRfqTitleLayout((com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRfqTitleLayout(com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding RfqTitleLayout, int fieldId) {
        // Only the whole-object id BR._all sets bit 0x1 and returns true so the base class
        // requests a rebind. Any other field id returns false.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title binding is asked to run its pending work whatever bits were set, since the
        // layout has no expressions of its own.
        executeBindingsOn(rfqTitleLayout);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rfqTitleLayout
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
