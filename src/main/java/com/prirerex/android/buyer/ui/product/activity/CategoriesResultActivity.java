/*
 * Shows a two-column grid of products for the category whose id and title arrive as intent extras.
 * setupView builds the views and the adapter, and onBindListener wires the clicks and the
 * pull-to-refresh and load-more callbacks to CategoriesResultViewModel. initData starts the first
 * refresh. Results come back through LiveData observed in onBindObserve, which fills the adapter
 * and switches refresh, load-more, the filter bar and the empty view on or off by data status. The
 * filter panel is a fragment inside a side drawer and is rebuilt whenever the drawer closes. The
 * order switch flag is kept on the view model and triggers a reload when toggled.
 */
package com.prirerex.android.buyer.ui.product.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.ktbaselib.view.OrderLabelView;
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel;
import com.prirerex.android.baselib.image.ImageLoader;
import com.prirerex.android.baselib.ui.BaseMvvmActivity;
import com.prirerex.android.baselib.util.AppUtil;
import com.prirerex.android.baselib.util.DisplayUtil;
import com.prirerex.android.baselib.util.InputMethodUtil;
import com.prirerex.android.baselib.util.LogUtil;
import com.prirerex.android.baselib.util.SpaceItemDecoration;
import com.prirerex.android.baselib.util.UserManage;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.databinding.ActivityCategoriesResultBinding;
import com.prirerex.android.buyer.response.ProductByCategoryResultResp;
import com.prirerex.android.kotlin.buyer.ui.user.login.LoginActivity;
import com.prirerex.android.buyer.ui.main.MessageActivity;
import com.prirerex.android.buyer.ui.product.fragment.CategoryResultProductFilterFragment;
import com.prirerex.android.buyer.util.RecyclerViewScrollImageUtil;
import com.prirerex.android.buyer.util.RedDotCalculation;
import com.prirerex.android.buyer.viewmodels.CategoriesResultViewModel;
import com.prirerex.android.kotlin.buyer.login.LoginContext;
import com.prirerex.android.kotlin.buyer.tcagent.event.SearchProductTCAgent;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class CategoriesResultActivity extends BaseMvvmActivity<ActivityCategoriesResultBinding> implements View.OnClickListener {
    /**
     * Extra keys written by onStart and read back in setupView and on every refresh or load-more
     * request.
     */
    public static final String CATEGORIES_ID = "categoriesId";
    public static final String TITLE = "title";
    /**
     * Only sets the grid's column count; the adapter sizes each cell at half the screen width on
     * its own, so changing this alone does not resize cells.
     */
    public static final int SPAN_COUNT = 2;
    private CategoriesResultViewModel viewModel;
    private CategoriesResultProductListAdapter mProductListAdapter;
    private CategoryResultProductFilterFragment filterMoreDialogFragment;

    /**
     * The category id stored here is read again from the intent on every request, so it fixes the
     * category for the life of this screen.
     */
    public static void onStart(Activity context, String title, String categoriesId) {
        Intent intent = new Intent(context, CategoriesResultActivity.class);
        intent.putExtra(TITLE, title);
        intent.putExtra(CATEGORIES_ID, categoriesId);
        context.startActivity(intent);
    }


    @Override
    public void setupView() {
        adjustStatusBar();
        // viewModel and mProductListAdapter are assigned in this method and used without null
        // checks by the listeners and observers set up in onBindListener and onBindObserve.
        viewModel = ViewModelProviders.of(this).get(CategoriesResultViewModel.class);
        mDataBinding.commonTvTitle2.setText(getIntent().getStringExtra(TITLE));
        mDataBinding.commonTvTitle2.setVisibility(View.VISIBLE);
        mDataBinding.commonTvTitle.setVisibility(View.INVISIBLE);

        if(mDataBinding.viewFilterLayout.orderSwitchLayout.orderSwitchLayout != null) {
            mDataBinding.viewFilterLayout.orderSwitchLayout.orderSwitchLayout.setVisibility(View.VISIBLE);
        }

        // Load-more starts off and is turned on only by the getIsHasMoreData observer.
        mDataBinding.martRefreshLayout.setEnableLoadMore(false);
        // Kept hidden until the first full result list arrives; the result observer makes it
        // visible.
        mDataBinding.viewParentFilterLayout.setVisibility(View.GONE);
        mDataBinding.categoriesResultRecyclerView.setHasFixedSize(true);
        mDataBinding.categoriesResultRecyclerView.setNestedScrollingEnabled(false);
        mDataBinding.categoriesResultRecyclerView.addItemDecoration(new SpaceItemDecoration(8, 8, 0));

        mDataBinding.categoriesResultRecyclerView.setLayoutManager(new GridLayoutManager(this, SPAN_COUNT));
        RecyclerViewScrollImageUtil.onPauseRequestsImg(mDataBinding.categoriesResultRecyclerView, this);
        mProductListAdapter = new CategoriesResultProductListAdapter();
        mDataBinding.categoriesResultRecyclerView.setAdapter(mProductListAdapter);
        // The empty view is attached but hidden so it does not show before the first load; only
        // the REFRESHNODATA or ERROR status reveals it.
        mProductListAdapter.setEmptyView(R.layout.view_empty);
        mProductListAdapter.getEmptyLayout().setVisibility(View.GONE);
        //filter menu
        mDataBinding.filterMenuLayout.getLayoutParams().width = (int) (DisplayUtil.getScreenWidth() * 0.8);
        iniFilterMenu();
        showUnReadCount();
    }


    /**
     * Drops any old panel views and swaps in a new filter fragment, so the panel's state resets
     * each time this runs. Its button callback closes the drawer, which calls this method again
     * through onDrawerClosed. commitAllowingStateLoss lets the swap run even after the activity
     * state has been saved.
     */
    private void iniFilterMenu() {
        mDataBinding.filterMenuLayout.removeAllViews();
        filterMoreDialogFragment = CategoryResultProductFilterFragment.newInstance();
        filterMoreDialogFragment.setOnClickBtnCallBackListener(() -> mDataBinding.drawerLayout.closeDrawers());
        getSupportFragmentManager().beginTransaction().replace(R.id.filterMenuLayout,
                filterMoreDialogFragment).commitAllowingStateLoss();
    }

    @Override
    protected void onBindListener() {
        mDataBinding.commonIvBack.setOnClickListener(this);
        mDataBinding.commonIvSearch.setOnClickListener(this);
        mDataBinding.commonIvMessage.setOnClickListener(this);
        mDataBinding.viewFilterLayout.filterLayout.setOnClickListener(this);
        // A pull-to-refresh passes only the category id; load-more uses the two-argument overload
        // with false.
        mDataBinding.martRefreshLayout.setOnRefreshListener(refreshLayout -> viewModel.getProductByCategoryResult(getIntent().getStringExtra(CATEGORIES_ID)));
        mDataBinding.martRefreshLayout.setOnLoadMoreListener(refreshLayout ->{
            viewModel.getProductByCategoryResult(false,getIntent().getStringExtra(CATEGORIES_ID));
        });
        // Opens the detail page for the product id of the tapped position.
        mProductListAdapter.setOnItemClickListener((adapter, view, position) -> ProductDetailActivity.start(CategoriesResultActivity.this, mProductListAdapter.getItem(position).getProductId()));

        mDataBinding.drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                // Closing the drawer rebuilds the filter fragment and hides the soft keyboard.
                iniFilterMenu();
                InputMethodUtil.hideKeyboard(mDataBinding.commonTvTitle,CategoriesResultActivity.this);

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

        mDataBinding.viewFilterLayout.orderSwitchLayout.orderSwitchLayout.setOnClickListener(v->{
            // Rapid repeat taps are ignored.
            if (AppUtil.isFastDoubleClick()) {
                return;
            }
            viewModel.mIsOpenOrderSwitch = !viewModel.mIsOpenOrderSwitch;
            if(viewModel.mIsOpenOrderSwitch){
                mDataBinding.viewFilterLayout.orderSwitchLayout.orderImgSwitch.setImageResource(R.mipmap.btn_turnon);
            }else {
                mDataBinding.viewFilterLayout.orderSwitchLayout.orderImgSwitch.setImageResource(R.mipmap.btn_turnoff);
            }

            // Refresh is turned back on first, because an ERROR or REFRESHNODATA status disables
            // it. autoRefresh then reloads the list after the flag changes.
            mDataBinding.martRefreshLayout.setEnableRefresh(true);
            mDataBinding.martRefreshLayout.autoRefresh();

        });
    }

    @Override
    public void initData() {
        // autoRefresh fires the refresh listener set in onBindListener, which makes the first
        // request.
        mDataBinding.martRefreshLayout.autoRefresh();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.commonIvBack:
                finish();
                break;
            case R.id.commonIvMessage:
                // Messages need a logged-in user; otherwise the login screen opens instead.
                if (!UserManage.isLogin()) {
                    LoginActivity.start(this);
                    return;
                }
                MessageActivity.start(this);
                break;
            case R.id.commonIvSearch:
                SearchHistoryActivity.start(this);
                break;
            case R.id.filterLayout:
                // Sends a search-analytics event before opening the filter drawer.
                new SearchProductTCAgent(0x03).onTCAgent();
                mDataBinding.drawerLayout.openDrawer(mDataBinding.filterMenuLayout);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A first Back press closes an open drawer instead of leaving the screen. The drawer
        // layout's child at index 1 is treated as the drawer, and held-key repeats are ignored.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (mDataBinding.drawerLayout.isDrawerOpen(mDataBinding.drawerLayout.getChildAt(1))) {
                mDataBinding.drawerLayout.closeDrawers();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_categories_result;
    }

    @Override
    public void onBindObserve() {
        // Logout hides the unread badge, an IM login shows it, and an unread-count event
        // recomputes it.
        LiveEventBus.get("BUS_LOGOUT")
                .observe(this, o -> mDataBinding.commonTvMessageNumber.setVisibility(View.GONE));
        LiveEventBus.get("bus_im_login")
                .observe(this, o -> mDataBinding.commonTvMessageNumber.setVisibility(View.VISIBLE));
        LiveEventBus.get("BUS_UNREAD_MESSAGE_COUNT").observe(this, o -> showUnReadCount());
        viewModel.getResultProductListLiveData().observe(this, data -> {
            // A full result replaces the list and reveals the filter bar row.
            mDataBinding.viewParentFilterLayout.setVisibility(View.VISIBLE);
            mProductListAdapter.setNewData(data);
            LogUtil.v("viewModel", data.toString());
        });
        viewModel.getLoadMoreProductListLiveData().observe(this, data -> {
            mProductListAdapter.addData(data);
            // After appending a page, the whole list is redrawn.
            mProductListAdapter.notifyDataSetChanged();
            LogUtil.v("viewModel", data.toString());
        });
        viewModel.getResultCountLiveData().observe(this, text -> {
            // An empty count hides the result label but keeps its space, since INVISIBLE still
            // takes part in layout.
            mDataBinding.viewFilterLayout.resultLayout.setVisibility(TextUtils.isEmpty(text) ? View.INVISIBLE : View.VISIBLE);
            mDataBinding.viewFilterLayout.filerTvResultNumber.setText(text);
        });
        viewModel.getDataStatus().observe(this, dataStatus -> {
            // LOADING shows the loading state and stops here. DEFAULT leaves the refresh widgets
            // as they are. Any other status hides loading and ends refresh and load-more with no
            // delay.
            if (dataStatus == BaseViewModel.DataStatus.LOADING) {
                mLoadingState.setValue(true);
                return;
            } else if (dataStatus != BaseViewModel.DataStatus.DEFAULT) {
                mLoadingState.setValue(false);
                mDataBinding.martRefreshLayout.finishRefresh(0);
                mDataBinding.martRefreshLayout.finishLoadMore(0);
            }

            if (dataStatus == BaseViewModel.DataStatus.SUCCESS) {
                mDataBinding.viewFilterLayout.rootFilterLayout.setVisibility(View.VISIBLE);
                mDataBinding.ivCategoriesBg.setVisibility(View.VISIBLE);
                mDataBinding.martRefreshLayout.setEnableRefresh(true);
            } else if (dataStatus == BaseViewModel.DataStatus.NODATA) {
                mDataBinding.martRefreshLayout.setEnableLoadMore(false);

            } else if (dataStatus == BaseViewModel.DataStatus.REFRESHNODATA
                    || dataStatus == BaseViewModel.DataStatus.ERROR) {
                // Both gestures are disabled, so afterwards only SUCCESS or the order switch turns
                // refresh back on.
                mDataBinding.martRefreshLayout.setEnableLoadMore(false);
                mDataBinding.martRefreshLayout.setEnableRefresh(false);
                mDataBinding.viewFilterLayout.rootFilterLayout.setVisibility(View.GONE);
                mDataBinding.ivCategoriesBg.setVisibility(View.GONE);
                mProductListAdapter.setNewData(null);
                if(mProductListAdapter.getEmptyLayout() != null){
                    mProductListAdapter.getEmptyLayout().setVisibility(View.VISIBLE);
                }

            }
        });
        viewModel.getIsFilterLiveData().observe(this, isFilter -> {
            // Red text and the selected icon mark an active filter; otherwise the dark text and
            // plain icon are used.
            int textColor = isFilter ? getResources().getColor(R.color.color_E72528) : getResources().getColor(R.color.color_2D2D2D);
            mDataBinding.viewFilterLayout.filterLayoutTv.setTextColor(textColor);
            mDataBinding.viewFilterLayout.filterLayoutIv.setImageResource(isFilter ? R.mipmap.icon_filter_sel : R.mipmap.icon_filter);
        });
        viewModel.getIsHasMoreData().observe(this, isEnableLoadMore ->{
            // The view model's has-more flag controls whether paging stays on.
            mDataBinding.martRefreshLayout.setEnableLoadMore(isEnableLoadMore);
        });
    }

    private void showUnReadCount() {
        // The unread badge is set to RedDotCalculation's total count through a callback given to
        // LoginContext.isLogin.
        LoginContext.isLogin(this, false, ()->{
            mDataBinding.commonTvMessageNumber.setCount(RedDotCalculation.getInstance().getTotalCount());
            return null;
        });
    }

    @Override
    protected void onDestroy() {
        mDataBinding.categoriesResultRecyclerView.addOnScrollListener(null);
        mDataBinding.drawerLayout.addDrawerListener(null);
        // Clears the fragment's button callback and removes the fragment before the activity is
        // torn down. State is already saved by this point, so the removal uses
        // commitAllowingStateLoss.
        if (filterMoreDialogFragment != null) {
            filterMoreDialogFragment.setOnClickBtnCallBackListener(null);
            getSupportFragmentManager().beginTransaction().remove(filterMoreDialogFragment).commitAllowingStateLoss();
            filterMoreDialogFragment = null;
        }
        super.onDestroy();
    }

    @Override
    public String getTCAgentPageName() {
        return "dirlldownResultPage";
    }

    private static class CategoriesResultProductListAdapter extends BaseQuickAdapter<ProductByCategoryResultResp.ResultsBean, BaseViewHolder> {
        /**
         * Cell width is half the screen minus 16 dp, e.g. a 1080 px screen at density 3 gives 540
         * - 48 = 492 px.
         */
        private final int width = DisplayUtil.getScreenWidth() / 2 - DisplayUtil.dpToPx(16);

        public CategoriesResultProductListAdapter() {
            super(R.layout.item_grid_recycler_list);
        }

        @Override
        protected void convert(BaseViewHolder helper, ProductByCategoryResultResp.ResultsBean item) {
            helper.itemView.getLayoutParams().width = width;
            // Builds the "dates,country" line with the spaces stripped from the country. The comma
            // is added only when both parts are present: dates "5-8" and country "New Zealand"
            // give "5-8,NewZealand", country alone gives "NewZealand", and when both are empty the
            // line is hidden.
            String country = TextUtils.isEmpty(item.getUpcomingCSFCountry()) ? "" : item.getUpcomingCSFCountry().replace(" ", "");
            StringBuffer time = new StringBuffer();
            if(!TextUtils.isEmpty(item.getUpcomingCSFDates())){
                time.append(item.getUpcomingCSFDates());
            }
            if(!TextUtils.isEmpty(time.toString()) && !TextUtils.isEmpty(item.getUpcomingCSFCountry())){
                time.append(",");
            }
            if(!TextUtils.isEmpty(item.getUpcomingCSFCountry())){
                time.append(country);
            }

            ImageLoader.get().display(helper.getView(R.id.itemIvItemPic), item.getImageURL());
            // The video icon shows only when there is a video URL, and the description view only
            // when MOQ is set. The type icon is the manufacturer icon when isManufacturer is true,
            // otherwise the verified icon.
            helper.setVisible(R.id.itemIvItemVideo,!TextUtils.isEmpty(item.getVideoUrl()))
                    .setText(R.id.itemTvItemName, item.getVeryShortDescription())
                    .setText(R.id.itemTvItemPrice, item.getFob())
                    .setText(R.id.itemTvItemCount, item.getMoq())
                    .setVisible(R.id.itemTvItemDesc, !TextUtils.isEmpty(item.getMoq()))
                    .setText(R.id.itemIvItemTypeDesc, time.toString())
                    .setImageResource(R.id.itemIvItemType, item.isManufacturer() ? R.mipmap.icon_manufacturer : R.mipmap.icon_verified)
                    .setVisible(R.id.itemIvItemTypeDesc,!TextUtils.isEmpty(time));
            OrderLabelView orderLabelView = helper.getView(R.id.orderLabelView);
            // The order label's visibility follows the item's direct-order flag.
            orderLabelView.isVisible(item.getDirectOrderFlag());
        }

    }
}
