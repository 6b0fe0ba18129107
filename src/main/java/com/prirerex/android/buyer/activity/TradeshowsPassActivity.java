/*
 * Lists the user's trade show passes in a pull-to-refresh list, merging barcodes stored from the
 * server with barcodes scanned on the device, and opens a detail screen for the tapped pass. When
 * online and not opened with the from_type extra, it posts a protection-token request; the
 * callback asks for the current user's passes, and a successful reply goes to the barcode store
 * before the list is rebuilt from it. Offline, and after a failed reply, the list is rebuilt from
 * stored barcodes alone. A RESULT_OK reply from the detail screen also reloads the list.
 */
package com.prirerex.android.buyer.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.prirerex.android.buyer.util.CommonUtil;
import com.prirerex.android.buyer.common.UserSession;
import com.prirerex.android.buyer.adapter.PassListAdapter;
import com.prirerex.android.buyer.bean.HttpEnum;
import com.prirerex.android.buyer.db.MyAccountTradeShowsPassBarCodeBean;
import com.prirerex.android.buyer.db.MyAccountTradeShowsPassBarCodeOperationUtil;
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

public class TradeshowsPassActivity extends BaseActivity2 implements AdapterView.OnItemClickListener {

	/** the view for Pull2Refresh listview. */
	private PullToRefreshSwipeListView listView;

	/** the adapter for Pull2Refresh listview. */
	private PassListAdapter listAdapter;
	
	/** intent for the pass detail screen. */
	Intent passDetailIntent;
	
	/** the layout displayed when there is no data. */
	private LinearLayout noDataLayout;
	
	/** no datas text view.*/
	private TextView noDataText;
	
	/** activity type.*/
	boolean fromType;
	
	/** request code for pass detail. */
	private final int requestCode = 777;
	
	/** the context. */
	Context context;

	/** handler.*/
	private Handler handler = new Handler();

	/**
	 * Empty-state reasons: callers pass code, and showEmptyState maps it to a message resource.
	 */
	private enum PassDataState {
		NO_DATAS(0, R.string.no_datas), NO_INTERNET(1, R.string.no_internet), REQUEST_FAILDE(2,
				R.string.network_request_failed);
		int code;
		int messageResId;

		private PassDataState(int code, int resId) {
			this.code = code;
			this.messageResId = resId;
		}
	}

	/**
	 * load pass list
	 * @param dataState  type
	 */
	private void loadPassList(int dataState) {
		noDataLayout.setVisibility(View.GONE);
		listAdapter.clear();
		// Server-stored barcodes come before locally scanned ones. dataState matters only when
		// both sets are empty, and each caller here passes NO_DATAS.
		List<MyAccountTradeShowsPassBarCodeBean> list = new ArrayList<MyAccountTradeShowsPassBarCodeBean>();
		list.addAll(MyAccountTradeShowsPassBarCodeOperationUtil.getAllServerGetStoredBarCode());
		list.addAll(MyAccountTradeShowsPassBarCodeOperationUtil.getAllLocalScannedBarCode());
		if (list != null && list.size() > 0) {
			listAdapter.addAll(list);
		} else {
			showEmptyState(dataState);
		}
	}

