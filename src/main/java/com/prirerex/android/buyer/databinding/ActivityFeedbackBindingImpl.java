/*
 * Binds the feedback form layout. A static table lets mapBindings place the root, forty-seven id
 * views and the included title into a 49-slot array, and the private constructor casts each slot
 * into the parent's typed fields. Only the title is observed, as local field 0, and a
 * whole-binding change from it sets bit 0 of a dirty word. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each extend their work to the title. executeBindings clears the word and runs
 * the title's pending bindings, since this layout binds no expressions itself.
 */
package com.prirerex.android.buyer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.BR;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 49 slots: 0 is the root, 1 to 47 are the id views, and 48 is the included title. The
        // same count is passed to mapBindings, and any change to the table must keep the two in
        // step.
        sIncludes = new ViewDataBinding.IncludedLayouts(49);
        // The title is included directly under the root (parent index 0) but takes the last slot,
        // 48, because every id view was numbered before it.
        sIncludes.setIncludes(0, 
            new String[] {"include_common_title"},
            new int[] {48},
            new int[] {com.prirerex.android.buyer.R.layout.include_common_title});
        // Each entry names the slot where a view with that id lands. For example, feedbackEdtEmail
        // goes to slot 7, which the constructor casts to EmailAutoCompleteTextView, and submit
        // goes to slot 19, cast to Button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.clArea, 1);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.clClarifications, 2);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.clReportScam, 3);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.clUploadPhoto, 4);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.etIssueContent, 5);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.etReportScamTitle, 6);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.feedbackEdtEmail, 7);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.feedbackIvDelEmail, 8);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.layoutContentLength, 9);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.layoutEmail, 10);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.layoutEmailWarn, 11);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.layoutIssueContent, 12);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.layoutIssueContentWarn, 13);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.llContent, 14);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.llReportScamWarn, 15);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.rvFeedBackArea, 16);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.rvFeedBackAreaClari, 17);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.rvPhoto, 18);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.submit, 19);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tvChoosePhoto, 20);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tvChoosePhotoTip, 21);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tvChoosePhotoWarn, 22);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tvClarStart, 23);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tvEmailTitle, 24);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tvEmailWarn, 25);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tvFeedBackArea, 26);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tvFeedBackClarifications, 27);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tvIssueContentLength, 28);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tvIssueContentTitle, 29);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tvIssueContentWarn, 30);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tvReportScamTitle, 31);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tvReportScamWarn, 32);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tvRvAreaWarn, 33);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tvRvClariWarn, 34);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.viewBottom, 35);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.viewEmail, 36);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.viewMid, 37);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.viewReportScam, 38);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.viewUpBottom, 39);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.viewUpload, 40);
        // Ids in slots 41 to 47 are numbered after the others, yet their fields sit earlier in the
        // parent's parameter list, so the constructor passes these slots out of numeric order.
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.feedbackEdtDetail, 41);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.feedbackRvImage, 42);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.feedbackTvCount, 43);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.feedbackTvDetailTip, 44);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.feedbackTvEmailTip, 45);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.feedbackTvTip, 46);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.feedbackVEmail, 47);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree once to fill the 49 slots, then hands the array to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the title only. Arguments follow the parent's field
        // order, not slot order: slot 41 (feedbackEdtDetail) comes right after slot 6, and slot 48
        // (the title) comes right after slot 42. Moving any cast changes which view each field
        // receives.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[41]
            , (com.prirerex.android.buyer.ui.login.view.EmailAutoCompleteTextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding) bindings[48]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.view.View) bindings[47]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.Button) bindings[19]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[20]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[21]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[22]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[23]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[24]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[25]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[26]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[27]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[28]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[29]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[30]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[31]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[32]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[33]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[34]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[40]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the marker tag that mapBindings used to find slot 0.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Starts with the layout marked dirty so the first binding pass also runs the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 1 (0x2), the flag with no variable behind it, and replaces the
                // all-ones start value rather than adding to it.
                mDirtyFlags = 0x2L;
        }
        // The title is invalidated too, so its own pending state is set. Then a later pass is
        // scheduled rather than run now.
        feedbackTitleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the same lock the writers use. Any set bit returns true
            // without asking the title.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (feedbackTitleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are stored, and every id yields true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The base class receives the owner first and the title second, so both observe under the
        // same owner.
        super.setLifecycleOwner(lifecycleOwner);
        feedbackTitleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the title, is observed. Other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFeedbackTitleLayout((com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFeedbackTitleLayout(com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding FeedbackTitleLayout, int fieldId) {
        // Only a whole-binding change from the title sets bit 0. Property-level ids return false
        // and request nothing.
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
        // Flags are copied and cleared in one locked step, so a change landing after the clear
        // sets a new bit and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the title's pending bindings inside this pass.
        executeBindingsOn(feedbackTitleLayout);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedbackTitleLayout
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
