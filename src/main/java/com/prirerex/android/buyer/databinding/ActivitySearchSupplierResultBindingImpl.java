/*
 * Connects the activity_search_supplier_result layout to typed view fields and keeps its one
 * included no-result layout in step with it. The static tables tell mapBindings where each view
 * lands in a 22-slot array. The constructor then hands those slots to the parent class in the
 * parent's parameter order and marks everything dirty. Dirty state lives in mDirtyFlags, guarded
 * by this object's lock: onFieldChange sets bit 0x1 when the included binding changes,
 * invalidateAll sets bit 0x2, and executeBindings clears both and rebinds the include. setVariable
 * keeps nothing, so all binding work here passes down to the include.
 */
package com.prirerex.android.buyer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySearchSupplierResultBindingImpl extends ActivitySearchSupplierResultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        // Size 22 matches the slot count given to mapBindings. The only include sits inside slot 1
        // (the FrameLayout later stored as searchFlContent), and its binding, built from
        // view_search_no_result, fills slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"view_search_no_result"},
            new int[] {2},
            new int[] {com.prirerex.android.buyer.R.layout.view_search_no_result});
        // Maps each view id to its slot. Ids fill slots 3 to 21, after the root (0), the include
        // host (1) and the include binding (2). A new id in the layout needs both an entry here
        // and a matching constructor argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.searchLlBar, 3);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.searchIvBack, 4);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.searchRlTop, 5);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.searchEdtProduct, 6);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.searchIvProductDel, 7);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.searchIvProductChat, 8);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.searchTvMessageCount, 9);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.searchTyTitle, 10);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.productTabProducts, 11);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.productTabSuppliers, 12);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.searchSrl, 13);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.searchClFilter, 14);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.searchTvCount, 15);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.searchTvCountDesc, 16);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.searchTvFilter, 17);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.searchRvResult, 18);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.searchLlContent, 19);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.searchTvNoFilterResult, 20);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.filterMenuLayout, 21);
    }

    public ActivitySearchSupplierResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views and the include binding
        // by slot, and the private constructor then casts each one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivitySearchSupplierResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the included binding, at local field 0.
        // Arguments follow the parent constructor's parameter order, not slot order; for example
        // the TabLayout is slot 10 yet comes last.
        super(bindingComponent, root, 1
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[21]
            , (com.google.android.material.tabs.TabItem) bindings[11]
            , (com.google.android.material.tabs.TabItem) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[19]
            , (com.prirerex.android.buyer.databinding.ViewSearchNoResultBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            );
        // Neither view has an entry in sViewsWithIds, so mapBindings found them by tag, and
        // clearing the tags now leaves them free for other use.
        this.drawerLayout.setTag(null);
        this.searchFlContent.setTag(null);
        // Stores this binding on the root, so a later lookup of the same view returns it instead
        // of binding again.
        setRootTag(root);
        // Called last, once every field is assigned, because it touches searchNoResultLayout and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, which has no mapped target; setting it only makes
                // hasPendingBindings report true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        searchNoResultLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the include also counts, so callers see it even when this binding's
        // own flags are zero.
        if (searchNoResultLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps nothing and reports true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included binding observes the same lifecycle.
        searchNoResultLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchNoResultLayout((com.prirerex.android.buyer.databinding.ViewSearchNoResultBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchNoResultLayout(com.prirerex.android.buyer.databinding.ViewSearchNoResultBinding SearchNoResultLayout, int fieldId) {
        switch (fieldId) {
            // From the include, only fieldId 0 sets bit 0x1 and returns true, which asks the base
            // class to rebind; other ids return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work, so a change reported during the
            // rebind sets a fresh bit and stays pending.
            mDirtyFlags = 0;
        }
        // Runs whichever bits were set, leaving the included binding to decide its own work.
        executeBindingsOn(searchNoResultLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchNoResultLayout
        flag 1 (0x2L): null
        flag mapping end*/
}
