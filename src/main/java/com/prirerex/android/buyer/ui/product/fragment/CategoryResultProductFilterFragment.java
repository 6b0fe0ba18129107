/*
 * Builds a filter panel over a category search result: three tag grids (supplier location,
 * business type, category) and a minimum order quantity field, all backed by a
 * CategoriesResultViewModel shared with the host activity. Tapping a tag only changes a pending
 * choice kept inside that grid's adapter, and the view model is updated only when Submit is
 * pressed. Submit copies the three pending choices and the trimmed quantity into the view model,
 * then calls onSubmitFilterData(true) and the optional listener. Reset clears both the view model
 * and the UI, then calls onSubmitFilterData(false). Each "more" control opens
 * FilterCategoriesListDialogFragment with the full list, and the dialog reports back by index.
 */
package com.prirerex.android.buyer.ui.product.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirerex.android.baselib.ui.BaseMvvmFragment;
import com.prirerex.android.baselib.util.SpaceItemDecoration;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.databinding.FragmentDialogFliterCategorProductBinding;
import com.prirerex.android.buyer.ui.product.entity.BusTypeListEntity;
import com.prirerex.android.buyer.ui.product.entity.CategoriesChildEntity;
import com.prirerex.android.buyer.ui.product.entity.CategoryListEntity;
import com.prirerex.android.buyer.ui.product.entity.CountryListEntity;
import com.prirerex.android.buyer.viewmodels.CategoriesResultViewModel;

import java.util.ArrayList;
import java.util.List;

public class CategoryResultProductFilterFragment extends BaseMvvmFragment<FragmentDialogFliterCategorProductBinding> implements View.OnClickListener {

    /**
     * Each grid shows at most this many entries, taken from the front of its list; for example,
     * with 11 countries only the first 8 are shown and the supplier location "more" control
     * becomes enabled.
     */
    public static final int MAX_SHOW_ITEM_COUNT = 8;
    public static final int SPAN_COUNT = 2;
    /**
     * Obtained from the activity in setupView, so the selections and lists survive this fragment
     * and are shared with the list dialog it opens.
     */
    private CategoriesResultViewModel mViewModel;

    private BusinessTypeAdapter businessTypeAdapter;
    private SupplierLocationAdapter supplierLocationAdapter;
    private CategoryAdapter categoryAdapter;

    /**
     * Optional; it is invoked only after a Submit, never after a Reset.
     */
    private OnClickBtnCallBackListener mOnClickBtnCallBackListener;

    /**
     * Supplies an empty argument Bundle; no filter state travels in arguments because it all lives
     * in the activity-scoped view model.
     */
    public static CategoryResultProductFilterFragment newInstance() {
        CategoryResultProductFilterFragment fragment = new CategoryResultProductFilterFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dialog_fliter_categor_product;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
    }


