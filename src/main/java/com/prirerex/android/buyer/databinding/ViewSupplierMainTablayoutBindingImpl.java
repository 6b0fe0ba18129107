/*
 * Implements the tab strip binding by treating the five included item_supplier_home_tab layouts as
 * child bindings of one root LinearLayout. It has no variables of its own. Its only state is
 * mDirtyFlags, a bit set guarded by synchronized(this): bits 0 to 4 mark a changed child, and bit
 * 5 marks a full invalidation. A child's change notice arrives through onFieldChange and sets that
 * child's bit. executeBindings clears every bit and then runs each child's pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each act on this binding first and then
 * pass the call to all five children.
 */
package com.prirerex.android.buyer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prirerex.android.buyer.R;

public class ViewSupplierMainTablayoutBindingImpl extends ViewSupplierMainTablayoutBinding {
    /**
     * Six binding slots: slot 0 is the root LinearLayout and slots 1 to 5 are the five included
     * tabs.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(6);

    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts as -1 (all bits set), so a fresh instance counts as pending even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    static {
        // Registers the includes under the view in slot 0. Each of the five item_supplier_home_tab
        // layouts gets its own slot, 1 to 5, so mapBindings creates a separate child binding for
        // each one.
        sIncludes.setIncludes(
                0, new String[]{"item_supplier_home_tab", "item_supplier_home_tab", "item_supplier_home_tab", "item_supplier_home_tab", "item_supplier_home_tab"},
                new int[]{1, 2, 3, 4, 5},
                new int[]{R.layout.item_supplier_home_tab, R.layout.item_supplier_home_tab,
                        R.layout.item_supplier_home_tab, R.layout.item_supplier_home_tab,
                        R.layout.item_supplier_home_tab});
        // No views are located by plain id, because every needed view is either the root or an
        // include.
        sViewsWithIds = null;
    }

    public ViewSupplierMainTablayoutBindingImpl(@NonNull DataBindingComponent bindingComponent,
                                                @NonNull View root) {
        // mapBindings returns an Object[6] filled from the tags in the tree and sIncludes. Slot 0
        // holds the LinearLayout, and slots 1 to 5 hold the ItemSupplierHomeTabBinding objects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ViewSupplierMainTablayoutBindingImpl(DataBindingComponent bindingComponent, View root,
                                                 Object[] bindings) {
        // The 5 is the local field count: one observed field per child tab, matching local ids 0
        // to 4 in onFieldChange. The casts map slot 5 to feeds, 1 to home, 0 to the layout, 2 to
        // product, 3 to profile and 4 to trade show.
        super(bindingComponent, root, 5
                , (ItemSupplierHomeTabBinding) bindings[5]
                , (ItemSupplierHomeTabBinding) bindings[1]
                , (LinearLayout) bindings[0]
                , (ItemSupplierHomeTabBinding) bindings[2]
                , (ItemSupplierHomeTabBinding) bindings[3]
                , (ItemSupplierHomeTabBinding) bindings[4]
        );
        // setContainedBinding links each child to this binding so that its changes can reach
        // onFieldChange.
        this.setContainedBinding(this.itemSupplierFeedsTab);
        this.setContainedBinding(this.itemSupplierHomeTab);
        // Clears the tag mapBindings used to find the root, so the view no longer carries a
        // binding marker.
        this.itemSupplierHomeTabLayout.setTag(null);
        this.setContainedBinding(this.itemSupplierProductTab);
        this.setContainedBinding(this.itemSupplierProfileTab);
        this.setContainedBinding(this.itemSupplierTradeShowTab);
        // Tags root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x20, which belongs to no child, yet still makes hasPendingBindings
            // return true until executeBindings clears it.
            mDirtyFlags = 0x20L;
        }
        // Each child is invalidated separately, so every tab rebinds on the next pass.
        itemSupplierHomeTab.invalidateAll();
        itemSupplierProductTab.invalidateAll();
        itemSupplierProfileTab.invalidateAll();
        itemSupplierTradeShowTab.invalidateAll();
        itemSupplierFeedsTab.invalidateAll();
        // Schedules executeBindings; without this call the dirty state would wait for some other
        // trigger.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks its own flags under the lock first; the child checks run outside the lock and
            // stop at the first child with pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemSupplierHomeTab.hasPendingBindings()) {
            return true;
        }
        if (itemSupplierProductTab.hasPendingBindings()) {
            return true;
        }
        if (itemSupplierProfileTab.hasPendingBindings()) {
            return true;
        }
        if (itemSupplierTradeShowTab.hasPendingBindings()) {
            return true;
        }
        if (itemSupplierFeedsTab.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables exist in this layout, so any id and value are ignored and the call still
     * reports true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so any LiveData in the tabs follows the same lifecycle
        // as the strip.
        super.setLifecycleOwner(lifecycleOwner);
        itemSupplierHomeTab.setLifecycleOwner(lifecycleOwner);
        itemSupplierProductTab.setLifecycleOwner(lifecycleOwner);
        itemSupplierProfileTab.setLifecycleOwner(lifecycleOwner);
        itemSupplierTradeShowTab.setLifecycleOwner(lifecycleOwner);
        itemSupplierFeedsTab.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids follow the setContainedBinding registrations: 0 profile, 1 trade
        // show, 2 feeds, 3 product, 4 home. An unknown id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeItemSupplierProfileTab((ItemSupplierHomeTabBinding) object, fieldId);
            case 1:
                return onChangeItemSupplierTradeShowTab((ItemSupplierHomeTabBinding) object, fieldId);
            case 2:
                return onChangeItemSupplierFeedsTab((ItemSupplierHomeTabBinding) object, fieldId);
            case 3:
                return onChangeItemSupplierProductTab((ItemSupplierHomeTabBinding) object, fieldId);
            case 4:
                return onChangeItemSupplierHomeTab((ItemSupplierHomeTabBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemSupplierProfileTab(ItemSupplierHomeTabBinding ItemSupplierProfileTab
            , int fieldId) {
        // Only field id 0 sets the flag and asks for a rebind by returning true. Any other field
        // id is ignored. The same rule holds in the four handlers below.
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 marks the profile tab.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemSupplierTradeShowTab(ItemSupplierHomeTabBinding ItemSupplierTradeShowTab
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x2 marks the trade show tab.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemSupplierFeedsTab(ItemSupplierHomeTabBinding ItemSupplierFeedsTab
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x4 marks the feeds tab.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemSupplierProductTab(ItemSupplierHomeTabBinding ItemSupplierProductTab
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x8 marks the product tab.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemSupplierHomeTab(ItemSupplierHomeTabBinding ItemSupplierHomeTab
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x10 marks the home tab.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // All bits are cleared before the children run, so a change that arrives during the
            // pass sets a bit again instead of being lost. Example: with flags 0x21, the value
            // becomes 0 and then all five children execute. No bit picks out a subset of children.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs a child's bindings only if that child reports pending work.
        executeBindingsOn(itemSupplierHomeTab);
        executeBindingsOn(itemSupplierProductTab);
        executeBindingsOn(itemSupplierProfileTab);
        executeBindingsOn(itemSupplierTradeShowTab);
        executeBindingsOn(itemSupplierFeedsTab);
    }
    /* flag mapping
        flag 0 (0x1L): itemSupplierProfileTab
        flag 1 (0x2L): itemSupplierTradeShowTab
        flag 2 (0x4L): itemSupplierFeedsTab
        flag 3 (0x8L): itemSupplierProductTab
        flag 4 (0x10L): itemSupplierHomeTab
        flag 5 (0x20L): null
    flag mapping end*/
}
