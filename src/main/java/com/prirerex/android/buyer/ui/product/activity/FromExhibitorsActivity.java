/*
 * Shows a two-column grid of products, filtered by a top-level category and by tabs for its child
 * categories. After a 300 ms timer, initData asks the view model for the top-level categories.
 * Whenever the view model's current selection changes, the selector text is updated and the tabs
 * are rebuilt from that category's children. Selecting a tab, pulling to refresh and loading more
 * all request products for the category id at the selected tab's position, passing true for a
 * fresh first page and false for the next page. Observers on data status, the refresh list, the
 * load-more list and the has-next-page flag drive the adapter, the refresh layout and the shared
 * mLoadingState indicator.
 */
package com.prirerex.android.buyer.ui.product.activity;

import android.app.Activity;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel;
import com.prirerex.android.baselib.ui.BaseMvvmActivity;
import com.prirerex.android.baselib.util.DisplayUtil;
import com.prirerex.android.baselib.util.SpaceItemDecoration;
import com.prirerex.android.baselib.util.StatusBarUtil;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.databinding.ActivityFromExhibitorsBinding;
import com.prirerex.android.buyer.entity.ProductEntity;
import com.prirerex.android.buyer.ui.main.MessageActivity;
import com.prirerex.android.buyer.ui.product.CommonDialogUtil;
import com.prirerex.android.buyer.ui.product.adapter.SecondaryProductListAdapter;
import com.prirerex.android.buyer.ui.product.entity.L1CategoriesEntity;
import com.prirerex.android.buyer.ui.product.entity.L2CategoriesEntity;
import com.prirerex.android.buyer.util.RecyclerViewScrollImageUtil;
import com.prirerex.android.buyer.viewmodels.FromExhibitorsViewModel;
import com.google.android.material.tabs.TabLayout;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class FromExhibitorsActivity extends BaseMvvmActivity<ActivityFromExhibitorsBinding> implements View.OnClickListener {
    public static final int SPAN_COUNT = 2;
    private FromExhibitorsViewModel mFromViewModel;
    private SecondaryProductListAdapter mProductListAdapter;
    /**
     * Stays true until the first onTabSelected call, so only later tab switches raise
     * mLoadingState themselves.
     */
    private boolean isFirstLoading = true;


    /**
     * Static launcher that starts this screen from the given activity; despite its name it is not
     * the lifecycle callback.
     */
    public static void onStart(Activity context) {
        context.startActivity(new Intent(context, FromExhibitorsActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_from_exhibitors;
    }

    @Override
    public void setupView() {
        // The view model is scoped to this activity, so its LiveData survives configuration
        // changes and the observers below reattach to the same data.
        mFromViewModel = ViewModelProviders.of(this).get(FromExhibitorsViewModel.class);
        StatusBarUtil.setTransparentForWindow(this);
        // The window is made transparent on the line above, so the search bar gets a top margin
        // equal to the status bar height to keep it out from under the status bar; the cast
        // requires the parent layout to use margin params.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mDataBinding.fromExhibitorsTitleLayout.searchLlBar.getLayoutParams();
        params.topMargin = DisplayUtil.getStatusBarHeight(this);
        mDataBinding.fromExhibitorsTitleLayout.searchLlBar.setLayoutParams(params);
        // Load-more starts disabled and is switched on only by the has-next-page observer.
        mDataBinding.fromExhibitorsSmartRefreshLayout.setEnableLoadMore(false);
        mProductListAdapter = new SecondaryProductListAdapter();
        mDataBinding.fromRecyclerView.setHasFixedSize(true);
        mDataBinding.fromRecyclerView.setLayoutManager(new GridLayoutManager(this, SPAN_COUNT));
        mDataBinding.fromRecyclerView.addItemDecoration(new SpaceItemDecoration(8, 8, 12, 12));
        mDataBinding.fromRecyclerView.setAdapter(mProductListAdapter);
        RecyclerViewScrollImageUtil.onPauseRequestsImg(mDataBinding.fromRecyclerView, this);
        initTitle();
    }

    @Override
    protected void onBindListener() {
        mDataBinding.fromExhibitorsTvSelectType.setOnClickListener(this);
        mDataBinding.fromRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Scroll events can still arrive while the activity is finishing, and Glide calls
                // are skipped then.
                if (isFinishing()) {
                    return;
                }
                // Only load images while the list is at rest
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(FromExhibitorsActivity.this).resumeRequests();
                } else {
                    Glide.with(FromExhibitorsActivity.this).pauseRequests();
                }
            }
        });
        mDataBinding.fromExhibitorsTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    TextView title = tab.getCustomView().findViewById(R.id.tab_tv);
                    View view = tab.getCustomView().findViewById(R.id.tabView);
                    view.setVisibility(View.VISIBLE);
                    title.setSelected(true);
                    title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                }
                // Every selection, including the automatic one when tabs are rebuilt, requests a
                // fresh first page for the category id at that tab's position.
                mFromViewModel.getExhibitorLandingByCategory(true, mFromViewModel.getCategoryProdIdAt(tab.getPosition()));
                // The first selection is covered by the loading indicator shown in initData
                if (!isFirstLoading) {
                    mLoadingState.setValue(true);
                }
                isFirstLoading = false;
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // The text size is 14sp in both states, so only the selected flag and the
                // indicator view mark the current tab.
                if (tab.getCustomView() != null) {
                    TextView title = tab.getCustomView().findViewById(R.id.tab_tv);
                    View view = tab.getCustomView().findViewById(R.id.tabView);
                    view.setVisibility(View.INVISIBLE);
                    title.setSelected(false);
                    title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Pull-to-refresh reloads the first page for whichever tab is selected now, rather than
        // for the tab selected when the request began.
        mDataBinding.fromExhibitorsSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mFromViewModel.getExhibitorLandingByCategory(true, mFromViewModel.getCategoryProdIdAt(mDataBinding.fromExhibitorsTabLayout.getSelectedTabPosition()));
        });
        mDataBinding.fromExhibitorsSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Passing false asks for the next page of the same category; the result arrives
            // through the load-more LiveData and is appended.
            mFromViewModel.getExhibitorLandingByCategory(false, mFromViewModel.getCategoryProdIdAt(mDataBinding.fromExhibitorsTabLayout.getSelectedTabPosition()));
        });
        mProductListAdapter.setOnItemClickListener(((adapter, view, position) -> {
            // The cast requires every adapter item to be a ProductEntity.
            ProductEntity productEntity = (ProductEntity) adapter.getItem(position);
            ProductDetailActivity.start(this, productEntity.getProductId());
        }));
    }

    @Override
    protected void onBindObserve() {
        // Each new top-level selection makes the selector visible, labels it with the category
        // name and replaces all tabs with that category's children.
        mFromViewModel.getCurrentSelectType().observe(this, item -> {
            mDataBinding.fromExhibitorsTvSelectType.setVisibility(View.VISIBLE);
            mDataBinding.fromExhibitorsTvSelectType.setText(item.getCategoryName());
            initTabLayout(item.getChildren());
        });
        mFromViewModel.getDataStatus().observe(this, (status) -> {
            // Any status other than DEFAULT ends a request: it hides the loading indicator and
            // stops both the refresh and load-more animations with no delay, so DEFAULT leaves
            // them running.
            if (status != BaseViewModel.DataStatus.DEFAULT) {
                mLoadingState.setValue(false);
                mDataBinding.fromExhibitorsSmartRefreshLayout.finishRefresh(0);
                mDataBinding.fromExhibitorsSmartRefreshLayout.finishLoadMore(0);
            }
            // An empty first page or an error hides the grid, and SUCCESS shows it again; any
            // other status leaves visibility unchanged.
            if (status == BaseViewModel.DataStatus.REFRESHNODATA || status == BaseViewModel.DataStatus.ERROR) {
                mDataBinding.fromRecyclerView.setVisibility(View.GONE);
            } else if (status == BaseViewModel.DataStatus.SUCCESS) {
                mDataBinding.fromRecyclerView.setVisibility(View.VISIBLE);
            }
        });
        mFromViewModel.getRefreshProductListLiveData().observe(this, list -> {
            // When the first tab is selected, the tab strip is scrolled back to its start.
            if (mDataBinding.fromExhibitorsTabLayout.getSelectedTabPosition() == 0) {
                mDataBinding.fromExhibitorsTabLayout.scrollTo(0, 0);
            }
            // setNewData replaces the whole list for a refresh, while the load-more observer
            // appends with addData.
            mProductListAdapter.setNewData(list);
        });
        mFromViewModel.getLoadMoreProductListLiveData().observe(this, list -> {
            mProductListAdapter.addData(list);
            mProductListAdapter.notifyDataSetChanged();
        });
        // Load-more stays enabled only while the view model reports another page.
        mFromViewModel.getIsHasNextPageLiveData().observe(this, (hasNextPage) -> mDataBinding.fromExhibitorsSmartRefreshLayout.setEnableLoadMore(hasNextPage));
    }

    @Override
    public void initData() {
        // The category request waits 300 ms on a timer bound to the lifecycle, while the loading
        // indicator is raised at once below and stays up until the data status observer clears it.
        Flowable.timer(300, TimeUnit.MILLISECONDS)
                .as(bindLifecycle())
                .subscribe(i -> mFromViewModel.getCategoriesList());
        mLoadingState.setValue(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.commonIvBack:
                finish();
                break;
            case R.id.commonIvConfirm:
                MessageActivity.start(this);
                break;
            case R.id.from_exhibitors_tv_select_type:
                onShowL2CategoriesDialog();
                break;
        }
    }

    private void onShowL2CategoriesDialog() {
        // The dialog opens only after the top-level categories have loaded and the list is not
        // empty; before that, tapping the selector does nothing.
        if (mFromViewModel.getL1CategoriesListLiveData().getValue() != null && !mFromViewModel.getL1CategoriesListLiveData().getValue().isEmpty()) {
            List<String> typeList = new ArrayList<>();
            for (L1CategoriesEntity categoryItem : mFromViewModel.getL1CategoriesListLiveData().getValue()) {
                typeList.add(categoryItem.getCategoryName());
            }
            // An empty string is passed when nothing has been selected yet.
            String currentType = mFromViewModel.getCurrentSelectType().getValue() != null ? mFromViewModel.getCurrentSelectType().getValue().getCategoryName() : "";
            CommonDialogUtil.onShowSelectTypeDialog(getSupportFragmentManager(), this, typeList, currentType, (index -> {
                // typeList was filled in the same order as the category list, so the index chosen
                // in the dialog addresses the same entry here.
                mFromViewModel.setCurrentSelectType(mFromViewModel.getL1CategoriesListLiveData().getValue().get(index));
            }));
        }
    }

    private void initTitle() {
        mDataBinding.fromExhibitorsTitleLayout.commonTvTitle.setText(getString(R.string.home_exhibitors_desc));
        mDataBinding.fromExhibitorsTitleLayout.commonTvTitle.setTextColor(getResources().getColor(R.color.white));
        mDataBinding.fromExhibitorsTitleLayout.commonIvBack.setOnClickListener(this);
        mDataBinding.fromExhibitorsTitleLayout.commonIvBack.setImageResource(R.mipmap.icon_back_white);
        mDataBinding.fromExhibitorsTitleLayout.commonIvConfirm.setVisibility(View.VISIBLE);
        mDataBinding.fromExhibitorsTitleLayout.commonIvConfirm.setImageResource(R.mipmap.tab_messages_icon_nor);
        mDataBinding.fromExhibitorsTitleLayout.commonIvConfirm.setOnClickListener(this);
    }

    private void initTabLayout(List<L2CategoriesEntity> categoryTagList) {
        // Old tabs are cleared first, so the loop below can refer to each new tab as getTabAt(i).
        mDataBinding.fromExhibitorsTabLayout.removeAllTabs();
        mDataBinding.fromExhibitorsTabLayout.scrollTo(0, 0);
        if (categoryTagList == null || categoryTagList.isEmpty()) {
            // With no child categories there is nothing to request, so the view model's data is
            // reset and no tabs are shown.
            mFromViewModel.resetData();
            return;
        }
        for (int i = 0; i < categoryTagList.size(); i++) {
            View view = View.inflate(this, R.layout.view_tab_item, null);
            // Each tab view is as wide as its text and fills the full height of the tab strip.
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            view.setLayoutParams(params);
            TextView title = view.findViewById(R.id.tab_tv);
            title.setText(categoryTagList.get(i).getCategoryName());
            View tabView = view.findViewById(R.id.tabView);
            // The indicator and selected title for tab 0 are set here because its selection
            // callback ran before this custom view existed.
            tabView.setVisibility(i == 0 ? View.VISIBLE : View.INVISIBLE);
            title.setSelected(i == 0);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            // The tab is added before its custom view is attached, so the selection of tab 0 runs
            // while the tab still has no custom view.
            mDataBinding.fromExhibitorsTabLayout.addTab(mDataBinding.fromExhibitorsTabLayout.newTab());
            mDataBinding.fromExhibitorsTabLayout.getTabAt(i).setCustomView(view);
        }
    }

    @Override
    protected void onDestroy() {
        CommonDialogUtil.onClearDialog();
        mProductListAdapter = null;
        super.onDestroy();
    }

    @Override
    public String getTCAgentPageName() {
        return "FromOurExhibitorsPage";
    }
}
