/*
 * Shows new products grouped into three weekly sections, built from a stored JSON string and
 * refreshed from the network. On start it shows any stored JSON at once, then posts a token event
 * on EventBus; the token callback sends the product request, and the result event stores the new
 * JSON and redraws. Display goes through showDataState, which either shows an empty state or calls
 * refreshList. refreshList rebuilds the category names from newProductJson, then loadData builds
 * the rows, filtered by the category in categoryTv, whose text also holds the filter state. Scroll
 * callbacks record row heights to decide when to show the back-to-top button.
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
import com.prirerex.android.buyer.util.AnalyticsTracker;
import com.prirerex.android.buyer.util.CommonUtil;
import com.prirerex.android.buyer.util.EmptyStateHelper;
import com.prirerex.android.buyer.util.ScreenUtil;
import com.prirerex.android.buyer.common.UserSession;
import com.prirerex.android.buyer.adapter.CategoryFilterAdapter;
import com.prirerex.android.buyer.adapter.NewProductAdapter;
import com.prirerex.android.buyer.bean.HttpEnum;
import com.prirerex.android.buyer.bean.ItemHeightRecord;
import com.prirerex.android.buyer.bean.NewProductAdapterBean;
import com.prirerex.android.buyer.bean.NewProductGridBean;
import com.prirerex.android.buyer.bean.NewProductReturnBean;
import com.prirerex.android.buyer.bean.ShowDataTypeEnum;
import com.prirerex.android.buyer.db.NewProductFavoriteOperationUtil;
import com.prirerex.android.buyer.db.NewProductOperationUtil;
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

public class NewProductListActivity extends BaseActivity implements View.OnClickListener, AbsListView.OnScrollListener, NewProductAdapter.ProductActionListener, CategoryFilterAdapter.CategoryFilterListener {


  private TextView categoryTv;
  private ImageView noDataIv;
  private LinearLayout noDataLayout;
  private TextView noDataTv;
  private PullToRefreshListView listView;
  private RelativeLayout toTopView;
  private LinearLayout filterLayout;
  private TextView filterTv;
  private ListView filterListView;


  LayoutInflater layoutInflater;
  List<String> categoryNames;
  /**
   * 缓存中的新产品数据
   */
  List<NewProductReturnBean.PPSupplierDataListBean.WeekBean> week1List;
  List<NewProductReturnBean.PPSupplierDataListBean.WeekBean> week2List;
  List<NewProductReturnBean.PPSupplierDataListBean.WeekBean> week3List;


  Context context;

  /**
   * 缓存的原始json
   */
  String newProductJson;
  /**
   * 是否有缓存
   */
  boolean hasLocalCache;
  /**
   * 是否从通知进入
   */
  boolean fromPush;

  NewProductAdapter adapter;

  /**
   * Marks the favorites screen's result in onActivityResult, where a parameter of the same name
   * hides this field, hence this.requestCode.
   */
  private final int requestCode = 1212;

  /**
   * 滑动距离超过此值时显示回到顶端按钮
   */
  int scrollThreshold;

  /**
   * 展示的数据
   */
  List<NewProductAdapterBean> items = new ArrayList<>();

  /**
   * Lets the offline refresh branch finish the pull-to-refresh on a later pass of the main loop,
   * after onRefresh has returned.
   */
  Handler handler = new Handler();

  /**
   * 记录各个view的高和上偏移量，用以计算滑动距离
   */
  private Map<Integer, ItemHeightRecord> itemHeights = new HashMap<>();
  /**
   * 滑动到第几个位置了
   */
  private int scrollPosition = 0;



  @Override
  public int getLayoutId() {
    return R.layout.new_product_list_layout;
  }

  @Override
  protected void initView() {
    super.initView();
    // Views must be found before initData, which sets adapters and listeners on them.
    findViews();
    initData();
  }

  private void findViews() {
    categoryTv = (TextView) findViewById(R.id.npl_categoryTv);
    noDataIv = (ImageView) findViewById(R.id.npl_noDataIv);
    noDataLayout = (LinearLayout) findViewById(R.id.npl_noDataLayout);
    noDataTv = (TextView) findViewById(R.id.npl_noDataTv);
    listView = (PullToRefreshListView) findViewById(R.id.npl_listView);
    toTopView = (RelativeLayout) findViewById(R.id.hnp_toTopView);
    filterLayout = (LinearLayout) findViewById(R.id.npl_filterLayout);
    filterTv = (TextView) findViewById(R.id.npl_filterTv);
    filterListView = (ListView) findViewById(R.id.npl_filterLv);

    filterLayout.setOnClickListener(this);
    categoryTv.setOnClickListener(this);
    toTopView.setOnClickListener(this);
    listView.setOnScrollListener(this);
  }

  private void initData() {

    layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    newProductJson = null;
    hasLocalCache = false;
    categoryNames = new ArrayList<>();
    week1List = new ArrayList<>();
    week2List = new ArrayList<>();
    week3List = new ArrayList<>();

    context = this;
    fromPush = getIntent().getBooleanExtra("from_push", false);
    setTitleText(getString(R.string.push_new_products));
    setRightButtonIcon(R.drawable.main_add_favorite_selector);
    // The button shows once scrolled content exceeds screen height minus this dimension; for
    // example, a 1920px screen and a 1000px dimension give 920px.
    scrollThreshold = ScreenUtil.getScreenHeight(context) - getResources().getDimensionPixelOffset(R.dimen.dp_343);

    // Only when opened with from_push set does the screen log that open and clear the
    // notifications for the ids held in MyJPushReceiver.newProductIds.
    if (fromPush) {
      AnalyticsTracker.getInstance().trackOpenFromPush();
      EmptyStateHelper.clearPushNotification(MyJPushReceiver.newProductIds, context);
    }

    // categoryNames is still empty here, so the button starts disabled and shows the default
    // label.
    updateCategoryButton();

    adapter = new NewProductAdapter(context, this);
    listView.setAdapter(adapter);

    //下拉刷新
    listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
    // Online, the list stays in its refreshing state until the result event calls
    // onRefreshComplete. Offline, it ends at once with a toast.
    listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
      @Override
      public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        if (CommonUtil.isNetworkAvailable(context)) {
          EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.NEW_PL_GET_NEW_PRODUCT));
        } else {
          handler.post(new Runnable() {
            @Override
            public void run() {
              listView.onRefreshComplete();
              CommonUtil.showToast(getApplicationContext(), getString(R.string.no_internet));
            }
          });
        }
      }
    });

    // Online, stored data is shown first when present, otherwise a loading dialog waits for the
    // result event; the request is sent in both cases. Offline, the stored string is shown with
    // the no-internet type, which shows an empty state if nothing is stored.
    if (CommonUtil.isNetworkAvailable(context)) {
      //优先读本地数据。
      if (NewProductOperationUtil.hasStoreNewProduct()) {
        // Tells the failure branch of the result handler to keep the stored list and only toast.
        hasLocalCache = true;
        loadLocalData();
      } else {
        CommonUtil.showLoadingDialog(context, getString(R.string.data_loading));
      }
      EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.NEW_PL_GET_NEW_PRODUCT));
    } else {
      loadOfflineData();
    }
  }

  /**
   * 加载缓存数据
   */
  private void loadLocalData() {
    newProductJson = NewProductOperationUtil.getLocalNewProductStr();
    // With type NONE, an empty string returns without touching the view.
    showDataState(newProductJson, ShowDataTypeEnum.DataTyeEnum.NONE.type);
  }

  /**
   * Needs categoryNames already filled, as refreshList does first, because the label is checked
   * against it. A label no longer among the names falls back to the default, so a stale filter
   * shows the plain week view.
   */
  private void loadData(String json) {
    // Lets a return from the favorites screen rebuild the rows and re-read each favorite flag.
    needsRefresh = true;
    items.clear();
    parseWeekLists(json);
    //类别
    String category = categoryTv.getText().toString();
    boolean isDefault = true;
    if (!category.equals(getString(R.string.product_category))) {
      if (categoryNames.contains(category)) {
        isDefault = false;
      } else {
        categoryTv.setText(getString(R.string.product_category));
        updateCategoryButton();
      }
    }

    if (!isDefault) {
      String selectedCategory = categoryTv.getText().toString();
      addCategorySection(1, week1List, selectedCategory);
      addCategorySection(2, week2List, selectedCategory);
      addCategorySection(3, week3List, selectedCategory);
    } else {
      addWeekSection(1, week1List);
      addWeekSection(2, week2List);
      addWeekSection(3, week3List);
    }

    // The adapter's contents are replaced wholesale by the rebuilt rows.
    adapter.clear();
    adapter.addAll(items);
  }

  /**
   * 把json数据转换成周数据集合
   */
  private void parseWeekLists(String json) {
    week1List = new ArrayList<>();
    week2List = new ArrayList<>();
    week3List = new ArrayList<>();

    if (!TextUtils.isEmpty(json)) {
      try {
        NewProductReturnBean newProductReturnBean = JSON.parseObject(json, NewProductReturnBean.class);
        NewProductReturnBean.PPSupplierDataListBean ppSupplierDataList = newProductReturnBean.getPPSupplierDataList();
        if (ppSupplierDataList != null) {
          if (ppSupplierDataList.getWeek1() != null && ppSupplierDataList.getWeek1().size() > 0) {
            week1List.addAll(ppSupplierDataList.getWeek1());
          }
          if (ppSupplierDataList.getWeek2() != null && ppSupplierDataList.getWeek2().size() > 0) {
            week2List.addAll(ppSupplierDataList.getWeek2());
          }
          if (ppSupplierDataList.getWeek3() != null && ppSupplierDataList.getWeek3().size() > 0) {
            week3List.addAll(ppSupplierDataList.getWeek3());
          }
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * 加载离线数据
   */
  private void loadOfflineData() {
    // hasLocalCache is set only when data is stored, but the stored string is read either way.
    if (NewProductOperationUtil.hasStoreNewProduct()) {
      hasLocalCache = true;
    }
    newProductJson = NewProductOperationUtil.getLocalNewProductStr();
    showDataState(newProductJson, ShowDataTypeEnum.DataTyeEnum.NO_INTERNET.type);
  }

  /**
   * 显示一周的数据
   */
  void addWeekSection(int week, List<NewProductReturnBean.PPSupplierDataListBean.WeekBean> weekList) {
    boolean haveData = true;
    if (weekList.size() > 0) {
      haveData = true;
    } else {
      haveData = false;
    }
    //周标题
    NewProductAdapterBean headerBean = new NewProductAdapterBean(true, haveData, week);
    items.add(headerBean);
    //周数据
    if (haveData) {
      NewProductAdapterBean itemsBean = new NewProductAdapterBean(false, haveData, week);
      for (NewProductReturnBean.PPSupplierDataListBean.WeekBean weekBean : weekList) {
        boolean haveAddToFavourite = NewProductFavoriteOperationUtil.hasAddToFavorite(weekBean.getProductId());
        NewProductGridBean newProductGridBean = new NewProductGridBean(weekBean, haveAddToFavourite);
        itemsBean.getBeanList().add(newProductGridBean);
      }
      items.add(itemsBean);
    }
  }

  /**
   * 收集所有类别
   */
  void collectCategories(String json) {
    List<NewProductReturnBean.PPSupplierDataListBean.WeekBean> weekBeans = parseWeekBeans(json);
    for (NewProductReturnBean.PPSupplierDataListBean.WeekBean weekBean : weekBeans) {
      String category = weekBean.getCategoryName();
      if (!TextUtils.isEmpty(category) && !categoryNames.contains(category)) {
        categoryNames.add(category);
      }
    }
  }

  /**
   * Returns the three weeks concatenated in order. Empty JSON or any parse error gives an empty
   * list, so callers never get null.
   */
  private List<NewProductReturnBean.PPSupplierDataListBean.WeekBean> parseWeekBeans(String json) {
    List<NewProductReturnBean.PPSupplierDataListBean.WeekBean> weekBeans = new ArrayList<>();
    if (!TextUtils.isEmpty(json)) {
      try {
        NewProductReturnBean newProductReturnBean = JSON.parseObject(json, NewProductReturnBean.class);
        NewProductReturnBean.PPSupplierDataListBean ppSupplierDataList = newProductReturnBean.getPPSupplierDataList();
        if (ppSupplierDataList != null) {
          if (ppSupplierDataList.getWeek1() != null && ppSupplierDataList.getWeek1().size() > 0) {
            weekBeans.addAll(ppSupplierDataList.getWeek1());
          }
          if (ppSupplierDataList.getWeek2() != null && ppSupplierDataList.getWeek2().size() > 0) {
            weekBeans.addAll(ppSupplierDataList.getWeek2());
          }
          if (ppSupplierDataList.getWeek3() != null && ppSupplierDataList.getWeek3().size() > 0) {
            weekBeans.addAll(ppSupplierDataList.getWeek3());
          }
        }
      } catch (Exception e) {
        e.printStackTrace();
        weekBeans = new ArrayList<NewProductReturnBean.PPSupplierDataListBean.WeekBean>();
      }
      if (weekBeans == null) {
        weekBeans = new ArrayList<>();
      }
    }
    return weekBeans;
  }

  /**
   * 显示一个类型的周
   */
  private void addCategorySection(int week, List<NewProductReturnBean.PPSupplierDataListBean.WeekBean> weekItemList, String category) {
    boolean haveData = true;
    if (weekItemList.size() > 0) {
      haveData = true;
    } else {
      haveData = false;
    }

    //周数据
    NewProductAdapterBean itemsBean = new NewProductAdapterBean(false, haveData, week);
    for (NewProductReturnBean.PPSupplierDataListBean.WeekBean weekBean : weekItemList) {
      // A product with a null category never equals a chosen category, so it is left out of every
      // filtered view.
      if (category.equals(weekBean.getCategoryName())) {
        boolean haveAddToFavourite = NewProductFavoriteOperationUtil.hasAddToFavorite(weekBean.getProductId());
        NewProductGridBean newProductGridBean = new NewProductGridBean(weekBean, haveAddToFavourite);
        itemsBean.getBeanList().add(newProductGridBean);
      }
    }

    if (haveData && itemsBean.getBeanList().size() > 0) {
      haveData = true;
    } else {
      haveData = false;
    }

    //周标题
    NewProductAdapterBean headerBean = new NewProductAdapterBean(true, haveData, week);
    items.add(headerBean);

    boolean showPosts = false;
    if (haveData) {
      showPosts = true;
    }

    if (showPosts) {
      items.add(itemsBean);

    }
  }

  /**
   * Empty JSON with the no-internet or request-failed type shows that empty state and stops. With
   * the no-internet type and data, a toast is shown and the data is still displayed. Type NONE
   * with empty JSON does nothing. Otherwise, data with at least one product calls refreshList, and
   * none shows the no-data empty state.
   */
  private void showDataState(String json, int type) {
    // Hidden first, so a later successful load removes an earlier empty state.
    noDataLayout.setVisibility(View.GONE);
    if (type == ShowDataTypeEnum.DataTyeEnum.NO_INTERNET.type || type == ShowDataTypeEnum.DataTyeEnum.REQUEST_FAILDE.type) {
      if (TextUtils.isEmpty(json)) {
        // Stops a return from the favorites screen from rebuilding a list that is meant to stay
        // empty.
        needsRefresh = false;
        adapter.clear();
        EmptyStateHelper.showEmptyState(context, noDataLayout, noDataTv, type);
        return;
      }
    }

    if (type == ShowDataTypeEnum.DataTyeEnum.NO_INTERNET.type && !TextUtils.isEmpty(json)) {
      CommonUtil.showToast(context, getString(R.string.no_internet));
    }

    if (type == ShowDataTypeEnum.DataTyeEnum.NONE.type && TextUtils.isEmpty(json)) {
      return;
    }

    List<NewProductReturnBean.PPSupplierDataListBean.WeekBean> weeks = parseWeekBeans(json);
    int count = weeks.size();

    if (count > 0) {
      // refreshList reads the field newProductJson, not this argument; every caller first sets the
      // field to the same string.
      refreshList();
    } else {
      needsRefresh = false;
      adapter.clear();
      EmptyStateHelper.showEmptyState(context, noDataLayout, noDataTv, ShowDataTypeEnum.DataTyeEnum.NO_DATAS.type);
    }
  }


  @Override
  public void onFavoriteClick(NewProductGridBean newProductGridBean) {
    if (!newProductGridBean.isHasAddToFavorite()) {
      //添加收藏
      AnalyticsTracker.getInstance().trackAddFavorite();
      NewProductFavoriteOperationUtil.addToFavorite(newProductGridBean);
    } else {
      //移除收藏
      NewProductFavoriteOperationUtil.removeFromFavorite(newProductGridBean.getProductId());
    }
    refreshList();
  }

  @Override
  public void onProductClick(NewProductGridBean newProductGridBean) {
    AnalyticsTracker.getInstance().trackProductClick();
    Intent intent = new Intent(context, GlobalWebViewActivity.class);
    // The flag is appended to the product URL's query string, starting one if it has none.
    String ppUrl = newProductGridBean.getPpUrl();
    // For example, a URL ending in ?id=7 becomes ?id=7&BuyerAPP=Y, and one with no query gets
    // ?BuyerAPP=Y.
    intent.putExtra("global_webview_url", ppUrl + (ppUrl != null && ppUrl.contains("?") ? "&" : "?") + "BuyerAPP=Y");
    startActivity(intent);
  }


  @Override
  protected boolean showActionBar() {
    return true;
  }

  @Override
  protected void onBackNavigation() {
    onBackPressed();
  }

  @Override
  protected boolean showBackButton() {
    return true;
  }

  @Override
  protected void openFavorites() {
    // Started for a result with requestCode, so onActivityResult can rebuild the list when the
    // favorites screen closes.
    Intent intent = new Intent(context, FavoriteProductsActivity.class);
    intent.putExtra(FavoriteProductsActivity.EXTRA_IS_START_FOR_RESULT, true);
    intent.putExtra(FavoriteProductsActivity.EXTRA_IS_START_O2O_SHOWCASE, false);
    startActivityForResult(intent, requestCode);
  }


  /**
   * 列表是否需要刷新
   */
  boolean needsRefresh;

  /**
   * The order matters: names are cleared and collected, and the button is updated, before loadData
   * checks the label against those names.
   */
  void refreshList() {
    categoryNames.clear();
    reloadFromCache();
    loadData(newProductJson);
  }

  /**
   * 收集类别并更新类别按钮
   */
  private void reloadFromCache() {
    collectCategories(newProductJson);
    // Closes an open filter panel so it does not keep listing the old categories.
    filterLayout.setVisibility(View.GONE);
    updateCategoryButton();
  }

  /**
   * The default label text means "no filter". With no categories, the button shows it and is
   * disabled. Otherwise it is enabled, a label missing from the names resets to the default, and
   * the style marks whether a filter is active.
   */
  private void updateCategoryButton() {
    if (categoryNames.size() == 0) {
      //无类别
      categoryTv.setText(getString(R.string.product_category));
      categoryTv.setTextColor(getResources().getColor(R.color.color_3));
      categoryTv.setClickable(false);
      categoryTv.setEnabled(false);
    } else {
      categoryTv.setClickable(true);
      categoryTv.setEnabled(true);
      String category = categoryTv.getText().toString();
      if (!category.equals(getString(R.string.product_category)) && !categoryNames.contains(category)) {
        categoryTv.setText(getString(R.string.product_category));
      }
      category = categoryTv.getText().toString();
      if (category.equals(getString(R.string.product_category))) {
        categoryTv.setTextColor(getResources().getColor(R.color.color_3));
        categoryTv.setBackgroundResource(R.drawable.filter_disabled_bg);
      } else {
        categoryTv.setTextColor(getResources().getColor(R.color.product_category_select_color));
        categoryTv.setBackgroundResource(R.drawable.filter_enable_bg);
      }
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only the request code is checked; the result code and data are ignored.
    if (requestCode == this.requestCode) {
      if (filterLayout.getVisibility() == View.VISIBLE) {
        filterLayout.setVisibility(View.GONE);
      }
      if (needsRefresh) {
        refreshList();
      }
    }
  }

  /**
   * 计算当前滑动距离
   */
  private int computeScrollOffset() {
    int height = 0;
    for (int i = 0; i < scrollPosition; i++) {
      ItemHeightRecord record = itemHeights.get(i);
      if (record == null) {
        record = new ItemHeightRecord();
      }
      height += record.height;
    }

    ItemHeightRecord record = itemHeights.get(scrollPosition);
    if (record == null) {
      record = new ItemHeightRecord();
    }
    height -= record.top;
    return height;
  }

  @Override
  public void onBackPressed() {
    if (filterLayout.getVisibility() == View.VISIBLE) {
      filterLayout.setVisibility(View.GONE);
    } else {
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
    // The category button opens the panel only when categories exist and it is not already open.
    // The panel's label copies the current selection and its style, and a new filter adapter is
    // built each time with that selection. The local adapter hides the list adapter field.
    switch (v.getId()) {
      case R.id.hnp_toTopView:
        scrollToTop();
        break;
      case R.id.npl_categoryTv:
        //类别筛选框
        if (categoryNames == null || categoryNames.size() <= 0) {
          return;
        }
        if (filterLayout.getVisibility() == View.VISIBLE) {
          return;
        }
        filterLayout.setVisibility(View.VISIBLE);
        String category = categoryTv.getText().toString();
        filterTv.setText(category);
        if (filterTv.getText().toString().equals(getString(R.string.product_category))) {
          filterTv.setTextColor(getResources().getColor(R.color.color_3));
          filterTv.setBackgroundResource(R.drawable.filter_disabled_bg);
        } else {
          filterTv.setTextColor(getResources().getColor(R.color.product_category_select_color));
          filterTv.setBackgroundResource(R.drawable.filter_enable_bg);
        }
        CategoryFilterAdapter adapter = new CategoryFilterAdapter(context, categoryNames, category, this);
        filterListView.setAdapter(adapter);
        break;
      // Tapping the panel's background closes it.
      case R.id.npl_filterLayout:
        filterLayout.setVisibility(View.GONE);
        break;
    }
  }

  private void scrollToTop() {
    listView.getRefreshableView().setSelection(0);
  }

  @Override
  public void onCategorySelected(String category) {
    filterLayout.setVisibility(View.GONE);
    if (category.equals(categoryTv.getText().toString())) {
      categoryTv.setText(getString(R.string.product_category));
    } else {
      categoryTv.setText(category);
    }
    scrollToTop();
    updateCategoryButton();
    refreshList();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(BaseEvent.GetNewProductEvent event) {
    CommonUtil.dismissLoadingDialog();
    listView.onRefreshComplete();
    if (event.resultCode.equals("0")) {
      //sucess
      saveAndShow(event.resultMessage);
      return;
    }

    if (event.resultCode.equals("99")) {
      //empty
      saveAndShow(null);
      return;
    }

    if (event.resultCode.equals("5")) {
      EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.NEW_PL_GET_NEW_PRODUCT));
      return;
    }

    if (hasLocalCache && !TextUtils.isEmpty(newProductJson)) {
      CommonUtil.showToast(getApplicationContext(), getString(R.string.network_request_failed));
    } else {
      newProductJson = null;
      showDataState(newProductJson, ShowDataTypeEnum.DataTyeEnum.REQUEST_FAILDE.type);
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(EventUtil.ProtectionTokenCallbackEvent event) {
    if (event.httpEnum == HttpEnum.NEW_PL_GET_NEW_PRODUCT) {
      BaseHttpRequest.getHttpRequest().execGetNewProduct(UserSession.getBuyerId(), 0, false);
    }
  }

  /**
   * Stores the string and sets hasLocalCache, so a later failed request keeps this list and only
   * shows a toast.
   */
  private void saveAndShow(String json) {
    newProductJson = json;
    NewProductOperationUtil.updateOrInsertNewProductStr(newProductJson);
    hasLocalCache = true;
    showDataState(newProductJson, ShowDataTypeEnum.DataTyeEnum.NO_DATAS.type);
  }

  @Override
  public void onScrollStateChanged(AbsListView view, int scrollState) {
    switch (scrollState) {
      case SCROLL_STATE_IDLE:
        if (listView.getRefreshableView().getFirstVisiblePosition() == 0) {
          toTopView.setVisibility(View.GONE);
        }
        break;
      case SCROLL_STATE_FLING:
      case SCROLL_STATE_TOUCH_SCROLL:
        break;
    }
  }

  @Override
  public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    scrollPosition = firstVisibleItem;
    View itemView = view.getChildAt(0);
    if (itemView != null) {
      ItemHeightRecord record = itemHeights.get(firstVisibleItem);
      if (record == null) {
        record = new ItemHeightRecord();
      }
      record.height = itemView.getHeight();
      record.top = itemView.getTop();
      itemHeights.put(firstVisibleItem, record);
      if (computeScrollOffset() > scrollThreshold) {
        //显示回到顶端按钮
        toTopView.setVisibility(View.VISIBLE);
      } else {
        toTopView.setVisibility(View.GONE);
      }
    }
  }
}
