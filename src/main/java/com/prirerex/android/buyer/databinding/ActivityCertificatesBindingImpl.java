package com.prirerex.android.buyer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.BR;

public class ActivityCertificatesBindingImpl extends ActivityCertificatesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"include_common_title", "view_foot_btn_chat_send"},
            new int[] {3, 10},
            new int[] {com.prirerex.android.buyer.R.layout.include_common_title,
                com.prirerex.android.buyer.R.layout.view_foot_btn_chat_send});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.certificateRlv, 1);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.certificatesImgRlv, 2);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tvChatNow, 4);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tvImgCount, 5);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tvKey, 6);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tvSendInquiry, 7);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tvValue, 8);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tvVerified, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCertificatesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCertificatesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.zhpan.bannerview.BannerViewPager) bindings[2]
            , (com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.prirerex.android.buyer.databinding.ViewFootBtnChatSendBinding) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        certificatesTitle.invalidateAll();
        viewFootBtn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (certificatesTitle.hasPendingBindings()) {
            return true;
        }
        if (viewFootBtn.hasPendingBindings()) {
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
        certificatesTitle.setLifecycleOwner(lifecycleOwner);
        viewFootBtn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCertificatesTitle((com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding) object, fieldId);
            case 1 :
                return onChangeViewFootBtn((com.prirerex.android.buyer.databinding.ViewFootBtnChatSendBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCertificatesTitle(com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding CertificatesTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewFootBtn(com.prirerex.android.buyer.databinding.ViewFootBtnChatSendBinding ViewFootBtn, int fieldId) {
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
        executeBindingsOn(certificatesTitle);
        executeBindingsOn(viewFootBtn);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): certificatesTitle
        flag 1 (0x2L): viewFootBtn
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
