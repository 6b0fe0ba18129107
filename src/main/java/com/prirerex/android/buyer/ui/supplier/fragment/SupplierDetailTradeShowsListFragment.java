/*
 * Shows a supplier's upcoming and past trade shows in two lists on one scrollable page, loading
 * them only when the fragment becomes visible. It reads the supplier id from its arguments and
 * asks an activity-scoped SupplierDetailsViewModel to load the data. Two observers then react: one
 * drives the loading indicator and empty view from the load status, and the other fills each
 * adapter from the response. Tapping an upcoming show opens its home page in an in-app web page.
 * restTop lets outside code scroll the page back to the top.
 */
package com.prirerex.android.buyer.ui.supplier.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel;
import com.prirerex.android.baselib.ui.BaseMvvmLazyLoadFragment;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.databinding.FragmentSupplierShowsBinding;
import com.prirerex.android.buyer.response.SupplierTradeShowResp;
import com.prirerex.android.buyer.ui.common.CommonH5Activity;
import com.prirerex.android.buyer.ui.supplier.adapter.PastTradeShowAdapter;
import com.prirerex.android.buyer.ui.supplier.adapter.TradeShowListAdapter;
import com.prirerex.android.buyer.util.MyDividerItemDecoration;
import com.prirerex.android.buyer.viewmodels.SupplierDetailsViewModel;

import io.reactivex.Flowable;

import java.util.concurrent.TimeUnit;

public class SupplierDetailTradeShowsListFragment extends BaseMvvmLazyLoadFragment<FragmentSupplierShowsBinding> {
    /**
     * Stores the supplier id in the arguments, where onFragmentVisibleChange reads it on each
     * load.
     */
    public static SupplierDetailTradeShowsListFragment newInstance(String supplierId) {
        Bundle bundle = new Bundle();
        bundle.putString("supplierId", supplierId);
        SupplierDetailTradeShowsListFragment fragment = new SupplierDetailTradeShowsListFragment();
        fragment.setArguments(bundle);
        return fragment;

    }

    private TradeShowListAdapter mTradeShowListAdapter;
    private SupplierDetailsViewModel mDetailsViewModel;
    private PastTradeShowAdapter tradeShowAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_supplier_shows;
    }

    @Override
    public void setupView() {
        // The ViewModel is scoped to the host activity. This fragment therefore shares one
        // SupplierDetailsViewModel instance and its LiveData with any other fragment of that
        // activity that asks for the same class.
        mDetailsViewModel = ViewModelProviders.of(getActivity()).get(SupplierDetailsViewModel.class);
        mDataBinding.viewShow.showRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mDataBinding.viewShow.showRecyclerView.setHasFixedSize(true);
        mTradeShowListAdapter = new TradeShowListAdapter();
        mDataBinding.viewShow.showRecyclerView.setAdapter(mTradeShowListAdapter);

        mDataBinding.attendedTradeShowRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mDataBinding.attendedTradeShowRecyclerView.setHasFixedSize(true);
        tradeShowAdapter = new PastTradeShowAdapter();
        mDataBinding.attendedTradeShowRecyclerView.setAdapter(tradeShowAdapter);
        // vertical list divider
        MyDividerItemDecoration itemDecoration = new MyDividerItemDecoration(getActivity(), 1);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_item_drawble_16));
        mDataBinding.attendedTradeShowRecyclerView.addItemDecoration(itemDecoration);
    }

    /**
     * Runs on every change to visible, so each time the page is shown the loading state is raised
     * again. After a 300 ms delay the trade shows are requested again. When there are no
     * arguments, an empty supplier id is passed.
     */
    @Override
    public void onFragmentVisibleChange(boolean visible) {
        if (visible) {
            mLoadingState.setValue(true);
            Flowable.timer(300, TimeUnit.MILLISECONDS).as(bindLifecycle()).subscribe(aLong ->
                    mDetailsViewModel.onLoadTradeShow(getArguments() != null ? getArguments().getString("supplierId") : ""));
        }
    }

    @Override
    protected void onBindListener() {

        mTradeShowListAdapter.setOnItemChildClickListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Casts the clicked row to the upcoming-show bean and opens its home URL in
                // CommonH5Activity, titled with the show name.
                SupplierTradeShowResp.UpcomingCSFListBean entity = (SupplierTradeShowResp.UpcomingCSFListBean) adapter.getData().get(position);
                CommonH5Activity.start(getActivity(), entity.getHomeUrl(), entity.getTradeshowName());
            }
        });
        mTradeShowListAdapter.setTagClickListener((i, s) -> {
            SupplierTradeShowResp.UpcomingCSFListBean entity = mTradeShowListAdapter.getData().get(i);
        });
    }

    @Override
    protected void onBindObserve() {
        // Any status other than DEFAULT ends the loading state. NODATA and ERROR show the empty
        // view, SUCCESS hides it, and DEFAULT changes nothing.
        mDetailsViewModel.getTradeShowDataStatus().observe(this, dataStatus -> {
            if (dataStatus != BaseViewModel.DataStatus.DEFAULT) {
                mLoadingState.setValue(false);
            }
            if (dataStatus == BaseViewModel.DataStatus.NODATA || dataStatus == BaseViewModel.DataStatus.ERROR) {
                mDataBinding.ivViewEmpty.viewEmpty.setVisibility(View.VISIBLE);
            }
            if (dataStatus == BaseViewModel.DataStatus.SUCCESS) {
                mLoadingState.setValue(false);
                mDataBinding.ivViewEmpty.viewEmpty.setVisibility(View.GONE);
            }
        });
        // This observer uses the fragment's view as its owner, unlike the status observer. It
        // therefore stays registered only for the life of this fragment's view.
        mDetailsViewModel.getTradeShowLiveData().observe(getViewLifecycleOwner(), resp -> {
            //Upcoming trade shows
            if (resp.getUpcomingCSFList() != null && !resp.getUpcomingCSFList().isEmpty()) {
                // Each list is shown and replaced only when its part of the response is non-empty.
                // A null or empty part leaves that section's visibility and its earlier data as
                // they were.
                mDataBinding.viewShow.homeTradeShowLayout.setVisibility(View.VISIBLE);
                mTradeShowListAdapter.setNewData(resp.getUpcomingCSFList());
            }
            //Past trade shows
            if (resp.getPastCSFList() != null && !resp.getPastCSFList().isEmpty()) {
                mDataBinding.attendedTradeShowRecyclerView.setVisibility(View.VISIBLE);
                tradeShowAdapter.setNewData(resp.getPastCSFList());
            }

        });
    }


    @Override
    public void onDestroyView() {
        // Pauses the past-show adapter's video, if there is one, before the view is torn down, so
        // it stops playing when the view goes away.
        if (tradeShowAdapter != null) {
            if (tradeShowAdapter.getVideoView() != null)
                tradeShowAdapter.getVideoView().pause();

        }
        super.onDestroyView();
    }

    public void restTop() {
        // Guards against a call before the view is bound or after the binding is cleared.
        // Otherwise it scrolls the nested scroll view back to its top-left corner.
        if (mDataBinding != null && mDataBinding.supplierDetailTradeShowNSV != null) {
            mDataBinding.supplierDetailTradeShowNSV.scrollTo(0, 0);

        }
    }
}
