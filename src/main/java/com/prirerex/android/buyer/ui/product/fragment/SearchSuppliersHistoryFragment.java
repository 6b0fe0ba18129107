/*
 * Shows recent supplier search keywords as tags and starts a search when one is tapped. setupView
 * binds a supplier-history view model and the shared search view model from the host activity,
 * rebuilds the tags whenever the observed history changes, and wires the tag and clear-button
 * listeners. The flow matches the product-history fragment except for the tracking flag and the
 * extra argument passed to the result screen. onResume and onClick depend on the view model that
 * setupView assigns.
 */
package com.prirerex.android.buyer.ui.product.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.prirerex.android.baselib.ui.BaseMvvmFragment;
import com.prirerex.android.baselib.util.AppUtil;
import com.prirerex.android.baselib.util.InputMethodUtil;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.databinding.FragmentSearchHistorySupplierBinding;
import com.prirerex.android.buyer.entity.SearchHistoryEntity;
import com.prirerex.android.buyer.ui.product.activity.SearchProductResultActivity;
import com.prirerex.android.buyer.ui.product.adapter.TagAdapter;
import com.prirerex.android.buyer.viewmodels.SearchSuppliersHistoryViewModel;
import com.prirerex.android.kotlin.buyer.viewmodel.SearchProductViewModel;
import com.prirerex.android.uilib.view.TagLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索界面搜索历史
 */

public class SearchSuppliersHistoryFragment extends BaseMvvmFragment<FragmentSearchHistorySupplierBinding> implements View.OnClickListener{
    /**
     * Null until setupView runs; onResume and onClick call it without a null check.
     */
    SearchSuppliersHistoryViewModel mSearchSuppliersHistoryViewModel;

    SearchProductViewModel searchProductViewModel;
    /**
     * Optional host callback; a tap still opens the result screen when it is not set.
     */
    private OnClickHistoryKeyWordSearchCallBackListener mListener;
    public static SearchSuppliersHistoryFragment newInstance() {
        Bundle args = new Bundle();
        SearchSuppliersHistoryFragment fragment = new SearchSuppliersHistoryFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_history_supplier;
    }

    @Override
    public void initData() {

    }

    @Override
    public void setupView() {
        // Both view models are scoped to the activity, so other fragments of it see the same
        // history and search state.
        mSearchSuppliersHistoryViewModel= ViewModelProviders.of(getActivity()).get(SearchSuppliersHistoryViewModel.class);
        searchProductViewModel= ViewModelProviders.of(getActivity()).get(SearchProductViewModel.class);
        mSearchSuppliersHistoryViewModel.getSearchHistory().observe(this, new Observer<ArrayList<SearchHistoryEntity>>() {
            @Override
            public void onChanged(ArrayList<SearchHistoryEntity> searchHistoryEntities) {
                // With no entries the recent block is hidden; with entries a new adapter replaces
                // the old one each time.
                if(searchHistoryEntities.size() >0){
                    mDataBinding.searchClRecent.setVisibility(View.VISIBLE);
                    TagAdapter mTAGadapter = new TagAdapter(getContext());
                    mTAGadapter.addTags(searchHistoryEntities);
                    mDataBinding.searchTlRecent.setAdapter(mTAGadapter);
                }else{
                    mDataBinding.searchClRecent.setVisibility(View.GONE);
                }
            }
        });
        mDataBinding.searchTlRecent.setOnTagItemSelectedListener(new TagLayout.OnTagItemSelectedListener() {
            @Override
            public void onSelected(boolean isCancel, int selectedPosition, List<Integer> selections) {
                // A tap arriving too soon after the previous one is dropped, so one keyword does
                // not start two searches.
                if (AppUtil.isFastDoubleClick()) return;
                // The position from the tag layout is resolved to its history entry through the
                // view model.
                SearchHistoryEntity SearchHistoryEntity = mSearchSuppliersHistoryViewModel.getCurrentHistoryItem(selectedPosition);
                mSearchSuppliersHistoryViewModel.sort(SearchHistoryEntity);//排序历史记录
                if (mListener != null){
                    mListener.toSearch(SearchHistoryEntity.keyword);
                }
                // Passes false here, where the product-history fragment passes true, so the two
                // screens are tracked apart.
                searchProductViewModel.trackSAGsKWSub(false,SearchHistoryEntity.keyword,"RecentKW");

                //关键字搜索从搜索历史
                SearchProductResultActivity.Companion.start(getActivity(), SearchHistoryEntity.keyword,"RecentKW",1);

                InputMethodUtil.hideKeyboard(getActivity());
            }

            @Override
            public void onCanNotSelectMore(boolean isCancel, int selectedPosition, List<Integer> selections) {

            }

            @Override
            public void onItemClick(int position) {
            }
        });

        mDataBinding.searchTvRecentClean.setOnClickListener(this);

    }


    @Override
    public void onResume() {
        super.onResume();
        mSearchSuppliersHistoryViewModel.getSearchHistory();
    }

    @Override
    public void onClick(View v) {

        // Only the clear button empties the history; the tracking call below still runs for any
        // view passed in.
        if (v.getId() == R.id.searchTvRecentClean){
            mSearchSuppliersHistoryViewModel.cleanHistory();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Separate from the product fragment's interface of the same name, so a host implements this
     * nested type for supplier history.
     */
    public interface OnClickHistoryKeyWordSearchCallBackListener{
        void toSearch(String keyword);
    }
    public void  setListener(OnClickHistoryKeyWordSearchCallBackListener listener){
        this.mListener = listener;

    }
}
