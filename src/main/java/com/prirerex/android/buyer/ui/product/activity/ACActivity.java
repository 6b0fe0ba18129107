/*
 * Shows a two-column product grid filtered by a first-level category chosen from a dialog and a
 * second-level category chosen from tabs. initData asks ACViewModel for categories after a short
 * delay; when the current first-level category changes, its children rebuild the tabs, and adding
 * the first tab selects it, which triggers the first product load. Refresh replaces the adapter
 * data, load-more appends to it, and the view model's data status hides the loading and refresh
 * indicators and switches between the grid and the empty view. The view model owns all list and
 * category state; the activity only turns user actions into view model calls.
 */
package com.prirerex.android.buyer.ui.product.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel;
import com.prirerex.android.baselib.ui.BaseMvvmActivity;
import com.prirerex.android.baselib.util.DisplayUtil;
import com.prirerex.android.baselib.util.SpaceItemDecoration;
import com.prirerex.android.baselib.util.StatusBarUtil;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.databinding.ActivityAcBinding;
import com.prirerex.android.buyer.entity.ProductEntity;
import com.prirerex.android.buyer.ui.main.MessageActivity;
import com.prirerex.android.buyer.ui.product.CommonDialogUtil;
import com.prirerex.android.buyer.ui.product.adapter.SecondaryProductListAdapter;
import com.prirerex.android.buyer.ui.product.entity.L1CategoriesEntity;
import com.prirerex.android.buyer.ui.product.entity.L2CategoriesEntity;
import com.prirerex.android.buyer.util.RecyclerViewScrollImageUtil;
import com.prirerex.android.buyer.viewmodels.ACViewModel;
import com.google.android.material.tabs.TabLayout;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ACActivity extends BaseMvvmActivity<ActivityAcBinding>
        implements View.OnClickListener {

    /**
     * Column count for the GridLayoutManager; the product cards are laid out two per row.
     */
    public static final int SPAN_COUNT = 2;
    private SecondaryProductListAdapter acProductListAdapter;
    //第一次进入加载tab不更新状态
    private boolean isFirstLoading = true;
    private ACViewModel mAcViewModel;

    public static void onStart(Activity activity) {
        Intent intent = new Intent(activity, ACActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ac;
    }

    @Override
    public String getTCAgentPageName() {
        return "Analyst'sChoicePage";
    }

    @Override
    public void setupView() {
        // Scoped to this activity, so the view model and its LiveData survive configuration
        // changes.
        mAcViewModel = ViewModelProviders.of(this).get(ACViewModel.class);

        // With a transparent status bar the content draws under it, so the title bar is pushed
        // down by the status bar height.
        StatusBarUtil.setTransparentForWindow(this);
        ViewGroup.MarginLayoutParams layoutParams =(ViewGroup.MarginLayoutParams) mDataBinding.acCommonTitleLayout.getLayoutParams();
        layoutParams.topMargin = DisplayUtil.getStatusBarHeight(this);
        mDataBinding.acCommonTitleLayout.setLayoutParams(layoutParams);

        initTitle();
        mDataBinding.acRecyclerView.setHasFixedSize(true);
        mDataBinding.acRecyclerView.setItemViewCacheSize(20);
        mDataBinding.acRecyclerView.setLayoutManager(new GridLayoutManager(this, SPAN_COUNT));
        mDataBinding.acRecyclerView.addItemDecoration(new SpaceItemDecoration(8, 8, 12, 12));
        acProductListAdapter = new SecondaryProductListAdapter();
        mDataBinding.acRecyclerView.setAdapter(acProductListAdapter);
        RecyclerViewScrollImageUtil.onPauseRequestsImg(mDataBinding.acRecyclerView, this);
        // Load-more stays off until the view model reports that more pages exist through
        // getIsHasLoadMoreDataLiveData.
        mDataBinding.smartRefreshLayout.setEnableLoadMore(false);

        onBindObserve();
    }

    @Override
    public void initData() {
        // Categories are requested 300 ms after start, and the subscription goes through
        // bindLifecycle(); the loading indicator is shown at once and cleared when a non-default
        // data status arrives.
        Flowable.timer(300, TimeUnit.MILLISECONDS).as(bindLifecycle()).subscribe(aLong -> mAcViewModel.getCategoriesList());
        mLoadingState.setValue(true);
    }

    @Override
    protected void onBindListener() {
        mDataBinding.acTvSelectType.setOnClickListener(this);
        // Load-more passes false so results come through the more-data LiveData and are appended;
        // refresh passes true and replaces the list.
        mDataBinding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadProductList(false));
        mDataBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> onLoadProductList(true));
        mDataBinding.acTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The first tab is selected inside addTab before setCustomView runs, so its custom
                // view can be null here; setTabLayout styles that tab itself.
                if (tab.getCustomView() != null) {
                    TextView tabTextView = tab.getCustomView().findViewById(R.id.tab_tv);
                    tab.getCustomView().findViewById(R.id.tabView).setVisibility(View.VISIBLE);
                    tabTextView.setSelected(true);
                    tabTextView.setTextColor(getResources().getColor(R.color.color_E72528));
                }
                // Every selection, including the automatic first one, reloads page one for the
                // newly selected sub-category.
                onLoadProductList(true);
                if (!isFirstLoading) {
                    mLoadingState.setValue(true);
                }
                isFirstLoading = false;
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    TextView tabTextView = tab.getCustomView().findViewById(R.id.tab_tv);
                    tab.getCustomView().findViewById(R.id.tabView).setVisibility(View.INVISIBLE);
                    tabTextView.setSelected(false);
                    tabTextView.setTextColor(getResources().getColor(R.color.color_999999));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        acProductListAdapter.setOnItemClickListener((adapter, view, position) -> {
            ProductEntity productEntity = (ProductEntity) adapter.getItem(position);
            // Items are cast to ProductEntity, so the adapter must hold only ProductEntity
            // objects.
            ProductDetailActivity.start(ACActivity.this, productEntity.getProductId());
        });
    }

    private void initTitle() {
        mDataBinding.acCommonTitle.commonTvTitle.setText("Analyst's Choice");
        mDataBinding.acCommonTitle.commonTvTitle.setTextColor(getResources().getColor(R.color.white));
        mDataBinding.acCommonTitle.commonIvBack.setOnClickListener(this);
        mDataBinding.acCommonTitle.commonIvBack.setImageResource(R.mipmap.icon_back_white);
        mDataBinding.acCommonTitle.commonIvConfirm.setVisibility(View.VISIBLE);
        mDataBinding.acCommonTitle.commonIvConfirm.setImageResource(R.mipmap.tab_messages_icon_nor);
        mDataBinding.acCommonTitle.commonIvConfirm.setOnClickListener(this);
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
            case R.id.acTvSelectType:
                onShowSelectTypeDialog();
                break;
        }

    }

    private void onLoadProductList(boolean isRefresh) {
        // The selected tab index maps to a sub-category id in the view model; TabLayout returns -1
        // when no tab is selected.
        mAcViewModel.getProductListLiveData(isRefresh, mAcViewModel.getCategoryProdIdAt(mDataBinding.acTabLayout.getSelectedTabPosition()));
    }

    @Override
    protected void onBindObserve() {
        // Choosing a first-level category shows its name on the selector and rebuilds the tabs
        // from its children.
        mAcViewModel.getCurrentSelectType().observe(this, l1CategoriesEntity -> {
            mDataBinding.acTvSelectType.setVisibility(View.VISIBLE);
            mDataBinding.acTvSelectType.setText(l1CategoriesEntity.getCategoryName());
            setTabLayout(l1CategoriesEntity.getChildren());
        });
        mAcViewModel.getDataStatus().observe(this, dataStatus -> {

            // Any status other than DEFAULT ends the loading overlay and both refresh animations,
            // with no delay; only SUCCESS and REFRESHNODATA change which view is visible.
            if (dataStatus != BaseViewModel.DataStatus.DEFAULT) {
                mLoadingState.setValue(false);
                mDataBinding.smartRefreshLayout.finishLoadMore(0);
                mDataBinding.smartRefreshLayout.finishRefresh(0);
            }

            if (dataStatus == BaseViewModel.DataStatus.SUCCESS) {
                mDataBinding.notDateFrameLayout.setVisibility(View.GONE);
                mDataBinding.acRecyclerView.setVisibility(View.VISIBLE);
            } else if (dataStatus == BaseViewModel.DataStatus.REFRESHNODATA) {
                mDataBinding.acRecyclerView.setVisibility(View.GONE);
                mDataBinding.notDateFrameLayout.setVisibility(View.VISIBLE);
            }
        });
        mAcViewModel.getDataListLiveData().observe(this, productEntities -> {
            // After a refresh on the first tab, the tab strip is scrolled back to the start.
            if (mDataBinding.acTabLayout.getSelectedTabPosition() == 0) {
                //重置导航项位置
                mDataBinding.acTabLayout.scrollTo(0, 0);
            }
            acProductListAdapter.setNewData(productEntities);
        });
        mAcViewModel.getMoreDataListLiveData().observe(this, productEntities -> {
            // Appends the next page and redraws the whole list.
            acProductListAdapter.addData(productEntities);
            acProductListAdapter.notifyDataSetChanged();
        });
        mAcViewModel.getIsHasLoadMoreDataLiveData().observe(this, aBoolean -> mDataBinding.smartRefreshLayout.setEnableLoadMore(aBoolean));
    }

    private void setTabLayout(List<L2CategoriesEntity> list) {
        // Old tabs are cleared first so the new category's children fully replace them; an empty
        // or null child list adds no tab, so no load runs and the view model data is reset.
        mDataBinding.acTabLayout.removeAllTabs();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                View tabView = View.inflate(this, R.layout.view_tab_item, null);
                tabView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));

                TextView tabText = tabView.findViewById(R.id.tab_tv);
                tabText.setText(list.get(i).getCategoryName());
                // Tab 0 gets the selected color and visible indicator here because its automatic
                // selection runs before this custom view is attached.
                tabText.setTextColor(getResources().getColor(i == 0 ? R.color.color_E72528 : R.color.color_999999));
                tabView.findViewById(R.id.tabView).setBackgroundResource(R.drawable.tab_bottom_red_selected);
                tabView.findViewById(R.id.tabView).setVisibility(i == 0 ? View.VISIBLE : View.INVISIBLE);
                // addTab runs before setCustomView, so getTabAt(i) refers to the tab just added at
                // index i.
                mDataBinding.acTabLayout.addTab(mDataBinding.acTabLayout.newTab());
                mDataBinding.acTabLayout.getTabAt(i).setCustomView(tabView);
            }
        } else {
            mAcViewModel.resetData();
        }
    }

    /**
     * 选择type
     */
    private void onShowSelectTypeDialog() {
        // The dialog is not shown until the category list has loaded and is non-empty.
        if (mAcViewModel.getL1CategoriesListLiveData().getValue() == null || mAcViewModel.getL1CategoriesListLiveData().getValue().isEmpty()) {
            return;
        }
        List<String> categoriesList = new ArrayList<>();
        for (L1CategoriesEntity l1CategoriesEntity : mAcViewModel.getL1CategoriesListLiveData().getValue()) {
            categoriesList.add(l1CategoriesEntity.getCategoryName());
        }
        // An empty string is passed as the checked name when no category has been chosen yet.
        String checkedType = mAcViewModel.getCurrentSelectType().getValue() != null ? mAcViewModel.getCurrentSelectType().getValue().getCategoryName() : "";
        CommonDialogUtil.onShowSelectTypeDialog(getSupportFragmentManager(), this, categoriesList, checkedType, position -> {
            // The dialog position indexes the same list the names were built from, in the same
            // order, so it maps straight back to the matching L1CategoriesEntity.
            L1CategoriesEntity l1CategoriesEntity = mAcViewModel.getL1CategoriesListLiveData().getValue().get(position);
            mAcViewModel.setCurrentSelectType(l1CategoriesEntity);
        });
    }

    @Override
    protected void onDestroy() {
        // The shared dialog helper is cleared before the activity is destroyed.
        CommonDialogUtil.onClearDialog();
        super.onDestroy();
    }
}
