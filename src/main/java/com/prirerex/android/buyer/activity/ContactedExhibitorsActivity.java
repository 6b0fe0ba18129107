/*
 * Shows the user's contacted exhibitors in a pull-to-refresh list, with a trade-show filter
 * overlay and a per-row shortlist toggle. initPage reads the intent extras. When no trade-show ids
 * were passed, LoadTradeShowsTask first builds them from locally stored trade shows, and then
 * setupRefreshList starts the first load. Each network call goes through EventBus in three steps:
 * a token event is posted, the token callback issues the matching HTTP request, and a result event
 * updates the local store and localContactedList. Every load ends in LoadContactedTask, which
 * looks up shortlist status off the main thread, publishes contactedList and calls
 * refreshFilteredList to rebuild the filter names and displayedList, whose indexes are the row
 * positions the adapter reports.
 */
package com.prirerex.android.buyer.activity;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.prirerex.android.buyer.util.AnalyticsTracker;
import com.prirerex.android.buyer.util.EmptyStateHelper;
import com.prirerex.android.buyer.util.CommonUtil;
import com.prirerex.android.buyer.common.UserSession;
import com.prirerex.android.buyer.adapter.ContactedExhibitorAdapter;
import com.prirerex.android.buyer.adapter.TradeShowFilterAdapter;
import com.prirerex.android.buyer.bean.ContactedExhibitorTradeShowsBean;
import com.prirerex.android.buyer.bean.HttpEnum;
import com.prirerex.android.buyer.bean.ShowDataTypeEnum;
import com.prirerex.android.buyer.db.AddPreferOperationUtil;
import com.prirerex.android.buyer.db.ContactedExhibitorBean;
import com.prirerex.android.buyer.db.ContactedExhibitorOperationUtil;
import com.prirerex.android.buyer.db.TrackUserOperationUtil;
import com.prirerex.android.buyer.db.TradeShowOffLineBean;
import com.prirerex.android.buyer.db.TradeShowOffLineOperationUtil;
import com.prirerex.android.buyer.http.BaseEvent;
import com.prirerex.android.buyer.http.BaseHttpRequest;
import com.prirerex.android.buyer.http.EventUtil;
import com.prirerex.android.buyer.receiver.MyJPushReceiver;
import com.prirerex.prirerex_app.R;
import com.pelderex.pulltorefresh.library.PullToRefreshBase;
import com.pelderex.pulltorefresh.library.PullToRefreshSwipeListView;
import com.pelderex.pulltorefresh.library.swipe.SwipeListView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Both listener interfaces are served here: the filter adapter reports its draft selection through
 * showFilterSelection, and the exhibitor adapter calls toggleSupplierPrefer and
 * openSupplierProfile with positions into displayedList.
 */
public class ContactedExhibitorsActivity extends BaseActivity2 implements TradeShowFilterAdapter.OnFilterChangedListener, ContactedExhibitorAdapter.OnExhibitorActionListener {
    Context context;
    /**
     * Comma-joined ids sent with the list request; they come from the intent or from
     * LoadTradeShowsTask, and may be null or empty.
     */
    String tradeShowIds;
    boolean fromPush;
    /**
     * Set by whichever load path ran last, and passed to EmptyStateHelper whenever displayedList
     * turns out empty.
     */
    int emptyStateType;
    /**
     * Raw input for the next LoadContactedTask, written by the network result handler or by
     * loadLocalData; may be null.
     */
    List<ContactedExhibitorBean> localContactedList;
    /**
     * Full list published by LoadContactedTask, never null after the first load.
     */
    List<ContactedExhibitorBean> contactedList;
    /**
     * Either a filtered copy or the very same object as contactedList; adapter row positions index
     * this list.
     */
    List<ContactedExhibitorBean> displayedList;

