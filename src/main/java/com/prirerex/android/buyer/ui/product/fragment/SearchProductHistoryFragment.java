/*
 * Shows recent product search keywords as tappable tags and turns a tap into a new search.
 * setupView gets two view models shared with the host activity, observes the history list to
 * rebuild the tag layout, and wires the tag and clear-button listeners. onResume and onClick use
 * the history view model that setupView assigns. A tapped tag is reordered in the history, passed
 * to the optional listener, tracked, and opened in the result screen.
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
import com.prirerex.android.buyer.databinding.FragmentSearchHistoryProductBinding;
import com.prirerex.android.buyer.entity.SearchHistoryEntity;
import com.prirerex.android.buyer.ui.product.activity.SearchProductResultActivity;
import com.prirerex.android.buyer.ui.product.adapter.TagAdapter;
import com.prirerex.android.buyer.viewmodels.SearchProductHistoryViewModel;
import com.prirerex.android.kotlin.buyer.viewmodel.SearchProductViewModel;
import com.prirerex.android.uilib.view.TagLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索界面搜索历史
 */

public class SearchProductHistoryFragment extends BaseMvvmFragment<FragmentSearchHistoryProductBinding> implements View.OnClickListener{
    /**
     * Assigned in setupView and null before it, so onResume and onClick rely on setupView having
     * run first.
     */
    SearchProductHistoryViewModel mSearchProductHistoryViewModel;

    SearchProductViewModel searchProductViewModel;
    /**
     * Optional; when unset, a tapped keyword still opens the result screen but no host is told.
     */
    private OnClickHistoryKeyWordSearchCallBackListener mListener;
    public static SearchProductHistoryFragment newInstance() {
        Bundle args = new Bundle();
        SearchProductHistoryFragment fragment = new SearchProductHistoryFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_history_product;
    }

    @Override
    public void initData() {

    }

    @Override
    public void setupView() {
        // Scoping both view models to the activity gives this fragment the same instances as other
        // fragments of that activity, so they share one history.
        mSearchProductHistoryViewModel= ViewModelProviders.of(requireActivity()).get(SearchProductHistoryViewModel.class);
        searchProductViewModel= ViewModelProviders.of(requireActivity()).get(SearchProductViewModel.class);
        mSearchProductHistoryViewModel.getSearchHistory().observe(this, new Observer<ArrayList<SearchHistoryEntity>>() {
            @Override
            public void onChanged(ArrayList<SearchHistoryEntity> searchHistoryEntities) {
                // An empty list hides the whole recent-search block rather than showing a heading
                // with no tags.
                if(searchHistoryEntities.size() >0){
                    mDataBinding.searchClRecent.setVisibility(View.VISIBLE);
                    // A new adapter is built on each change, so the layout shows the latest list
                    // instead of patching the old one.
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
                // Ignores a tap that follows the previous one too quickly, so a double tap does
                // not open two result screens.
                if (AppUtil.isFastDoubleClick()) return;
                SearchHistoryEntity SearchHistoryEntity = mSearchProductHistoryViewModel.getCurrentHistoryItem(selectedPosition);
                mSearchProductHistoryViewModel.sort(SearchHistoryEntity);//排序历史记录
                if (mListener != null){
                    mListener.toSearch(SearchHistoryEntity.keyword);
                }
                // Passes true where the supplier-history fragment passes false; RecentKW is the
                // same source tag handed to the result screen below.
                searchProductViewModel.trackSAGsKWSub(true,SearchHistoryEntity.keyword,"RecentKW");

                //关键字搜索从搜索历史
                SearchProductResultActivity.Companion.start(getActivity(), SearchHistoryEntity.keyword,"RecentKW");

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
        mSearchProductHistoryViewModel.getSearchHistory();
    }

    @Override
    public void onClick(View v) {
        // Only the clear button triggers cleanup, but the tracking call below runs for every view
        // routed here.
        if (v.getId() == R.id.searchTvRecentClean){
            mSearchProductHistoryViewModel.cleanHistory();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Lets the host learn the chosen keyword; it is called before the result screen is started.
     */
    public interface OnClickHistoryKeyWordSearchCallBackListener{
        void toSearch(String keyword);
    }
    public void  setListener(OnClickHistoryKeyWordSearchCallBackListener listener){
        this.mListener = listener;

    }
}
