package com.prirerex.android.buyer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.BR;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"view_company_logo", "include_common_title"},
            new int[] {17, 18},
            new int[] {com.prirerex.android.buyer.R.layout.view_company_logo,
                com.prirerex.android.buyer.R.layout.include_common_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.appVersionLayout, 1);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.clLanguage, 2);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.ivNext, 3);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.testClick, 4);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tvAboutUs, 5);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tvAppLanguage, 6);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tvAppVersion, 7);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tvChangePassword, 8);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tvContactUs, 9);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tvDeleteAccount, 10);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tvLanguage, 11);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tvLegalPolices, 12);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tvLoginOut, 13);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tvPushNotification, 14);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.viewNewLangTip, 15);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.viewNewVer, 16);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tvPrivacyPolicy, 19);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tvCookiePolicy, 20);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tvTermsOfUse, 21);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tvTencent, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding) bindings[18]
            , (android.view.View) bindings[4]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[5]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[6]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[7]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[8]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[9]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[20]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[10]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[11]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[12]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[13]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[19]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[14]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[22]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[21]
            , (com.prirerex.android.buyer.databinding.ViewCompanyLogoBinding) bindings[17]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        settingTitle.invalidateAll();
        vCompany.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (settingTitle.hasPendingBindings()) {
            return true;
        }
        if (vCompany.hasPendingBindings()) {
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
        settingTitle.setLifecycleOwner(lifecycleOwner);
        vCompany.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSettingTitle((com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding) object, fieldId);
            case 1 :
                return onChangeVCompany((com.prirerex.android.buyer.databinding.ViewCompanyLogoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingTitle(com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding SettingTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVCompany(com.prirerex.android.buyer.databinding.ViewCompanyLogoBinding VCompany, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        executeBindingsOn(settingTitle);
        executeBindingsOn(vCompany);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingTitle
        flag 1 (0x2L): vCompany
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
