/*
 * Builds the binding for a supplier home screen whose layout declares no variables; the layout is
 * made of a root frame, an inner linear container, eight included child layouts and six views
 * reached by id. The static tables tell mapBindings which slot of a 16-element array each included
 * binding and each id'd view lands in, and the constructor casts those slots into the parent
 * class's fields. Invalidation, pending checks, lifecycle owner and execution are all forwarded to
 * the eight child bindings. mDirtyFlags holds one bit per child plus bit 8, the flag for this
 * binding as a whole.
 */
package com.prirerex.android.buyer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.BR;

public class FragmentSupplierHomeBindingImpl extends FragmentSupplierHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 16 must match the slot count passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // Slot 0 is the root frame; its single include of view_empty lands in slot 9, the same
        // slot the private constructor casts to ViewEmptyBinding.
        sIncludes.setIncludes(0, 
            new String[] {"view_empty"},
            new int[] {9},
            new int[] {com.prirerex.android.buyer.R.layout.view_empty});
        // Slot 1 is the inner linear container; its seven includes fill slots 2 through 8 in the
        // listed order, so categories is slot 2, the trade show layout slot 3 and contact details
        // slot 8, matching the casts below.
        sIncludes.setIncludes(1, 
            new String[] {"view_supplier_home_categories", "view_supplier_home_show", "view_supplier_home_products", "view_supplier_home_latestproducts", "view_supplier_home_certificates", "view_supplier_home_registration", "view_supplier_home_contact_details"},
            new int[] {2, 3, 4, 5, 6, 7, 8},
            new int[] {com.prirerex.android.buyer.R.layout.view_supplier_home_categories, com.prirerex.android.buyer.R.layout.view_supplier_home_show, com.prirerex.android.buyer.R.layout.view_supplier_home_products, com.prirerex.android.buyer.R.layout.view_supplier_home_latestproducts, com.prirerex.android.buyer.R.layout.view_supplier_home_certificates, com.prirerex.android.buyer.R.layout.view_supplier_home_registration, com.prirerex.android.buyer.R.layout.view_supplier_home_contact_details});
        // Views found by id rather than by include take slots 10 to 15; changing a slot number
        // here without changing the matching cast hands the wrong view to a field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.supplierDetailHomeNSV, 10);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.supplierClAd, 11);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.supplierIvAd, 12);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.fileBrochureViewLayout, 13);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.tv, 14);
        sViewsWithIds.put(com.prirerex.android.buyer.R.id.fileBrochureView, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Slots 0 and 1 are not in the id table and are not exposed by the parent class, so they are
     * kept here as private references.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks the view tree under root and returns a 16-slot array, which the private
     * constructor unpacks.
     */
    public FragmentSupplierHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The 8 passed to super is the number of local observed fields, one per child binding,
     * matching field ids 0 to 7 in onFieldChange and dirty bits 0x1 to 0x80. Each cast reads the
     * slot fixed by the static tables; for example, bindings[15] is the view with id
     * fileBrochureView and bindings[9] is the view_empty include.
     */
    private FragmentSupplierHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (com.prirerex.android.kotlin.buyer.view.BrochureView) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (com.prirerex.android.buyer.databinding.ViewSupplierHomeCategoriesBinding) bindings[2]
            , (com.prirerex.android.buyer.databinding.ViewSupplierHomeCertificatesBinding) bindings[6]
            , (com.prirerex.android.buyer.databinding.ViewSupplierHomeContactDetailsBinding) bindings[8]
            , (com.prirerex.android.buyer.databinding.ViewSupplierHomeLatestproductsBinding) bindings[5]
            , (com.prirerex.android.buyer.databinding.ViewSupplierHomeProductsBinding) bindings[4]
            , (com.prirerex.android.buyer.databinding.ViewSupplierHomeRegistrationBinding) bindings[7]
            , (com.prirerex.android.buyer.databinding.ViewSupplierHomeShowBinding) bindings[3]
            , (com.prirerex.android.buyer.databinding.ViewEmptyBinding) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[12]
            , (com.prirerex.android.baselib.view.FontTextView) bindings[14]
            );
        // Each included binding is registered as contained by this one, making this binding its
        // parent; the order here does not follow the field ids used in onFieldChange.
        setContainedBinding(this.homeCategories);
        setContainedBinding(this.homeCertificates);
        setContainedBinding(this.homeContactDetails);
        setContainedBinding(this.homeLatest);
        setContainedBinding(this.homeProduct);
        setContainedBinding(this.homeRegistration);
        setContainedBinding(this.homeTradeShow);
        setContainedBinding(this.inViewEmpty);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tag that mapBindings used to recognise this view; the same is done
        // for slot 1.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // finds this instance.
        setRootTag(root);
        // Must come after every field is assigned, because invalidateAll dereferences all eight
        // child bindings; calling it earlier would throw a NullPointerException.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The field initializer set every bit; this replaces them with 0x100 alone, so the child
        // bits 0x1 to 0x80 start clear.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // Each child is invalidated as well, so every included layout rebinds on the next pass,
        // not only this binding.
        homeCategories.invalidateAll();
        homeTradeShow.invalidateAll();
        homeProduct.invalidateAll();
        homeLatest.invalidateAll();
        homeCertificates.invalidateAll();
        homeRegistration.invalidateAll();
        homeContactDetails.invalidateAll();
        inViewEmpty.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as this binding's own bits are non-zero or a child reports pending
     * work, and the children after it are not asked; it returns false only when all eight children
     * are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (homeCategories.hasPendingBindings()) {
            return true;
        }
        if (homeTradeShow.hasPendingBindings()) {
            return true;
        }
        if (homeProduct.hasPendingBindings()) {
            return true;
        }
        if (homeLatest.hasPendingBindings()) {
            return true;
        }
        if (homeCertificates.hasPendingBindings()) {
            return true;
        }
        if (homeRegistration.hasPendingBindings()) {
            return true;
        }
        if (homeContactDetails.hasPendingBindings()) {
            return true;
        }
        if (inViewEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * The layout declares no variables, so every id and value is ignored; true is returned without
     * anything being stored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * The owner is passed to each of the eight children, so they all use the same owner as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        homeCategories.setLifecycleOwner(lifecycleOwner);
        homeTradeShow.setLifecycleOwner(lifecycleOwner);
        homeProduct.setLifecycleOwner(lifecycleOwner);
        homeLatest.setLifecycleOwner(lifecycleOwner);
        homeCertificates.setLifecycleOwner(lifecycleOwner);
        homeRegistration.setLifecycleOwner(lifecycleOwner);
        homeContactDetails.setLifecycleOwner(lifecycleOwner);
        inViewEmpty.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps a local field id to its child binding and to the handler that sets that child's dirty
     * bit; for example, id 1 is the latest-products binding and sets 0x2.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHomeContactDetails((com.prirerex.android.buyer.databinding.ViewSupplierHomeContactDetailsBinding) object, fieldId);
            case 1 :
                return onChangeHomeLatest((com.prirerex.android.buyer.databinding.ViewSupplierHomeLatestproductsBinding) object, fieldId);
            case 2 :
                return onChangeHomeTradeShow((com.prirerex.android.buyer.databinding.ViewSupplierHomeShowBinding) object, fieldId);
            case 3 :
                return onChangeInViewEmpty((com.prirerex.android.buyer.databinding.ViewEmptyBinding) object, fieldId);
            case 4 :
                return onChangeHomeProduct((com.prirerex.android.buyer.databinding.ViewSupplierHomeProductsBinding) object, fieldId);
            case 5 :
                return onChangeHomeCertificates((com.prirerex.android.buyer.databinding.ViewSupplierHomeCertificatesBinding) object, fieldId);
            case 6 :
                return onChangeHomeRegistration((com.prirerex.android.buyer.databinding.ViewSupplierHomeRegistrationBinding) object, fieldId);
            case 7 :
                return onChangeHomeCategories((com.prirerex.android.buyer.databinding.ViewSupplierHomeCategoriesBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change to the whole child object (BR._all) sets the bit; any other field id returns
     * false and leaves the flags unchanged. The handlers below follow the same pattern, each with
     * the next bit.
     */
    private boolean onChangeHomeContactDetails(com.prirerex.android.buyer.databinding.ViewSupplierHomeContactDetailsBinding HomeContactDetails, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeLatest(com.prirerex.android.buyer.databinding.ViewSupplierHomeLatestproductsBinding HomeLatest, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeTradeShow(com.prirerex.android.buyer.databinding.ViewSupplierHomeShowBinding HomeTradeShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInViewEmpty(com.prirerex.android.buyer.databinding.ViewEmptyBinding InViewEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeProduct(com.prirerex.android.buyer.databinding.ViewSupplierHomeProductsBinding HomeProduct, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeCertificates(com.prirerex.android.buyer.databinding.ViewSupplierHomeCertificatesBinding HomeCertificates, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeRegistration(com.prirerex.android.buyer.databinding.ViewSupplierHomeRegistrationBinding HomeRegistration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeCategories(com.prirerex.android.buyer.databinding.ViewSupplierHomeCategoriesBinding HomeCategories, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * This binding has no expressions of its own, so the calls on the eight children, in this
     * fixed order, are all the work it does.
     */
    @Override
    protected void executeBindings() {
        // Because the flags are cleared under the lock before the children run, a change reported
        // while they run sets a fresh bit and is not wiped out.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(homeCategories);
        executeBindingsOn(homeTradeShow);
        executeBindingsOn(homeProduct);
        executeBindingsOn(homeLatest);
        executeBindingsOn(homeCertificates);
        executeBindingsOn(homeRegistration);
        executeBindingsOn(homeContactDetails);
        executeBindingsOn(inViewEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): HomeContactDetails
        flag 1 (0x2L): HomeLatest
        flag 2 (0x4L): HomeTradeShow
        flag 3 (0x8L): inViewEmpty
        flag 4 (0x10L): HomeProduct
        flag 5 (0x20L): HomeCertificates
        flag 6 (0x40L): HomeRegistration
        flag 7 (0x80L): HomeCategories
        flag 8 (0x100L): null
    flag mapping end*/
}