    @Override
    public void setupView() {
        // Must run before anything else in this method, because every later step reads from or
        // observes this view model.
        mViewModel = ViewModelProviders.of(getActivity()).get(CategoriesResultViewModel.class);
        mDataBinding.moreBusinessType.setOnClickListener(this);
        mDataBinding.moreSupplierLocation.setOnClickListener(this);
        mDataBinding.moreCategories.setOnClickListener(this);
        mDataBinding.dialogTvReset.setOnClickListener(this);
        mDataBinding.dialogTvSubmit.setOnClickListener(this);

        // The saved quantity is restored before the watcher is attached, so restoring it does not
        // call setBtnEnabled before the adapters exist; the call after all three grids are
        // restored covers it.
        if (!TextUtils.isEmpty(mViewModel.getMoqLiveData().getValue())) {
            mDataBinding.etMinOrderNumber.setText(mViewModel.getMoqLiveData().getValue());
        }
        mDataBinding.etMinOrderNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit, including clearing the field, re-evaluates whether Submit should be
                // enabled.
                setBtnEnabled();
            }
        });

        //供应商所在地
        supplierLocationAdapter = new SupplierLocationAdapter();
        initTagList(mDataBinding.tagSupplierLocation, supplierLocationAdapter);

        // Tapping a tag toggles it: if it matches the pending choice by case-insensitive name it
        // is deselected and the label cleared, otherwise it becomes the pending choice. The label
        // is set first and then blanked in the deselect branch.
        supplierLocationAdapter.setOnItemClickListener((adapter, view, position) -> {
            CountryListEntity item = (CountryListEntity) adapter.getItem(position);
            mDataBinding.tvSupplierLocation.setText(item.getCountry());

            if (supplierLocationAdapter.getTempSelectSupplierLocation() != null &&
                    supplierLocationAdapter.getTempSelectSupplierLocation().getCountry().toLowerCase().equals(item.getCountry().toLowerCase())) {
                supplierLocationAdapter.setTempSelectSupplierLocation(null);
                mDataBinding.tvSupplierLocation.setText("");
            } else {
                supplierLocationAdapter.setTempSelectSupplierLocation(item);
            }
            setBtnEnabled();
        });
        // Restores the label and pending choice from the last submitted selection, so reopening
        // the panel shows what is currently applied.
        if (mViewModel.getSelectedSupplierLocationLiveData().getValue() != null &&
                !TextUtils.isEmpty(mViewModel.getSelectedSupplierLocationLiveData().getValue().getCountry())) {
            mDataBinding.tvSupplierLocation.setText(mViewModel.getSelectedSupplierLocationLiveData().getValue().getCountry());
        }
        // Runs even when the stored value is null, which leaves the pending choice cleared.
        supplierLocationAdapter.setTempSelectSupplierLocation(mViewModel.getSelectedSupplierLocationLiveData().getValue());

//业务类型
        businessTypeAdapter = new BusinessTypeAdapter();
        initTagList(mDataBinding.tagBusinessType, businessTypeAdapter);

        // Same toggle rule as the supplier location grid, but it compares business type names.
        businessTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            BusTypeListEntity item = (BusTypeListEntity) adapter.getItem(position);
            mDataBinding.tvBusinessType.setText(item.getBusType());

            if (businessTypeAdapter.getTempSelectBusType() != null &&
                    businessTypeAdapter.getTempSelectBusType().getBusType().toLowerCase().equals(item.getBusType().toLowerCase())) {
                businessTypeAdapter.setTempSelectBusType(null);
                mDataBinding.tvBusinessType.setText("");
            } else {
                businessTypeAdapter.setTempSelectBusType(item);
            }
            setBtnEnabled();
        });
        if (mViewModel.getSelectedBusinessTypeLiveData().getValue() != null &&
                !TextUtils.isEmpty(mViewModel.getSelectedBusinessTypeLiveData().getValue().getBusType())) {
            mDataBinding.tvBusinessType.setText(mViewModel.getSelectedBusinessTypeLiveData().getValue().getBusType());
        }
        // Seeds the pending business type from the view model; a null value leaves nothing
        // highlighted.
        businessTypeAdapter.setTempSelectBusType(mViewModel.getSelectedBusinessTypeLiveData().getValue());

