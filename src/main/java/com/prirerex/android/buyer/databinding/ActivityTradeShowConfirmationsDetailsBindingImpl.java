/*
 * Binds the trade show confirmation details screen. It holds a ConstraintLayout root, an included
 * common title layout and nine id-tagged views, maps them once into slots 0–10 and passes them to
 * the superclass constructor. The layout declares no variables, so the only rebinding work is
 * forwarding to the included title binding. A two-bit dirty mask tracks that work: 0x1 when the
 * title reports a change and 0x2 for a full invalidation. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings also reach into the title binding, so both stay in step.
 */
package com.prirerex.android.buyer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirerex.android.buyer.R;

public class ActivityTradeShowConfirmationsDetailsBindingImpl extends ActivityTradeShowConfirmationsDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots match the array size given to mapBindings. setIncludes records that the
        // view in slot 0, the root, holds an include_common_title layout whose binding lands in
        // slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"include_common_title"},
            new int[] {1},
            new int[] {R.layout.include_common_title});
        // Maps view ids to slots 2–10. The constructor casts each slot to the view type expected
        // at that argument position.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tradeShowContentLayout, 2);
        sViewsWithIds.put(R.id.tradeShowIvLogo, 3);
        sViewsWithIds.put(R.id.tradeShowDetailsTitle, 4);
        sViewsWithIds.put(R.id.tradeShowDetailsLocation, 5);
        sViewsWithIds.put(R.id.tradeShowDetailsAddreeas, 6);
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.tradeShowDetailsIvQrCode, 8);
        sViewsWithIds.put(R.id.tradeShowDetailsIvBarcode, 9);
        sViewsWithIds.put(R.id.tradeShowDetailsTvBarcodeNumber, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTradeShowConfirmationsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an 11-element array from the include and
        // id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityTradeShowConfirmationsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed field, the included title binding, which
        // onFieldChange receives as localFieldId 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is replaced; 0x2 alone stands for
                // a full rebind.
                mDirtyFlags = 0x2L;
        }
        // The title's views belong to this screen, so they are invalidated with it.
        tradeShowDetailTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first; pending work in the included title also counts, so a
            // caller waiting on this screen sees both.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tradeShowDetailTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the included layout observes under the same lifecycle as
        // this screen.
        tradeShowDetailTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 is the only observed field, the title binding counted in the
                // constructor.
                return onChangeTradeShowDetailTitle((com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTradeShowDetailTitle(com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding TradeShowDetailTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // ORs in 0x1 so an already pending 0x2 is kept. Returning true tells the
                        // caller a rebind is needed. Any other fieldId falls through and returns
                        // false.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock before the work runs means a bit set while bindings execute
            // survives for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        // There are no expressions of its own; the whole pass is running the included title's
        // pending bindings.
        executeBindingsOn(tradeShowDetailTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
