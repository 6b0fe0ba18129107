package com.prirerex.android.buyer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.BR;

public class ActivityRegisterOldBindingImpl extends ActivityRegisterOldBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(0, 
            new String[] {"include_common_title"},
            new int[] {1},
            new int[] {com.prirerex.android.buyer.R.layout.include_common_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.contentLayout, 2);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.registerClCountry, 3);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.registerEdtCompany, 4);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.registerIvDelCompany, 5);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.registerEdtEmail, 6);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.registerIvDelEmail, 7);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.registerEdtFirstName, 8);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.registerIvDelFirstName, 9);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.registerEdtLastName, 10);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.registerIvDelLastName, 11);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.registerEdtPhone, 12);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.registerIvDelPhone, 13);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.registerEdtPwd, 14);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.registerIvDelPwd, 15);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.registerIvEye, 16);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.registerTvCompanyTip, 17);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.registerTvContinue, 18);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.registerTvCountry, 19);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.registerTvCountryTip, 20);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.registerTvEmailTip, 21);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.registerTvFirstNameTip, 22);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.registerTvLogin, 23);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.registerTvPhone, 24);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.registerTvPhoneTip, 25);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.registerTvPolicy, 26);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.registerTvPwdTip, 27);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.registerVCompany, 28);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.registerVCountry, 29);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.registerVEmail, 30);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.registerVFirstName, 31);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.registerVLastName, 32);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.registerVPwd, 33);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRegisterOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[33]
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
        registerTitleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (registerTitleLayout.hasPendingBindings()) {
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
        registerTitleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRegisterTitleLayout((com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRegisterTitleLayout(com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding RegisterTitleLayout, int fieldId) {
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
        executeBindingsOn(registerTitleLayout);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): registerTitleLayout
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
