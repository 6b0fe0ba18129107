/*
 * Binds the trade-show search screen's layout to typed fields. A static table assigns each view
 * that has an id a slot in an 11-entry array. The private constructor unpacks those slots by index
 * into the parent's fields. The included suggestion layout is the only child that is observed.
 * mDirtyFlags is written under synchronized(this) by invalidateAll, onChangeSearchSuggestLayout
 * and executeBindings, and read by hasPendingBindings. There are no layout variables, so each
 * binding pass just forwards to the included binding.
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

public class ActivityTradeShowSearchBindingImpl extends ActivityTradeShowSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The 11 slots are laid out as follows: 0 and 1 are the two unnamed ConstraintLayouts, 2
        // is the included suggestion binding, and 3 to 10 are the views mapped by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The layout at slot 1 includes view_search_suggest, and its binding is stored in slot 2.
        sIncludes.setIncludes(1, new String[]{"view_search_suggest"}, new int[]{2}, new int[]{R.layout.view_search_suggest});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tradeShowSearchEtKeyWord, 3);
        sViewsWithIds.put(R.id.tradeShowSearchTabLayout, 4);
        sViewsWithIds.put(R.id.tradeShowSearchProduct, 5);
        sViewsWithIds.put(R.id.tradeShowSearchSupplier, 6);
        sViewsWithIds.put(R.id.tradeShowSearchTvRecentSearches, 7);
        sViewsWithIds.put(R.id.tradeShowSearchTvClear, 8);
        sViewsWithIds.put(R.id.tradeShowSearchHistory, 9);
        sViewsWithIds.put(R.id.history, 10);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // variables
    private long mDirtyFlags = -1L;

    public ActivityTradeShowSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 11 entries, which the private
        // constructor reads by index. This count must match the IncludedLayouts size, or a slot
        // such as 10 would be out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityTradeShowSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Only the suggestion binding, at local
        // field id 0, is watched, which is why onFieldChange handles case 0 alone.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.Group) bindings[10]
                , (com.prirerex.android.buyer.databinding.ViewSearchSuggestBinding) bindings[2]
                , (com.prirerex.android.baselib.view.CleanEditText) bindings[3]
                , (com.view.labelview.LabelView) bindings[9]
                , (com.google.android.material.tabs.TabItem) bindings[5]
                , (com.google.android.material.tabs.TabItem) bindings[6]
                , (com.google.android.material.tabs.TabLayout) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Attaching the binding to the root view lets it be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty at construction so the first frame gets a binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 (flag 1, which maps to no variable) overwrites the initial -1. It
            // leaves a non-zero value, so hasPendingBindings reports work until executeBindings
            // clears it.
            mDirtyFlags = 0x2L;
        }
        searchSuggestLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending if this binding's flags are non-zero or if the included binding has
            // its own pending work. The lock is released before the child is asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (searchSuggestLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id returns true and the value is discarded.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding receives the same lifecycle owner as its parent.
        searchSuggestLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Any local field other than 0 returns false, which means the change causes no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeSearchSuggestLayout((com.prirerex.android.buyer.databinding.ViewSearchSuggestBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSearchSuggestLayout(com.prirerex.android.buyer.databinding.ViewSearchSuggestBinding SearchSuggestLayout, int fieldId) {
        // Only fieldId 0 sets flag 0x1. Any other id returns false and leaves the flags unchanged.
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
            // Flags are cleared under the lock before the child runs. A change that arrives while
            // the child executes therefore sets them again rather than being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(searchSuggestLayout);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): searchSuggestLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
