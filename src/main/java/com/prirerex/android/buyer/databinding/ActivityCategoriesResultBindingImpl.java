package com.prirerex.android.buyer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.BR;

public class ActivityCategoriesResultBindingImpl extends ActivityCategoriesResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"view_filter"},
            new int[] {22},
            new int[] {com.prirerex.android.buyer.R.layout.view_filter});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.categoriesResultRecyclerView, 1);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.commonIvBack, 2);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.commonIvMessage, 3);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.commonIvSearch, 4);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.commonTvMessageNumber, 5);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.commonTvTitle, 6);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.commonTvTitle2, 7);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.drawerLayout, 8);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.filterLayout, 9);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.filterMenuLayout, 10);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.itemIvItemPic, 11);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.itemIvItemType, 12);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.itemIvItemTypeDesc, 13);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.itemIvItemVideo, 14);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.itemTvItemCount, 15);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.itemTvItemDesc, 16);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.itemTvItemName, 17);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.itemTvItemPrice, 18);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.ivCategoriesBg, 19);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.martRefreshLayout, 20);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.orderLabelView, 21);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.viewParentFilterLayout, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCategoriesResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityCategoriesResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.example.ktbaselib.view.NewMessageCountView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[20]
            , (com.example.ktbaselib.view.OrderLabelView) bindings[21]
            , (com.prirerex.android.buyer.databinding.ViewFilterBinding) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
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
        viewFilterLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewFilterLayout.hasPendingBindings()) {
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
        viewFilterLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewFilterLayout((com.prirerex.android.buyer.databinding.ViewFilterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewFilterLayout(com.prirerex.android.buyer.databinding.ViewFilterBinding ViewFilterLayout, int fieldId) {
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
        executeBindingsOn(viewFilterLayout);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewFilterLayout
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
