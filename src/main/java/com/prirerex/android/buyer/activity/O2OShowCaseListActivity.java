/*
 * Shows a pull-to-refresh list of showcase products with a category filter dropdown, favorite
 * toggling and a scroll-to-top button. On start it shows any cached product JSON, then posts a
 * protection-token event. The token callback sends the HTTP request, and its result event is
 * cached locally and parsed into productReturn. Each parse rebuilds the category names first and
 * then the adapter contents. Category picks, favorite toggles and returning from favorites rebuild
 * from the last parsed productReturn without a new request. Scroll callbacks record item heights
 * to estimate the scroll offset that shows or hides the to-top view.
 */
package com.prirerex.android.buyer.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.prirerex.android.buyer.adapter.CategoryFilterAdapter;
import com.prirerex.android.buyer.adapter.ProductListAdapter;
import com.prirerex.android.buyer.bean.HttpEnum;
import com.prirerex.android.buyer.bean.ItemHeightRecord;
import com.prirerex.android.buyer.bean.O2OProductReturnBean;
import com.prirerex.android.buyer.bean.O2OShowCaseAdapterBean;
import com.prirerex.android.buyer.bean.O2OShowCaseGridBean;
import com.prirerex.android.buyer.bean.ShowDataTypeEnum;
import com.prirerex.android.buyer.util.AnalyticsTracker;
import com.prirerex.android.buyer.util.CommonUtil;
import com.prirerex.android.buyer.util.EmptyStateHelper;
import com.prirerex.android.buyer.util.ScreenUtil;
import com.prirerex.android.buyer.common.UserSession;
import com.prirerex.android.buyer.db.O2OShowcaseFavoriteOperationUtil;
import com.prirerex.android.buyer.db.O2OShowcaseListOperationUtil;
import com.prirerex.android.buyer.http.BaseEvent;
import com.prirerex.android.buyer.http.BaseHttpRequest;
import com.prirerex.android.buyer.http.EventUtil;
import com.prirerex.android.buyer.receiver.MyJPushReceiver;
import com.prirerex.prirerex_app.R;
import com.pelderex.pulltorefresh.library.PullToRefreshBase;
import com.pelderex.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class O2OShowCaseListActivity extends BaseActivity2 implements View.OnClickListener, AbsListView.OnScrollListener, CategoryFilterAdapter.CategoryFilterListener, ProductListAdapter.ShowCaseItemListener {

    private PullToRefreshListView listView;

    private TextView categoryTv;

    private RelativeLayout toTopView;

    private LinearLayout filterLayout;

    private TextView filterTv;

    private ListView filterLv;

    private ImageView noDataIv;

    private LinearLayout noDataLayout;

    private TextView noDataTv;

    /**
     * Cleared by loadProducts, after which buildAdapterBeans appends one bean holding every
     * product that passes the category filter, so after a build it holds a single entry.
     */
    List<O2OShowCaseAdapterBean> adapterBeans;

    /**
     * Scroll offset in pixels above which the to-top view is shown: screen height minus the dp_343
     * dimension. For example, a 1920px screen with dp_343 at 900px gives 1020.
     */
    int toTopThreshold;

    Context context;

    LayoutInflater inflater;

    /**
     * Last raw product JSON shown or cached. The request-failure handler checks it to decide
     * whether cached content stays on screen.
     */
    String productStr;

    /**
     * Set once a non-empty list is loaded. onActivityResult rebuilds only when it is true, because
     * loadProducts reads productReturn, which is null after an empty or failed load.
     */
    boolean hasProducts;

    /**
     * When true and productStr is non-empty, a failed request only shows a toast instead of
     * replacing the list with the failure view.
     */
    boolean usingLocalData;//是否正在使用本地数据

    ProductListAdapter adapter;

    List<String> categoryNames;

    /**
     * Keyed by adapter position: the height and top last seen for the view at that position while
     * it was the first visible child.
     */
    private Map<Integer, ItemHeightRecord> itemHeights;

    private int firstVisiblePosition = 0;

    /**
     * Must match the request code checked in onActivityResult.
     */
    private final int favoriteRequestCode = 1214;

    boolean fromPush;

    Handler handler;

    /**
     * Last parsed response. It is reset at the start of each showProductData, so an empty or
     * failed load leaves no older response for later rebuilds.
     */
    O2OProductReturnBean productReturn;

    /**
     * These collections are created before onInitialize runs. categoryNames is created later, in
     * initData.
     */
    public O2OShowCaseListActivity() {
        adapterBeans = new ArrayList<>();
        itemHeights = new HashMap<>();
        handler = new Handler();
    }

    /**
     * Chooses the display by type tag and payload. An error type with an empty payload clears the
     * list and shows the empty view. NO_INTERNET with a payload shows a toast and still parses the
     * cache. A parsed empty list is handled like missing data.
     */
    private void showProductData(String result, int type) {
        noDataLayout.setVisibility(View.GONE);
        productReturn = null;
        if ((type == ShowDataTypeEnum.DataTyeEnum.NO_INTERNET.type
                || type == ShowDataTypeEnum.DataTyeEnum.REQUEST_FAILDE.type
                || type == ShowDataTypeEnum.DataTyeEnum.NO_DATAS.type)
                && TextUtils.isEmpty(result)) {
            hasProducts = false;
            adapter.clear();
            EmptyStateHelper.showNoDataView(context, noDataLayout, noDataTv, type);
            return;
        }

        if (type == ShowDataTypeEnum.DataTyeEnum.NO_INTERNET.type && !TextUtils.isEmpty(result)) {
            CommonUtil.showToast(context, getString(R.string.no_internet));
        }

        // NONE with an empty payload skips parsing and leaves the list as it was. For example,
        // showLocalProducts with an empty cache changes nothing except hiding the empty view.
        if (type != ShowDataTypeEnum.DataTyeEnum.NONE.type || !TextUtils.isEmpty(result)) {
            productReturn = JSON.parseObject(result, O2OProductReturnBean.class);
            if (productReturn == null || productReturn.getList() == null || productReturn.getList().size() <= 0) {
                hasProducts = false;
                adapter.clear();
                EmptyStateHelper.showNoDataView(context, noDataLayout, noDataTv, type);
            } else {
                applyProductReturn(productReturn);
            }
        }
    }

    private void buildAdapterBeans(List<O2OProductReturnBean.ListBean> beans) {
        int flag = 0;
        // If the selected category is missing from the new categoryNames, the button resets to the
        // placeholder and all products are shown. For example, "Shoes" was selected but the new
        // response has no shoes.
        String productCategory = categoryTv.getText().toString();
        if (productCategory.equals(getString(R.string.product_category))) {
            flag = 0;
        } else if (categoryNames.contains(productCategory)) {
            flag = 1;
        } else {
            categoryTv.setText(getString(R.string.product_category));
            updateCategoryButton();
            flag = 0;
        }

        //只保留当前选中分类下的产品
        if (flag != 0) {
            String expectCategoryName = categoryTv.getText().toString();
            O2OShowCaseAdapterBean bBean = new O2OShowCaseAdapterBean();
            for (O2OProductReturnBean.ListBean bean : beans) {
                String categoryName = bean.getCategoryName();
                if (expectCategoryName.equals(categoryName)) {
                    String productId = bean.getProductId();
                    boolean hasAdd = O2OShowcaseFavoriteOperationUtil.hasAddToFavorite(productId);
                    O2OShowCaseGridBean fbean = new O2OShowCaseGridBean(bean, hasAdd);
                    bBean.getBeanList().add(fbean);
                }
            }
            adapterBeans.add(bBean);
        } else {
            O2OShowCaseAdapterBean bBean = new O2OShowCaseAdapterBean();
            for (O2OProductReturnBean.ListBean bean : beans) {
                String productId = bean.getProductId();
                boolean hasAdd = O2OShowcaseFavoriteOperationUtil.hasAddToFavorite(productId);
                O2OShowCaseGridBean fbean = new O2OShowCaseGridBean(bean, hasAdd);
                bBean.getBeanList().add(fbean);
            }
            adapterBeans.add(bBean);
        }
        // The adapter is replaced with the whole bean list, not appended to.
        adapter.clear();
        adapter.addAll(adapterBeans);
    }

    /**
     * Categories must be rebuilt first, because buildAdapterBeans checks the button text against
     * the fresh categoryNames.
     */
    private void applyProductReturn(O2OProductReturnBean productReturn) {
        // 更新分类数据
        resetCategories(productReturn);
        // 更新产品列表数据
        loadProducts(productReturn);
    }

    private void resetCategories(O2OProductReturnBean productReturn) {
        categoryNames.clear();
        // The dropdown is hidden because its adapter was built from the old category list.
        filterLayout.setVisibility(View.GONE);
        collectCategories(productReturn);
        updateCategoryButton();
    }

    private void loadProducts(O2OProductReturnBean productReturn) {
        hasProducts = true;
        List<O2OProductReturnBean.ListBean> datas = productReturn.getList();
        if (datas == null) {
            datas = new ArrayList<>();
        }
        adapterBeans.clear();
        buildAdapterBeans(datas);
    }

    /**
     * Stores the raw string, null included, then shows it tagged NO_DATAS. A null or empty payload
     * therefore shows the no-data view.
     */
    private void cacheAndShowProducts(String result) {
        productStr = result;
        O2OShowcaseListOperationUtil.updateOrInsertProductStr(result);
        showProductData(productStr, ShowDataTypeEnum.DataTyeEnum.NO_DATAS.type);
    }

    private void findViews() {
        categoryTv = (TextView) findViewById(R.id.osl_categoryTv);
        noDataIv = (ImageView) findViewById(R.id.osl_noDataIv);
        noDataLayout = (LinearLayout) findViewById(R.id.osl_noDataLayout);
        noDataTv = (TextView) findViewById(R.id.osl_noDataTv);
        listView = (PullToRefreshListView) findViewById(R.id.osl_listView);
        toTopView = (RelativeLayout) findViewById(R.id.osl_toTopView);
        filterLayout = (LinearLayout) findViewById(R.id.osl_filterLayout);
        filterTv = (TextView) findViewById(R.id.osl_filterTv);
        filterLv = (ListView) findViewById(R.id.osl_filterLv);
        //点击其他地方隐藏下拉ListView
        filterLayout.setOnClickListener(this);
        categoryTv.setOnClickListener(this);
        toTopView.setOnClickListener(this);
        // The scroll listener drives the to-top button through onScroll and onScrollStateChanged.
        listView.setOnScrollListener(this);
    }

    private void initData() {
        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        context = this;
        usingLocalData = false;
        categoryNames = new ArrayList<>();
        // True when the screen was opened with the from_push extra, which triggers the push
        // tracking below.
        fromPush = getIntent().getBooleanExtra("from_push", false);
        setTitleText(getString(R.string.o2o_showcase));
        setRightButtonImage(R.drawable.main_add_favorite_selector);
        toTopThreshold = ScreenUtil.getScreenHeight(context) - getResources().getDimensionPixelOffset(R.dimen.dp_343);

        if (fromPush) {
            AnalyticsTracker.getInstance().trackO2OPushOpened();
            EmptyStateHelper.handlePushNotification(MyJPushReceiver.o2oNewProductIds, context);
        }
        // categoryNames is still empty here, so the button starts disabled with the placeholder
        // text.
        updateCategoryButton();
        adapter = new ProductListAdapter(context, this);
        listView.setAdapter(adapter);
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
                //网络不可用的时候执行刷新操作直接标示刷新完毕
                if (CommonUtil.isNetworkAvailable(context)) {
                    // The refresh only requests a token. The product request itself is sent from
                    // the token callback handler.
                    EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.O2O_SCL_PRODUCT));
                } else {
                    // Completion is posted to the main-thread queue rather than run inside the
                    // refresh callback itself.
                    handler.post(new Runnable() {
                        public void run() {
                            listView.onRefreshComplete();
                            CommonUtil.showToast(getApplicationContext(), getString(R.string.no_internet));
                        }
                    });
                }
            }
        });

        if (CommonUtil.isNetworkAvailable(context)) {
            // With a cache, it is shown at once and a fresh request still follows. The loading
            // dialog appears only when nothing is cached.
            if (O2OShowcaseListOperationUtil.hasStoreProduct()) {
                //取出缓存的产品数据
                usingLocalData = true;
                showLocalProducts();
            } else {
                CommonUtil.showLoadingDialog(context, getString(R.string.data_loading));
            }
            // The result arrives in the GetO2OProductListEvent handler, which replaces whatever
            // the cache showed.
            EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.O2O_SCL_PRODUCT));
        } else {
            //加载离线列表内容，包括分类和列表数据
            showOfflineProducts();
        }
    }

    /**
     * Uses type NONE, so an empty cache leaves the screen unchanged instead of showing an empty
     * view.
     */
    private void showLocalProducts() {
        this.productStr = O2OShowcaseListOperationUtil.getLocalProductStr();
        showProductData(productStr, ShowDataTypeEnum.DataTyeEnum.NONE.type);
    }

    /**
     * NO_INTERNET shows a toast over cached data, or the no-internet empty view when nothing is
     * cached.
     */
    private void showOfflineProducts() {
        if (O2OShowcaseListOperationUtil.hasStoreProduct()) {
            usingLocalData = true;
        }
        this.productStr = O2OShowcaseListOperationUtil.getLocalProductStr();
        showProductData(this.productStr, ShowDataTypeEnum.DataTyeEnum.NO_INTERNET.type);
    }

    @Override
    public int getLayoutId() {
        return R.layout.o2o_showcase_list_layout;
    }

    @Override
    protected void onInitialize() {
        super.onInitialize();
        // Views must be bound before initData, which configures and reads them.
        findViews();
        initData();
    }

    //根据分类数据刷新分类按钮的文字、可点击状态和样式
    private void updateCategoryButton() {
        // With no categories the button is disabled and always shows the placeholder.
        if (categoryNames.size() == 0) {
            categoryTv.setText(getString(R.string.product_category));
            categoryTv.setTextColor(getResources().getColor(R.color.color_3));
            categoryTv.setClickable(false);
            categoryTv.setEnabled(false);
        } else {
            categoryTv.setClickable(true);
            categoryTv.setEnabled(true);
            // A selection that no longer exists falls back to the placeholder, which means "show
            // all".
            if (!categoryTv.getText().toString().equals(getString(R.string.product_category))
                    && !categoryNames.contains(categoryTv.getText().toString())) {
                categoryTv.setText(getString(R.string.product_category));
            }
            if (categoryTv.getText().toString().equals(getString(R.string.product_category))) {
                categoryTv.setTextColor(getResources().getColor(R.color.color_3));
                categoryTv.setBackgroundResource(R.drawable.filter_disabled_bg);
            } else {
                categoryTv.setTextColor(getResources().getColor(R.color.product_category_select_color));
                categoryTv.setBackgroundResource(R.drawable.filter_enable_bg);
            }
        }
    }

    private void scrollListToTop() {
        listView.getRefreshableView().setSelection(0);
    }

    /**
     * Estimates pixels scrolled: the sum of recorded heights of all positions above the first
     * visible one, minus that item's top. For example, heights 200 and 200 with position 2 at top
     * -50 give 400 - (-50) = 450. Positions never recorded contribute a fresh ItemHeightRecord.
     */
    private int computeScrollOffset() {
        int offset = 0;
        for (int i = 0; i < firstVisiblePosition; i++) {
            ItemHeightRecord record = itemHeights.get(i);
            if (record == null) {
                record = new ItemHeightRecord();
            }
            offset += record.height;
        }

        ItemHeightRecord firstRecord = itemHeights.get(firstVisiblePosition);
        if (firstRecord == null) {
            firstRecord = new ItemHeightRecord();
        }
        return offset - firstRecord.top;
    }

    /**
     * Rebuilds categories and list from the cached productReturn without any network call, so
     * productReturn must be non-null.
     */
    private void refreshProducts() {
        applyProductReturn(productReturn);
    }

    @Override
    protected boolean isSearchVisible() {
        return true;
    }

    @Override
    protected boolean isBackButtonVisible() {
        return true;
    }

    @Override
    protected void onBackClick() {
        onBackPressed();
    }

    /**
     * Appends distinct, non-empty category names in first-seen order. It never clears the list, so
     * callers clear it first, as resetCategories does. A null response or list adds nothing.
     */
    void collectCategories(O2OProductReturnBean productReturn) {
        List<O2OProductReturnBean.ListBean> datas;
        if (productReturn == null) {
            datas = new ArrayList<>();
        } else {
            datas = productReturn.getList();
            if (datas == null) {
                datas = new ArrayList<>();
            }
        }

        for (O2OProductReturnBean.ListBean data : datas) {
            String categoryName = data.getCategoryName();
            if (!TextUtils.isEmpty(categoryName) && !categoryNames.contains(categoryName)) {
                categoryNames.add(categoryName);
            }
        }
    }

    @Override
    protected void openFavorites() {
        // Opened for a result so that returning triggers onActivityResult with
        // favoriteRequestCode.
        Intent intent = new Intent(context, FavoriteProductsActivity.class);
        intent.putExtra(FavoriteProductsActivity.EXTRA_IS_START_FOR_RESULT, true);
        intent.putExtra(FavoriteProductsActivity.EXTRA_IS_START_O2O_SHOWCASE, true);
        startActivityForResult(intent, favoriteRequestCode);
    }

    @Override
    public void onCategorySelected(String name) {
        filterLayout.setVisibility(View.GONE);
        // Picking the already selected category toggles back to the placeholder. For example,
        // choosing "Shoes" while "Shoes" is shown switches to all products.
        if (name.equals(categoryTv.getText().toString())) {
            categoryTv.setText(getString(R.string.product_category));
        } else {
            categoryTv.setText(name);
        }
        //分类筛选后将列表返回置顶
        scrollListToTop();
        updateCategoryButton();
        refreshProducts();
    }

    @Override
    public void onFavoriteClick(O2OShowCaseGridBean bean) {
        // Toggles the stored favorite. The rebuild then re-reads the flag for every product, so
        // the grid reflects the change.
        if (!bean.isHasAddToFavorite()) {
            O2OShowcaseFavoriteOperationUtil.addToFavorite(bean);
        } else {
            O2OShowcaseFavoriteOperationUtil.removeFromFavorite(bean.getProductId());
        }
        refreshProducts();
    }

    @Override
    public void onProductClick(O2OShowCaseGridBean bean) {
        Intent intent = new Intent(context, GlobalWebViewActivity.class);
        // The flag is appended to the product URL's query string, starting one if it has none.
        String ppUrl = bean.getPPURL();
        // For example, "a/p?id=3" becomes "a/p?id=3&BuyerAPP=Y" and "a/p" becomes
        // "a/p?BuyerAPP=Y".
        String url = ppUrl + (ppUrl != null && ppUrl.contains("?") ? "&" : "?") + "BuyerAPP" + "=" + "Y";
        intent.putExtra("global_webview_url", url);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Favorites may have changed on the other screen, so the list is rebuilt to re-read each
        // flag. resultCode is not checked.
        if (requestCode == favoriteRequestCode) {
            //如果过滤栏展示,则首先隐藏
            if (filterLayout.getVisibility() == View.VISIBLE) {
                filterLayout.setVisibility(View.GONE);
            }
            if (hasProducts) {
                refreshProducts();
            }
        }
    }

    @Override
    public void onBackPressed() {
        //如果筛选栏没有隐藏，则隐藏
        if (filterLayout.getVisibility() == View.VISIBLE) {
            filterLayout.setVisibility(View.GONE);
        } else {
            // When MainActivity is not active, for example after opening from a push, it is
            // started in a new cleared task before this screen finishes.
            if (!MainActivity.homeActive) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.osl_toTopView:
                scrollListToTop();
                break;
            case R.id.osl_filterLayout:
                filterLayout.setVisibility(View.GONE);
                break;
            case R.id.osl_categoryTv:
                // Opening does nothing when there are no categories or the dropdown is already
                // showing.
                if (categoryNames == null || categoryNames.size() <= 0) {
                    return;
                }
                if (filterLayout.getVisibility() == View.VISIBLE) {
                    return;
                }

                filterLayout.setVisibility(View.VISIBLE);

                final String currentCategory = categoryTv.getText().toString();
                //将当前分类设置到标题的位置
                filterTv.setText(currentCategory);
                if (filterTv.getText().toString().equals(getString(R.string.product_category))) {
                    filterTv.setTextColor(getResources().getColor(R.color.color_3));
                    filterTv.setBackgroundResource(R.drawable.filter_disabled_bg);
                } else {
                    filterTv.setTextColor(getResources().getColor(R.color.product_category_select_color));
                    filterTv.setBackgroundResource(R.drawable.filter_enable_bg);
                }
                //构建adapter
                CategoryFilterAdapter filterAdapter = new CategoryFilterAdapter(context, categoryNames, currentCategory, this);
                filterLv.setAdapter(filterAdapter);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent.GetO2OProductListEvent event) {
        // The loading dialog and refresh indicator are cleared for every result code, including
        // the retry branch below.
        CommonUtil.dismissLoadingDialog();
        listView.onRefreshComplete();
        // Code "0" caches and shows the message. Code "99" caches null, which leads to the no-data
        // view. Code "5" requests a new token, which sends the request again.
        if (event.resultCode.equals("0")) {
            cacheAndShowProducts(event.resultMessage);
        } else if (event.resultCode.equals("99")) {
            cacheAndShowProducts(null);
        } else if (event.resultCode.equals("5")) {
            EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.O2O_SCL_PRODUCT));
        } else {
            // For any other code, cached content stays with a toast. Without it, productStr is
            // cleared and the failure view is shown.
            if (usingLocalData && !TextUtils.isEmpty(this.productStr)) {
                CommonUtil.showToast(getApplicationContext(), getString(R.string.network_request_failed));
            } else {
                productStr = null;
                showProductData(productStr, ShowDataTypeEnum.DataTyeEnum.REQUEST_FAILDE.type);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventUtil.ProtectionTokenCallbackEvent event) {
        // Token callbacks for other HttpEnum values are ignored here.
        if (event.httpEnum == HttpEnum.O2O_SCL_PRODUCT) {
            String token = UserSession.getToken();
            // Sends the product request with the session token and fixed arguments. Its result
            // arrives as GetO2OProductListEvent.
            BaseHttpRequest.getHttpRequest().execGetO2OProduct(token, "1", "o2oLanding");
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                         int totalItemCount) {
        // Only the first visible child is measured, so each position's height is captured when it
        // reaches the top. Offsets for positions never scrolled past stay estimates.
        this.firstVisiblePosition = firstVisibleItem;

        // With no child, for example an empty list, neither the record nor the to-top view
        // changes.
        View firstView = view.getChildAt(0);
        if (firstView != null) {
            ItemHeightRecord record = itemHeights.get(firstVisibleItem);
            if (record == null) {
                record = new ItemHeightRecord();
            }
            record.height = firstView.getHeight();
            record.top = firstView.getTop();
            itemHeights.put(firstVisibleItem, record);
            if (computeScrollOffset() > toTopThreshold) {
                toTopView.setVisibility(View.VISIBLE);
            } else {
                toTopView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case SCROLL_STATE_IDLE:
                // At rest on position 0 the to-top view is hidden, whatever the offset estimate
                // says.
                if (listView.getRefreshableView().getFirstVisiblePosition() == 0) {
                    toTopView.setVisibility(View.GONE);
                }
                break;
            case SCROLL_STATE_TOUCH_SCROLL:
            case SCROLL_STATE_FLING:
            default:
                break;
        }
    }
}
