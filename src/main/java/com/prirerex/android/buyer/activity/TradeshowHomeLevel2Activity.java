/*
 * Shows the child trade shows under one parent trade show id in a pull-to-refresh list. It loads
 * them from the server when online and from the local database otherwise. A network load first
 * posts a protection-token request; the token callback fires the level-2 list request, and the
 * result event parses the JSON, caches it by parent id and passes it to updateTradeShows. Each
 * data path ends in loadTradeShows, which sets each show's new-exhibitor flag on a background task
 * and then rebuilds the adapter on the main thread, or shows an empty-state message chosen by
 * dataType.
 */
package com.prirerex.android.buyer.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.prirerex.android.buyer.WeApplication;
import com.prirerex.android.buyer.util.CommonUtil;
import com.prirerex.android.buyer.util.EmptyStateHelper;
import com.prirerex.android.buyer.util.MoreMenuPopup;
import com.prirerex.android.buyer.common.UserSession;
import com.prirerex.android.buyer.adapter.TradeShowHomeAdapter;
import com.prirerex.android.buyer.bean.HttpEnum;
import com.prirerex.android.buyer.bean.ShowDataTypeEnum;
import com.prirerex.android.buyer.bean.TradeShowHomeBean;
import com.prirerex.android.buyer.db.TradeShowHomeDBUtil;
import com.prirerex.android.buyer.db.TradeShowOffLineOperationUtil;
import com.prirerex.android.buyer.db.WifiAutoDownloadUserOperationUtil;
import com.prirerex.android.buyer.http.BaseEvent;
import com.prirerex.android.buyer.http.BaseHttpRequest;
import com.prirerex.android.buyer.http.EventUtil;
import com.prirerex.prirerex_app.R;
import com.pelderex.pulltorefresh.library.PullToRefreshBase;
import com.pelderex.pulltorefresh.library.PullToRefreshSwipeListView;
import com.pelderex.pulltorefresh.library.swipe.SwipeListView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TradeshowHomeLevel2Activity extends BaseActivity2 implements AdapterView.OnItemClickListener {

	/**
	 * is used for PopupWindow when click so more.
	 */
	PopupWindow popupWindow;

	LayoutInflater layoutInflater;
	/**
	 * the view for click so more will show.
	 */
	MoreMenuPopup moreMenu;

	/**
	 * At most one flag-computing task is kept; loadTradeShows cancels the old one before starting
	 * another, so only the latest list reaches the adapter.
	 */
	LoadTask loadTask;

	private PullToRefreshSwipeListView listView;

	private TradeShowHomeAdapter listAdapter;

	/**
	 * Replaced wholesale by updateTradeShows and never null after that call; read both by the
	 * background task and by refreshList.
	 */
	List<TradeShowHomeBean> tradeShowHomeList;

	private LinearLayout noDataLayout;
	private TextView noDataText;

	private String parentId;

	/**
	 * Empty-state reason given to EmptyStateHelper: NO_INTERNET for cache reads while offline,
	 * NO_DATAS for a successful server reply, REQUEST_FAILDE for failed replies.
	 */
	private int dataType;

	LayoutListener layoutListener;

	/**
	 * Used to defer onRefreshComplete until the refresh callback has returned, rather than
	 * completing the refresh inside it.
	 */
	private Handler handler = new Handler();

	@Override
	public int getLayoutId() {
		return R.layout.trade_show_home_fragment_layout;
	}

	protected void initialize() {
		BaseHttpRequest.getHttpRequest().register();
		initViews();
		initListView();
	}

	/**
	 * A null list, as passed on failure, becomes an empty list, so refreshList falls through to
	 * the empty state with the given type.
	 */
	private void updateTradeShows(List<TradeShowHomeBean> tradeShowHomeBeans, int type) {
		tradeShowHomeList = tradeShowHomeBeans;
		if (tradeShowHomeList == null) {
			tradeShowHomeList = new ArrayList<TradeShowHomeBean>();
		}
		dataType = type;
		loadTradeShows();
	}

	/**
	 * Starts from the application context, which has no task of its own, hence
	 * FLAG_ACTIVITY_NEW_TASK; parentTsId travels as the parentId extra read in onCreate.
	 */
	public static void launch(String parentTsId) {
		Intent newIntent = new Intent(WeApplication.getInstance(), TradeshowHomeLevel2Activity.class);
		newIntent.putExtra("parentId", parentTsId);
		newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		WeApplication.getInstance().startActivity(newIntent);
	}

	private void initViews() {
		listView = (PullToRefreshSwipeListView) findViewById(R.id.tsh_listview);
		noDataLayout = (LinearLayout) findViewById(R.id.noDataLayout);
		noDataText = (TextView) findViewById(R.id.noDataTv);
	}

	@Override
	protected void onBackNavigate() {
		finish();
	}

	@Override
	protected boolean hasBackButton() {
		return true;
	}

	@Override
	protected boolean hasTitleBar() {
		return true;
	}

	private void initListView() {
		
		setTitleText(getString(R.string.trade_show_level2_title));
		setRightButtonImage(R.drawable.scan_more_selector);
		layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The menu is built around the right title-bar image set just above, and refreshMenu shows
		// it.
		moreMenu = new MoreMenuPopup(this, layoutInflater, rightIv, popupWindow);
		listAdapter = new TradeShowHomeAdapter(getApplicationContext(), R.layout.trade_show_home_list_item_layout);
		listView.setAdapter(listAdapter);
		listView.setOnItemClickListener(this);
		// Only a pull down from the top of the list triggers a refresh.
		listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<SwipeListView>() {

			@Override
			public void onRefresh(PullToRefreshBase<SwipeListView> refreshView) {
				if (CommonUtil.isNetworkAvailable(getApplicationContext())) {
					// An online refresh takes the token path, and the spinner stops when the list
					// result event calls onRefreshComplete.
					EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.TSHL_LIST));
				} else {
					// An offline refresh falls back to the rows cached for this parent id and
					// labels an empty result as no internet.
					List<TradeShowHomeBean> tradeShowHomeBeans = TradeShowHomeDBUtil
							.getTradeShowHomeList(parentId);
					updateTradeShows(tradeShowHomeBeans, ShowDataTypeEnum.DataTyeEnum.NO_INTERNET.type);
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
		layoutListener = new LayoutListener();
		// Feeds the list's measured width to the adapter on every layout pass; onDestroy removes
		// it again.
		listView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
		if (CommonUtil.isNetworkAvailable(getApplicationContext())) {
			// Only the first online load shows the loading dialog; the result event dismisses it
			// for every code, including code 5, which retries without showing it again.
			CommonUtil.showLoadingDialog(this, getString(R.string.data_loading));
			EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.TSHL_LIST));
		} else {
			List<TradeShowHomeBean> tradeShowHomeBeans = TradeShowHomeDBUtil.getTradeShowHomeList(parentId);
			updateTradeShows(tradeShowHomeBeans, ShowDataTypeEnum.DataTyeEnum.NO_INTERNET.type);
		}
	}

	@Override
	protected void refreshMenu() {

		this.moreMenu.show(true);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		if (getIntent() != null) {
			parentId = getIntent().getStringExtra("parentId");
		}
		// parentId is set before the base onCreate so that any setup run from there can already
		// query by it.
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public void onDestroy() {
		BaseHttpRequest.getHttpRequest().unRegister();
		// removeOnGlobalLayoutListener exists from API 16; older releases only offer the
		// deprecated removeGlobalOnLayoutListener.
		if (Build.VERSION.SDK_INT >= 16) {
			listView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        } else {
        	listView.getViewTreeObserver().removeGlobalOnLayoutListener(layoutListener);
        }
		super.onDestroy();
		// Cancelling the task keeps its onPostExecute from touching the list after the activity is
		// destroyed.
		cancelLoadTask();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(BaseEvent.TradeShowLevel2ListEvent result) {
		CommonUtil.dismissLoadingDialog();
		// Code 0 carries a JSON array in resultMessage, which is shown and then cached under
		// parentId for offline use. Code 5 re-requests a token and returns early, so the spinner
		// keeps running until the retried reply arrives. Code -1 and every other code show the
		// request-failed empty state.
		if (result.resultCode.equals("0")) {
			List<TradeShowHomeBean> tradeShowHomeBeans = JSON.parseArray(result.resultMessage, TradeShowHomeBean.class);
			updateTradeShows(tradeShowHomeBeans, ShowDataTypeEnum.DataTyeEnum.NO_DATAS.type);
			TradeShowHomeDBUtil.storeTradeShowHomeList(tradeShowHomeBeans, parentId);
		} else if (result.resultCode.equals("-1")) {
			updateTradeShows(null, ShowDataTypeEnum.DataTyeEnum.REQUEST_FAILDE.type);
		} else if (result.resultCode.equals("5")) {
			EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.TSHL_LIST));
			return;
		} else {
			updateTradeShows(null, ShowDataTypeEnum.DataTyeEnum.REQUEST_FAILDE.type);
		}
		listView.onRefreshComplete();
	}
	
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(EventUtil.ProtectionTokenCallbackEvent event) {
		// Token callbacks carry the request type they were asked for, and only TSHL_LIST starts
		// this screen's list request.
		if (event.httpEnum == HttpEnum.TSHL_LIST) {
			BaseHttpRequest.getHttpRequest().execTradeShowLevel2List(parentId);
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(EventUtil.ReadCSVDataSuccessEvent event) {
		// Recomputes the flags and redraws the current list without a new network request.
		loadTradeShows();
	}

	private void cancelLoadTask() {
		if (loadTask != null) {
			// cancel(true) may interrupt doInBackground and makes AsyncTask skip onPostExecute.
			loadTask.cancel(true);
			loadTask = null;
		}
	}

	private void loadTradeShows() {
		cancelLoadTask();
		loadTask = new LoadTask();
		// doInBackground ignores the string argument.
		loadTask.execute("");
	}

	private class LoadTask extends AsyncTask<String, Object, String> {

		@Override
		protected String doInBackground(String... para) {
			// The flags need several lookups through the db utilities per show, so they are
			// computed off the main thread; onPostExecute then redraws on the main thread.
			updateNewExhibitorFlags();
			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			refreshList();
		}
	}

	private void updateNewExhibitorFlags() {
		// A show is flagged only when it has a download path in the offline store. If the current
		// user uses auto download after the set date, only the automatic check counts; otherwise
		// either the automatic or the manual check is enough. Example: a show with a path, a user
		// without auto download, automatic false and manual true gets true; a show with no path
		// gets false.
		if (tradeShowHomeList != null && tradeShowHomeList.size() > 0) {
			for (TradeShowHomeBean tradeShowHomeBean : tradeShowHomeList) {
				boolean isExistBarCodePath = TradeShowOffLineOperationUtil.isThisTradeShowInShowAndHaveDownloadPath(
						tradeShowHomeBean.getTsId(), tradeShowHomeBean.getShowId());
				boolean resultFlag = false;
				if (isExistBarCodePath) {
					if (WifiAutoDownloadUserOperationUtil
							.isThisUserUseAutoAndAfterSetDate(UserSession.getUserId())) {
						resultFlag = TradeShowOffLineOperationUtil.isThisTradeShowHasNew(
								tradeShowHomeBean.getTsId(), tradeShowHomeBean.getShowId());
					} else {
						if (TradeShowOffLineOperationUtil.isThisTradeShowHasNew(
								tradeShowHomeBean.getTsId(), tradeShowHomeBean.getShowId())
								|| TradeShowOffLineOperationUtil.isThisTradeShowManualHasNew(
										tradeShowHomeBean.getTsId(), tradeShowHomeBean.getShowId())) {
							resultFlag = true;
						}
					}
				}

				// Each show is written, so a flag left from an earlier pass is cleared once it no
				// longer applies.
				tradeShowHomeBean.setShowNewExhibitorsList(resultFlag);
			}
		}
	}

	void refreshList() {
		// Hidden first so that an earlier empty state disappears when data arrives; the empty case
		// is left to the helper with the current dataType.
		noDataLayout.setVisibility(View.GONE);
		listAdapter.clear();
		if (tradeShowHomeList != null && tradeShowHomeList.size() > 0) {
			listAdapter.addAll(tradeShowHomeList);
		} else {
			EmptyStateHelper.showEmptyView(this, noDataLayout, noDataText, dataType);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		if (listAdapter != null) {
			// position - 1 skips the header row the pull-to-refresh list puts at position 0, so
			// the first show is at position 1.
			TradeShowHomeBean tradeShowHomeBean = listAdapter.getItem(position - 1);
			TradeShowHomeDetailActivity.start(tradeShowHomeBean.getTsId(), tradeShowHomeBean.getShowId(),
					tradeShowHomeBean.getRegButtonDisplayFlag(), tradeShowHomeBean.getSearchBoxDisplayFlag());
		}
	}

	class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

		@TargetApi(16)
		@Override
		public void onGlobalLayout() {
			// Runs on every layout pass, so the adapter gets the current width again after any
			// resize.
			final int width = listView.getWidth();
			listAdapter.setListWidth(width);
		}
	}
}