//类别
        categoryAdapter = new CategoryAdapter();
        initTagList(mDataBinding.tagCategories, categoryAdapter);

        // Same toggle rule again, comparing category names.
        categoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            CategoryListEntity item = (CategoryListEntity) adapter.getItem(position);
            mDataBinding.tvCategories.setText(item.getCategoryName());

            if (categoryAdapter.getTempSelectCategory() != null &&
                    categoryAdapter.getTempSelectCategory().getCategoryName().toLowerCase().equals(item.getCategoryName().toLowerCase())) {
                categoryAdapter.setTempSelectCategory(null);
                mDataBinding.tvCategories.setText("");
            } else {
                categoryAdapter.setTempSelectCategory(item);
            }
            setBtnEnabled();
        });
        if (mViewModel.getSelectedCategoryLiveData().getValue() != null &&
                !TextUtils.isEmpty(mViewModel.getSelectedCategoryLiveData().getValue().getCategoryName())) {
            mDataBinding.tvCategories.setText(mViewModel.getSelectedCategoryLiveData().getValue().getCategoryName());
        }
        categoryAdapter.setTempSelectCategory(mViewModel.getSelectedCategoryLiveData().getValue());
        // Called once after all three pending choices are restored, because the enabled state
        // depends on every one of them and on the quantity text.
        setBtnEnabled();

        // On each emission the arrow and "more" control are shown only when the list is longer
        // than MAX_SHOW_ITEM_COUNT, and the grid receives a subList view of the first entries
        // instead of a copy.
        mViewModel.getSupplierLocationLiveData().observe(getViewLifecycleOwner(), supplierLocationData -> {
            mDataBinding.iv1.setVisibility(supplierLocationData != null && supplierLocationData.size() > MAX_SHOW_ITEM_COUNT ? View.VISIBLE : View.GONE);
            mDataBinding.moreSupplierLocation.setEnabled(supplierLocationData != null && supplierLocationData.size() > MAX_SHOW_ITEM_COUNT);
            supplierLocationAdapter.setNewData(supplierLocationData.size() > MAX_SHOW_ITEM_COUNT ?
                    supplierLocationData.subList(0, MAX_SHOW_ITEM_COUNT) : supplierLocationData);
        });

        // Same truncation rule for business types, driving iv2 and the business type "more"
        // control.
        mViewModel.getBusinessTypeLiveData().observe(getViewLifecycleOwner(), businessTypeData -> {
            mDataBinding.iv2.setVisibility(businessTypeData != null && businessTypeData.size() > MAX_SHOW_ITEM_COUNT ? View.VISIBLE : View.GONE);
            mDataBinding.moreBusinessType.setEnabled(businessTypeData != null && businessTypeData.size() > MAX_SHOW_ITEM_COUNT);
            businessTypeAdapter.setNewData(businessTypeData.size() > MAX_SHOW_ITEM_COUNT ?
                    businessTypeData.subList(0, MAX_SHOW_ITEM_COUNT) : businessTypeData);
        });

        // Same truncation rule for categories, driving iv3 and the categories "more" control.
        mViewModel.getCategoryLiveData().observe(getViewLifecycleOwner(), categoryData -> {
            mDataBinding.iv3.setVisibility(categoryData != null && categoryData.size() > MAX_SHOW_ITEM_COUNT ? View.VISIBLE : View.GONE);
            mDataBinding.moreCategories.setEnabled(categoryData != null && categoryData.size() > MAX_SHOW_ITEM_COUNT);
            categoryAdapter.setNewData(categoryData.size() > MAX_SHOW_ITEM_COUNT ?
                    categoryData.subList(0, MAX_SHOW_ITEM_COUNT) : categoryData);
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialogTvReset:
                // The view model is cleared first and the UI second, so that
                // onSubmitFilterData(false) runs with both empty.
                mViewModel.resetSelect();
                onReset();
                mViewModel.onSubmitFilterData(false);
                break;
            case R.id.dialogTvSubmit:
                // Pending choices reach the view model only here; a null pending choice is passed
                // through as is.
                mViewModel.selectBusinessType(businessTypeAdapter.getTempSelectBusType());
                mViewModel.selectSupplierLocation(supplierLocationAdapter.getTempSelectSupplierLocation());
                mViewModel.selectCategories(categoryAdapter.getTempSelectCategory());
                // The quantity is stored trimmed, so a field holding only spaces is saved as an
                // empty string.
                mViewModel.setMoq(mDataBinding.etMinOrderNumber.getText().toString().trim());
                mViewModel.onSubmitFilterData(true);
                if (mOnClickBtnCallBackListener != null) {
                    mOnClickBtnCallBackListener.onSubmit();
                }
                break;
            case R.id.moreBusinessType:
                // Converts the full business type list, not only the shown part, into name and
                // count rows for the dialog, and finds the row of the pending choice so the dialog
                // can mark it. It stays -1 when nothing matches; if several names match
                // case-insensitively, the last one wins.
                List<CategoriesChildEntity> businessTypeList = new ArrayList<>();

                int businessTypeIndex = -1;
                for (BusTypeListEntity item : mViewModel.getBusinessTypeLiveData().getValue()) {
                    businessTypeList.add(new CategoriesChildEntity(item.getBusType(), String.valueOf(item.getCount())));
                    if (businessTypeAdapter.getTempSelectBusType() != null &&
                            !TextUtils.isEmpty(businessTypeAdapter.getTempSelectBusType().getBusType()) &&
                            businessTypeAdapter.getTempSelectBusType().getBusType().toLowerCase().equals(item.getBusType().toLowerCase())) {
                        businessTypeIndex = mViewModel.getBusinessTypeLiveData().getValue().indexOf(item);
                    }
                }
                // The callback maps the returned index back into the same live list. An index that
                // is negative or past the end clears the pending choice, and the returned name
                // becomes the label text.
                goToChildCategoriesDialog(businessTypeList, "Business Type",
                        businessTypeIndex, (name, businessTypeIndexSelected) -> {
                            if (businessTypeIndexSelected < 0 || businessTypeIndexSelected >= mViewModel.getBusinessTypeLiveData().getValue().size()) {
                                businessTypeAdapter.setTempSelectBusType(null);
                            } else {
                                businessTypeAdapter.setTempSelectBusType(mViewModel.getBusinessTypeLiveData().getValue().get(businessTypeIndexSelected));
                            }
                            mDataBinding.tvBusinessType.setText(name);
                            setBtnEnabled();
                        });
                break;
            case R.id.moreSupplierLocation:
                // Same conversion for countries; the count becomes a string, so a count of 5 is
                // passed as "5".
                List<CategoriesChildEntity> supplierLocationList = new ArrayList<>();
                int supplierLocationIndex = -1;
                for (CountryListEntity item : mViewModel.getSupplierLocationLiveData().getValue()) {
                    supplierLocationList.add(new CategoriesChildEntity(item.getCountry(), String.valueOf(item.getCount())));

                    if (supplierLocationAdapter.getTempSelectSupplierLocation() != null &&
                            !TextUtils.isEmpty(supplierLocationAdapter.getTempSelectSupplierLocation().getCountry()) && supplierLocationAdapter.getTempSelectSupplierLocation().getCountry().toLowerCase().equals(item.getCountry().toLowerCase())) {
                        supplierLocationIndex = mViewModel.getSupplierLocationLiveData().getValue().indexOf(item);
                    }
                }
                // The dialog result updates only the pending supplier location, and the view
                // model's selected value stays unchanged until Submit.
                goToChildCategoriesDialog(supplierLocationList, "Supplier Location", supplierLocationIndex,
                        (name, supplierLocationIndexSelected) -> {
                            if (supplierLocationIndexSelected < 0 || supplierLocationIndexSelected >= mViewModel.getSupplierLocationLiveData().getValue().size()) {
                                supplierLocationAdapter.setTempSelectSupplierLocation(null);
                            } else {
                                supplierLocationAdapter.setTempSelectSupplierLocation(mViewModel.getSupplierLocationLiveData().getValue().get(supplierLocationIndexSelected));
                            }
                            mDataBinding.tvSupplierLocation.setText(name);
                            setBtnEnabled();
                        });
                break;
            case R.id.moreCategories:
                // Categories use getCategoryProductCount for the count column instead of getCount.
                List<CategoriesChildEntity> categoriesList = new ArrayList<>();
                int categoriesIndex = -1;
                for (CategoryListEntity item : mViewModel.getCategoryLiveData().getValue()) {
                    categoriesList.add(new CategoriesChildEntity(item.getCategoryName(), String.valueOf(item.getCategoryProductCount())));

                    if (categoryAdapter.getTempSelectCategory() != null &&
                            !TextUtils.isEmpty(categoryAdapter.getTempSelectCategory().getCategoryName()) && categoryAdapter.getTempSelectCategory().getCategoryName().toLowerCase().equals(item.getCategoryName().toLowerCase())) {
                        categoriesIndex = mViewModel.getCategoryLiveData().getValue().indexOf(item);
                    }
                }
                // Same index-to-entity mapping as the other two dialogs, here into the category
                // list.
                goToChildCategoriesDialog(categoriesList, "Categories", categoriesIndex,
                        (name, categoriesIndexSelected) -> {
                            if (categoriesIndexSelected < 0 || categoriesIndexSelected >= mViewModel.getCategoryLiveData().getValue().size()) {
                                categoryAdapter.setTempSelectCategory(null);
                            } else {
                                categoryAdapter.setTempSelectCategory(mViewModel.getCategoryLiveData().getValue().get(categoriesIndexSelected));
                            }
                            mDataBinding.tvCategories.setText(name);
                            setBtnEnabled();
                        });
                break;
            default:
                break;
        }
    }

    /**
     * Clears labels, quantity text and all pending choices. Clearing the text fires the watcher,
     * which calls setBtnEnabled before the adapter choices are reset, and each setter below
     * triggers a full redraw of its grid.
     */
    public void onReset() {
        mDataBinding.tvBusinessType.setText("");
        mDataBinding.tvSupplierLocation.setText("");
        mDataBinding.tvCategories.setText("");
        mDataBinding.etMinOrderNumber.setText("");

        businessTypeAdapter.setTempSelectBusType(null);
        supplierLocationAdapter.setTempSelectSupplierLocation(null);
        categoryAdapter.setTempSelectCategory(null);
    }

    /**
     * Sets up a two-column tag grid. Nested scrolling is turned off so the grid does not scroll
     * separately from the panel that contains it.
     */
    private void initTagList(RecyclerView mRecyclerView, BaseQuickAdapter adapter) {
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), SPAN_COUNT));
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(8, 8, SPAN_COUNT));

        mRecyclerView.setAdapter(adapter);
    }

    /**
     * The row list is handed over through the shared view model, not as dialog arguments, and it
     * replaces whatever list was last set there. The title and preselected index are passed to
     * newInstance, and the listener is attached after show is called.
     */
    private void goToChildCategoriesDialog(List<CategoriesChildEntity> list, String title, int selectIndex, FilterDialogFragment.ItemSelectCallBackListener callBackListener) {
        mViewModel.setFilterListData(list);
        FilterCategoriesListDialogFragment filterCategoriesListDialogFragment = FilterCategoriesListDialogFragment.newInstance(title, selectIndex);
        filterCategoriesListDialogFragment.show(getActivity().getSupportFragmentManager(), "");
        filterCategoriesListDialogFragment.setItemSelectCallBackListener(callBackListener);
    }

    /**
     * Submit is enabled when the view model already holds a filter, so that a panel the user has
     * just emptied can still be submitted; it is also enabled when the quantity has non-blank text
     * or when any grid has a pending choice. Background, enabled flag and text color are always
     * switched together.
     */
    private void setBtnEnabled() {
        boolean enabled = mViewModel.isSelectFilter() || mDataBinding.etMinOrderNumber.getText().toString().trim().length() > 0 ||
                businessTypeAdapter.getTempSelectBusType() != null ||
                supplierLocationAdapter.getTempSelectSupplierLocation() != null ||
                categoryAdapter.getTempSelectCategory() != null;
        mDataBinding.dialogTvSubmit.setBackgroundResource(enabled ?
                R.drawable.bg_btn_filter_submit : R.drawable.bg_btn_filter_submit_enabled);
        mDataBinding.dialogTvSubmit.setEnabled(enabled);
        mDataBinding.dialogTvSubmit.setTextColor(getActivity().getResources().getColor(enabled ? R.color.white : R.color.color_999999));
    }

    /**
     * Each adapter is a static nested class, so it holds no reference to the fragment and keeps
     * its own pending choice, which outlives data refreshes from setNewData.
     */
    private static class CategoryAdapter extends BaseQuickAdapter<CategoryListEntity, BaseViewHolder> {
        public CategoryAdapter() {
            super(R.layout.item_tag);
        }

        private CategoryListEntity tempSelectCategory;

        @Override
        protected void convert(BaseViewHolder helper, CategoryListEntity item) {
            // The label is the name followed by the count in parentheses, for example "Shoes(12)".
            String name = String.format("%s(%s)", item.getCategoryName(), item.getCategoryProductCount());
            // A tag is highlighted when its name matches the pending choice case-insensitively; a
            // pending choice with an empty name highlights nothing.
            boolean isSelected = tempSelectCategory != null &&
                    !TextUtils.isEmpty(tempSelectCategory.getCategoryName()) && tempSelectCategory.getCategoryName().toLowerCase().equals(item.getCategoryName().toLowerCase());
            helper.setText(R.id.tvTag, name)
                    .setTextColor(R.id.tvTag, getContext().getResources().getColor(isSelected ? R.color.color_E72528 : R.color.color_2D2D2D))
                    .setBackgroundResource(R.id.tvTag, isSelected ? R.drawable.tag_sel : R.drawable.tag_def);
        }

        /**
         * Refreshes every visible tag, since either the old or the new highlighted tag could be
         * any row.
         */
        public void setTempSelectCategory(CategoryListEntity tempSelectCategory) {
            this.tempSelectCategory = tempSelectCategory;
            notifyDataSetChanged();
        }

        public CategoryListEntity getTempSelectCategory() {
            return tempSelectCategory;
        }
    }

    private static class SupplierLocationAdapter extends BaseQuickAdapter<CountryListEntity, BaseViewHolder> {
        public SupplierLocationAdapter() {
            super(R.layout.item_tag);
        }

        private CountryListEntity tempSelectSupplierLocation;

        @Override
        protected void convert(BaseViewHolder helper, CountryListEntity item) {
            // The label uses the country name and its count, in the same "name(count)" form as the
            // category tags.
            String name = String.format("%s(%s)", item.getCountry(), item.getCount());
            // Matching ignores case, so "china" and "China" count as the same location.
            boolean isSelected = tempSelectSupplierLocation != null &&
                    !TextUtils.isEmpty(tempSelectSupplierLocation.getCountry()) && tempSelectSupplierLocation.getCountry().toLowerCase().equals(item.getCountry().toLowerCase());
            helper.setText(R.id.tvTag, name)
                    .setTextColor(R.id.tvTag, getContext().getResources().getColor(isSelected ? R.color.color_E72528 : R.color.color_2D2D2D))
                    .setBackgroundResource(R.id.tvTag, isSelected ? R.drawable.tag_sel : R.drawable.tag_def);
        }

        /**
         * Pass null to clear the choice; either way all tags are rebound.
         */
        public void setTempSelectSupplierLocation(CountryListEntity tempSelectSupplierLocation) {
            this.tempSelectSupplierLocation = tempSelectSupplierLocation;
            notifyDataSetChanged();
        }

        public CountryListEntity getTempSelectSupplierLocation() {
            return tempSelectSupplierLocation;
        }
    }

    private static class BusinessTypeAdapter extends BaseQuickAdapter<BusTypeListEntity, BaseViewHolder> {
        public BusinessTypeAdapter() {
            super(R.layout.item_tag);
        }

        private BusTypeListEntity tempSelectBusType;

        @Override
        protected void convert(BaseViewHolder helper, BusTypeListEntity item) {
            // The label uses the business type name and its count.
            String name = String.format("%s(%s)", item.getBusType(), item.getCount());

            // Highlight uses the same rule as the other two adapters.
            boolean isSelected = tempSelectBusType != null && !TextUtils.isEmpty(tempSelectBusType.getBusType()) &&
                    tempSelectBusType.getBusType().toLowerCase().equals(item.getBusType().toLowerCase());
            helper.setText(R.id.tvTag, name)
                    .setTextColor(R.id.tvTag, getContext().getResources().getColor(isSelected ? R.color.color_E72528 : R.color.color_2D2D2D))
                    .setBackgroundResource(R.id.tvTag, isSelected ? R.drawable.tag_sel : R.drawable.tag_def);
        }

        /**
         * Called from item taps, dialog callbacks, restoring in setupView and onReset; each call
         * redraws the whole grid.
         */
        public void setTempSelectBusType(BusTypeListEntity tempSelectBusType) {
            this.tempSelectBusType = tempSelectBusType;
            notifyDataSetChanged();
        }

        public BusTypeListEntity getTempSelectBusType() {
            return tempSelectBusType;
        }
    }

    /**
     * Implemented by the host to react once a Submit has been pushed into the view model.
     */
    public interface OnClickBtnCallBackListener {
        void onSubmit();
    }

    public void setOnClickBtnCallBackListener(OnClickBtnCallBackListener mOnClickBtnCallBackListener) {
        this.mOnClickBtnCallBackListener = mOnClickBtnCallBackListener;
    }
}
