/*
 * Binds the rfq detail activity layout to typed view fields and three included layouts: the common
 * title, the detail header and the quotation header. The layout declares no variables, so the only
 * work is tracking dirty state for those includes and forwarding invalidation, lifecycle owner and
 * rebinding to them. Each include has its own dirty bit: 0x1 quotation, 0x2 header, 0x4 title.
 * onFieldChange sets these bits and invalidateAll sets 0x8. executeBindings clears every bit and
 * hands the pass to all three includes.
 */
package com.prirerex.android.buyer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public class ActivityRfqDetailBindingImpl extends ActivityRfqDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 27 slots in all. Include slots 3, 4 and 5 sit under parent slots 0 (the root),
        // 1 (rfqCtlDetail) and 2 (a LinearLayout with only a private field), so these containers
        // must be mapped for their includes to be found.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"include_common_title"},
            new int[] {3},
            new int[] {R.layout.include_common_title});
        sIncludes.setIncludes(1, 
            new String[] {"view_rfq_detail_header"},
            new int[] {4},
            new int[] {R.layout.view_rfq_detail_header});
        sIncludes.setIncludes(2, 
            new String[] {"view_rfq_detail_quotation"},
            new int[] {5},
            new int[] {R.layout.view_rfq_detail_quotation});
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 26 are plain views found by id. mapBindings places each one at the slot
        // number given here.
        sViewsWithIds.put(R.id.rfqAblDetail, 6);
        sViewsWithIds.put(R.id.rfqFixTitle, 7);
        sViewsWithIds.put(R.id.productTabOverview, 8);
        sViewsWithIds.put(R.id.productTabDetails, 9);
        sViewsWithIds.put(R.id.topViewLien, 10);
        sViewsWithIds.put(R.id.rfqNsvDetail, 11);
        sViewsWithIds.put(R.id.tvMyselfTitle, 12);
        sViewsWithIds.put(R.id.inquiryRvAttachmentLayout, 13);
        sViewsWithIds.put(R.id.rfqVDivider2, 14);
        sViewsWithIds.put(R.id.inquiryRvAttachment, 15);
        sViewsWithIds.put(R.id.rfqRvDetail, 16);
        sViewsWithIds.put(R.id.footBtnLayout, 17);
        sViewsWithIds.put(R.id.rfqClBottomCompare, 18);
        sViewsWithIds.put(R.id.messageIvInquiry, 19);
        sViewsWithIds.put(R.id.rfqTvSelectCount, 20);
        sViewsWithIds.put(R.id.messageTvInquiry, 21);
        sViewsWithIds.put(R.id.rfqClBottomDecline, 22);
        sViewsWithIds.put(R.id.rfqIvDecline, 23);
        sViewsWithIds.put(R.id.rfqTvBottomDecline, 24);
        sViewsWithIds.put(R.id.rfqTvBottomChat, 25);
        sViewsWithIds.put(R.id.rfqTvBottomReply, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivityRfqDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityRfqDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array is passed in the superclass's parameter order, not slot order; slot 17, for
        // example, comes first. The 3 matches the three local field ids that onFieldChange
        // handles, one per include.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (com.google.android.material.tabs.TabItem) bindings[9]
            , (com.google.android.material.tabs.TabItem) bindings[8]
            , (com.prirerex.android.buyer.databinding.ViewRfqDetailQuotationBinding) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (android.widget.ImageView) bindings[23]
            , (com.prirerex.android.uilib.view.MyScrollView) bindings[11]
            , (com.prirerex.android.uilib.hfrecyclerview.HeaderAndFooterRecyclerView) bindings[16]
            , (com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding) bindings[3]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (com.example.ktbaselib.view.NewMessageCountView) bindings[20]
            , (android.view.View) bindings[14]
            , (com.prirerex.android.buyer.databinding.ViewRfqDetailHeaderBinding) bindings[4]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        // Slots 0 and 2 have no public field, so they are held here. Their tags, and that of
        // rfqCtlDetail, are cleared after mapping.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rfqCtlDetail.setTag(null);
        // setRootTag stores this binding on the root view. invalidateAll then replaces the
        // all-ones initial flags with 0x8 and schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Each include is invalidated too, so a full refresh reaches the included layouts and not
        // only this binding's own flags.
        rfqTitleLayout.invalidateAll();
        topSupplierInfo.invalidateAll();
        quotationHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked under the lock first, then each include in turn; the first with
        // unbound changes makes the answer true.
        if (rfqTitleLayout.hasPendingBindings()) {
            return true;
        }
        if (topSupplierInfo.hasPendingBindings()) {
            return true;
        }
        if (quotationHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // the layout declares no variables
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is pushed to all three includes, so anything they observe follows the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        rfqTitleLayout.setLifecycleOwner(lifecycleOwner);
        topSupplierInfo.setLifecycleOwner(lifecycleOwner);
        quotationHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field id to the handler for that include. An unknown id returns
        // false and leaves the flags alone.
        switch (localFieldId) {
            case 0 :
                return onChangeQuotationHeader((com.prirerex.android.buyer.databinding.ViewRfqDetailQuotationBinding) object, fieldId);
            case 1 :
                return onChangeTopSupplierInfo((com.prirerex.android.buyer.databinding.ViewRfqDetailHeaderBinding) object, fieldId);
            case 2 :
                return onChangeRfqTitleLayout((com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * For example, field id 0 from the quotation header ORs in 0x1: flags 0x0 become 0x1, and
     * hasPendingBindings turns true. Returning true lets the base class schedule a rebind; other
     * field ids return false.
     */
    private boolean onChangeQuotationHeader(com.prirerex.android.buyer.databinding.ViewRfqDetailQuotationBinding QuotationHeader, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern with bit 0x2 for the header include.
     */
    private boolean onChangeTopSupplierInfo(com.prirerex.android.buyer.databinding.ViewRfqDetailHeaderBinding TopSupplierInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern with bit 0x4 for the title include; each bit value matches the flag mapping at
     * the end of the class.
     */
    private boolean onChangeRfqTitleLayout(com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding RfqTitleLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Which bits were set is never read. Clearing them and asking each include, in title,
            // header, quotation order, to run its pending work is the whole pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(rfqTitleLayout);
        executeBindingsOn(topSupplierInfo);
        executeBindingsOn(quotationHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): quotationHeader
        flag 1 (0x2L): topSupplierInfo
        flag 2 (0x4L): rfqTitleLayout
        flag 3 (0x8L): null
    flag mapping end*/
}
