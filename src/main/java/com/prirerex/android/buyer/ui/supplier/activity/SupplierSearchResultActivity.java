/*
 * Shows one supplier's products that match a keyword in a two-column grid, with pull-to-refresh
 * and load-more. Every load goes through onLoadData, which requires a non-empty keyString, records
 * it in history, and asks SupplierDetailsViewModel for a first or next page. Results come back
 * through LiveData. A first page replaces the adapter data and later pages are appended. An
 * is-more flag toggles load-more, a status ends the loading indicators and switches between the
 * empty view and the list, and a count string fills the result label. keyString is the state these
 * share: it starts from the intent and is replaced by each keyboard search.
 */
package com.prirerex.android.buyer.ui.supplier.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel;
import com.prirerex.android.baselib.ui.BaseMvvmActivity;
import com.prirerex.android.baselib.util.InputMethodUtil;
import com.prirerex.android.baselib.util.SpaceItemDecoration;
import com.prirerex.android.baselib.util.StatusBarUtil;
import com.prirerex.android.baselib.util.ToastUtil;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.databinding.ActivitySupplierSearchResultBinding;
import com.prirerex.android.buyer.entity.ProductEntity;
import com.prirerex.android.buyer.ui.product.activity.ProductDetailActivity;
import com.prirerex.android.buyer.ui.supplier.adapter.RecommendProductAdapter;
import com.prirerex.android.buyer.util.RecyclerViewScrollImageUtil;
import com.prirerex.android.buyer.viewmodels.SupplierDetailsViewModel;
import com.prirerex.android.buyer.viewmodels.SuppliersDetailSearchProductHistoryViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 搜索结果页面
 */
