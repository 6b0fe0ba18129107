/*
 * Shows one inquiry's details, chosen by the request id passed to start. init registers the HTTP
 * layer and reads the id. When online it shows a loading dialog and posts a token request. The
 * token callback sends the detail request, and the result handler parses the JSON into
 * YourInquiriesBean and fills the views or shows an empty state. A result code of "5" goes back to
 * the token step.
 */
package com.prirerex.android.buyer.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.prirerex.android.buyer.util.CommonUtil;
import com.prirerex.android.buyer.util.DateUtil;
import com.prirerex.android.buyer.common.UserSession;
import com.prirerex.android.buyer.bean.HttpEnum;
import com.prirerex.android.buyer.bean.YourInquiriesBean;
import com.prirerex.android.buyer.http.BaseEvent;
import com.prirerex.android.buyer.http.BaseHttpRequest;
import com.prirerex.android.buyer.http.EventUtil;
import com.prirerex.prirerex_app.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class McYourInquiriesActivity extends BaseTopBarNoDataFragmentActivity<YourInquiriesBean> {

	/**
	 * This value comes from the intent in init and is sent with the detail request when the token
	 * callback arrives.
	 */
	private String requestId;
	@BindView(R.id.tvName)
	TextView tvName;
	@BindView(R.id.tvTime)
	TextView tvTime;
	@BindView(R.id.tvDate)
	TextView tvDate;
	@BindView(R.id.tvContent)
	TextView tvContent;
	@BindView(R.id.yr_llBlock)
	LinearLayout yrLlBlock;

	/**
	 * The "requestId" key must match the getStringExtra call in init, or the request is sent with
	 * a null id.
	 */
	public static void start(Context context, String requestId) {
		Intent intent = new Intent(context, McYourInquiriesActivity.class);
		intent.putExtra("requestId", requestId);
		context.startActivity(intent);
	}

	@Override
	public int getLayoutId() {
		return R.layout.your_inquiries_layout;
	}

	/**
	 * stateCode is used only when the bean is null, to choose which empty state showEmptyState
	 * displays. The base class's noDataLayout is hidden first in every case.
	 */
	public void showInquiry(YourInquiriesBean yourInquiriesBean,int stateCode) {
		noDataLayout.setVisibility(View.GONE);

		if (yourInquiriesBean == null) {
			yrLlBlock.setVisibility(View.GONE);
			showEmptyState(stateCode);
			return;
		}
		// String concatenation turns a null name part into the text "null". For example, first
		// name "Ann" with a null last name shows "Ann null".
		tvName.setText(yourInquiriesBean.getFirstName()+" "+yourInquiriesBean.getLastName());
		// The same creationDate is formatted twice: as time text, lower-cased, and as date text.
		tvTime.setText(DateUtil.formatDate(yourInquiriesBean.getCreationDate(), DateUtil.TIME_PATTERN).toLowerCase());
		tvDate.setText(DateUtil.formatDate(yourInquiriesBean.getCreationDate(), DateUtil.DATE_PATTERN));
		// Html.fromHtml turns the HTML markup in the content into styled text.
		tvContent.setText(Html.fromHtml(yourInquiriesBean.getContent()));
	}

	@Override
	protected void init() {
		super.init();
		// This registration is undone in unregisterHttp.
		BaseHttpRequest.getHttpRequest().register();
		setTopBarTitle(getString(R.string.your_inquiries_detail));

		requestId = getIntent().getStringExtra("requestId");

		// Offline, no request is sent and the screen goes straight to the NO_INTERNET empty state.
		if (!CommonUtil.isNetworkAvailable(getApplicationContext())) {
			showInquiry(null,EmptyStateType.NO_INTERNET.code);
			return;
		}
		// The detail request is not sent here. Posting GetDistilProtectionTokenEvent first obtains
		// a token, and the token callback handler then runs execRfiInquiriesDetail.
		CommonUtil.showLoadingDialog(this, getString(R.string.data_loading));
		EventBus.getDefault().post(
				new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.MC_YOUR_INQUIRIES_DETAIL));
	}

	@Override
	protected void onBackClick() {
		onBackPressed();
	}

	@Override
	protected boolean showBackButton() {
		return true;
	}

	@Override
	protected boolean showTopBar() {
		return true;
	}

	@Override
	protected void unregisterHttp() {
		super.unregisterHttp();
		BaseHttpRequest.getHttpRequest().unRegister();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(BaseEvent.RfiInquiriesDetailEvent httpEvent) {
		// The dialog is dismissed on every result, including code "5", whose retry then runs with
		// no dialog shown.
		CommonUtil.dismissLoadingDialog();
		if (httpEvent.resultCode.equals("0")) {
			YourInquiriesBean yourInquiriesBean = JSON.parseObject(httpEvent.resultMessage,
					YourInquiriesBean.class);
			// A body that parses to null also ends in the NO_DATAS empty state.
			showInquiry(yourInquiriesBean,EmptyStateType.NO_DATAS.code);
		}else if (httpEvent.resultCode.equals("-1")) {
			showInquiry(null,EmptyStateType.REQUEST_FAILDE.code);
		} else if (httpEvent.resultCode.equals("5")) {
			// Fetch a new protection token and send the request again
			EventBus.getDefault().post(
					new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.MC_YOUR_INQUIRIES_DETAIL));
		}else {
			showInquiry(null,EmptyStateType.REQUEST_FAILDE.code);
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(EventUtil.ProtectionTokenCallbackEvent tokenEvent) {
		// The token callback is checked against its HttpEnum, and only MC_YOUR_INQUIRIES_DETAIL
		// triggers the detail request here.
		if (tokenEvent.httpEnum == HttpEnum.MC_YOUR_INQUIRIES_DETAIL) {
			BaseHttpRequest.getHttpRequest().execRfiInquiriesDetail(UserSession.getUserId(),requestId);
		}
	}
}
