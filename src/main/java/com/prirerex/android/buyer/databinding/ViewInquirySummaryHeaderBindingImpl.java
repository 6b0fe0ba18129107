/*
 * Finds the views of view_inquiry_summary_header and hands them to
 * ViewInquirySummaryHeaderBinding. The public constructor calls mapBindings once to walk the view
 * tree and fill a 20-slot array. Slot 0 is the root ConstraintLayout and slots 1 to 19 are the ids
 * registered in the static block. The private constructor then casts each slot into its superclass
 * field. There are no variables or observed fields, so a rebind only clears the dirty flag.
 */
package com.prirerex.android.buyer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirerex.android.buyer.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ViewInquirySummaryHeaderBindingImpl extends ViewInquirySummaryHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the array mapBindings fills. Slots must stay unique and
    // below the 20 passed to mapBindings; inquiryTvCountDesc at 19 is the last one that fits.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.inquiryClAskInfo, 1);
    sViewsWithIds.put(R.id.inquiryClShortInfo, 2);
    sViewsWithIds.put(R.id.inquiryTvTitle, 3);
    sViewsWithIds.put(R.id.inquiryTvCategory, 4);
    sViewsWithIds.put(R.id.inquiryTvDate, 5);
    sViewsWithIds.put(R.id.inquiryClDetailInfo, 6);
    sViewsWithIds.put(R.id.inquiryClProduct, 7);
    sViewsWithIds.put(R.id.inquiryIvProduct, 8);
    sViewsWithIds.put(R.id.inquiryTvPrice, 9);
    sViewsWithIds.put(R.id.inquiryTvCount, 10);
    sViewsWithIds.put(R.id.inquiryTvMoq, 11);
    sViewsWithIds.put(R.id.inquiryTvInfo, 12);
    sViewsWithIds.put(R.id.inquiryTvHiSupplier, 13);
    sViewsWithIds.put(R.id.inquiryTvDesc, 14);
    sViewsWithIds.put(R.id.inquiryTvHiBuyer, 15);
    sViewsWithIds.put(R.id.inquiryVDescDivider, 16);
    sViewsWithIds.put(R.id.inquiryRv, 17);
    sViewsWithIds.put(R.id.inquiryTvMore, 18);
    sViewsWithIds.put(R.id.inquiryTvCountDesc, 19);
  }
  /**
   * Starts with every bit set, so the binding counts as pending even before the constructor's
   * invalidateAll runs.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ViewInquirySummaryHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private ViewInquirySummaryHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view found at that slot: bindings[1] is the LinearLayout,
    // bindings[17] the RecyclerView and bindings[16] a plain View. A mismatch throws
    // ClassCastException during construction.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (ConstraintLayout) bindings[6]
        , (ConstraintLayout) bindings[7]
        , (ConstraintLayout) bindings[2]
        , (RoundedImageView) bindings[8]
        , (RecyclerView) bindings[17]
        , (TextView) bindings[4]
        , (TextView) bindings[10]
        , (TextView) bindings[19]
        , (TextView) bindings[5]
        , (TextView) bindings[14]
        , (TextView) bindings[15]
        , (TextView) bindings[13]
        , (TextView) bindings[12]
        , (TextView) bindings[11]
        , (TextView) bindings[18]
        , (TextView) bindings[9]
        , (TextView) bindings[3]
        , (View) bindings[16]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, so executeBindings runs once after
    // construction.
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
      // Returns true for every variableId without storing the value.
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole binding step. Afterwards hasPendingBindings reports false
      // until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
