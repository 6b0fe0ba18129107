/*
 * Shows the shared category list as a titled dialog whose starting selection comes from its
 * arguments. The two-argument factory stores a title and a row position in the arguments bundle.
 * getSelectedPosition reads that position back each time the base class applies new list data, and
 * onViewCreated puts the title in the header and makes the back icon close the dialog.
 */
package com.prirerex.android.buyer.ui.product.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.viewmodels.CategoriesResultViewModel;

public class FilterCategoriesListDialogFragment extends FilterDialogFragment<CategoriesResultViewModel> {

  public static final String DIALOG_TITLE = "dialogTitle";

  public static final String SELECT_POSITION = "selectPosition";

  /**
   * Leaves the bundle empty, so getSelectedPosition's getInt falls back to Bundle's default of 0
   * and the first row is selected, while the title lookup yields null.
   */
  public static FilterCategoriesListDialogFragment newInstance() {
    Bundle args = new Bundle();
    FilterCategoriesListDialogFragment filterCategoryDialogFragment =
        new FilterCategoriesListDialogFragment();
    filterCategoryDialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.BaseDialog);
    filterCategoryDialogFragment.setCancelable(true);
    filterCategoryDialogFragment.setArguments(args);
    return filterCategoryDialogFragment;
  }

  public static FilterCategoriesListDialogFragment newInstance(String title, int position) {
    Bundle args = new Bundle();
    FilterCategoriesListDialogFragment filterCategoryDialogFragment =
        new FilterCategoriesListDialogFragment();
    filterCategoryDialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.BaseDialog);
    filterCategoryDialogFragment.setCancelable(true);
    args.putString(DIALOG_TITLE, title);
    args.putInt(SELECT_POSITION, position);
    filterCategoryDialogFragment.setArguments(args);
    return filterCategoryDialogFragment;
  }

  @Override
  protected Class getViewModelClass() {
    return CategoriesResultViewModel.class;
  }

  @Override
  protected int getSelectedPosition() {
    // Both factories set arguments, so -1 comes back only for an instance built some other way.
    if (getArguments() != null) {
      return getArguments().getInt(SELECT_POSITION);
    }
    return -1;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    if (getArguments() != null) {
      mDataBind.tvDialogTitle.setText(getArguments().getString(DIALOG_TITLE));
    }
    mDataBind.ivDialogBack.setOnClickListener(v -> dismissAllowingStateLoss());
  }
}
