/*
 * Binding for registration step three. It locates its twenty TextViews by id into slots 1 to 20,
 * puts the root NestedScrollView in slot 0, and hands the views to the abstract class. It has no
 * variables, includes or observed fields, so binding reduces to setting and clearing a single
 * dirty flag.
 */
package com.prirerex.android.buyer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public class FragmentTradeShowRegisterThreeBindingImpl extends FragmentTradeShowRegisterThreeBinding {

    // IncludedLayouts图包含的布局，和关联的视图
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the layout order of the views: title in 1, description in 2, and so on down
        // to sellingChannelTips in 20.
        sViewsWithIds.put(R.id.stepThreeTvTitle, 1);
        sViewsWithIds.put(R.id.stepThreeTvTitleDesc, 2);
        sViewsWithIds.put(R.id.stepThreeTvBasicInformationTitle, 3);
        sViewsWithIds.put(R.id.stepThreeTvManagement, 4);
        sViewsWithIds.put(R.id.stepThreeTvManagementTips, 5);
        sViewsWithIds.put(R.id.jobTitle, 6);
        sViewsWithIds.put(R.id.jobTitleTips, 7);
        sViewsWithIds.put(R.id.businessFunction, 8);
        sViewsWithIds.put(R.id.businessFunctionTips, 9);
        sViewsWithIds.put(R.id.stepThreeTvOfficeAddress, 10);
        sViewsWithIds.put(R.id.stepThreeTvOfficeAddressTips, 11);
        sViewsWithIds.put(R.id.stepThreeTvCompanyInformationTitle, 12);
        sViewsWithIds.put(R.id.companySize, 13);
        sViewsWithIds.put(R.id.companySizeTips, 14);
        sViewsWithIds.put(R.id.annualSource, 15);
        sViewsWithIds.put(R.id.annualSourceTips, 16);
        sViewsWithIds.put(R.id.purchaseDecisionRole, 17);
        sViewsWithIds.put(R.id.purchaseDecisionRoleTips, 18);
        sViewsWithIds.put(R.id.sellingChannel, 19);
        sViewsWithIds.put(R.id.sellingChannelTips, 20);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentTradeShowRegisterThreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots are the root plus the twenty ids above. mapBindings returns an array of that
        // length.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentTradeShowRegisterThreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Arguments follow the parent constructor's alphabetical order, so slot numbers jump:
        // annualSource comes from slot 15, annualSourceTips from 16, then businessFunction from 8.
        // Reordering the layout means changing both the id map and these indices.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // Slot 0 is the root, the only located view that gets no field in the parent.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit marks that a rebind has been requested. It replaces the all-ones starting
            // value.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means pending. There are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so the value is ignored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (field count 0), so no change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, because none of the twenty views receives bound
            // values.
            mDirtyFlags = 0;
        }
    }
}
