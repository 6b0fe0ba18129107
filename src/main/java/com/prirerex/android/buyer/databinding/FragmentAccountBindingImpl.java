package com.prirerex.android.buyer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

/**
 * Account screen binding: the root plus twenty views reached by id. No expressions are bound, so a
 * rebind touches no view.
 */
public class FragmentAccountBindingImpl extends FragmentAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View id to bindings slot, 1 to 20. Slot 0 is reserved for the root ConstraintLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.contentSlv, 1);
        sViewsWithIds.put(R.id.accountVTop, 2);
        sViewsWithIds.put(R.id.accountIvSetting, 3);
        sViewsWithIds.put(R.id.loginUIStateLayout, 4);
        sViewsWithIds.put(R.id.loginAccountView, 5);
        sViewsWithIds.put(R.id.notLoginAccountView, 6);
        sViewsWithIds.put(R.id.Layout, 7);
        sViewsWithIds.put(R.id.doiLayout, 8);
        sViewsWithIds.put(R.id.accountCentralMenuLayout, 9);
        sViewsWithIds.put(R.id.accountLlFavorite, 10);
        sViewsWithIds.put(R.id.accountTvFavoriteCount, 11);
        sViewsWithIds.put(R.id.accountLlShoppingCard, 12);
        sViewsWithIds.put(R.id.accountTvShoppingCardCount, 13);
        sViewsWithIds.put(R.id.accountLlFollowing, 14);
        sViewsWithIds.put(R.id.accountTvFollowingCount, 15);
        sViewsWithIds.put(R.id.accountIvBanner, 16);
        sViewsWithIds.put(R.id.accountFeaturesList, 17);
        sViewsWithIds.put(R.id.fuTitle, 18);
        sViewsWithIds.put(R.id.fcTvTitle, 19);
        sViewsWithIds.put(R.id.accountIvSetting2, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * All bits set, so the binding is pending from construction until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    public FragmentAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent
                                              bindingComponent, @NonNull View root) {
        // 21 slots: the root plus the twenty ids mapped above. Adding an id without raising this
        // count would place it outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes,
                sViewsWithIds));
    }

    private FragmentAccountBindingImpl(androidx.databinding.DataBindingComponent
                                               bindingComponent, View root, Object[] bindings) {
        // Arguments go in the parent's parameter order, so the indices jump around. For example,
        // the first one is slot 7 and the second is slot 9. Each cast type must match the view at
        // that slot.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[17]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[13]
                , (android.view.View) bindings[2]
                , (androidx.core.widget.NestedScrollView) bindings[1]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (com.prirerex.android.buyer.ui.account.view.LoginAccountView) bindings[5]
                , (android.widget.FrameLayout) bindings[4]
                , (com.prirerex.android.buyer.ui.account.view.NotLoginAccountView) bindings[6]
        );
        // The root has no parent field, so it is kept locally from slot 0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to root so a later lookup on that view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules a rebind; with only bit 0x1 set, executeBindings just clears it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable
    )
    {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to apply to the views; clearing the flag under the lock ends the pending state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