public class SupplierSearchResultActivity extends BaseMvvmActivity<ActivitySupplierSearchResultBinding>
        implements View.OnClickListener, OnRefreshListener, OnLoadMoreListener {

    public static final String SUPPLIER_ID = "supplierId";
    public static final String SEARCH_KEY = "searchKey";
    /**
     * Number of grid columns.
     */
    public static final int SPAN_COUNT = 2;

    private SuppliersDetailSearchProductHistoryViewModel mHistoryViewModel;
    private SupplierDetailsViewModel mDetailsViewModel;

    private RecommendProductAdapter mProductAdapter;

    public static void onStart(Activity context, String supplierId, String searchKey) {
        Intent intent = new Intent(context, SupplierSearchResultActivity.class);
        intent.putExtra(SUPPLIER_ID, supplierId);
        intent.putExtra(SEARCH_KEY, searchKey);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_supplier_search_result;
    }

    @Override
    public void setupView() {
        StatusBarUtil.setDarkMode(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_F6F6F6));

        mHistoryViewModel = ViewModelProviders.of(this).get(SuppliersDetailSearchProductHistoryViewModel.class);
        mDetailsViewModel = ViewModelProviders.of(this).get(SupplierDetailsViewModel.class);
        mDataBinding.supplierSearchTitle.searchLlBar.setBackgroundResource(R.color.color_F6F6F6);
        mDataBinding.supplierSearchTitle.commonTvTitle.setVisibility(View.GONE);
        mDataBinding.supplierSearchTitle.commonEtSearch.setVisibility(View.VISIBLE);

        // The filter and result layouts stay hidden, and load-more stays off, until the view model
        // reports a status, a count or more pages.
        mDataBinding.viewFilter.filterLayout.setVisibility(View.INVISIBLE);
        mDataBinding.viewFilter.resultLayout.setVisibility(View.INVISIBLE);
        mDataBinding.searchResultSrl.setEnableLoadMore(false);
        mDataBinding.searchResultRlv.setLayoutManager(new GridLayoutManager(this, SPAN_COUNT));
        mDataBinding.searchResultRlv.setHasFixedSize(true);
        mDataBinding.searchResultRlv.setNestedScrollingEnabled(false);
        mDataBinding.searchResultRlv.addItemDecoration(new SpaceItemDecoration(8, 8, 0));
        RecyclerViewScrollImageUtil.onPauseRequestsImg(mDataBinding.searchResultRlv,this);

        mDataBinding.supplierSearchTitle.commonEtSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);

        // Prefills the box with the incoming keyword and puts the cursor after it, e.g. "pump"
        // gives selection 4.
        keyString = getIntent().getStringExtra(SEARCH_KEY);
        if (!TextUtils.isEmpty(keyString)) {
            mDataBinding.supplierSearchTitle.commonEtSearch.setText(keyString);
            mDataBinding.supplierSearchTitle.commonEtSearch.setSelection(keyString.length());
        }

        mProductAdapter = new RecommendProductAdapter();
        mDataBinding.searchResultRlv.setAdapter(mProductAdapter);
        // The empty view is attached but hidden, so it does not appear before the first response;
        // only REFRESHNODATA shows it.
        mProductAdapter.setEmptyView(R.layout.view_supplier_search_not_data);
        mProductAdapter.getEmptyLayout().setVisibility(View.GONE);
    }

    @Override
    protected void onBindListener() {
        mDataBinding.supplierSearchTitle.commonIvBack.setOnClickListener(this);
        mDataBinding.searchResultSrl.setOnRefreshListener(this);
        mDataBinding.searchResultSrl.setOnLoadMoreListener(this);
        mDataBinding.supplierSearchTitle.commonEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (EditorInfo.IME_ACTION_SEARCH == actionId) {
                    // A new keyword replaces keyString and reloads from the first page, as
                    // onRefresh does.
                    keyString = v.getText().toString();
                    onLoadData(false);
                }
                return false;
            }
        });
        mDetailsViewModel.getProductListLiveData().observe(this, data -> {
            // A first-page result replaces everything in the adapter.
            mProductAdapter.setNewData(data);
        });
        mDetailsViewModel.getProductListIsMoreLiveData().observe(this, flag -> {
            // Each report sets whether another load-more is allowed.
            mDataBinding.searchResultSrl.setEnableLoadMore(flag);
        });
        mDetailsViewModel.getProductListMoreLiveData().observe(this, data -> {
            // A next-page result is appended after the items already shown.
            mProductAdapter.addData(data);
            mProductAdapter.notifyDataSetChanged();
        });
        mDetailsViewModel.getProductDataStatus().observe(this, dataStatus -> {
            // Any status other than DEFAULT ends both the refresh and the load-more indicator with
            // no delay.
            if (dataStatus != BaseViewModel.DataStatus.DEFAULT) {
                mDataBinding.searchResultSrl.finishLoadMore(0);
                mDataBinding.searchResultSrl.finishRefresh(0);
            }
            if (dataStatus == BaseViewModel.DataStatus.REFRESHNODATA) {
                // No results disables refresh and load-more, hides the filter bar, clears the list
                // and shows the empty layout with the keyword. htmlEncode escapes the keyword so
                // characters such as < or & show as text instead of being read as markup by
                // Html.fromHtml.
                mDataBinding.searchResultSrl.setEnableRefresh(false);
                mDataBinding.searchResultSrl.setEnableLoadMore(false);
                if (mProductAdapter.getEmptyLayout() != null) {
                    mDataBinding.viewFilterLayout.setVisibility(View.GONE);
                    mProductAdapter.setNewData(null);
                    mProductAdapter.getEmptyLayout().setVisibility(View.VISIBLE);

                    TextView tvNotData = mProductAdapter.getEmptyLayout().findViewById(R.id.tvNotData);
                    tvNotData.setText(Html.fromHtml(
                            "Sorry,no matches were found for <font color=\"#2D2D2D\">“" + TextUtils.htmlEncode(keyString)
                                    + "”</font> ." +
                                    "\"Please try other keywords."));
                }
            } else if (dataStatus == BaseViewModel.DataStatus.SUCCESS) {
                // Success turns refresh back on, since an earlier REFRESHNODATA may have turned it
                // off, and brings back the filter bar in place of the empty layout.
                mDataBinding.searchResultSrl.setEnableRefresh(true);
                mDataBinding.viewFilterLayout.setVisibility(View.VISIBLE);
                if (mProductAdapter.getEmptyLayout() != null) {
                    mProductAdapter.getEmptyLayout().setVisibility(View.GONE);
                }
            }
        });
        mDetailsViewModel.getProductListCountLiveData().observe(this, productListCount -> {
            // A null or empty count hides the result label; any other value is shown as given.
            if (TextUtils.isEmpty(productListCount)) {
                mDataBinding.viewFilter.resultLayout.setVisibility(View.INVISIBLE);
            } else {
                mDataBinding.viewFilter.resultLayout.setVisibility(View.VISIBLE);
                mDataBinding.viewFilter.filerTvResultNumber.setText(productListCount);
            }
        });

        mProductAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Each item is a ProductEntity; tapping one opens its detail page by product id.
            ProductEntity productEntity = (ProductEntity) adapter.getItem(position);
            ProductDetailActivity.start(SupplierSearchResultActivity.this, productEntity.getProductId());
        });
    }

    @Override
    public void initData() {
        // autoRefresh triggers onRefresh, so the first page for the incoming keyword loads through
        // onLoadData(false).
        mHistoryViewModel.getSearchHistory();

        mDataBinding.searchResultSrl.autoRefresh();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_search_clean:
                mHistoryViewModel.cleanHistory();
                break;
            case R.id.commonIvBack:
                InputMethodUtil.hideKeyboard(mDataBinding.supplierSearchTitle.commonEtSearch, this);
                finish();
                break;
        }
    }

    @Override
    protected void onPause() {
        InputMethodUtil.hideKeyboard(mDataBinding.supplierSearchTitle.commonEtSearch, this);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        InputMethodUtil.hideKeyboard(mDataBinding.supplierSearchTitle.commonEtSearch, this);
        super.onDestroy();
    }

    /**
     * The keyword used by every load. It is set from the intent in setupView and overwritten by
     * each keyboard search.
     */
    private String keyString;

    private void onLoadData(boolean isMore) {
        // Without a keyword, both indicators are finished, so an automatic or pulled refresh does
        // not stay in its loading state, and nothing is recorded or requested.
        if (TextUtils.isEmpty(keyString)) {
            ToastUtil.show(getString(R.string.str_error_please_enter_keywords_to_search));
            mDataBinding.searchResultSrl.finishRefresh(0);
            mDataBinding.searchResultSrl.finishLoadMore(0);
            return;
        }
        InputMethodUtil.hideKeyboard(mDataBinding.supplierSearchTitle.commonEtSearch, this);
        // 记录搜索历史
        mHistoryViewModel.insertHistory(keyString);
        // isMore false asks for the first page and true for the next. The supplier id always comes
        // from the launching intent.
        mDetailsViewModel.getSupplierProductList(getIntent().getStringExtra(SUPPLIER_ID), keyString, isMore);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pulling down or autoRefresh reloads the first page.
        onLoadData(false);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Requests the following page; it is only reachable while the is-more flag has left
        // load-more enabled.
        onLoadData(true);
    }
}
