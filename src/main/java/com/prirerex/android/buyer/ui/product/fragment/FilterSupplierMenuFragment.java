/*
 * Hosts the supplier filter panel with two tag grids, supplier locations and business types, each
 * fed by a LiveData in the activity-scoped SupplierSearchViewModel and showing at most eight
 * entries. Pending choices live in the static fields tempLocationName and tempVbtName, so they
 * outlast this instance and are shared by all instances; tapping a tile toggles it, and the
 * full-list location and type dialogs can overwrite them through their callbacks. Nothing reaches
 * the view model until Submit copies both choices into it, while Reset clears them in both places;
 * each then notifies the OnClickBtnCallBackListener. initData uses the view model and adapters
 * that setupView creates, so setupView must run first.
 */
package com.prirerex.android.buyer.ui.product.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.example.ktbaselib.view.TagTextView;
import com.prirerex.android.baselib.adapter.BaseCommonAdapter;
import com.prirerex.android.baselib.adapter.ViewHolder;
import com.prirerex.android.baselib.ui.BaseMvvmFragment;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.databinding.FragmentDialogSupplierFilterBinding;
import com.prirerex.android.kotlin.buyer.model.SupplierAggItemList;
import com.prirerex.android.kotlin.buyer.viewmodel.SupplierSearchViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class FilterSupplierMenuFragment extends BaseMvvmFragment<FragmentDialogSupplierFilterBinding> implements View.OnClickListener {

    /**
     * Pending location choice, empty meaning none. Being static, it survives this fragment being
     * recreated and is read back in setupView.
     */
    public static String tempLocationName = "";
    private String tempLocationType = "";
    /**
     * Pending business type choice, with the same empty-means-none and static lifetime rules as
     * tempLocationName.
     */
    public static String tempVbtName = "";
    private BaseCommonAdapter mCountryAdapter;
    private BaseCommonAdapter mBusinessTypeAdapter;
    private SupplierSearchViewModel mViewDataModel;
    private OnClickBtnCallBackListener mOnClickBtnCallBackListener;

    /**
     * Arguments stay empty; all state comes from the view model and the static fields.
     */
    public static FilterSupplierMenuFragment newInstance() {
        Bundle args = new Bundle();
        FilterSupplierMenuFragment fragment = new FilterSupplierMenuFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dialog_supplier_filter;
    }

    @Override
    public void setupView() {
        mViewDataModel = ViewModelProviders.of(requireActivity()).get(SupplierSearchViewModel.class);

        // Restores the labels from selections kept in the static fields; empty values leave the
        // layout's own text.
        if (!TextUtils.isEmpty(tempVbtName)) {
            mDataBinding.filterTvProductTypeSelect.setText(tempVbtName);
        }

        if (!TextUtils.isEmpty(tempLocationName)) {
            mDataBinding.filterTvProductCountrySelect.setText(tempLocationName);
        }

        // Starts empty; the location observer in initData fills the adapter through updateItems.
        List<SupplierAggItemList> itemLists = new ArrayList<>();
        mCountryAdapter = new BaseCommonAdapter<SupplierAggItemList>(getContext(), itemLists, R.layout.item_search_filter) {

            @Override
            public void convert(ViewHolder vh, SupplierAggItemList data, int position) {
                // Tile text reads like "China (12)"; the tile is highlighted when its value equals
                // the pending location.
                TagTextView tagGrage = vh.getView(R.id.tvTagTextView);
                tagGrage.setText(String.format("%s (%s)", data.getValue(), data.getCount()));
                if (data.getValue().equals(tempLocationName)) {
                    tagGrage.setTagSelected(true);
                } else {
                    tagGrage.setTagSelected(false);
                }
            }

            // Caps the grid at eight tiles, e.g. 12 locations show 8, and returns 0 before any
            // data arrives.
            @Override
            public int getCount() {
                if (mData == null) {
                    return 0;
                } else {
                    return Math.min(mData.size(), 8);
                }
            }
        };
        mDataBinding.filterGvProductLocation.setAdapter(mCountryAdapter);

        List<SupplierAggItemList> itemListList = new ArrayList<>();
        // Toggle rule: with nothing chosen the tapped value is taken, tapping the chosen value
        // again clears it, and tapping another replaces it, e.g. two taps on China go "" to
        // "China" to "". The value is looked up by position in the view model's current list
        // rather than the adapter, so the grid must show that list in the same order.
        mDataBinding.filterGvProductLocation.setOnItemClickListener((parent, view, position, id) -> {
            if (TextUtils.isEmpty(tempLocationName)) {
                tempLocationName = mViewDataModel.getSlsResultData().getValue().get(position).getValue();
                mDataBinding.filterTvProductCountrySelect.setText(tempLocationName);
            } else {
                if (tempLocationName.equals(mViewDataModel.getSlsResultData().getValue().get(position).getValue())) {
                    mDataBinding.filterTvProductCountrySelect.setText("");
                    tempLocationName = "";
                } else {
                    tempLocationName = mViewDataModel.getSlsResultData().getValue().get(position).getValue();
                    mDataBinding.filterTvProductCountrySelect.setText(tempLocationName);
                }
            }
            // Redraws the tiles so the highlight follows the new pending value.
            mCountryAdapter.notifyDataSetChanged();
            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
        });

        mBusinessTypeAdapter = new BaseCommonAdapter<SupplierAggItemList>(getContext(), itemListList, R.layout.item_search_filter) {
            @Override
            public void convert(ViewHolder vh, SupplierAggItemList data, int position) {
                TagTextView tagGrage = vh.getView(R.id.tvTagTextView);
                tagGrage.setText(String.format("%s (%s)", data.getValue(), data.getCount()));
                if (data.getValue().equals(tempVbtName)) {
                    tagGrage.setTagSelected(true);
                } else {
                    tagGrage.setTagSelected(false);
                }
            }

            @Override
            public int getCount() {
                if (mData == null) {
                    return 0;
                } else {
                    return Math.min(mData.size(), 8);
                }
            }
        };
        mDataBinding.filterGvProductType.setAdapter(mBusinessTypeAdapter);
        // Same toggle rule as the location grid, applied to the business type list and
        // tempVbtName.
        mDataBinding.filterGvProductType.setOnItemClickListener((parent, view, position, id) -> {
            if (TextUtils.isEmpty(tempVbtName)) {
                tempVbtName = mViewDataModel.getVbtResultData().getValue().get(position).getValue();
                mDataBinding.filterTvProductTypeSelect.setText(tempVbtName);
            } else {
                if (tempVbtName.equals(mViewDataModel.getVbtResultData().getValue().get(position).getValue())) {
                    mDataBinding.filterTvProductTypeSelect.setText("");
                    tempVbtName = "";
                } else {
                    tempVbtName = mViewDataModel.getVbtResultData().getValue().get(position).getValue();
                    mDataBinding.filterTvProductTypeSelect.setText(tempVbtName);
                }
            }
            mBusinessTypeAdapter.notifyDataSetChanged();
            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
        });

        // The icon and label of each section open a full-list dialog; Reset and Submit are handled
        // in onClick as well.
        mDataBinding.filterTvReset.setOnClickListener(this);
        mDataBinding.filterTvSubmit.setOnClickListener(this);
        mDataBinding.filterIvProductType.setOnClickListener(this);
        mDataBinding.filterTvProductTypeSelect.setOnClickListener(this);
        mDataBinding.filterIvProductLocation.setOnClickListener(this);
        mDataBinding.filterTvProductCountrySelect.setOnClickListener(this);

    }

    /**
     * Observers are tied to this fragment's lifecycle, and both need mViewDataModel and the two
     * adapters already created by setupView.
     */
    @Override
    public void initData() {
        // On new business types the grid is refilled, the section is hidden when the list is null
        // or empty, and the full-list icon and clickable label are offered only above eight
        // entries, e.g. 9 types enable them while 8 hide them.
        mViewDataModel.getVbtResultData().observe(this, businessTypes -> {
            mBusinessTypeAdapter.updateItems(businessTypes);
            mDataBinding.clVBT.setVisibility(businessTypes != null && businessTypes.size() != 0 ? View.VISIBLE : View.GONE);
            if (businessTypes != null && businessTypes.size() > 8) {
                mDataBinding.filterIvProductType.setVisibility(View.VISIBLE);
                mDataBinding.filterIvProductType.setEnabled(true);
                mDataBinding.filterTvProductTypeSelect.setEnabled(true);
            } else {
                mDataBinding.filterIvProductType.setEnabled(false);
                mDataBinding.filterIvProductType.setVisibility(View.GONE);
                mDataBinding.filterTvProductTypeSelect.setEnabled(false);
            }

            // The label then shows the submitted type held by the view model, not the pending
            // tempVbtName, which this observer leaves unchanged.
            mDataBinding.filterTvProductTypeSelect.setText(TextUtils.isEmpty(mViewDataModel.getVbTypes()) ? "" : mViewDataModel.getVbTypes());
        });

        // Mirrors the business type observer, except that the location icon and label are not
        // enabled or disabled here.
        mViewDataModel.getSlsResultData().observe(this, supplierLocation -> {
            mCountryAdapter.updateItems(supplierLocation);
            mDataBinding.clSLS.setVisibility(supplierLocation != null && supplierLocation.size() != 0 ? View.VISIBLE : View.GONE);
            // Shows the submitted location from the view model, leaving tempLocationName
            // unchanged.
            mDataBinding.filterTvProductCountrySelect.setText(TextUtils.isEmpty(mViewDataModel.getSls()) ? "" : mViewDataModel.getSls());
        });
    }

    /**
     * Every branch falls through to the analytics click tracking at the end.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.filterIvProductLocation:
            case R.id.filterTvProductCountrySelect:
                // Opens the full location list with the pending choice preselected; its callback
                // makes the picked name pending and re-highlights the grid, where nothing is
                // marked if the name lies beyond the first eight tiles.
                FilterSupplierLocationDialogFragment filterCountryDialogFragment = FilterSupplierLocationDialogFragment.newInstance(tempLocationName);
                filterCountryDialogFragment.show(requireActivity().getSupportFragmentManager(), "filterSupplierLocationDialogFragment");
                // Setting the listener right after show works because show only schedules the
                // transaction, so the dialog cannot receive a tap before this line runs.
                filterCountryDialogFragment.setOnSelectedCallBackListener((position, name) -> {
                    tempLocationName = name;
                    mDataBinding.filterTvProductCountrySelect.setText(name);
                    mCountryAdapter.notifyDataSetChanged();
                });
                break;
            case R.id.filterIvProductType:
            case R.id.filterTvProductTypeSelect:
                // Same flow as the location dialog, for business types and tempVbtName.
                FilterSupplierBusinessTypeDialogFragment filterStsDialogFragment = FilterSupplierBusinessTypeDialogFragment.newInstance(tempVbtName);
                filterStsDialogFragment.show(requireActivity().getSupportFragmentManager(), "filterSupplierBusinessTypeDialogFragment");
                filterStsDialogFragment.setOnSelectedCallBackListener((position, name) -> {
                    tempVbtName = name;
                    mDataBinding.filterTvProductTypeSelect.setText(name);
                    mBusinessTypeAdapter.notifyDataSetChanged();
                });
                break;
            // Commits pending choices to the view model, storing empty or null as "", then
            // onSubmit lets the host act on them.
            case R.id.filterTvSubmit:
                if (!TextUtils.isEmpty(tempVbtName)) {
                    mViewDataModel.setVbTypes(tempVbtName);
                } else {
                    mViewDataModel.setVbTypes("");
                }

                if (!TextUtils.isEmpty(tempLocationName)) {
                    mViewDataModel.setSls(tempLocationName);
                } else {
                    mViewDataModel.setSls("");
                }

                if (mOnClickBtnCallBackListener != null) {
                    mOnClickBtnCallBackListener.onSubmit();
                }
                break;
            // Clears the pending and committed filters and both labels before onReset is called.
            case R.id.filterTvReset:
                tempVbtName = "";
                tempLocationName = "";
                tempLocationType = "";
                mDataBinding.filterTvProductCountrySelect.setText("");
                mDataBinding.filterTvProductTypeSelect.setText("");
                mViewDataModel.setVbTypes("");
                mViewDataModel.setSls("");
                if (mOnClickBtnCallBackListener != null) {
                    mOnClickBtnCallBackListener.onReset();
                }
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    public void setOnClickBtnCallBackListener(OnClickBtnCallBackListener onClickBtnCallBackListener) {
        this.mOnClickBtnCallBackListener = onClickBtnCallBackListener;
    }

    public interface OnClickBtnCallBackListener {
        void onSubmit();

        void onReset();
    }

}
