/*
 * Concrete binding for activity_old_recommended_video: it maps the inflated tree into a slot
 * array, casts each slot into the parent's typed fields and tracks pending work in a bit set
 * guarded by this object's monitor. executeBindings sets no view values of its own, so a rebind
 * pass only clears the flags and forwards to the included top binding. invalidateAll and
 * onFieldChange write the flags, hasPendingBindings reads them together with the child's state,
 * and executeBindings, run by the library after requestRebind, resets them.
 */
package com.prirerex.android.buyer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityOldRecommendedVideoBindingImpl extends ActivityOldRecommendedVideoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 22 slots: slot 0 is the root, slot 1 holds the included top layout, and slots 2 to 21
        // hold the views with ids listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        // Inside the root (slot 0), the include tagged item_discover_following_top goes to slot 1
        // and is bound with that layout, so bindings[1] arrives as a binding object rather than a
        // View.
        sIncludes.setIncludes(0, 
            new String[] {"item_discover_following_top"},
            new int[] {1},
            new int[] {com.prirerex.android.buyer.R.layout.item_discover_following_top});
        // Maps each view id to its slot; for example R.id.tv_chat maps to 21, which the private
        // constructor casts to TextView and passes as tvChat.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.video_view, 2);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.iv_close, 3);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.view_platform, 4);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.iv_platform_icon, 5);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tv_platform_name, 6);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tv_platform_time, 7);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tv_des, 8);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.viewFrameLayout, 9);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.view_product_info, 10);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.iv_product_icon, 11);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tv_product_name, 12);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tv_product_price, 13);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tv_product_moq, 14);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tv_product_moq_unit, 15);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.viewSupplierInfo, 16);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.viewSupplierIvRIV, 17);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.viewSupplierTvTitle, 18);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.viewSupplierTvBootn, 19);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tv_share, 20);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tv_chat, 21);
    }

    public ActivityOldRecommendedVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once, filling the slot array from these two tables before the
        // private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityOldRecommendedVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0, handled in onFieldChange, has the
        // top binding's type. Slots are passed in the parent constructor's parameter order, so
        // indices jump: slot 21 is the fifth view argument.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (org.salient.artplayer.VideoView) bindings[2]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (com.prirerex.android.buyer.databinding.ItemDiscoverFollowingTopBinding) bindings[1]
            );
        // Clears the tag inflation left on the root; setRootTag then stores this binding on root
        // so it can be found again from the view.
        this.clBase.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests a pass, so the first binding pass runs even if
        // nothing changes later.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit the mapping below lists as null, meaning a full invalidation
                // rather than a change in viewTop; plain assignment also drops the all-ones start
                // value.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated before requestRebind so the pass requested here finds its work
        // pending as well.
        viewTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that every writer of mDirtyFlags takes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock; a pending change in the included binding counts as pending
        // here too.
        if (viewTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Both arguments are ignored and true is returned for any id; no variable is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on so the included binding observes with the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        viewTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, matching the count of 1 given to the parent; any other id
        // falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewTop((com.prirerex.android.buyer.databinding.ItemDiscoverFollowingTopBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 sets bit 0x1 and returns true so a rebind follows; a change reported for any
     * single property returns false and leaves the flags untouched.
     */
    private boolean onChangeViewTop(com.prirerex.android.buyer.databinding.ItemDiscoverFollowingTopBinding ViewTop, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset before forwarding, so a change arriving while the child rebinds sets its bit
            // again and is not lost. Example: after construction the flags are 0x2, an
            // all-properties change makes them 0x3, and this line returns them to 0.
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewTop
        flag 1 (0x2L): null
    flag mapping end*/
}
