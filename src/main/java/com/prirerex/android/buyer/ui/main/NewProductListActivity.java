/*
 * Shows a two-column grid of new products, filtered by a top-level category picked in a dialog and
 * a second-level category picked from tabs. setupView creates the view model and lays out the
 * screen, and initData asks for the category list after a short delay. onBindObserve reacts to
 * what comes back: a chosen top-level category rebuilds the tabs, and selecting a tab requests the
 * first page for that tab's category id. Refresh and load-more ask again for the currently
 * selected tab. The data status then stops the loading indicator and switches between the grid and
 * the empty view.
 */
package com.prirerex.android.buyer.ui.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel;
import com.prirerex.android.baselib.ui.BaseMvvmActivity;
import com.prirerex.android.baselib.util.DisplayUtil;
import com.prirerex.android.baselib.util.SpaceItemDecoration;
import com.prirerex.android.baselib.util.StatusBarUtil;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.databinding.ActivityNewProductListBinding;
import com.prirerex.android.buyer.entity.ProductEntity;
import com.prirerex.android.buyer.ui.product.CommonDialogUtil;
import com.prirerex.android.buyer.ui.product.activity.ProductDetailActivity;
import com.prirerex.android.buyer.ui.product.adapter.SecondaryProductListAdapter;
import com.prirerex.android.buyer.ui.product.entity.L1CategoriesEntity;
import com.prirerex.android.buyer.ui.product.entity.L2CategoriesEntity;
import com.prirerex.android.buyer.util.RecyclerViewScrollImageUtil;
import com.prirerex.android.buyer.viewmodels.NewProductListViewModel;
import com.prirerex.android.uilib.dialog.CommonDialogFragment;
import com.google.android.material.tabs.TabLayout;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class NewProductListActivity extends BaseMvvmActivity<ActivityNewProductListBinding> {


    private NewProductListViewModel mNewProductListViewModel;
    /**
     * Stays true until the first tab selection. initData has already turned the loading indicator
     * on for that selection, so only later selections turn it on again.
     */
    private boolean isFirstLoading = true;
    /**
     * Kept so onDestroy can detach the dialog's listeners. It is reassigned each time the category
     * dialog is shown.
     */
    private CommonDialogFragment mCommonDialogFragment;

    private SecondaryProductListAdapter mProductListAdapter;

    /**
     * Needs an Activity, so no task flag is added.
     */
    public static void start(Activity context) {
        Intent intent = new Intent(context, NewProductListActivity.class);
        context.startActivity(intent);
    }

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK because Android requires it when an activity is started from a
     * Context that is not an Activity.
     */
    public static void pushStart(Context context) {
        Intent intent = new Intent(context, NewProductListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public String getTCAgentPageName() {
        return "NewProductsPage";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_product_list;
    }

    @Override
    public void setupView() {
        mNewProductListViewModel = ViewModelProviders.of(this).get(NewProductListViewModel.class);
        StatusBarUtil.setTransparentForWindow(this);
        // The window is made transparent behind the status bar, so the title bar is pushed down by
        // the status bar height to stay below it.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mDataBinding.newProductListTitle.searchLlBar.getLayoutParams();
        layoutParams.topMargin = DisplayUtil.getStatusBarHeight(this);
        mDataBinding.newProductListTitle.searchLlBar.setLayoutParams(layoutParams);
        mDataBinding.newProductListTitle.commonTvTitle.setText("New Products");
        mDataBinding.newProductListTitle.commonTvTitle.setTextColor(getResources().getColor(R.color.white));
        mDataBinding.newProductListTitle.commonIvBack.setImageResource(R.mipmap.ic_back_white);
        mDataBinding.newProductListTitle.commonIvConfirm.setVisibility(View.VISIBLE);
        mDataBinding.newProductListTitle.commonIvConfirm.setImageResource(R.mipmap.tab_messages_icon_nor);
        mDataBinding.newProductListRlv.setLayoutManager(new GridLayoutManager(this, 2));
        mDataBinding.newProductListRlv.setHasFixedSize(true);
        mDataBinding.newProductListRlv.addItemDecoration(new SpaceItemDecoration(8, 8,
                12, 12));
        mProductListAdapter = new SecondaryProductListAdapter();
        mDataBinding.newProductListRlv.setAdapter(mProductListAdapter);

        // Load-more stays off until the view model reports a next page through
        // getIsHasNextPageLiveData.
        mDataBinding.newProductSRFL.setEnableLoadMore(false);

        // Posting defers the sizing until after layout, when getHeight returns real values instead
        // of 0.
        mDataBinding.newProductListAppBarLayout.post(new Runnable() {
            @Override
            public void run() {
                //设置topBg的背景高度
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mDataBinding.viewTopBg.getLayoutParams();
                // The background spans the app bar, the search bar and the status bar. For
                // example, 48 + 56 + 24 px gives a height of 128 px.
                layoutParams.height = mDataBinding.newProductListAppBarLayout.getHeight() +
                        mDataBinding.newProductListTitle.searchLlBar.getHeight() + DisplayUtil.getStatusBarHeight(NewProductListActivity.this);
                mDataBinding.viewTopBg.setLayoutParams(layoutParams);
            }
        });

        // getStringExtra returns null when the extra is absent, and start and pushStart never put
        // it, so those launches pass null here.
        mNewProductListViewModel.setDefaultCategoriesId(getIntent().getStringExtra("key_h5_arouse_app_id"));

    }

    @Override
    public void initData() {
        //增加延时300毫秒刷新
        Flowable.timer(300, TimeUnit.MILLISECONDS).as(bindLifecycle())
                .subscribe(aLong -> {
                    mNewProductListViewModel.getCategoriesList();
                });

        //这里不要忘记了 将loading状态状态开启
        mLoadingState.setValue(true);
    }

    @Override
    protected void onBindListener() {
        RecyclerViewScrollImageUtil.onPauseRequestsImg(mDataBinding.newProductListRlv, this);
        mProductListAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            // The adapter only holds lists from the view model's product LiveData, and each item
            // is cast to ProductEntity.
            ProductEntity productEntity = (ProductEntity) baseQuickAdapter.getItem(i);
            ProductDetailActivity.start(NewProductListActivity.this, productEntity.getProductId());
        });
        // Both listeners read the selected tab position. TabLayout returns -1 when no tab is
        // selected, for example after initTabLayout leaves it empty, and that -1 is passed on to
        // getCategoryIdAt.
        mDataBinding.newProductSRFL.setOnRefreshListener(refreshLayout ->
                mNewProductListViewModel.getNewProductList(true, mNewProductListViewModel.getCategoryIdAt(mDataBinding.newProductTabLayout.getSelectedTabPosition())));
        mDataBinding.newProductSRFL.setOnLoadMoreListener(refreshLayout ->
                mNewProductListViewModel.getNewProductList(false, mNewProductListViewModel.getCategoryIdAt(mDataBinding.newProductTabLayout.getSelectedTabPosition())));
        mDataBinding.newProductListTitle.commonIvBack.setOnClickListener(view -> finish());
        mDataBinding.newProductListTitle.commonIvConfirm.setOnClickListener(view -> {
            //消息界面
            MessageActivity.start(NewProductListActivity.this);
        });

        mDataBinding.newProductTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The first addTab in initTabLayout selects that tab before setCustomView runs. At
                // that moment the custom view is null, so this check skips the styling.
                if (tab.getCustomView() != null) {
                    TextView tabTv = tab.getCustomView().findViewById(R.id.tab_tv);
                    View tabView = tab.getCustomView().findViewById(R.id.tabView);
                    tabView.setVisibility(View.VISIBLE);
                    tabTv.setSelected(true);
                    // Both states use 14 sp, so selection shows only through setSelected and the
                    // indicator view.
                    tabTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                }
                // The first call comes from that automatic selection in initTabLayout, while the
                // loading state from initData is still on.
                if (!isFirstLoading) {
                    //这里需要显示loading状态
                    mLoadingState.setValue(true);
                }
                isFirstLoading = false;
                //请求数据
                mNewProductListViewModel.getNewProductList(true, mNewProductListViewModel.getCategoryIdAt(tab.getPosition()));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    TextView tabTv = tab.getCustomView().findViewById(R.id.tab_tv);
                    View tabView = tab.getCustomView().findViewById(R.id.tabView);
                    tabView.setVisibility(View.INVISIBLE);
                    tabTv.setSelected(false);
                    tabTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                }

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        mDataBinding.newProductTvSelectType.setOnClickListener(view -> onShowL2CategoriesDialog());

    }

    @Override
    protected void onBindObserve() {
        // Every status except DEFAULT ends the loading indicator and stops both the refresh and
        // load-more animations at once. SUCCESS shows the grid, REFRESHNODATA and ERROR show the
        // empty view, and LOADMOREERROR changes neither.
        mNewProductListViewModel.mDataStatus.observe(this, dataStatus -> {
            if (dataStatus != BaseViewModel.DataStatus.DEFAULT) {
                //将loading设置为false
                mLoadingState.setValue(false);
                mDataBinding.newProductSRFL.finishLoadMore(0);
                mDataBinding.newProductSRFL.finishRefresh(0);
            }
            if (dataStatus == BaseViewModel.DataStatus.SUCCESS) {
                mDataBinding.newProductListRlv.setVisibility(View.VISIBLE);
                mDataBinding.notDateFrameLayout.setVisibility(View.GONE);
            }
            if (dataStatus == BaseViewModel.DataStatus.REFRESHNODATA || dataStatus == BaseViewModel.DataStatus.ERROR) {
                mDataBinding.newProductListRlv.setVisibility(View.GONE);
                mDataBinding.notDateFrameLayout.setVisibility(View.VISIBLE);
            }
            if (dataStatus == BaseViewModel.DataStatus.LOADMOREERROR) {
                //...目前还没做这种情况
            }
        });

        mNewProductListViewModel.getCurrentSelectType().observe(this, l1CategoriesEntity -> {
            // A null selection is ignored, so the label and tabs keep their previous state.
            if (l1CategoriesEntity != null) {
                mDataBinding.newProductTvSelectType.setText(l1CategoriesEntity.getCategoryName());
                mDataBinding.newProductTvSelectType.setVisibility(View.VISIBLE);
                // Tabs are rebuilt for every category. One without children clears them and the
                // products instead.
                initTabLayout(l1CategoriesEntity.getChildren());
            }
        });

        mNewProductListViewModel.getNewProductListMutableLiveData().observe(this, list -> {
            // Runs when a first page replaces the list. If tab 0 is selected, the tab strip is
            // scrolled back to its start.
            if (mDataBinding.newProductTabLayout.getSelectedTabPosition() == 0) {
                //选中第一个tab时，tab栏滚动回最左侧
                mDataBinding.newProductTabLayout.scrollTo(0, 0);
            }
            // A first page replaces the adapter contents, while the next-page LiveData below
            // appends to them.
            mProductListAdapter.setNewData(list);
        });
        mNewProductListViewModel.getNextNewProductListMutableLiveData().observe(this, list ->
                mProductListAdapter.addData(list));
        mNewProductListViewModel.getIsHasNextPageLiveData().observe(this, aBoolean ->
                mDataBinding.newProductSRFL.setEnableLoadMore(aBoolean));
    }

    private void onShowL2CategoriesDialog() {
        // Does nothing until the top-level category list has loaded and is non-empty.
        if (mNewProductListViewModel.getL1CategoriesListLiveData().getValue() == null || mNewProductListViewModel.getL1CategoriesListLiveData().getValue().isEmpty()) {
            return;
        }
        List<String> categoriesList = new ArrayList<>();
        // Names are added in list order, so the index the dialog returns maps straight back
        // through get(selectIndex).
        for (L1CategoriesEntity l1CategoriesEntity : mNewProductListViewModel.getL1CategoriesListLiveData().getValue()) {
            categoriesList.add(l1CategoriesEntity.getCategoryName());
        }
        // With no current selection, the dialog receives an empty string as its current value.
        String value = "";
        if (mNewProductListViewModel.getCurrentSelectType().getValue() != null) {
            value = mNewProductListViewModel.getCurrentSelectType().getValue().getCategoryName();
        }
        mCommonDialogFragment = CommonDialogUtil.onShowSelectTypeDialog(getSupportFragmentManager(), this, categoriesList, value, selectIndex -> {
                    // Setting the selection fires the getCurrentSelectType observer, which updates
                    // the label and rebuilds the tabs.
                    mNewProductListViewModel.setCurrentSelectType(mNewProductListViewModel.getL1CategoriesListLiveData().getValue().get(selectIndex));

                }
        );
    }


    private void initTabLayout(List<L2CategoriesEntity> categoriesData) {
        // Tabs from the previous L1 category are cleared, so tab positions match indices in
        // categoriesData, which getCategoryIdAt resolves by position.
        mDataBinding.newProductTabLayout.removeAllTabs();
        if (categoriesData == null || categoriesData.isEmpty()) {
            // With no second-level categories, the tab layout stays empty and the view model's
            // data is reset instead of requesting products.
            mNewProductListViewModel.resetData();
            return;
        }

        for (int i = 0; i < categoriesData.size(); i++) {

            // Each tab gets an inflated view holding a label and an indicator.
            View tabInflate = View.inflate(this, R.layout.view_tab_item, null);
            tabInflate.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            TextView tabTv = tabInflate.findViewById(R.id.tab_tv);
            tabTv.setText(categoriesData.get(i).getCategoryName());

            View tabView = tabInflate.findViewById(R.id.tabView);
            // Only tab 0 starts with a visible indicator, set by hand, because it was selected
            // before its custom view existed.
            tabView.setVisibility(i == 0 ? View.VISIBLE : View.INVISIBLE);
            tabTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            mDataBinding.newProductTabLayout.addTab(mDataBinding.newProductTabLayout.newTab());
            mDataBinding.newProductTabLayout.getTabAt(i).setCustomView(tabInflate);
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the dialog's created and dismissed callbacks so the fragment no longer points
        // back into this activity. onClearDialog then runs before the base class teardown.
        if (mCommonDialogFragment != null) {
            mCommonDialogFragment.setOnViewCreatedListener(null);
            mCommonDialogFragment.setOnViewDismissListener(null);
            mCommonDialogFragment = null;
        }
        CommonDialogUtil.onClearDialog();
        super.onDestroy();
    }
}