    @BindView(R.id.ce_pullToRefreshView)
    PullToRefreshSwipeListView cePullToRefreshView;
    ContactedExhibitorAdapter contactedAdapter;
    @BindView(R.id.ce_noDataTv)
    TextView ceNoDataTv;
    @BindView(R.id.ce_noDataLayout)
    LinearLayout ceNoDataLayout;
    @BindView(R.id.ce_showTv)
    TextView ceShowTv;
    @BindView(R.id.ce_filterTv)
    TextView ceFilterTv;
    @BindView(R.id.ce_filterLv)
    ListView ceFilterLv;
    @BindView(R.id.ce_filterLayout)
    LinearLayout ceFilterLayout;
    TradeShowFilterAdapter filterAdapter;
    ContactedExhibitorsActivity.LoadContactedTask contactedLoadTask;
    LoadTradeShowsTask tradeShowLoadTask;

    /**
     * Applied filter; it changes only on confirm or reset, or when a selected name no longer
     * appears in the data.
     */
    List<String> selectedTradeShows;
    List<String> allTradeShowNames;
    private int selectedPosition;
    private String selectedSupplierId;
    /**
     * clickConfirm recovers the selection by splitting the joined label on this character, so a
     * name is recovered intact only while it does not contain it.
     */
    private final String separator = "、";
    @BindView(R.id.ce_confirmBtn)
    TextView ceConfirmBtn;
    @BindView(R.id.ce_resetBtn)
    TextView ceResetBtn;

    /**
     * Created on the main thread; it runs refresh completion and toasts on a later loop pass
     * instead of inside the refresh callback itself.
     */
    Handler mainHandler = new Handler();

    /**
     * NEW_TASK lets a non-activity context such as a receiver start the screen, and CLEAR_TOP
     * reuses an existing instance by removing activities above it.
     */
    public static void startFromPush(Context context) {
        Intent intent = new Intent(context, ContactedExhibitorsActivity.class);
        intent.putExtra("from_push", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * With null or empty ids, initPage falls back to the ids of locally stored trade shows.
     */
    public static void startWithTradeShowIds(Context context, String tradeShowIds) {
        Intent intent = new Intent(context, ContactedExhibitorsActivity.class);
        intent.putExtra("trade_show_ids", tradeShowIds);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.contacted_exhibitors_layout;
    }

    @Override
    public void showFilterSelection(List<String> adapterSelectedList) {
        if (adapterSelectedList.size() == 0) {
            ceFilterTv.setText(getString(R.string.all));
            return;
        }
        ceFilterTv.setText(joinWithSeparator(adapterSelectedList));
    }

    /**
     * Joins names with the separator and no trailing one, so ["A","B","C"] gives "A、B、C" and an
     * empty list gives "".
     */
    private String joinWithSeparator(List<String> names) {
        StringBuffer labelBuffer = new StringBuffer();
        int size = names.size();
        for (int i = 0; i < size; i++) {
            labelBuffer.append(names.get(i));
            if (i != size - 1) {
                labelBuffer.append(separator);
            }
        }
        return labelBuffer.toString();
    }

    /**
     * No HTTP call happens here; the token event leads to the list request in the token callback,
     * and the ContactExhibitorFirstEvent handler dismisses the dialog.
     */
    private void requestContactedList(boolean needLoading) {
        if (needLoading) {
            CommonUtil.showLoadingDialog(context, getString(R.string.data_loading));
        }
        EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.CONTACTED_EXHIBITOR_LIST));
    }

    @Override
    protected void initAfterLayout() {
        super.initAfterLayout();
        // Registered before initPage, which can post a request straight away; cleanUp unregisters
        // it.
        BaseHttpRequest.getHttpRequest().register();
        initPage();
    }

