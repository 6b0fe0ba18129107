/*
 * Shows a supplier's products in a two-column grid, fed by a view model scoped to the hosting
 * activity. Each time the fragment becomes visible it empties the list and asks the view model for
 * a first page, and pulling up at the end asks for more. Observers on the view model's status,
 * product and load-more data turn each result into appended items, an empty view, a list-end
 * footer or a change to the loading indicator. The listener and observer hooks use the adapter and
 * view model that setupView creates.
 */
package com.prirerex.android.buyer.ui.supplier.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel;
import com.prirerex.android.baselib.ui.BaseMvvmLazyLoadFragment;
import com.prirerex.android.baselib.util.SpaceItemDecoration;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.databinding.FragmentSupplierProductsBinding;
import com.prirerex.android.buyer.ui.supplier.adapter.SupplierProductAdapter;
import com.prirerex.android.buyer.viewmodels.NewSupplierDetailsViewModel;
import com.prirerex.android.kotlin.buyer.resp.ProductListVO;
import com.prirerex.android.kotlin.buyer.ui.product.ProductDetailActivity;
import com.prirerex.android.kotlin.buyer.ui.rfi.InquiryPathType;

public class SupplierDetailProductListFragment extends BaseMvvmLazyLoadFragment<FragmentSupplierProductsBinding> {

    private NewSupplierDetailsViewModel mDetailsViewModel;

    private SupplierProductAdapter mProductAdapter;

    /**
     * Puts the supplier id into the fragment arguments under "supplierId", so it is kept when
     * Android recreates the fragment.
     */
    public static SupplierDetailProductListFragment newInstance(String supplierId) {
        Bundle bundle = new Bundle();
        bundle.putString("supplierId", supplierId);
        SupplierDetailProductListFragment product = new SupplierDetailProductListFragment();
        product.setArguments(bundle);
        return product;
    }

    @Override
    public void setupView() {
        // The view model comes from the activity, so this fragment shares one instance, and its
        // paging state, with everything else in the same activity that asks for it.
        mDetailsViewModel = ViewModelProviders.of(getActivity()).get(NewSupplierDetailsViewModel.class);
        GridLayoutManager productRecyclerViewManager = new GridLayoutManager(requireActivity(), 2);
        mDataBinding.productRecyclerView.setLayoutManager(productRecyclerViewManager);
        mDataBinding.productRecyclerView.setHasFixedSize(true);
        mDataBinding.productRecyclerView.addItemDecoration(new SpaceItemDecoration(8, 8, 0, 8, false, false));
        mProductAdapter = new SupplierProductAdapter();
        mDataBinding.productRecyclerView.setAdapter(mProductAdapter);
        // The empty view is registered but hidden at once, so an empty list shows nothing until
        // the status observer reports REFRESHNODATA.
        mProductAdapter.setEmptyView(R.layout.view_empty2);
        mProductAdapter.getEmptyLayout().setVisibility(View.GONE);
        // Pull-to-refresh stays off. Load-more also starts off and turns on only when the
        // getShowLoadMoreData observer receives true.
        mDataBinding.productSmartRefreshLayout.setEnableRefresh(false);
        mDataBinding.productSmartRefreshLayout.setEnableLoadMore(false);
        // Requests with false here, whereas onFragmentVisibleChange uses true after it clears the
        // list.
        mDataBinding.productSmartRefreshLayout.setOnLoadMoreListener((refreshLayout) ->
                mDetailsViewModel.requestSupplierProducts(false));
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        // The list is cleared before each request because the product observer appends with
        // addData. Without the clear, every return to this fragment would add the first page to
        // the list again.
        if (isVisible) {
            mLoadingState.setValue(true);
            mProductAdapter.getData().clear();
            mProductAdapter.notifyDataSetChanged();
            mDetailsViewModel.requestSupplierProducts(true);
        }
    }

    @Override
    protected void onBindListener() {
        mProductAdapter.setOnItemClickListener((adapter, view1, position) -> {
            ProductListVO data = (ProductListVO) adapter.getItem(position);
            // Opens product detail with the product id as a string and a fixed inquiry path type
            // constant.
            ProductDetailActivity.start(getActivity(), String.valueOf(data.getProductId()), InquiryPathType.RFICTA_M_APP_SUPP_RECOMM_AND.getType());
        });
    }

    @Override
    protected void onBindObserve() {
        mDetailsViewModel.getProductDataStatus().observe(this, status -> {
            // Any status other than DEFAULT stops both refresh and load-more animations with a
            // zero delay and hides the loading indicator.
            if (status != BaseViewModel.DataStatus.DEFAULT) {
                mDataBinding.productSmartRefreshLayout.finishRefresh(0);
                mDataBinding.productSmartRefreshLayout.finishLoadMore(0);
                mLoadingState.setValue(false);
            }
            if (status == BaseViewModel.DataStatus.REFRESHNODATA) {
                if (mProductAdapter.getEmptyLayout()!=null){
                    mProductAdapter.getEmptyLayout().setVisibility(View.VISIBLE);
                }
                // With no data on the first page, headers are removed so only the empty view is
                // left.
                mProductAdapter.removeAllHeaderView();
            }
            if (status == BaseViewModel.DataStatus.SUCCESS) {
                mLoadingState.setValue(false);
                if (mProductAdapter.getEmptyLayout()!=null){
                    mProductAdapter.getEmptyLayout().setVisibility(View.GONE);
                }
            }
        });
        // This observer and the one below are tied to the fragment view's lifecycle, so they
        // are removed when the view is destroyed.
        mDetailsViewModel.getSupplierProductData().observe(getViewLifecycleOwner(), productList -> {
            mLoadingState.setValue(false);
            mProductAdapter.addData(productList);
        });
        mDetailsViewModel.getShowLoadMoreData().observe(getViewLifecycleOwner(), able -> {
            mDataBinding.productSmartRefreshLayout.setEnableLoadMore(able);
            // Once there are no more pages, a list-end layout is inflated without a parent and set
            // as the adapter footer.
            if (!able) {
                View listEndView = LayoutInflater.from(getActivity()).inflate(R.layout.view_list_end2, null, false);
                mProductAdapter.setFooterView(listEndView);
            }
        });
    }

    public void restTop() {
        // Returns without scrolling if the binding or its list does not exist yet.
        if (mDataBinding == null || mDataBinding.productRecyclerView == null) {
            return;
        }
        mDataBinding.productRecyclerView.scrollToPosition(0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_supplier_products;
    }

}
