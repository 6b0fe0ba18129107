/*
 * Shows the shared category list in a dialog with no title bar and no row selected. It names the
 * same view model class as the titled list dialog, so both read the same activity-scoped data, and
 * it returns -1 as the selection each time data arrives.
 */
package com.prirerex.android.buyer.ui.product.fragment;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.viewmodels.CategoriesResultViewModel;

public class FilterCategoriesResultDialogFragment extends FilterDialogFragment<CategoriesResultViewModel> {

  public static FilterCategoriesResultDialogFragment newInstance() {
    Bundle args = new Bundle();
    FilterCategoriesResultDialogFragment filterCategoryDialogFragment =
        new FilterCategoriesResultDialogFragment();
    filterCategoryDialogFragment.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BaseDialog);
    filterCategoryDialogFragment.setCancelable(true);
    filterCategoryDialogFragment.setArguments(args);
    return filterCategoryDialogFragment;
  }

  @Override
  protected Class getViewModelClass() {
    return CategoriesResultViewModel.class;
  }

  @Override
  protected int getSelectedPosition() {
    // -1 is also the base class's value for no selection and what it sends to the listener when a
    // selection is cleared.
    return -1;
  }
}
