package com.prirerex.android.buyer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.BR;

public class ActivityRecommendedVideoBindingImpl extends ActivityRecommendedVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.iv_close, 1);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.iv_platform_icon, 2);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.iv_product_icon, 3);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.iv_top_icon, 4);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.rvVideoViewiew, 5);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tv_chat, 6);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tv_des, 7);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tv_follow, 8);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tv_following, 9);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tv_platform_name, 10);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tv_product_moq, 11);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tv_product_name, 12);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tv_product_price, 13);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tv_share, 14);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tv_top_name, 15);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.video_view, 16);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.viewSupplierInfo, 17);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.viewSupplierIvRIV, 18);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.viewSupplierTvBootn, 19);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.viewSupplierTvTitle, 20);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.view_platform, 21);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.view_product_info, 22);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.view_supplier, 23);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.view_top, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRecommendedVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityRecommendedVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (org.salient.artplayer.VideoView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
