/*
 * Implements the exhibitors search-result binding. A static table places each view that has an id
 * in a 12-entry array, and the private constructor passes those entries by index into the parent's
 * fields. The included common title is the only observed child. mDirtyFlags is written under
 * synchronized(this) by invalidateAll, the title change handler and executeBindings, and read by
 * hasPendingBindings. With no variables, binding work consists of forwarding invalidation, the
 * lifecycle owner and execution to the title binding.
 */
package com.prirerex.android.buyer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prirerex.android.buyer.R;

public class ActivityTradeShowSearchExhibitorsResultBindingImpl extends ActivityTradeShowSearchExhibitorsResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The 12 slots are laid out as follows: 0 is the DrawerLayout root, 1 is the content
        // ConstraintLayout, 2 is the included title binding, and 3 to 11 are the views mapped by
        // id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The include lives inside the slot-1 layout, and its binding is stored in slot 2.
        sIncludes.setIncludes(1, new String[]{"include_common_title"}, new int[]{2}, new int[]{R.layout.include_common_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editText, 3);
        sViewsWithIds.put(R.id.tradeShowSearchExhibitorsResultTvKeyWord, 4);
        sViewsWithIds.put(R.id.tradeShowSearchExhibitorsResultTvResultCount, 5);
        sViewsWithIds.put(R.id.tradeShowSearchExhibitorsResultTvFilter, 6);
        sViewsWithIds.put(R.id.filterResultXLoadingView, 7);
        sViewsWithIds.put(R.id.filterResultSrl, 8);
        sViewsWithIds.put(R.id.filterResultRlv, 9);
        sViewsWithIds.put(R.id.filterGroup, 10);
        sViewsWithIds.put(R.id.tradeShowSearchExhibitorsResultFilterMenu, 11);
    }

    // variables
    private long mDirtyFlags = -1L;

    public ActivityTradeShowSearchExhibitorsResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 passed to mapBindings must equal the IncludedLayouts size so that every index
        // read in the constructor exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityTradeShowSearchExhibitorsResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example, editText
        // comes from slot 3 while the filter menu comes from slot 11. The leading 1 is the single
        // observed field, the title at local id 0.
        super(bindingComponent, root, 1
                , (android.widget.EditText) bindings[3]
                , (androidx.constraintlayout.widget.Group) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
                , (com.example.ktbaselib.view.defaultpage.XLoadingView) bindings[7]
                , (com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
                , (android.widget.FrameLayout) bindings[11]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        // The content and drawer views have no entry in sViewsWithIds, yet both become fields.
        // Their tags are reset to null here.
        this.tradeShowSearchExhibitorsResultContent.setTag(null);
        this.tradeShowSearchExhibitorsResultDrawerLayout.setTag(null);
        setRootTag(root);
        // Forces a first binding pass as soon as the binding is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is flag 1, which stands for no variable and only marks the whole binding dirty.
            // The title is then invalidated, and a rebind is scheduled after that.
            mDirtyFlags = 0x2L;
        }
        tSSPRTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding's flags are 0, pending work in the title still counts as pending
        // here.
        if (tSSPRTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables to set, so any id returns true and the value is ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the title binding shares the parent's lifecycle.
        tSSPRTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Only local field 0, the title, is observed. Other ids return false and do not request a
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeTSSPRTitle((com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTSSPRTitle(com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding TSSPRTitle, int fieldId) {
        // A fieldId other than 0 is ignored. Id 0 sets flag 0x1 and returns true, so a rebind
        // follows.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are reset before the title executes, so a change that arrives during execution
            // dirties the binding again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tSSPRTitle);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): TSSPRTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