    private void initPage() {
        context = this;
        setTitleText(getString(R.string.contacted_exhibitors));
        trackDeviceOpen();

        selectedTradeShows = new ArrayList<>();
        allTradeShowNames = new ArrayList<>();

        tradeShowIds = getIntent().getStringExtra("trade_show_ids");
        fromPush = getIntent().getBooleanExtra("from_push", false);
        // On a push launch the open is tracked and the stored push message for
        // MyJPushReceiver.recommendIds is cleared.
        if (fromPush) {
            AnalyticsTracker.getInstance().trackOpenFromPush();
            EmptyStateHelper.clearPushMessage(MyJPushReceiver.recommendIds, context);
        }

        // Without trade show ids, the ids of the locally stored trade shows are used
        if (TextUtils.isEmpty(tradeShowIds)) {
            // setupRefreshList then runs from the task's onPostExecute, so the list stays unset
            // until the local read finishes.
            startLocalTask();
            return;
        }

        setupRefreshList();
    }

    /**
     * The first-open event is recorded once per device and only while online; the flag is stored
     * only in that branch, so an offline first open is retried on a later visit. The general open
     * event is sent on every call.
     */
    private void trackDeviceOpen() {
        if (!TrackUserOperationUtil.hasThisDeviceStoredThisTrack("type_device_open_recommended_o2o_exhibitors_count")) {
            if (CommonUtil.isNetworkConnected(context)) {
                TrackUserOperationUtil.storedThisTypeData("type_device_open_recommended_o2o_exhibitors_count");
                AnalyticsTracker.getInstance().trackFirstDeviceOpenContactedExhibitors();
            }
        }
        AnalyticsTracker.getInstance().trackOpenContactedExhibitors();
    }

    /**
     * Nulling the field makes a repeated cancel a no-op and lets startLocalTask tell whether a
     * task is pending.
     */
    private void cancelLocalTask() {
        if (tradeShowLoadTask != null) {
            tradeShowLoadTask.cancel(true);
            tradeShowLoadTask = null;
        }
    }

    private void startLocalTask() {
        // Cancelling first keeps an older read from calling setupRefreshList a second time.
        cancelLocalTask();
        tradeShowLoadTask = new LoadTradeShowsTask();
        tradeShowLoadTask.execute("");
    }

