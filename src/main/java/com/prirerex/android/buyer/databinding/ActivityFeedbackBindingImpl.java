package com.prirerex.android.buyer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.BR;

/**
 * Binding for the feedback layout. It has no variables and only tracks the included title, named
 * feedbackTitleLayout.
 */
public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: the root at 0, the title include at 1, and the views with ids at 2 to 10,
        // as passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"include_common_title"},
            new int[] {1},
            new int[] {com.prirerex.android.buyer.R.layout.include_common_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.feedbackEdtEmail, 2);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.feedbackIvDelEmail, 3);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.feedbackVEmail, 4);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.feedbackTvEmailTip, 5);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.feedbackEdtDetail, 6);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.feedbackTvDetailTip, 7);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.feedbackTvCount, 8);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.feedbackRvImage, 9);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.feedbackTvTip, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the title at 0. Arguments follow the superclass parameter order:
        // slot 6 (the detail field) comes before slot 2 (the email field).
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[6]
            , (com.prirerex.android.buyer.ui.login.view.EmailAutoCompleteTextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the bit tied to no include. It forces the first executeBindings
                // even when the title has no changes.
                mDirtyFlags = 0x2L;
        }
        feedbackTitleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included title also makes this binding pending.
        if (feedbackTitleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included title observes under the same lifecycle.
        feedbackTitleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFeedbackTitleLayout((com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks the title dirty. A specific field id returns false and triggers no
     * rebind.
     */
    private boolean onChangeFeedbackTitleLayout(com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding FeedbackTitleLayout, int fieldId) {
        switch (fieldId) {
            case BR._all: {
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
            // Reset before running the title, so changes made while it executes leave a new bit
            // set.
            mDirtyFlags = 0;
        }
        executeBindingsOn(feedbackTitleLayout);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every id is accepted and true is always returned.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedbackTitleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
