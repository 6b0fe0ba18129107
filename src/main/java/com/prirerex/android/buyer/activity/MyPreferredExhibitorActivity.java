/*
 * Shows the user's shortlisted exhibitors for one trade show in a pull-to-refresh list, with swipe
 * menus to mark an exhibitor visited or remove it, and a filter by hall. The list is always read
 * from the local database by PreferredLoadTask; the network only refreshes that database. Each
 * server call goes in two steps: a protection-token event is posted first, and the token callback
 * starts the HTTP request, so the request arguments wait in fields between the two. A load result
 * flows from deliverResult to refreshList, which sorts, sets swipe types, collects halls and calls
 * applyFilter.
 */
package com.prirerex.android.buyer.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.prirerex.android.buyer.WeApplication;
import com.prirerex.android.buyer.util.AnalyticsTracker;
import com.prirerex.android.buyer.util.CharacterParser;
import com.prirerex.android.buyer.util.CommonUtil;
import com.prirerex.android.buyer.util.ExhibitorSortComparator;
import com.prirerex.android.buyer.util.PinyinComparator;
import com.prirerex.android.buyer.util.ScreenUtil;
import com.prirerex.android.buyer.util.StringComparator;
import com.prirerex.android.buyer.common.UserSession;
import com.prirerex.android.buyer.adapter.ExhibitorAdapter;
import com.prirerex.android.buyer.adapter.HallFilterAdapter;
import com.prirerex.android.buyer.bean.HttpEnum;
import com.prirerex.android.buyer.bean.MyPreferredExhibitorBean;
import com.prirerex.android.buyer.db.GuideShowOperationUtil;
import com.prirerex.android.buyer.db.MyPreferredExhibitorDBUtil;
import com.prirerex.android.buyer.db.TrackUserOperationUtil;
import com.prirerex.android.buyer.http.BaseEvent;
import com.prirerex.android.buyer.http.BaseHttpRequest;
import com.prirerex.android.buyer.http.EventUtil;
import com.prirerex.android.buyer.view.ActionPopup;
import com.prirerex.android.buyer.view.GuideDialog;
import com.prirerex.prirerex_app.R;
import com.pelderex.pulltorefresh.library.PullToRefreshBase;
import com.pelderex.pulltorefresh.library.PullToRefreshSwipeLeftListView;
import com.pelderex.pulltorefresh.library.swipeleft.SwipeLeftListView;
import com.pelderex.pulltorefresh.library.swipeleft.SwipeLeftMenu;
import com.pelderex.pulltorefresh.library.swipeleft.SwipeLeftMenuCreator;
import com.pelderex.pulltorefresh.library.swipeleft.SwipeLeftMenuItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyPreferredExhibitorActivity extends BaseActivity2 implements AdapterView.OnItemClickListener,
    ExhibitorAdapter.OnBoothClickListener {

  /**
   * Request code for the profile screen; onActivityResult reloads the list from the database for
   * this code whatever the result code is.
   */
  private static final int VISIT_REQUEST_CODE = 888;
  /**
   * Splits booth strings that list several booths, e.g. "5A01,6B02" gives two booths.
   */
  private static final String BOOTH_SEPARATOR = ",";

  /**
   * Menu item ids; onMenuItemClick picks the action by id, not by the item's index in the menu.
   */
  private static final int MENU_DELETE_ID = 0;
  private static final int MENU_VISIT_ID = 1;

  /**
   * Set true by showGuideIfNeeded when the guide dialog opens, so initialize skips the loading
   * dialog.
   */
  boolean dataLoading;
  /**
   * One-shot flag: the next applyFilter scrolls to selectedPosition and then clears it.
   */
  boolean restoreSelection;
  boolean forResult;
  int selectedPosition;
  /**
   * Chosen when a load finishes; showEmptyState reads it only if the reloaded list turns out
   * empty. Its default 0 matches NO_DATAS.
   */
  int listStatusCode;
  Context context;

  private String tradeShowId;
  /**
   * Held from requestUnshortlist until the token callback, because the unshortlist HTTP call is
   * made only once the token event comes back.
   */
  private String selectedSupplierId;
  private String selectedTradeShowId;
  private LinearLayout noDataLayout;
  private TextView noDataText;

  LinearLayout filterLayout;
  TextView hallFilterText;
  TextView filterText;
  ListView filterListView;
  /**
   * Hall prefixes built by collectHallNumbers; null until the first refresh that finds exhibitors.
   */
  List<String> hallNumbers;
  /**
   * Holds either the localized "all" string or a hall prefix such as "5"; the code compares it
   * with getString(R.string.all) to tell the two apart.
   */
  String selectedHall;

  PullToRefreshSwipeLeftListView exhibitorListView;
  ExhibitorAdapter exhibitorAdapter;
  HallFilterAdapter hallFilterAdapter;
  /**
   * Raw database result for the trade show.
   */
  List<MyPreferredExhibitorBean> shortlistedExhibitors;
  /**
   * Sorted copy of the shortlist; the hall filter and markVisited work on this list.
   */
  List<MyPreferredExhibitorBean> sortedExhibitors;
  /**
   * Named exhibitors from the last successful server response.
   */
  List<MyPreferredExhibitorBean> fetchedExhibitors;

  PreferredLoadTask loadTask;

  ActionPopup visitDialog;
  GuideDialog guideDialog;

  /**
   * Each status pairs the code stored in listStatusCode with the message showEmptyState displays.
   */
  private enum ListStatus {
    NO_DATAS(0, R.string.no_datas), NO_INTERNET(1, R.string.no_internet), REQUEST_FAILDE(2,
        R.string.network_request_failed);

    private int code;
    private int messageRes;

    ListStatus(int code, int messageRes) {
      this.code = code;
      this.messageRes = messageRes;
    }
  }

  // for sorting function
  CharacterParser dataManager;
  ExhibitorSortComparator exhibitorComparator;

  LayoutInflater inflater;

  /**
   * Starts the screen from the application context, which is not an activity, so Android requires
   * FLAG_ACTIVITY_NEW_TASK. No "for_result" extra is set, so forResult stays false.
   */
  public static void launch(String tradeShowId) {
    Intent intent = new Intent(WeApplication.getInstance(), MyPreferredExhibitorActivity.class);
    intent.putExtra("tradeShowId", tradeShowId);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    WeApplication.getInstance().startActivity(intent);
  }

  /**
   * Created on the thread that builds the activity, which is the main thread, so posted runnables
   * touch views safely.
   */
  private Handler handler = new Handler();

  @Override
  protected int getLayoutId() {
    return R.layout.my_preferred_exhibitor_layout;
  }

  @Override
  protected void setUpPage() {
    super.setUpPage();
    pageName = "ShortlistedExhibitors";
    // Registers the HTTP layer before initialize posts the first token event; unregisterRequests
    // undoes this.
    BaseHttpRequest.getHttpRequest().register();
    // Views must be bound before initialize, which configures exhibitorListView.
    bindViews();
    initialize();
  }

  @Override
  protected void onNavigateBack() {
    onBackPressed();
  }

  @Override
  protected boolean isTitleBarShown() {
    return true;
  }

  @Override
  protected boolean isBackButtonShown() {
    return true;
  }

  /**
   * Opens the hall overlay. A second tap while it is visible does nothing; otherwise a new
   * HallFilterAdapter is built from the current halls and selection.
   */
  private class FilterClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
      if (filterLayout.getVisibility() == View.VISIBLE) {
        return;
      }
      exhibitorAdapter.notifyDataSetChanged();
      filterLayout.setVisibility(View.VISIBLE);

      // The overlay header repeats the button's label, e.g. "All" or the formatted hall name.
      filterText.setText(hallFilterText.getText());

      hallFilterAdapter =
          new HallFilterAdapter(context, hallNumbers, selectedHall, new HallFilterAdapter.OnHallSelectedListener() {

            @Override
            public void onHallSelected(String hallName) {
              selectedHall = hallName;
              filterLayout.setVisibility(View.GONE);
              applyFilter();
              exhibitorAdapter.notifyDataSetChanged();
            }
          });

      filterListView.setAdapter(hallFilterAdapter);
    }

  }

  /**
   * Keeps sortedExhibitors in step with the visit just confirmed, so a later applyFilter does not
   * show the row as unvisited; it stops at the first supplier id match.
   */
  private void markVisited(String tradeShowId, String supplierId) {
    for (MyPreferredExhibitorBean exhibitor : sortedExhibitors) {
      if (exhibitor.getSupplierID().equals(supplierId)) {
        exhibitor.setVisitTradeShowId(tradeShowId);
        exhibitor.setSwipeType(1);
        break;
      }
    }
  }

  private void dismissVisitDialog() {
    if (visitDialog != null) {
      if (visitDialog.isShowing()) {
        visitDialog.dismiss();
      }
      // Cleared so that showVisitDialog can build a fresh popup next time.
      visitDialog = null;
    }
  }

  /**
   * With no exhibitors the button reads "all" and is disabled. Otherwise it shows "all" as is, or
   * a hall such as "5" run through the hall_format string.
   */
  private void updateHallButton(List<MyPreferredExhibitorBean> exhibitors) {
    if (exhibitors == null || (exhibitors != null && exhibitors.size() == 0)) {
      hallFilterText.setText(getString(R.string.all));
      hallFilterText.setTextColor(getResources().getColor(R.color.color_3));
      hallFilterText.setBackgroundResource(R.drawable.filter_disabled_bg);
      hallFilterText.setClickable(false);
      hallFilterText.setEnabled(false);
    } else {
      if (selectedHall.equals(getString(R.string.all))) {
        hallFilterText.setText(selectedHall);
      } else {
        hallFilterText.setText(String.format(getString(R.string.hall_format), selectedHall));
      }

      hallFilterText.setClickable(true);
      hallFilterText.setEnabled(true);
      hallFilterText.setTextColor(getResources().getColor(R.color.product_category_select_color));
      hallFilterText.setBackgroundResource(R.drawable.filter_enable_bg);
    }
  }

  /**
   * Converts each name with CharacterParser and takes its first letter in upper case. Names
   * starting A-Z are sorted with PinyinComparator and come first; all others follow in input
   * order. Exhibitors with empty names are left out. E.g. ["3M", "Zeta", "Acme"] gives the letter
   * group ["Zeta", "Acme"] in PinyinComparator order, then "3M". refreshList sorts the result
   * again with ExhibitorSortComparator; that sort is stable, so ties keep this order.
   */
  private List<MyPreferredExhibitorBean> sortByInitial(List<MyPreferredExhibitorBean> exhibitors) {
    List<MyPreferredExhibitorBean> alphabetList = new ArrayList<MyPreferredExhibitorBean>();
    List<MyPreferredExhibitorBean> other = new ArrayList<MyPreferredExhibitorBean>();
    List<MyPreferredExhibitorBean> prodcuts = new ArrayList<MyPreferredExhibitorBean>();

    MyPreferredExhibitorBean mySearchResult;

    for (int i = 0; i < exhibitors.size(); i++) {
      mySearchResult = exhibitors.get(i);

      if (!TextUtils.isEmpty(mySearchResult.getExhibitorName())) {
        String productName = dataManager.convertToLetters(mySearchResult.getExhibitorName());
        String sortLetters = productName.substring(0, 1).toUpperCase();

        // 正则表达式，判断首字母是否是英文字母A-Z
        if (sortLetters.matches("[A-Z]")) {
          alphabetList.add(mySearchResult);
        } else {
          other.add(mySearchResult);
        }
      }
    }

    // 这里只对以26个字母开头的类别产品，按字母排序
    Collections.sort(alphabetList, new PinyinComparator());

    prodcuts.addAll(alphabetList);
    prodcuts.addAll(other);

    return prodcuts;
  }

  /**
   * Only posts the token event when online; the unshortlist request is sent from the token
   * callback using the two ids saved here. The loading dialog is dismissed in the UnShortListEvent
   * handler.
   */
  private void requestUnshortlist(MyPreferredExhibitorBean data) {
    if (CommonUtil.isNetworkAvailable(context)) {
      CommonUtil.showLoadingDialog(context, getString(R.string.data_loading));
      selectedSupplierId = data.getSupplierID();
      selectedTradeShowId = data.getTradeshowID();
      EventBus.getDefault().post(
          new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.MY_PE_UNSHORT_LIST));
    } else {
      CommonUtil.showToast(context, getString(R.string.please_check_your_internet_connection));
    }
  }

  /**
   * Menu for visited rows: a single 66.7dp square delete button, with the menu spanning the screen
   * width.
   */
  private void addDeleteMenu(SwipeLeftMenu menu) {
    SwipeLeftMenuItem deleteItem = new SwipeLeftMenuItem(context);
    View deleteView = inflater.inflate(R.layout.swipe_left_item_layout, null);
    ImageView deleteIv = (ImageView) deleteView.findViewById(R.id.imageIv);
    TextView deleteTv = (TextView) deleteView.findViewById(R.id.textTv);
    deleteIv.setBackgroundResource(R.drawable.swipe_delete_selector);
    deleteTv.setText(getString(R.string.delete));

    deleteItem.setView(deleteView);
    deleteItem.setId(MENU_DELETE_ID);
    deleteItem.setWidth(ScreenUtil.dpToPx(context, 66.7f));
    deleteItem.setHeight(ScreenUtil.dpToPx(context, 66.7f));
    menu.addMenuItem(deleteItem);
    menu.setShadeColor(R.color.half_transfer);
    menu.setViewWidth(ScreenUtil.getScreenWidth(this));
  }

  /**
   * Menu for unvisited rows: visit first, then delete with a 13.3dp left margin. The order of
   * addMenuItem sets the index that onMenuItemClick passes to getMenuItem.
   */
  private void addVisitAndDeleteMenu(SwipeLeftMenu menu) {
    SwipeLeftMenuItem visitItem = new SwipeLeftMenuItem(context);
    View visitView = inflater.inflate(R.layout.swipe_left_item_layout, null);
    ImageView visitIv = (ImageView) visitView.findViewById(R.id.imageIv);
    TextView visitTv = (TextView) visitView.findViewById(R.id.textTv);
    visitIv.setBackgroundResource(R.drawable.swipe_visit_selector);
    visitTv.setText(getString(R.string.visit));

    visitItem.setView(visitView);
    visitItem.setId(MENU_VISIT_ID);
    visitItem.setWidth(ScreenUtil.dpToPx(context, 66.7f));
    visitItem.setHeight(ScreenUtil.dpToPx(context, 66.7f));
    menu.addMenuItem(visitItem);

    SwipeLeftMenuItem deleteItem = new SwipeLeftMenuItem(context);
    View itemView = inflater.inflate(R.layout.swipe_left_item_layout, null);
    ImageView deleteIv = (ImageView) itemView.findViewById(R.id.imageIv);
    TextView deleteTv = (TextView) itemView.findViewById(R.id.textTv);
    deleteIv.setBackgroundResource(R.drawable.swipe_delete_selector);
    deleteTv.setText(getString(R.string.delete));

    deleteItem.setView(itemView);
    deleteItem.setId(MENU_DELETE_ID);
    deleteItem.setViewMarginLeft(ScreenUtil.dpToPx(context, 13.3f));
    deleteItem.setWidth(ScreenUtil.dpToPx(context, 66.7f));
    deleteItem.setHeight(ScreenUtil.dpToPx(context, 66.7f));
    menu.addMenuItem(deleteItem);
    menu.setShadeColor(R.color.half_transfer);
    menu.setViewWidth(ScreenUtil.getScreenWidth(this));
  }

  private void bindViews() {
    exhibitorListView = (PullToRefreshSwipeLeftListView) findViewById(R.id.mpe_listview);
    noDataLayout = (LinearLayout) findViewById(R.id.noDataLayout);
    noDataText = (TextView) findViewById(R.id.noDataTv);
    filterLayout = (LinearLayout) findViewById(R.id.mpe_filterLayout);
    // Tapping the dimmed overlay outside the hall list closes it without changing the filter.
    filterLayout.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        filterLayout.setVisibility(View.GONE);
      }
    });

    filterListView = (ListView) findViewById(R.id.mpe_filterLv);
    hallFilterText = (TextView) findViewById(R.id.mpe_showTv);
    filterText = (TextView) findViewById(R.id.mpe_filterTv);

    hallFilterText.setOnClickListener(new FilterClickListener());
  }

  private void initialize() {
    inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // Must be set before trackOpen and the swipe menu builders, which all use context.
    context = MyPreferredExhibitorActivity.this;
    tradeShowId = getIntent().getStringExtra("tradeShowId");
    // When true, onBackPressed returns RESULT_OK to the caller.
    forResult = getIntent().getBooleanExtra("for_result", false);
    shortlistedExhibitors = new ArrayList<MyPreferredExhibitorBean>();
    sortedExhibitors = new ArrayList<MyPreferredExhibitorBean>();

    restoreSelection = false;
    selectedHall = getString(R.string.all);
    dataManager = CharacterParser.getInstance();
    exhibitorComparator = new ExhibitorSortComparator();

    // Show guide
    dataLoading = false;
    // When the guide is shown it sets dataLoading, so the loading dialog below is not opened as
    // well.
    showGuideIfNeeded();

    setTitleText(getString(R.string.trade_show_my_preferred_exhibitors));

    trackOpen();

    exhibitorAdapter = new ExhibitorAdapter(getApplicationContext(), R.layout.my_preferred_exhibitor_list_item_layout);
    exhibitorAdapter.setOnBoothClickListener(this);
    exhibitorAdapter.setListView(exhibitorListView.getRefreshableView());
    exhibitorListView.setAdapter(exhibitorAdapter);
    exhibitorListView.setOnItemClickListener(this);
    // Refresh is only by pulling down from the top of the list.
    exhibitorListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
    exhibitorListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<SwipeLeftListView>() {
      @Override
      public void onRefresh(PullToRefreshBase<SwipeLeftListView> refreshView) {
        // Online, a refresh goes through the token event to a server fetch. Offline, it reloads
        // the cached rows and marks the status NO_INTERNET.
        if (CommonUtil.isNetworkAvailable(MyPreferredExhibitorActivity.this)) {
          EventBus.getDefault().post(
              new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.MY_PE_EXHIBITORS));
        } else {
          loadShortlisted();
          // Set after loadShortlisted yet still in time, since the task delivers its result later
          // on the main thread, after this callback has returned.
          listStatusCode = ListStatus.NO_INTERNET.code;

          // Posted rather than called directly, so the refresh is completed after the current
          // refresh callback has returned.
          handler.post(new Runnable() {
            public void run() {
              // 完成刷新
              exhibitorListView.onRefreshComplete();
              CommonUtil.showToast(getApplicationContext(), getString(R.string.no_internet));
            }
          });
        }
      }
    });

    // The menu creator must be in place before rows arrive, since it builds menus per row type.
    setupSwipeMenu();
    // First load: fetch from the server when online, otherwise show the cached shortlist with the
    // NO_INTERNET status.
    if (CommonUtil.isNetworkAvailable(getApplicationContext())) {
      if (!dataLoading) {
        CommonUtil.showLoadingDialog(this, getString(R.string.data_loading));
        dataLoading = false;
      }

      EventBus.getDefault().post(
          new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.MY_PE_EXHIBITORS));
    } else {
      dataLoading = false;
      loadShortlisted();
      listStatusCode = ListStatus.NO_INTERNET.code;
    }
  }

  /**
   * Shows the guide only once; the shown flag is saved right after show(), so it stays set even if
   * the dialog is never dismissed.
   */
  private void showGuideIfNeeded() {
    if (!GuideShowOperationUtil.hasShowShorted()) {
      guideDialog = new GuideDialog(this, new GuideDialog.OnGuideDismissListener() {

        @Override
        public void onDismiss() {
          guideDialog.dismiss();
        }
      });

      dataLoading = true;
      guideDialog.setCanceledOnTouchOutside(false);
      guideDialog.show();
      GuideShowOperationUtil.updateShortedStatus(true);
    }
  }

  /**
   * The first-open event is sent once, only while online, and is recorded locally so it is not
   * repeated; the general open event is sent on every open.
   */
  private void trackOpen() {
    if (!TrackUserOperationUtil
        .hasStoredThisTrack("type_user_open_shortlisted_count")
        && CommonUtil.isNetworkAvailable(context)) {
      TrackUserOperationUtil
          .storedThisTypeData("type_user_open_shortlisted_count");
      AnalyticsTracker.getInstance().trackFirstShortlistOpen();
    }

    AnalyticsTracker.getInstance().trackShortlistOpen();
  }

  private void setupSwipeMenu() {
    exhibitorListView.getRefreshableView().setMenuCreator(new SwipeLeftMenuCreator() {

      @Override
      public void create(SwipeLeftMenu menu) {
        // View types 1 and 2 are the same values that updateSwipeTypes and markVisited store: 1
        // for visited rows, 2 for the rest.
        int type = menu.getViewType();
        switch (type) {
          case 1:
            addDeleteMenu(menu);
            break;
          case 2:
            addVisitAndDeleteMenu(menu);
            break;

          default:
            break;
        }
      }
    });

    exhibitorListView.getRefreshableView().setOnMenuItemClickListener(
        new SwipeLeftListView.OnMenuItemClickListener() {

          @Override
          public void onMenuItemClick(int position, SwipeLeftMenu menu, int index) {
            SwipeLeftMenuItem item = menu.getMenuItem(index);
            int id = item.getId();
            switch (id) {
              case MENU_DELETE_ID:
                requestUnshortlist(exhibitorAdapter.getExhibitor(position));
                // The position is kept for the UnShortListEvent handler, which uses it to restore
                // the scroll position.
                selectedPosition = position;
                break;
              case MENU_VISIT_ID:
                showVisitDialog(exhibitorAdapter.getExhibitor(position), position);
                break;

              default:
                break;
            }
          }
        });
  }

  /**
   * Reads the shortlist off the main thread; the params are ignored and the query uses the
   * tradeShowId field. onPostExecute runs on the main thread, and AsyncTask skips it once the task
   * is cancelled.
   */
  private class PreferredLoadTask extends AsyncTask {

    @Override
    protected List<MyPreferredExhibitorBean> doInBackground(Object[] params) {
      return queryShortlisted((String[]) params);
    }

    @Override
    protected void onPostExecute(Object data) {
      deliverResult((List<MyPreferredExhibitorBean>) data);
    }

    protected List<MyPreferredExhibitorBean> queryShortlisted(String... args) {
      return MyPreferredExhibitorDBUtil.getMyPreferredExhibitorDataByTradeShowId(tradeShowId);
    }

    /**
     * Empties the old list before replacing it, and turns a null result into an empty list, so
     * refreshList never sees null.
     */
    protected void deliverResult(List<MyPreferredExhibitorBean> data) {
      if (shortlistedExhibitors != null) {
        shortlistedExhibitors.clear();
      }

      shortlistedExhibitors = data;

      if (shortlistedExhibitors == null) {
        shortlistedExhibitors = new ArrayList<MyPreferredExhibitorBean>();
      }

      refreshList();
    }
  }

  /**
   * Cancels any running load first, so only the newest result reaches the UI. The "" argument is
   * not used by queryShortlisted.
   */
  private void loadShortlisted() {
    cancelLoad();
    loadTask = new PreferredLoadTask();
    loadTask.execute(new String[]{""});
  }

  private void cancelLoad() {
    if (loadTask != null) {
      loadTask.cancel(true);
      loadTask = null;
    }
  }

  /**
   * Resets the adapter to empty before rebuilding. If the shortlist is empty, it shows the empty
   * view with listStatusCode and returns before sorting or filtering.
   */
  private void refreshList() {
    noDataLayout.setVisibility(View.GONE);
    exhibitorAdapter.setData(new ArrayList<MyPreferredExhibitorBean>());
    exhibitorListView.setAdapter(exhibitorAdapter);

    List<MyPreferredExhibitorBean> exhibitors = new ArrayList<MyPreferredExhibitorBean>();
    if (shortlistedExhibitors != null && shortlistedExhibitors.size() > 0) {
      for (MyPreferredExhibitorBean exhibitor : shortlistedExhibitors) {
        exhibitors.add(exhibitor);
      }
    }

    updateHallButton(exhibitors);

    if (exhibitors.size() > 0) {
      if (sortedExhibitors != null) {
        sortedExhibitors.clear();
        sortedExhibitors = null;
      }

      sortedExhibitors = sortByInitial(exhibitors);
      Collections.sort(sortedExhibitors, exhibitorComparator);
    } else {
      showEmptyState(listStatusCode);
      return;
    }

    updateSwipeTypes();
    collectHallNumbers();

    // Keeps the chosen hall only if it still exists; e.g. after the last hall "5" exhibitor is
    // removed, the filter falls back to "all".
    if (hallNumbers != null) {
      if (!hallNumbers.contains(selectedHall)) {
        selectedHall = getString(R.string.all);
      }
    }

    applyFilter();
  }

  /**
   * Type 1 (visited) when the visit trade show id contains the search trade show id, else 2. E.g.
   * visit "T2" and search "T2" give 1; an empty visit id gives 2.
   */
  private void updateSwipeTypes() {
    for (MyPreferredExhibitorBean exhibitor : sortedExhibitors) {
      exhibitor
          .setSwipeType(!TextUtils.isEmpty(exhibitor.getVisitTradeShowId())
              && exhibitor.getVisitTradeShowId().contains(exhibitor.getSearchTradeShowID()) ? 1
              : 2);
    }
  }

  /**
   * Rebuilt on each refresh from every booth of every exhibitor; booth strings with commas are
   * split first. The list is sorted only when there is more than one exhibitor.
   */
  private void collectHallNumbers() {
    hallNumbers = new ArrayList<String>();
    for (MyPreferredExhibitorBean exhibitor : sortedExhibitors) {
      if (!TextUtils.isEmpty(exhibitor.getBoothNo())) {
        String booth = exhibitor.getBoothNo();

        if (booth.contains(BOOTH_SEPARATOR)) {
          String[] boothNums = booth.split(BOOTH_SEPARATOR);
          for (String boothNum : boothNums) {
            collectHallNumber(boothNum);
          }
        } else {
          collectHallNumber(booth);
        }
      }
    }

    if (sortedExhibitors.size() > 1) {
      Collections.sort(hallNumbers, new StringComparator());
    }
  }

  /**
   * The hall is the run of leading digits: "12A05" gives "12", while "A12" gives nothing and is
   * skipped. Halls already in the list are not added again.
   */
  private void collectHallNumber(String boothNum) {
    int length = boothNum.length();
    StringBuffer hallNumBuffer = new StringBuffer();
    for (int i = 0; i < length; i++) {
      if (boothNum.charAt(i) >= '0' && boothNum.charAt(i) <= '9') {
        hallNumBuffer.append(boothNum.charAt(i));
      } else {
        break;
      }
    }

    if (!TextUtils.isEmpty(hallNumBuffer.toString())) {
      if (!hallNumbers.contains(hallNumBuffer.toString())) {
        hallNumbers.add(hallNumBuffer.toString());
      }
    }
  }

  /**
   * Refreshes the hall button, then shows all rows or only the matching hall, and restores the
   * scroll position once if restoreSelection is set.
   */
  private void applyFilter() {
    updateHallButton(sortedExhibitors);
    if (selectedHall.equals(getString(R.string.all))) {
      exhibitorAdapter.setData(sortedExhibitors);
    } else {
      exhibitorAdapter.setData(filterByHall());
    }

    exhibitorListView.setAdapter(exhibitorAdapter);

    if (restoreSelection) {
      exhibitorListView.getRefreshableView().setSelection(selectedPosition);
    }

    restoreSelection = false;
  }

  /**
   * An exhibitor with several booths is added once, as soon as any of its booths is in the
   * selected hall; exhibitors without a booth never match a hall.
   */
  private List<MyPreferredExhibitorBean> filterByHall() {
    List<MyPreferredExhibitorBean> exhibitors = new ArrayList<MyPreferredExhibitorBean>();
    for (MyPreferredExhibitorBean exhibitor : sortedExhibitors) {
      String boothNum = exhibitor.getBoothNo();
      if (TextUtils.isEmpty(boothNum)) {
        continue;
      }
      if (boothNum.contains(BOOTH_SEPARATOR)) {
        String[] boothNums = boothNum.split(BOOTH_SEPARATOR);
        for (String booth : boothNums) {
          if (isBoothInHall(booth)) {
            exhibitors.add(exhibitor);
            break;
          }
        }
      } else {
        if (!isBoothInHall(exhibitor.getBoothNo())) {
          continue;
        }

        exhibitors.add(exhibitor);
      }
    }

    return exhibitors;
  }

  /**
   * Prefix match with a boundary check: with hall "1", "1A02" and "1" match, but "12A02" does not,
   * because the character after the prefix is the digit '2'.
   */
  private boolean isBoothInHall(String booth) {
    if (booth.startsWith(selectedHall)) {
      if (booth.length() == selectedHall.length()) {
        return true;
      }
      char lastChar = booth.charAt(selectedHall.length());
      if (lastChar < '0' || lastChar > '9') {
        return true;
      }
    }

    return false;
  }

  /**
   * A code that matches no status leaves the message text unchanged.
   */
  private void showEmptyState(int code) {
    noDataLayout.setVisibility(View.VISIBLE);
    if (code == ListStatus.NO_DATAS.code) {
      noDataText.setText(getString(ListStatus.NO_DATAS.messageRes));
    } else if (code == ListStatus.NO_INTERNET.code) {
      noDataText.setText(getString(ListStatus.NO_INTERNET.messageRes));
    } else if (code == ListStatus.REQUEST_FAILDE.code) {
      noDataText.setText(getString(ListStatus.REQUEST_FAILDE.messageRes));
    }
  }

  @Override
  protected void unregisterRequests() {
    super.unregisterRequests();
    BaseHttpRequest.getHttpRequest().unRegister();
  }

  @Override
  public void openBoothDetail(String url) {
    AnalyticsTracker.getInstance().trackBoothClick();
    BoothNumWebViewActivity.start(context, url, tradeShowId);
  }

  /**
   * The profile screen's result comes back to onActivityResult under VISIT_REQUEST_CODE.
   */
  public void openExhibitorDetail(MyPreferredExhibitorBean exhibitor) {
    Intent intent = new Intent(MyPreferredExhibitorActivity.this,
        ExhibitorProfileDetailsActivity.class);
    intent.putExtra("pass_detail_data", exhibitor);
    startActivityForResult(intent, VISIT_REQUEST_CODE);
  }

  /**
   * Closes any earlier popup first. On confirm, the visit is saved to the database and applied to
   * the bean, the adapter row and sortedExhibitors, so the row shows as visited without a reload.
   */
  public void showVisitDialog(final MyPreferredExhibitorBean myPreferredExhibitorBean, final int position) {
    dismissVisitDialog();
    visitDialog = new ActionPopup(this, myPreferredExhibitorBean, position, new ActionPopup.ActionPopupListener() {

      @Override
      public void onCancel() {
        visitDialog.dismiss();
      }

      @Override
      public void onConfirm(MyPreferredExhibitorBean exhibitor, int position) {
        visitDialog.dismiss();
        MyPreferredExhibitorDBUtil.updateToVisited(exhibitor.getSearchTradeShowID(),
            exhibitor.getSupplierID());
        AnalyticsTracker.getInstance().trackMarkVisited();

        exhibitor.setVisitTradeShowId(exhibitor.getSearchTradeShowID());
        exhibitor.setSwipeType(1);

        exhibitorAdapter.addVisitedSupplierId(exhibitor.getSupplierID());
        exhibitorAdapter.updateExhibitor(position, exhibitor);
        exhibitorAdapter.notifyDataSetChanged();

        markVisited(exhibitor.getSearchTradeShowID(), exhibitor.getSupplierID());
      }
    });

    visitDialog.show();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (requestCode == VISIT_REQUEST_CODE) {
      loadShortlisted();
    }
  }

  @Override
  public void onBackPressed() {
    // The first back press closes the hall overlay; only a second one leaves the screen.
    if (filterLayout.getVisibility() == View.VISIBLE) {
      filterLayout.setVisibility(View.GONE);
    } else {
      if (forResult) {
        setResult(Activity.RESULT_OK);
      }

      finish();
    }
  }

  @Override
  protected void onDestroy() {
    // Cancelling the load stops a pending result from reaching views after destroy; the visit
    // popup is closed too.
    super.onDestroy();
    cancelLoad();
    dismissVisitDialog();
  }

  /**
   * Result "0": parse with fastjson, drop unnamed exhibitors, save on a worker thread, then reload
   * from the database on the UI thread. "5" posts a new token request and keeps the loading dialog
   * open. "99" sets NO_DATAS; "-1" and any other code set REQUEST_FAILDE. Every path except "5"
   * ends by reloading the cached rows.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(BaseEvent.TradeShowMyPreferredExhibitorsEvent event) {
    if (event.resultCode.equals("0")) {
      List<MyPreferredExhibitorBean> exhibitors = JSON.parseArray(event.resultMessage, MyPreferredExhibitorBean.class);

      fetchedExhibitors = new ArrayList<MyPreferredExhibitorBean>();

      for (MyPreferredExhibitorBean exhibitor : exhibitors) {
        if (TextUtils.isEmpty(exhibitor.getExhibitorName())) {
          continue;
        }

        fetchedExhibitors.add(exhibitor);
      }

      listStatusCode = ListStatus.NO_DATAS.code;

      // A final local copy that the worker thread can capture; it keeps this response even if a
      // later event reassigns fetchedExhibitors.
      final List<MyPreferredExhibitorBean> exhibitorsToStore = fetchedExhibitors;
      new Thread(new Runnable() {
        @Override
        public void run() {
          MyPreferredExhibitorDBUtil.storeMyPreferredExhibitor(exhibitorsToStore, tradeShowId);

          // The reload waits until the rows are stored, so the list shows the new data and not the
          // old cache.
          runOnUiThread(new Runnable() {

            @Override
            public void run() {
              exhibitorListView.onRefreshComplete();
              CommonUtil.dismissLoadingDialog();
              loadShortlisted();
            }
          });
        }
      }).start();
    } else if (event.resultCode.equals("-1")) {
      listStatusCode = ListStatus.REQUEST_FAILDE.code;
      exhibitorListView.onRefreshComplete();
      CommonUtil.dismissLoadingDialog();
      loadShortlisted();
    } else if (event.resultCode.equals("5")) {
      EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.MY_PE_EXHIBITORS));
    } else if (event.resultCode.equals("99")) {
      listStatusCode = ListStatus.NO_DATAS.code;
      exhibitorListView.onRefreshComplete();
      CommonUtil.dismissLoadingDialog();
      loadShortlisted();
    } else {
      listStatusCode = ListStatus.REQUEST_FAILDE.code;
      exhibitorListView.onRefreshComplete();
      CommonUtil.dismissLoadingDialog();
      loadShortlisted();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(BaseEvent.UnShortListEvent event) {
    CommonUtil.dismissLoadingDialog();

    if (event.resultCode.equals("0")) {
      CommonUtil.showToast(context, getString(R.string.removed_from_list));
      // The removed supplier is the one recorded by requestUnshortlist. selectedPosition was
      // recorded when delete was chosen from the swipe menu, and restoreSelection makes the next
      // applyFilter scroll back to that position.
      final String supplierId = selectedSupplierId;
      restoreSelection = true;
      // The local row is deleted only after the server confirms, then the list is reloaded from
      // the database.
      MyPreferredExhibitorDBUtil.deleteMyPreferredExhibitorByTradeShowIdAndSupplierId(tradeShowId,
          supplierId);
      loadShortlisted();
    } else {
      CommonUtil.showToast(context, getString(R.string.failed_removed_from_list));
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(EventUtil.ProtectionTokenCallbackEvent event) {
    if (event.httpEnum == HttpEnum.MY_PE_EXHIBITORS) {
      BaseHttpRequest.getHttpRequest().execMyPreferredExhibitors(tradeShowId,
          UserSession.getUserId());
    } else if (event.httpEnum == HttpEnum.MY_PE_UNSHORT_LIST) {
      BaseHttpRequest.getHttpRequest().execUnshortList(selectedSupplierId,
          selectedTradeShowId, UserSession.getUserId(), UserSession.getAuthToken(), 0);
    }
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // The adapter index is one less than the list position passed here, e.g. position 1 opens
    // exhibitor 0.
    final int index = position - 1;
    openExhibitorDetail(exhibitorAdapter.getExhibitor(index));
  }
}
