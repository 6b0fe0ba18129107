/*
 * Concrete binding for activity_supplier_main. mapBindings walks the inflated tree once into a
 * 28-slot Object array, and the private constructor casts the slots into the parent's fields. No
 * variables are bound here; the only state is a dirty-flag word with one bit per included binding
 * plus one bit for a full refresh. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each act on this object and then on the three nested bindings, so those stay in
 * step with the parent.
 */
package com.prirerex.android.buyer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirerex.android.buyer.BR;

public class ActivitySupplierMainBindingImpl extends ActivitySupplierMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 27 are laid out as follows: 0 to 3 are tagged layout views, 4 to 6 the
        // included bindings, and 7 to 27 the views found by id. setIncludes(n, ...) names the
        // parent view at slot n and the slot its include fills. view_foot_btn_chat_send under
        // contentLayout (1) goes to 6, the fc tab layout under coordinatorLayout (2) goes to 5,
        // and the other tab layout under appBarLayoutTopChildView (3) goes to 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(1, 
            new String[] {"view_foot_btn_chat_send"},
            new int[] {6},
            new int[] {com.prirerex.android.buyer.R.layout.view_foot_btn_chat_send});
        sIncludes.setIncludes(2, 
            new String[] {"view_supplier_main_fc_tablayout"},
            new int[] {5},
            new int[] {com.prirerex.android.buyer.R.layout.view_supplier_main_fc_tablayout});
        sIncludes.setIncludes(3, 
            new String[] {"view_supplier_main_tablayout"},
            new int[] {4},
            new int[] {com.prirerex.android.buyer.R.layout.view_supplier_main_tablayout});
        // These views have an id but no tag, so mapBindings looks each R.id up here and stores the
        // view at the paired slot. For example, supplierViewPage lands in slot 25.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.supplierTitleLayout, 7);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.supplierIvBack, 8);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.supplierTvSearch, 9);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.supplierIvShare, 10);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.supplierIvCategories, 11);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.supplierDetailAppBarLayout, 12);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.appBarLayoutChildView, 13);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.supplierIvLogo, 14);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.supplierTvTitleName, 15);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.supplierImgBtnFollow, 16);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.supplierImgBtnFollowing, 17);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.onShowLayout, 18);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.supplierIvo2o, 19);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.supplierDetailViewP, 20);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.supplierDetailViewYrs, 21);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.ivVerifiedManufacturerFlag, 22);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.ivVerified, 23);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.ivArrowMore, 24);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.supplierViewPage, 25);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.ivNotData, 26);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.ivNotDataFoot, 27);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    public ActivitySupplierMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before the private constructor body, so the array is complete by the
        // time the fields are cast from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivitySupplierMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 3 is the local field count, matching cases 0 to 2 in onFieldChange. The
        // casts must follow the parent constructor's parameter order, for example slot 13 to
        // appBarLayoutChildView and slot 0 to hasDataLayout; a swapped pair would fail with a
        // ClassCastException or hand a view to the wrong field.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (com.prirerex.android.buyer.ui.view.SupplierViewP) bindings[20]
            , (com.prirerex.android.buyer.ui.view.SupplierViewYrs) bindings[21]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (androidx.viewpager.widget.ViewPager) bindings[25]
            , (com.prirerex.android.buyer.databinding.ViewFootBtnChatSendBinding) bindings[6]
            , (com.prirerex.android.buyer.databinding.ViewSupplierMainFcTablayoutBinding) bindings[5]
            , (com.prirerex.android.buyer.databinding.ViewSupplierMainTablayoutBinding) bindings[4]
            );
        // These tagged views carried tags that let mapBindings find them; the tags are cleared
        // once the views are held in fields.
        this.appBarLayoutTopChildView.setTag(null);
        this.contentLayout.setTag(null);
        this.hasDataLayout.setTag(null);
        // The CoordinatorLayout at slot 2 is kept only in this private field, because the abstract
        // parent exposes no field for it.
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2];
        this.coordinatorLayout.setTag(null);
        // Storing this binding on the root view lets a later bind call for the same view find it.
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass through executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, the refresh bit with no variable behind it. The nested bindings
                // keep their own flags, so each is invalidated separately before requestRebind
                // schedules the pass.
                mDirtyFlags = 0x8L;
        }
        viewSupplierMainTabLayout.invalidateAll();
        viewSupplierMainFcTabLayout.invalidateAll();
        viewFootBtn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true as soon as any source has work: first this object's flags, read under the
        // same lock that writes them, then each nested binding in turn.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewSupplierMainTabLayout.hasPendingBindings()) {
            return true;
        }
        if (viewSupplierMainFcTabLayout.hasPendingBindings()) {
            return true;
        }
        if (viewFootBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables; any id is answered with true and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down to every nested binding so that anything they observe follows
        // the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        viewSupplierMainTabLayout.setLifecycleOwner(lifecycleOwner);
        viewSupplierMainFcTabLayout.setLifecycleOwner(lifecycleOwner);
        viewFootBtn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observable slot: 0 is viewFootBtn, 1 the main tab layout and 2 the
        // fc tab layout. Returning true tells the base class to request a rebind, and unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewFootBtn((com.prirerex.android.buyer.databinding.ViewFootBtnChatSendBinding) object, fieldId);
            case 1 :
                return onChangeViewSupplierMainTabLayout((com.prirerex.android.buyer.databinding.ViewSupplierMainTablayoutBinding) object, fieldId);
            case 2 :
                return onChangeViewSupplierMainFcTabLayout((com.prirerex.android.buyer.databinding.ViewSupplierMainFcTablayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewFootBtn(com.prirerex.android.buyer.databinding.ViewFootBtnChatSendBinding ViewFootBtn, int fieldId) {
        // Only BR._all, meaning the whole nested binding changed, sets bit 0x1 and reports a
        // change; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewSupplierMainTabLayout(com.prirerex.android.buyer.databinding.ViewSupplierMainTablayoutBinding ViewSupplierMainTabLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewSupplierMainFcTabLayout(com.prirerex.android.buyer.databinding.ViewSupplierMainFcTablayoutBinding ViewSupplierMainFcTabLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before forwarding, so a change raised while the nested
            // bindings run sets a fresh bit instead of being wiped. No view here has an
            // expression, so forwarding to the three includes is the whole pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewSupplierMainTabLayout);
        executeBindingsOn(viewSupplierMainFcTabLayout);
        executeBindingsOn(viewFootBtn);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewFootBtn
        flag 1 (0x2L): viewSupplierMainTabLayout
        flag 2 (0x4L): viewSupplierMainFcTabLayout
        flag 3 (0x8L): null
    flag mapping end*/
}