	/**
	 * Show empty state
	 * 
	 * @param dataState
	 */
	private void showEmptyState(int dataState) {
		noDataLayout.setVisibility(View.VISIBLE);
		// A code that matches none of the three still shows the layout but leaves the previous
		// text in place.
		if (dataState == PassDataState.NO_DATAS.code) {
			noDataText.setText(getString(PassDataState.NO_DATAS.messageResId));
		} else if (dataState == PassDataState.NO_INTERNET.code) {
			noDataText.setText(getString(PassDataState.NO_INTERNET.messageResId));
		} else if (dataState == PassDataState.REQUEST_FAILDE.code) {
			noDataText.setText(getString(PassDataState.REQUEST_FAILDE.messageResId));
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.tradeshows_pass_layout;
	}

	protected void initialize() {
		pageName = "TradeShowConfirmation";
		BaseHttpRequest.getHttpRequest().register();
		initViews();
		setupList();
	}

	@Override
	protected void onBackNavigate() {
		onBackPressed();
	}

	@Override
	protected boolean hasBackButton() {
		return true;
	}

	@Override
	protected boolean hasTitleBar() {
		return true;
	}

	@Override
	protected void unregisterHttp() {

		super.unregisterHttp();
		// Undoes the register call made in initialize, after the base class's own unregistering.
		BaseHttpRequest.getHttpRequest().unRegister();
	}

	private void initViews() {
		listView = (PullToRefreshSwipeListView) findViewById(R.id.tp_listview);
		noDataLayout = (LinearLayout) findViewById(R.id.noDataLayout);
		noDataText = (TextView) findViewById(R.id.noDataTv);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// 777 is the requestCode used in onItemClick; only RESULT_OK reloads, so other results
		// leave the list as it is.
		if (requestCode == 777) {
			if (resultCode == RESULT_OK) {
				loadPassList(PassDataState.NO_DATAS.code);
			}
		}

	}

	private void setupList() {
		context = this;
		setTitleText(getString(R.string.tradeshows_pass));

		// from_type skips the first network fetch and makes back navigation return RESULT_OK to
		// the caller.
		fromType = getIntent().getBooleanExtra("from_type", false);

		listAdapter = new PassListAdapter(context, -1);
		listView.setAdapter(listAdapter);
		listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		listView.setOnItemClickListener(this);
		listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<SwipeListView>() {

			@Override
			public void onRefresh(PullToRefreshBase<SwipeListView> refreshView) {
				if (CommonUtil.isNetworkAvailable(getApplicationContext())) {
					EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.TSP_PASS));
				} else {
					// An offline refresh redraws from stored barcodes, and the no-internet notice
					// goes to a toast instead of the empty state.
					loadPassList(PassDataState.NO_DATAS.code);
					// Deferred so the refresh completes after this callback returns rather than
					// inside it.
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

		// Opening with from_type goes straight to stored data even when a network is available.
		if (CommonUtil.isNetworkAvailable(getApplicationContext()) && !fromType) {
			CommonUtil.showLoadingDialog(this, getString(R.string.data_loading));
			EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.TSP_PASS));
		} else {
			loadPassList(PassDataState.NO_DATAS.code);
		}
	}

	@Override
	public void onBackPressed() {
		// With from_type, the caller gets RESULT_OK on back no matter what happened on this
		// screen.
		if (fromType)
			setResult(RESULT_OK);
		finish();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(BaseEvent.TradeshowPassEvent result) {

		CommonUtil.dismissLoadingDialog();
		// On code 0 the parsed list goes to the barcode store, which the loadPassList below reads
		// back. Code -1 and any other code except 5 skip the store and only redraw stored data.
		// Code 5 re-requests a token and returns, leaving the spinner and the list unchanged until
		// the retried reply arrives.
		if (result.resultCode.equals("0")) {
			List<MyAccountTradeShowsPassBarCodeBean> list = JSON.parseArray(result.resultMessage,
					MyAccountTradeShowsPassBarCodeBean.class);

			MyAccountTradeShowsPassBarCodeOperationUtil.getComparedServerGetBarCode(list);
		} else if (result.resultCode.equals("-1")) {

		} else if (result.resultCode.equals("5")) {
			EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.TSP_PASS));

			return;
		}

		loadPassList(PassDataState.NO_DATAS.code);
		listView.onRefreshComplete();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(EventUtil.ProtectionTokenCallbackEvent event) {

		// Only the TSP_PASS token callback starts this screen's pass request, for the session's
		// current user id.
		if (event.httpEnum == HttpEnum.TSP_PASS) {
			BaseHttpRequest.getHttpRequest().execTradeshowPass(UserSession.getUserId(), false);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		passDetailIntent = new Intent(context, MyAccountTradeshowsPassDetailsActivity.class);
		// position - 1 skips the pull-to-refresh header row; the bean is passed whole as the
		// pass_detail_data extra, so it must be serializable or parcelable for putExtra to accept
		// it.
		passDetailIntent.putExtra("pass_detail_data", listAdapter.getItem(position - 1));
		startActivityForResult(passDetailIntent, requestCode);
		
	}

}
