/*
 * Finds the views of the layout behind ViewMainBottomHomeBinding and passes them to that class's
 * constructor. mapBindings walks the view tree into a 6-slot array, with slot 0 holding the root
 * ConstraintLayout and slots 1 to 5 the ids listed in the static block. The private constructor
 * casts those slots in the superclass's parameter order. With no variables or observed fields, a
 * rebind only clears mDirtyFlags.
 */
package com.prirerex.android.buyer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public class ViewMainBottomHomeBindingImpl extends ViewMainBottomHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // backToTop sits in slot 3 but is passed first, as a ConstraintLayout, because superclass
    // parameter order differs from slot order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.homeIvIcon, 1);
    sViewsWithIds.put(R.id.homeTvName, 2);
    sViewsWithIds.put(R.id.backToTop, 3);
    sViewsWithIds.put(R.id.iv_item_home_bottom_back, 4);
    sViewsWithIds.put(R.id.tv_item_home_bottom_back, 5);
  }
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ViewMainBottomHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ViewMainBottomHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[3]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (ImageView) bindings[4]
        , (TextView) bindings[5]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets mDirtyFlags to 1 and requests a rebind, so hasPendingBindings stays true until
    // executeBindings clears the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because no observable field is registered and so no change can trigger a
    // rebind.
    return false;
  }

}
