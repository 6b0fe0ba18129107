/*
 * Finds the views of view_order_detail_address and passes them to ViewOrderDetailAddressBinding.
 * The public constructor runs mapBindings once over the tree into an 11-slot array. Slot 0 is the
 * root ConstraintLayout and slots 1 to 10 are the ids in the static block. The private constructor
 * casts each slot into its field. Nothing is bound from data, so executeBindings only clears the
 * dirty flag.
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

public class ViewOrderDetailAddressBindingImpl extends ViewOrderDetailAddressBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers must stay distinct and below the 11 passed to mapBindings; adding an id at slot
    // 11 would need the array size raised to 12.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.odViewLien, 1);
    sViewsWithIds.put(R.id.odImgAddressIcon, 2);
    sViewsWithIds.put(R.id.odTvContactName, 3);
    sViewsWithIds.put(R.id.odTvPhoneNumber, 4);
    sViewsWithIds.put(R.id.odTvAddress, 5);
    sViewsWithIds.put(R.id.odTvAddress2, 6);
    sViewsWithIds.put(R.id.odTvAddressProvince, 7);
    sViewsWithIds.put(R.id.odTvAddressCity, 8);
    sViewsWithIds.put(R.id.odTvAddressCountry, 9);
    sViewsWithIds.put(R.id.odTvZipState, 10);
  }
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ViewOrderDetailAddressBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ViewOrderDetailAddressBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[7]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[10]
        , (View) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root view's plain tag. setRootTag then stores this binding on the root view,
    // where DataBindingUtil.getBinding(root) can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    // Returns true for every variableId and keeps nothing, since there are no variables to set.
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
