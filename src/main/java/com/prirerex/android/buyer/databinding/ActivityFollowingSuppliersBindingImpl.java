package com.prirerex.android.buyer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.BR;

public class ActivityFollowingSuppliersBindingImpl extends ActivityFollowingSuppliersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"include_common_title"},
            new int[] {6},
            new int[] {com.prirerex.android.buyer.R.layout.include_common_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.editBar, 1);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.followSupplierDrawerLayout, 2);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.followSupplierMenuLayout, 3);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.followingRlvList, 4);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.followingSmartRefreshLayout, 5);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.followingTitleLayout, 7);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.footBtn, 8);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.itemIvSelect, 9);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tvCancel, 10);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tvContact, 11);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tvEdit, 12);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tvInquireAll, 13);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tvSelectAll, 14);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.view, 15);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.xLoadingView, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFollowingSuppliersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityFollowingSuppliersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[15]
            , (com.example.ktbaselib.view.defaultpage.XLoadingView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        followingTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (followingTitle.hasPendingBindings()) {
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
        followingTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFollowingTitle((com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFollowingTitle(com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding FollowingTitle, int fieldId) {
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
        executeBindingsOn(followingTitle);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): followingTitle
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
