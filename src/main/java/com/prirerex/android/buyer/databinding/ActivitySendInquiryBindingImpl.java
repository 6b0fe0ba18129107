/*
 * Fills ActivitySendInquiryBinding from an inflated activity_send_inquiry tree and keeps its
 * included title binding in step. A 16-slot table puts the root at slot 0, the title include at
 * slot 1 and the fourteen id'd views at slots 2 to 15, and the private constructor casts each slot
 * and hands it to the parent. One dirty-flag word, guarded by this object's lock, tracks the work:
 * bit 0x1 when the title binding reports a change, bit 0x2 for a full invalidation.
 * executeBindings clears both and then rebinds the title. Pending checks and the lifecycle owner
 * pass down to the title binding.
 */
package com.prirerex.android.buyer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySendInquiryBindingImpl extends ActivitySendInquiryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // The include sits directly inside the root (slot 0), and its binding is stored at slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_common_title"},
            new int[] {1},
            new int[] {com.prirerex.android.buyer.R.layout.include_common_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.inquiryTo, 2);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.inquiryTvTo, 3);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.inquiryTvToMore, 4);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.inquiryLlOne, 5);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.inquiryIvOne, 6);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.inquiryScOne, 7);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.inquiryEdtNotice, 8);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.inquiryTvAttachment, 9);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.inquiryGvImage, 10);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.inquiryLvFile, 11);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.inquiryLlTwo, 12);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.inquiryIvTwo, 13);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.inquiryScFollow, 14);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.inquiryTvSend, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySendInquiryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 covers slots 0 to 15 in the tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySendInquiryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent constructor, not slot order: inquiryScFollow takes slot 14 and
        // inquiryScOne slot 7, because the parent lists the follow switch first. The 1 counts the
        // one observed local field, the title binding.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[8]
            , (com.prirerex.android.uilib.view.MyGridView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (com.prirerex.android.uilib.view.MyListView) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[14]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root has no id entry, so it was found by tag, and the tag is cleared once it is
        // mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is set, since it calls into inquiryTitleLayout and schedules the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x2 alone; the title's own state is reset
                // separately on the next line.
                mDirtyFlags = 0x2L;
        }
        inquiryTitleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inquiryTitleLayout.hasPendingBindings()) {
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
        inquiryTitleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInquiryTitleLayout((com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInquiryTitleLayout(com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding InquiryTitleLayout, int fieldId) {
        // Only fieldId 0 from the title marks this binding dirty (0x1) and returns true; other ids
        // return false and schedule nothing.
        switch (fieldId) {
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
        // Clearing first, under the lock, means a title change during the rebind sets a fresh bit
        // and stays pending.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(inquiryTitleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inquiryTitleLayout
        flag 1 (0x2L): null
        flag mapping end*/
}
