/*
 * Holds the views of a screen layout that has no binding expressions. The static tables tell
 * mapBindings which views to collect into a 10-slot array, and the private constructor passes
 * those slots to the superclass fields. Two included layouts become child bindings: a common title
 * bound into slot 3 under the container in slot 1, and an empty view bound into slot 4 under the
 * container in slot 2. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each pass the call on to both children. The shared state is mDirtyFlags: 0x1 marks an all-fields
 * change in the title binding, 0x2 marks a full invalidation, and executeBindings clears it before
 * running the children.
 */
package com.prirerex.android.buyer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.BR;
import com.prirerex.android.buyer.R;

public class ActivityTop20BindingImpl extends ActivityTop20Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 10 binding slots. Each setIncludes says the view in the first slot contains
        // the named include, whose binding goes into the listed slot. So slot 1 holds the title
        // include with its binding in slot 3, and slot 2 holds the empty view with its binding in
        // slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"include_common_title"},
            new int[] {3},
            new int[] {R.layout.include_common_title});
        sIncludes.setIncludes(2, 
            new String[] {"view_empty"},
            new int[] {4},
            new int[] {R.layout.view_empty});
        // Views that have ids but no expressions take slots 5 to 9. Slots 0 to 4 go to the root,
        // the two include containers and the two included bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBg, 5);
        sViewsWithIds.put(R.id.top20LinearLayout, 6);
        sViewsWithIds.put(R.id.top20TvSelectType, 7);
        sViewsWithIds.put(R.id.top20TabLayout, 8);
        sViewsWithIds.put(R.id.top20RecyclerView, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    /**
     * The empty-view binding taken from slot 4, inside the container in slot 2.
     */
    @Nullable
    private final com.prirerex.android.buyer.databinding.ViewEmptyBinding mboundView21;

    public ActivityTop20BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 must equal the highest slot used in the tables plus one, or mapBindings has
        // no room for slot 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityTop20BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields, and onFieldChange treats local id 0 as the
        // title binding. The casts follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Captured views have their tags cleared once mapping has used them. The include container
        // and title container get the same treatment below.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.prirerex.android.buyer.databinding.ViewEmptyBinding) bindings[4];
        // Registers the empty-view binding as a child of this one, as is done for the title.
        setContainedBinding(this.mboundView21);
        this.top20TitleCLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind is scheduled as soon as construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x2 already stands for everything and an
                // earlier 0x1 need not be kept.
                mDirtyFlags = 0x2L;
        }
        // Children are invalidated too, so a full rebind reaches the included layouts.
        top20TitleLayout.invalidateAll();
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock and the children outside it. Any child with
            // pending work makes this binding pending too.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (top20TitleLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // the layout declares no variables
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing, since the layout has nothing to set.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        top20TitleLayout.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTop20TitleLayout((com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTop20TitleLayout(com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding Top20TitleLayout, int fieldId) {
        // Only a change of all fields in the title sets 0x1. A specific field id returns false and
        // leaves this binding clean.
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
        synchronized(this) {
            // Flags are cleared before the children run, so a change reported while they rebind
            // sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(top20TitleLayout);
        executeBindingsOn(mboundView21);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
