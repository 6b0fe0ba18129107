/*
 * Finds the views of view_order_detail_information and hands them to
 * ViewOrderDetailInformationBinding. The public constructor runs mapBindings over the view tree
 * into a 7-slot array, with slot 0 the root ConstraintLayout and slots 1 to 6 the ids in the
 * static block. The private constructor casts each slot into the superclass's fields. With no
 * variables or observed fields, binding only clears the dirty flag.
 */
package com.prirerex.android.buyer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirerex.android.buyer.R;

public class ViewOrderDetailInformationBindingImpl extends ViewOrderDetailInformationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.odViewLien7, 1);
    sViewsWithIds.put(R.id.odTvOrderInformation, 2);
    sViewsWithIds.put(R.id.odTvOrderNumber, 3);
    sViewsWithIds.put(R.id.odTvOrderNumberValue, 4);
    sViewsWithIds.put(R.id.odTvOrderNumberValueCopy, 5);
    // odRlvStateList takes slot 6, the highest index, so the 7 passed to mapBindings is the
    // smallest array size that fits it.
    sViewsWithIds.put(R.id.odRlvStateList, 6);
  }
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ViewOrderDetailInformationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ViewOrderDetailInformationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast must match the view type found at that slot, so bindings[6] must be a RecyclerView
    // or construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[6]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (View) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings rather than running it inline, so hasPendingBindings reports true
    // until it runs.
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
    return false;
  }

}
