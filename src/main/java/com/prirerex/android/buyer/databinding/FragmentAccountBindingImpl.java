/*
 * Maps the root ConstraintLayout and twenty-five views of one layout into the fields of
 * FragmentAccountBinding. The public constructor has mapBindings collect 26 views by id. The
 * private constructor passes slots 1 to 25 to the superclass in its parameter order, keeps slot 0
 * as mboundView0 and calls invalidateAll. Nothing is bound to data: setVariable drops its value,
 * onFieldChange reports no change, and executeBindings only resets the dirty flags under the
 * object's lock.
 */
package com.prirerex.android.buyer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.BR;

public class FragmentAccountBindingImpl extends FragmentAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because slot 0 of the bindings array holds the root.
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.accountIvSetting, 1);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.accountRLV, 2);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.accountTitleBgView, 3);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.accountTitleRoot, 4);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.accountTitleTvUserName, 5);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.accountToolbarIvSetting, 6);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.Layout, 7);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.accountCentralMenuLayout, 8);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.accountFeaturesList, 9);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.accountIvBanner, 10);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.accountIvSetting2, 11);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.accountLlFavorite, 12);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.accountLlFollowing, 13);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.accountLlShoppingCard, 14);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.accountTvFavoriteCount, 15);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.accountTvFollowingCount, 16);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.accountTvShoppingCardCount, 17);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.accountVTop, 18);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.contentSlv, 19);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.doiLayout, 20);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.fcTvTitle, 21);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.fuTitle, 22);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.loginAccountView, 23);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.loginUIStateLayout, 24);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.notLoginAccountView, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is slot 0 for the root plus the 25 ids above; every slot index put in sViewsWithIds
        // must stay below this length.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. Slot 7 (the Layout id)
        // comes first, and accountIvSetting from slot 1 is the fifth; moving one argument changes
        // which field gets which view.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (com.prirerex.android.buyer.ui.account.view.LoginAccountView) bindings[23]
            , (android.widget.FrameLayout) bindings[24]
            , (com.prirerex.android.buyer.ui.account.view.NotLoginAccountView) bindings[25]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the root's tag left from mapping. setRootTag then stores this binding on root,
        // and invalidateAll queues the first pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; setting it marks one pending pass.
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
        // No local fields were registered (the count is 0), so there is no case and any change
        // reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under one lock means an invalidateAll that lands after this block
        // stays set for the next pass.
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
