/*
 * Binds the product search-result screen. This is a FrameLayout root holding a drawer, a search
 * bar, tabs, a refreshable result list, filter views, guide images and two included layouts: an
 * order switch and a no-result view. mapBindings fills 35 slots, and the constructor passes them
 * to the base class in that class's parameter order. Two bits in mDirtyFlags track changes from
 * the included bindings, and 0x4 marks a full invalidation. executeBindings clears the mask and
 * runs the order switch, then the no-result binding. Invalidation, pending checks and lifecycle
 * owners are forwarded to both children in the same order.
 */
package com.prirerex.android.buyer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySearchProductResultBindingImpl extends ActivitySearchProductResultBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root. Slots 1 and 2 are the containers that declare includes, 3 and 4 hold
        // the included bindings, and 5 to 34 come from sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        // The view in slot 1, passed later as searchClFilter, holds view_order_switch; its binding
        // goes in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"view_order_switch"},
            new int[] {3},
            new int[] {com.prirerex.android.buyer.R.layout.view_order_switch});
        // The view in slot 2, passed later as searchFlContent, holds view_search_no_result; its
        // binding goes in slot 4.
        sIncludes.setIncludes(2, 
            new String[] {"view_search_no_result"},
            new int[] {4},
            new int[] {com.prirerex.android.buyer.R.layout.view_search_no_result});
        // Each id maps to one slot from 5 to 34. Views listed here are found by id rather than by
        // tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.drawerLayout, 5);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.editText, 6);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.searchLlBar, 7);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.searchIvBack, 8);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.searchRlTop, 9);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.searchEdtProduct, 10);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.searchIvProductDel, 11);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.searchIvProductChat, 12);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.searchTvMessageCount, 13);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.searchTyTitle, 14);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.productTabProducts, 15);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.productTabSuppliers, 16);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.searchSrl, 17);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.searchTvCount, 18);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.searchTvCountDesc, 19);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.searchTvFilter, 20);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.searchProductFilterTipsView, 21);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.searchRvResult, 22);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.searchLlContent, 23);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.searchTvNoFilterResult, 24);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.ivToInquiringList, 25);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.inquiringListCount, 26);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tvToInquiringListTips, 27);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.filterMenuLayout, 28);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.userGuideView, 29);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.iv, 30);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.iv1, 31);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.iv2, 32);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.iv3, 33);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.iv4, 34);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Bit 0x1 marks an order switch change and 0x2 a no-result change; 0x4, set by invalidateAll,
     * sits above both.
     */
    private long mDirtyFlags = -1L;

    public ActivitySearchProductResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivitySearchProductResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed local fields: 0 is the order switch binding and 1 is the
        // no-result binding. The arguments follow the base constructor's order, not slot order;
        // for example, slots 5, 6, 28 and 26 come first. Each cast must match the view at its
        // slot.
        super(bindingComponent, root, 2
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.FrameLayout) bindings[28]
            , (com.example.ktbaselib.view.NewMessageCountView) bindings[26]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[25]
            , (com.prirerex.android.buyer.databinding.ViewOrderSwitchBinding) bindings[3]
            , (com.google.android.material.tabs.TabItem) bindings[15]
            , (com.google.android.material.tabs.TabItem) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[23]
            , (com.prirerex.android.buyer.databinding.ViewSearchNoResultBinding) bindings[4]
            , (com.example.ktbaselib.view.NewFunctionTipsView) bindings[21]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[24]
            , (com.google.android.material.tabs.TabLayout) bindings[14]
            , (android.widget.TextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 1 and 2 have no entry in sViewsWithIds, so mapping finds them by tag. Like the
        // root, their tags are cleared once the references are held.
        this.searchClFilter.setTag(null);
        this.searchFlContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both children are invalidated as well, so the next pass rebinds all three
                // bindings.
                mDirtyFlags = 0x4L;
        }
        orderSwitchLayout.invalidateAll();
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
        // The children are checked in turn after this binding's own mask is zero, and the first
        // pending one returns true.
        if (orderSwitchLayout.hasPendingBindings()) {
            return true;
        }
        if (searchNoResultLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id returns true and the value is not stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings get the same owner as this binding.
        orderSwitchLayout.setLifecycleOwner(lifecycleOwner);
        searchNoResultLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the constructor's registration order: 0 is the order switch and 1
        // the no-result layout. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderSwitchLayout((com.prirerex.android.buyer.databinding.ViewOrderSwitchBinding) object, fieldId);
            case 1 :
                return onChangeSearchNoResultLayout((com.prirerex.android.buyer.databinding.ViewSearchNoResultBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderSwitchLayout(com.prirerex.android.buyer.databinding.ViewOrderSwitchBinding OrderSwitchLayout, int fieldId) {
        // Only field id 0 counts; it sets bit 0x1, and other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchNoResultLayout(com.prirerex.android.buyer.databinding.ViewSearchNoResultBinding SearchNoResultLayout, int fieldId) {
        // The same rule applies to the no-result layout, but the bit it sets is 0x2.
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
            // The mask is cleared before either child runs, so a change reported mid-pass keeps
            // the binding dirty.
            mDirtyFlags = 0;
        }
        // execute the actual binding statements
        executeBindingsOn(orderSwitchLayout);
        // Runs after the order switch. Both children run on every pass, whichever bit was set.
        executeBindingsOn(searchNoResultLayout);
    }
}
