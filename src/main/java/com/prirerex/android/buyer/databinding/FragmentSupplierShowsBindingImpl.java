/*
 * Maps the supplier trade-show layout into seven slots and forwards all binding work to its two
 * included child bindings. The layout has no variables of its own. Its dirty flags therefore only
 * record an invalidation or a change reported by a child. executeBindings clears the flags and
 * then executes each child in turn. Lifecycle owner, invalidation and pending-binding checks are
 * all passed on to both children.
 */
package com.prirerex.android.buyer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public class FragmentSupplierShowsBindingImpl extends FragmentSupplierShowsBinding {

    // IncludedLayouts图包含的布局，和关联的视图
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root FrameLayout, 1 and 2 are the containers that hold the
        // includes, 3 and 4 are the included bindings, and 5 and 6 are the scroll view and
        // RecyclerView found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        //第二个参数是被包含的布局文件的名称
        //第三个参数是被包含布局在绑定数组中的索引
        //第四个参数是对应的 include 的布局文件
        sIncludes.setIncludes(1,
                new String[]{"view_supplier_home_show"},
                new int[]{3},
                new int[]{R.layout.view_supplier_home_show});
        sIncludes.setIncludes(2,
                new String[]{"view_supplier_empty"},
                new int[]{4},
                new int[]{R.layout.view_supplier_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.supplierDetailTradeShowNSV, 5);
        sViewsWithIds.put(R.id.attendedTradeShowRecyclerView, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    // 脏标记位：0x1 viewShow，0x2 ivViewEmpty，0x4 全部失效
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSupplierShowsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns the 7-element array that the private
        // constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSupplierShowsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                             View root, Object[] bindings) {
        // 2 is the number of observed local fields: viewShow is field 0 and ivViewEmpty is field
        // 1, matching the cases in onFieldChange. Arguments follow the parent constructor's order,
        // not slot order, so the RecyclerView from slot 6 comes first.
        super(bindingComponent, root, 2
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (com.prirerex.android.buyer.databinding.ViewSupplierEmptyBinding) bindings[4]
                , (androidx.core.widget.NestedScrollView) bindings[5]
                , (com.prirerex.android.buyer.databinding.ViewSupplierHomeShowBinding) bindings[3]
                );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Associates this binding with the root view, so a later bind on that root finds it.
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind, replacing the all-ones starting
        // value of the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, which drops any single child bit because the full rebind
            // covers it.
            mDirtyFlags = 0x4L;
        }
        // Children are invalidated too, since executeBindings here only runs their bindings and
        // never sets views itself.
        viewShow.invalidateAll();
        ivViewEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the writers use. The children are then asked in turn, so a
            // pending change in either included layout counts as pending here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewShow.hasPendingBindings()) {
            return true;
        }
        if (ivViewEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the value is ignored and true is returned for any
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so both included bindings observe with the same lifecycle owner as this one.
        viewShow.setLifecycleOwner(lifecycleOwner);
        ivViewEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any localFieldId other than 0 or 1 returns false, meaning no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewShow((com.prirerex.android.buyer.databinding.ViewSupplierHomeShowBinding) object, fieldId);
            case 1 :
                return onChangeIvViewEmpty((com.prirerex.android.buyer.databinding.ViewSupplierEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewShow(com.prirerex.android.buyer.databinding.ViewSupplierHomeShowBinding ViewShow, int fieldId) {
        // Only fieldId 0 marks dirty. For example, a change with fieldId 0 on viewShow ORs 0x1
        // into the flags and returns true so a rebind follows, while any other id returns false
        // and leaves the flags as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIvViewEmpty(com.prirerex.android.buyer.databinding.ViewSupplierEmptyBinding IvViewEmpty, int fieldId) {
        // Same rule as for viewShow, but it sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the children run, so a change reported
            // during execution sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // Runs viewShow's pending bindings first, then ivViewEmpty's.
        executeBindingsOn(viewShow);
        executeBindingsOn(ivViewEmpty);
    }
}
