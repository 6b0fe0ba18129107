/*
 * Binds the factory tour screen layout. A static table tells mapBindings which array slot each
 * view or included layout fills, the constructors cast those slots into the parent's typed fields,
 * and a dirty-flag word tracks what needs rebinding. The two included layouts, the common title
 * and the chat footer, are observed as local fields 0 and 1. A whole-binding change from either
 * sets its bit, and executeBindings later clears the word and runs both children's bindings. The
 * layout binds no expressions of its own, so all real binding work happens in the included
 * bindings.
 */
package com.prirerex.android.buyer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.BR;

public class ActivityFactoryTourBindingImpl extends ActivityFactoryTourBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: slot 0 is the root ConstraintLayout, slots 1 and 2 are the two included
        // layouts, and slots 3 to 7 are the id views below. The 8 passed to mapBindings must match
        // this count.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Both includes sit directly under the root (parent index 0). The title fills slot 1 and
        // the footer slot 2, which is why the constructor casts bindings[1] and bindings[2] to
        // those binding types.
        sIncludes.setIncludes(0, 
            new String[] {"include_common_title", "view_foot_btn_chat_send"},
            new int[] {1, 2},
            new int[] {com.prirerex.android.buyer.R.layout.include_common_title,
                com.prirerex.android.buyer.R.layout.view_foot_btn_chat_send});
        // Views found by id rather than by include. For example, factoryTourImgRlv goes to slot 4,
        // which the constructor casts to BannerViewPager.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.nestedScrollView, 3);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.factoryTourImgRlv, 4);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tvImgCount, 5);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tvReFlow, 6);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.factoryProfileRlv, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityFactoryTourBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the filled slot array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityFactoryTourBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields and matches the two cases in onFieldChange.
        // Arguments follow the parent's field order rather than slot order, so slot 7
        // (factoryProfileRlv) comes first and slot 3 comes fifth.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.prirerex.android.buyer.databinding.ViewFootBtnChatSendBinding) bindings[2]
            , (com.zhpan.bannerview.BannerViewPager) bindings[4]
            , (com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the marker tag that mapBindings used to find slot 0.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Starts with the layout marked dirty so the first pass binds the included layouts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 2 (0x4) has no variable behind it and stands for
                // the whole layout, and it replaces the all-ones start value.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated as well, so their own pending state is set before the pass
        // is scheduled.
        factoryTourTitle.invalidateAll();
        factoryTourFootBtn.invalidateAll();
        // Schedules a later executeBindings pass instead of binding now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the same lock the writers use. A set bit returns true
            // without asking the children.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (factoryTourTitle.hasPendingBindings()) {
            return true;
        }
        if (factoryTourFootBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        factoryTourTitle.setLifecycleOwner(lifecycleOwner);
        factoryTourFootBtn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the footer and field 1 is the title. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFactoryTourFootBtn((com.prirerex.android.buyer.databinding.ViewFootBtnChatSendBinding) object, fieldId);
            case 1 :
                return onChangeFactoryTourTitle((com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFactoryTourFootBtn(com.prirerex.android.buyer.databinding.ViewFootBtnChatSendBinding FactoryTourFootBtn, int fieldId) {
        switch (fieldId) {
            // Only a whole-binding change (BR._all) sets bit 0. Property-level ids return false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFactoryTourTitle(com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding FactoryTourTitle, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The word is cleared before the children run, so a change that arrives during their
            // pass sets a fresh bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(factoryTourTitle);
        executeBindingsOn(factoryTourFootBtn);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports every variable id as accepted.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): factoryTourFootBtn
        flag 1 (0x2L): factoryTourTitle
        flag 2 (0x4L): null
    flag mapping end*/
}
