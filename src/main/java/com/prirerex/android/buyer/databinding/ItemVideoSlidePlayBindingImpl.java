/*
 * Connects a data-binding object to the slide-play video item layout. The static table gives each
 * ID'd view a slot, and mapBindings fills a 16-slot array from the inflated tree. The private
 * constructor then passes those slots, cast to their widget types, to the superclass fields. No
 * variables or observable fields are bound, so the only shared state is mDirtyFlags, guarded by
 * this object's lock: invalidateAll sets it, requestRebind schedules a pass, and executeBindings
 * clears it.
 */
package com.prirerex.android.buyer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirerex.android.buyer.R;

public class ItemVideoSlidePlayBindingImpl extends ItemVideoSlidePlayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.discoverRecommendVideoRoot, 1);
        sViewsWithIds.put(R.id.videoPlayPrepareView, 2);
        sViewsWithIds.put(R.id.ivClose, 3);
        sViewsWithIds.put(R.id.clHead, 4);
        sViewsWithIds.put(R.id.iv_platform_icon, 5);
        sViewsWithIds.put(R.id.tv_platform_name, 6);
        sViewsWithIds.put(R.id.tvFollow, 7);
        sViewsWithIds.put(R.id.view_product_info, 8);
        sViewsWithIds.put(R.id.iv_product_icon, 9);
        sViewsWithIds.put(R.id.tv_product_name, 10);
        sViewsWithIds.put(R.id.tv_product_price, 11);
        sViewsWithIds.put(R.id.tv_product_moq, 12);
        sViewsWithIds.put(R.id.tv_des, 13);
        sViewsWithIds.put(R.id.tvShare, 14);
        sViewsWithIds.put(R.id.tvChat, 15);
    }

    public ItemVideoSlidePlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to finish before the superclass constructor runs, so it is evaluated
        // inline as an argument to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemVideoSlidePlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed first means no observable local fields are tracked, which fits
        // onFieldChange returning false for every change.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[9]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[15]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[13]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[7]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[6]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[12]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[10]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[11]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[14]
            , (com.prirerex.android.dkplayer.widget.VideoPlayPrepareView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            );
        // Clears the tag on the slot-0 root layout. setRootTag then stores this binding on root so
        // it can be found from the view.
        this.clBase.setTag(null);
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
        // Nothing is stored, and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag under the lock is the whole pass because no bound values exist;
        // hasPendingBindings then reports false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