    private void setupRefreshList() {
        // Fresh lists and adapter each time, so a rerun starts from an empty screen.
        contactedList = new ArrayList<>();
        displayedList = new ArrayList<>();
        contactedAdapter = new ContactedExhibitorAdapter(context, this);
        cePullToRefreshView.setAdapter(contactedAdapter);
        // Pull down reloads; pull up never loads more, because the list is fetched whole, and only
        // ends the gesture with a message.
        cePullToRefreshView.setMode(PullToRefreshBase.Mode.BOTH);
        cePullToRefreshView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<SwipeListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<SwipeListView> refreshView) {
                // Online refresh skips the dialog; the list result handler ends the refresh.
                // Offline, the stored list is shown and the refresh is ended here.
                if (CommonUtil.isNetworkConnected(context)) {
                    requestContactedList(false);
                } else {
                    loadLocalData();
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            cePullToRefreshView.onRefreshComplete();
                            CommonUtil.showToast(getApplicationContext(), getString(R.string.no_internet));
                        }
                    });
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<SwipeListView> refreshView) {
                if (CommonUtil.isNetworkConnected(context)) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            cePullToRefreshView.onRefreshComplete();
                            CommonUtil.showToast(getApplicationContext(), getString(R.string.no_more_new_product_data));
                        }
                    });
                } else {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            cePullToRefreshView.onRefreshComplete();
                            CommonUtil.showToast(getApplicationContext(), getString(R.string.no_internet));
                        }
                    });
                }
            }
        });

        // Runs before any data arrives, so displayedList is empty and the show label starts
        // disabled.
        updateFilterLabel();
        if (CommonUtil.isNetworkConnected(context)) {
            requestContactedList(true);
        } else {
            loadLocalData();
        }
    }

    /**
     * The label is disabled while nothing is displayed; otherwise it shows "all" or the joined
     * selection, e.g. selection [X, Y] shows "X、Y" and stays clickable.
     */
    private void updateFilterLabel() {
        if (displayedList == null || (displayedList != null && displayedList.size() == 0)) {
            ceShowTv.setText(getString(R.string.all));
            ceShowTv.setTextColor(getResources().getColor(R.color.color_3));
            ceShowTv.setBackgroundResource(R.drawable.filter_disabled_bg);
            ceShowTv.setClickable(false);
            ceShowTv.setEnabled(false);
        } else {
            if (selectedTradeShows.size() == 0) {
                ceShowTv.setText(getString(R.string.all));
            } else {
                ceShowTv.setText(joinWithSeparator(selectedTradeShows));
            }
            ceShowTv.setClickable(true);
            ceShowTv.setEnabled(true);
            ceShowTv.setTextColor(getResources().getColor(R.color.product_category_select_color));
            ceShowTv.setBackgroundResource(R.drawable.filter_enable_bg);
        }
    }

    private void loadLocalData() {
        // NO_INTERNET makes an empty offline list show that message; the stored list then goes
        // through the same LoadContactedTask as network results.
        emptyStateType = ShowDataTypeEnum.DataTyeEnum.NO_INTERNET.type;
        localContactedList = ContactedExhibitorOperationUtil.getAllLocalData();
        reloadContactedExhibitors();
    }

    /**
     * Runs after every LoadContactedTask, rebuilding the name list from contactedList before
     * deciding whether the current filter still applies.
     */
    private void refreshFilteredList() {
        ceNoDataLayout.setVisibility(View.GONE);
        contactedAdapter.clear();
        collectTradeShowNames();

        // Keep the current filter only while every selected trade show still exists
        if (selectedTradeShows.size() > 0 && isAllSelectedInFilter()) {
            // Example: selection [A] with names now [A, B] keeps the filter; if A has vanished
            // from the data, everything is shown and the selection is cleared.
            displayedList = filterByTradeShows();
        } else {
            displayedList = contactedList;
            selectedTradeShows.clear();
        }

        updateFilterLabel();
        // An empty result shows the empty-state view chosen by emptyStateType and leaves the
        // adapter empty.
        if (displayedList == null || (displayedList != null && displayedList.size() == 0)) {
            EmptyStateHelper.showEmptyState(context, ceNoDataLayout, ceNoDataTv, emptyStateType);
        } else {
            contactedAdapter.addAll(displayedList);
        }
    }

    /**
     * Returns true for an empty selection, which is why the caller checks the size first.
     */
    private boolean isAllSelectedInFilter() {
        for (String name : selectedTradeShows) {
            if (!allTradeShowNames.contains(name)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Collects each distinct trade-show name in first-seen order by parsing every bean's
     * tradeshows JSON with fastjson; beans with empty JSON are skipped, and an empty contactedList
     * clears the selection.
     */
    private void collectTradeShowNames() {
        allTradeShowNames.clear();
        if (contactedList.size() > 0) {
            for (ContactedExhibitorBean bean : contactedList) {
                String json = bean.getTradeshows();
                if (TextUtils.isEmpty(json)) {
                    continue;
                }
                List<ContactedExhibitorTradeShowsBean> tradeShowBeans = JSON.parseArray(json, ContactedExhibitorTradeShowsBean.class);
                if (tradeShowBeans != null && tradeShowBeans.size() != 0) {
                    for (ContactedExhibitorTradeShowsBean tradeShowBean : tradeShowBeans) {
                        String name = tradeShowBean.getTradeShowName();
                        if (!allTradeShowNames.contains(name)) {
                            allTradeShowNames.add(name);
                        }
                    }
                }
            }
        } else {
            selectedTradeShows.clear();
        }
    }

    /**
     * Returns contactedList itself, not a copy, when there is no selection or no data; otherwise
     * returns a new list.
     */
    private List<ContactedExhibitorBean> filterByTradeShows() {
        List<ContactedExhibitorBean> localList = new ArrayList<>();
        if (selectedTradeShows.size() == 0) {
            return contactedList;
        }
        if (contactedList.size() <= 0) {
            return contactedList;
        }

        // An exhibitor is kept once if any of its trade shows is selected
        for (ContactedExhibitorBean bean : contactedList) {
            boolean shouldRemove = true;
            String json = bean.getTradeshows();
            if (!TextUtils.isEmpty(json)) {
                List<ContactedExhibitorTradeShowsBean> tradeShowBeans = JSON.parseArray(json, ContactedExhibitorTradeShowsBean.class);
                if (tradeShowBeans != null && tradeShowBeans.size() > 0) {
                    for (ContactedExhibitorTradeShowsBean tradeShowBean : tradeShowBeans) {
                        String name = tradeShowBean.getTradeShowName();
                        if (!TextUtils.isEmpty(name)) {
                            for (String selectedName : selectedTradeShows) {
                                if (name.equals(selectedName)) {
                                    shouldRemove = false;
                                    localList.add(bean);
                                    break;
                                }
                            }
                        }
                        // Stops scanning this bean's trade shows after the first match so the bean
                        // is added at most once, e.g. shows [A, B] with selection [B, A] adds it
                        // on A and stops.
                        if (!shouldRemove) {
                            break;
                        }
                    }
                }
            }
        }
        return localList;
    }

    /**
     * Unlike refreshFilteredList, this neither rebuilds the names nor shows the empty state; it
     * serves confirm and reset, where the data has not changed.
     */
    private void reapplyFilter() {
        contactedAdapter.clear();
        if (selectedTradeShows.size() > 0) {
            displayedList = filterByTradeShows();
        } else {
            displayedList = contactedList;
            selectedTradeShows.clear();
        }
        updateFilterLabel();
        contactedAdapter.addAll(displayedList);
    }

    @Override
    public void toggleSupplierPrefer(int position) {
        if (CommonUtil.isNetworkConnected(context)) {
            // Saved because the request runs only after the token callback, when displayedList
            // may already have been reloaded.
            selectedPosition = position;
            selectedSupplierId = displayedList.get(position).getSupplierId();
            boolean isShorted = AddPreferOperationUtil.hasStoredThisSupplierData(displayedList.get(position).getSupplierId());
            CommonUtil.showLoadingDialog(context, getString(R.string.data_loading));
            if (isShorted) {
                EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.CONTACTED_UNSHORT_LIST));
                return;
            }
            EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.CONTACTED_ADD_PREFER));
            return;
        }
        CommonUtil.showToast(context, getString(R.string.please_check_your_internet_connection));
    }

    @OnClick(R.id.ce_confirmBtn)
    void clickConfirm() {
        String showName = ceFilterTv.getText().toString();
        ceFilterLayout.setVisibility(View.GONE);
        if (showName.equals(getString(R.string.all))) {
            selectedTradeShows.clear();
        } else {
            String[] names = showName.split(separator);
            selectedTradeShows.clear();
            for (String name : names) {
                selectedTradeShows.add(name);
            }
        }
        reapplyFilter();
    }

    @OnClick(R.id.ce_filterLayout)
    void clickFilterLayout() {
        ceFilterLayout.setVisibility(View.GONE);
    }

    @OnClick(R.id.ce_resetBtn)
    void clickReset() {
        ceShowTv.setText(getString(R.string.all));
        ceFilterLayout.setVisibility(View.GONE);
        selectedTradeShows.clear();
        reapplyFilter();
    }

    @OnClick(R.id.ce_showTv)
    void clickShowFilter() {
        if (ceFilterLayout.getVisibility() == View.VISIBLE) {
            return;
        }
        ceFilterLayout.setVisibility(View.VISIBLE);
        String showText = ceShowTv.getText().toString();
        ceFilterTv.setText(showText);
        filterAdapter = new TradeShowFilterAdapter(context, allTradeShowNames, selectedTradeShows, this);
        ceFilterLv.setAdapter(filterAdapter);
    }

    @Override
    public void openSupplierProfile(int position) {
        // The position comes from the adapter, which was filled from displayedList, so both index
        // the same rows.
        ContactedExhibitorBean bean = displayedList.get(position);
        ContactedExhibitorProfileActivity.start(context, bean.getSupplierId(), EmptyStateHelper.toProfileData(bean));
    }

    @Override
    protected boolean shouldShowBackButton() {
        return true;
    }

    @Override
    protected boolean shouldShowTitleBar() {
        return true;
    }

    @Override
    protected void goBack() {
        onBackPressed();
    }

    @Override
    protected void cleanUp() {
        // Unregisters and cancels both tasks so no request result or task callback reaches the
        // screen after cleanup.
        super.cleanUp();
        BaseHttpRequest.getHttpRequest().unRegister();
        cancelContactedTask();
        cancelLocalTask();
    }

    @Override
    public void onBackPressed() {
        // Back first closes the filter overlay; when MainActivity is not active, as after a push
        // launch, a fresh task is started there with startTsPageKey before this screen finishes.
        if (ceFilterLayout.getVisibility() == View.VISIBLE) {
            ceFilterLayout.setVisibility(View.GONE);
            return;
        }
        if (!MainActivity.homeActive) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra(MainActivity.startTsPageKey, true);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent.AddPreferEvent e) {
        CommonUtil.dismissLoadingDialog();
        if (e.resultCode.equals("0")) {
            CommonUtil.showToast(context, getString(R.string.add_to_tradeshow_success));
            AddPreferOperationUtil.addNewToAdded(e.supplierId);
            reloadContactedExhibitors();
        } else {
            CommonUtil.showToast(context, getString(R.string.add_to_tradeshow_failure));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent.ContactExhibitorFirstEvent e) {
        if (e.resultCode.equals("0")) {
            emptyStateType = ShowDataTypeEnum.DataTyeEnum.NO_DATAS.type;
            try {
                List<ContactedExhibitorBean> webList = JSON.parseArray(e.resultMessage, ContactedExhibitorBean.class);
                AddPreferOperationUtil.updateLocalDataSyncWebData(webList);
                ContactedExhibitorOperationUtil.storeContactedExhibitor(webList);
                localContactedList = webList;
            } catch (Exception e2) {
                e2.printStackTrace();
                localContactedList = null;
                ContactedExhibitorOperationUtil.storeContactedExhibitor(localContactedList);
            }
        } else if (e.resultCode.equals("-1")) {
            localContactedList = null;
            emptyStateType = ShowDataTypeEnum.DataTyeEnum.REQUEST_FAILDE.type;
        } else if (e.resultCode.equals("5")) {
            // Request a new protection token and retry the list request
            EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.CONTACTED_EXHIBITOR_LIST));
            // Returning here keeps the dialog and the refresh running until the retried result
            // arrives.
            return;
        } else if (e.resultCode.equals("99")) {
            localContactedList = null;
            ContactedExhibitorOperationUtil.storeContactedExhibitor(localContactedList);
            emptyStateType = ShowDataTypeEnum.DataTyeEnum.NO_DATAS.type;
        } else {
            localContactedList = null;
            emptyStateType = ShowDataTypeEnum.DataTyeEnum.REQUEST_FAILDE.type;
        }
        // Reloads on failures as well; a null list becomes an empty contactedList and so shows the
        // chosen empty state.
        reloadContactedExhibitors();
        CommonUtil.dismissLoadingDialog();
        try {
            cePullToRefreshView.onRefreshComplete();
        } catch (Exception e3) {
            e3.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent.UnShortListInRecommendEvent e) {
        CommonUtil.dismissLoadingDialog();
        if (e.resultCode.equals("0")) {
            CommonUtil.showToast(context, getString(R.string.removed_from_list));
            AddPreferOperationUtil.deleteThisSupplier(e.supplierId);
            reloadContactedExhibitors();
        } else {
            CommonUtil.showToast(context, getString(R.string.failed_removed_from_list));
        }
    }

    /**
     * Cancelling the pending task first means only the latest snapshot of localContactedList gets
     * published.
     */
    void reloadContactedExhibitors() {
        cancelContactedTask();
        contactedLoadTask = new ContactedExhibitorsActivity.LoadContactedTask();
        contactedLoadTask.execute("");
    }

    void cancelContactedTask() {
        if (contactedLoadTask != null) {
            contactedLoadTask.cancel(true);
            contactedLoadTask = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventUtil.ProtectionTokenCallbackEvent e) {
        if (e.httpEnum == HttpEnum.CONTACTED_EXHIBITOR_LIST) {
            BaseHttpRequest.getHttpRequest().execContactExhibitorList(
                    UserSession.getUserId(), tradeShowIds, UserSession.getToken());
            return;
        }
        if (e.httpEnum == HttpEnum.CONTACTED_ADD_PREFER) {
            BaseHttpRequest.getHttpRequest().execAddPrefer(selectedSupplierId, UserSession.getToken(), false);
            return;
        }
        if (e.httpEnum == HttpEnum.CONTACTED_UNSHORT_LIST) {
            BaseHttpRequest.getHttpRequest().execUnshortList(selectedSupplierId, null, UserSession.getToken(), UserSession.getUserName(), 2);
            return;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventUtil.RefreshContactedExhibitorPageEvent e) {
        reloadContactedExhibitors();
    }

    /**
     * Reads the stored trade shows off the main thread, then builds tradeShowIds and sets up the
     * list.
     */
    private class LoadTradeShowsTask extends AsyncTask<String, Void, List<TradeShowOffLineBean>> {
        @Override
        protected List<TradeShowOffLineBean> doInBackground(String... strings) {
            return TradeShowOffLineOperationUtil.getAllLocalData();
        }

        @Override
        protected void onPostExecute(List<TradeShowOffLineBean> localList) {
            super.onPostExecute(localList);
            if (localList != null) {
                int tradeShowReqCount = localList.size();
                StringBuffer buffer = new StringBuffer();
                // Skips empty ids and puts commas only between kept ones, e.g. ids "11", "" and
                // "12" give "11,12".
                for (int i = 0; i < tradeShowReqCount; i++) {
                    if (!TextUtils.isEmpty(localList.get(i).getTsId())) {
                        if (buffer.length() > 0) {
                            buffer.append(",");
                        }
                        buffer.append(localList.get(i).getTsId());
                    }
                }
                tradeShowIds = buffer.toString();
            } else {
                // A null local list leaves tradeShowIds null; setupRefreshList runs either way.
                tradeShowIds = null;
            }
            setupRefreshList();
        }
    }

    /**
     * Computes each exhibitor's shortlist status in the background, then publishes the list and
     * refreshes the screen on the main thread.
     */
    private class LoadContactedTask extends AsyncTask<String, Void, String> {
        /**
         * Captured when the task is created, so later reassignments of localContactedList do not
         * change what this task publishes.
         */
        private final List<ContactedExhibitorBean> sourceList = localContactedList;
        private final List<Integer> preferStatuses = new ArrayList<>();

        @Override
        protected String doInBackground(String... strings) {
            if (sourceList != null && sourceList.size() > 0) {
                for (ContactedExhibitorBean item : sourceList) {
                    // Adds one entry per item, 1 when stored and 0 otherwise, so index i lines up
                    // with sourceList.
                    preferStatuses.add(AddPreferOperationUtil.hasStoredThisSupplierData(item.getSupplierId()) ? 1 : 0);
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            onPostLoad(s);
        }

        protected void onPostLoad(String s) {
            super.onPostExecute(s);
            // Bounded by preferStatuses, which stays empty for a null or empty sourceList, so a
            // null list is never indexed.
            for (int i = 0; i < preferStatuses.size(); i++) {
                sourceList.get(i).setPrefix_Status(preferStatuses.get(i));
            }
            // contactedList becomes the snapshot list itself, with the statuses already applied.
            contactedList = sourceList;
            if (contactedList == null) {
                contactedList = new ArrayList<>();
            }
            refreshFilteredList();
        }
    }
}
