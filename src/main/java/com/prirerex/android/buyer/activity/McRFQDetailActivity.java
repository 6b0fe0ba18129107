/*
 * Shows one buying request (RFQ), loaded from the server by requestId, with its list of supplier
 * quotations. Every server call takes two steps. First a GetDistilProtectionTokenEvent is posted
 * with an HttpEnum. When the matching ProtectionTokenCallbackEvent arrives, the HTTP call for that
 * enum is run. Its result comes back as a BaseEvent on the main thread. Result code "0" is
 * success, "5" starts the token step again, and any other code shows a failure state. Tapping a
 * quote marks its thread read through the same path and opens the conversation. The fields
 * requestId and threadId carry the parameters across the gap between the token request and its
 * callback.
 */
package com.prirerex.android.buyer.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.prirerex.android.buyer.util.CommonUtil;
import com.prirerex.android.buyer.util.DateUtil;
import com.prirerex.android.buyer.common.UserSession;
import com.prirerex.android.buyer.adapter.RfqDetailQuotesAdapter;
import com.prirerex.android.buyer.bean.CommunicationDetailsNeedBean;
import com.prirerex.android.buyer.bean.HttpEnum;
import com.prirerex.android.buyer.bean.QuotationBean;
import com.prirerex.android.buyer.bean.RFQDetailBean;
import com.prirerex.android.buyer.http.BaseEvent;
import com.prirerex.android.buyer.http.BaseHttpRequest;
import com.prirerex.android.buyer.http.EventUtil;
import com.prirerex.prirerex_app.R;
import com.pelderex.pulltorefresh.library.PullToRefreshBase;
import com.pelderex.pulltorefresh.library.PullToRefreshScrollView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * My Center RFQ detail view.
 */
public class McRFQDetailActivity extends BaseTopBarNoDataFragmentActivity<RFQDetailBean> implements View.OnClickListener, AdapterView.OnItemClickListener {

    RfqDetailQuotesAdapter quotesAdapter;
    /**
     * Null until a detail response with code "0" has been parsed. onClick, onItemClick and the
     * read-mark handler all depend on it.
     */
    RFQDetailBean rfqDetail;
    /**
     * Taken from the launch intent in onCreate. It is sent with every detail request.
     */
    String requestId;
    /**
     * Set just before a mark-read token request and read when the callback arrives. A second tap
     * before that callback replaces it.
     */
    String threadId;

    /**
     * Created while the activity is being constructed, so it posts to the main thread's looper.
     */
    private Handler handler = new Handler();

    /**
     * Starts the RFQ detail activity.
     *
     * @param context   Context.
     * @param requestId Request id.
     */
    public static void start(Context context, String requestId) {
        Intent intent = new Intent(context, McRFQDetailActivity.class);
        intent.putExtra("requestId", requestId);
        // NEW_TASK allows start to be called from a non-activity context, such as the application
        // context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void initViews() {
        setTopBarTitle(getString(R.string.rfq_detail));

        tvRequestDetail.setOnClickListener(this);
        // Quotes list
        quotesAdapter = new RfqDetailQuotesAdapter(getApplicationContext(), -1);
        lvQuotes.setAdapter(quotesAdapter);
        lvQuotes.setOnItemClickListener(this);

        // Refresh data callback
        svRfqDetail.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // The network check is repeated on every pull. Offline, no request is made and the
                // spinner is stopped right away.
                if (CommonUtil.isNetworkAvailable(getApplicationContext())) {
                    // step.1 to obtain protection token before sending http request.
                    EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.MC_RFQ_GET_DETAIL));
                } else {
                    // Completion is posted as a later main-thread message instead of being called
                    // inside onRefresh itself.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            svRfqDetail.onRefreshComplete();
                            CommonUtil.showToast(getApplicationContext(), getString(R.string.no_internet));
                        }
                    });
                }
            }
        });

        // Check network status.
        if (CommonUtil.isNetworkAvailable(getApplicationContext())) {
            // This dialog is dismissed in the TradeRfqGetDetailEvent handler, whatever the result.
            CommonUtil.showLoading(this, getString(R.string.data_loading));
            // Obtain protection token.
            EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.MC_RFQ_GET_DETAIL));
        } else {// No internet.
            // quotesAdapter already exists at this point, so showRfqDetail can clear it even on
            // the offline path.
            showRfqDetail(null, EmptyStateType.NO_INTERNET.code);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.rfq_detail_layout;
    }

    /**
     * Show rfq detail.
     *
     * @param rfqDetailBean
     * @param emptyStateCode
     */
    public void showRfqDetail(RFQDetailBean rfqDetailBean, int emptyStateCode) {
        // The no-data layout is reset first. When the bean is null, the code is passed to
        // showEmptyState.
        noDataLayout.setVisibility(View.GONE);
        quotesAdapter.clear();

        if (rfqDetailBean == null) {
            // No detail
            llRfqDetailBlock.setVisibility(View.GONE);
            showEmptyState(emptyStateCode);
        } else {
            llRfqDetailBlock.setVisibility(View.VISIBLE);
            // getUrlOrigin must hold a decimal integer, or parseInt throws. The value 5 selects
            // the "converted from RFI" banner.
            if (Integer.parseInt(rfqDetailBean.getUrlOrigin()) == 5) {
                llFromRfi.setVisibility(View.VISIBLE);
                String rfiCrateTime = DateUtil.formatDate(rfqDetailBean.getRfiCreateTime(), DateUtil.DEFAULT_FORMAT);
                tvFromRfi.setText(getResources().getString(R.string.rfq_detail_rfq_convert_from_rfi, rfiCrateTime));
            }

            tvTitle.setText(rfqDetailBean.getTitle());
            String expireTime = DateUtil.formatDate(rfqDetailBean.getExpiredTime(), DateUtil.DEFAULT_FORMAT);
            tvExpireDate.setText(getResources().getString(R.string.buying_requests_with_expire_time, expireTime));
            String postTime = DateUtil.formatDate(rfqDetailBean.getPublishTime(), DateUtil.DEFAULT_FORMAT);
            tvPostDate.setText(getResources().getString(R.string.buying_requests_with_post_time, postTime));
            // The count shown comes from the bean's own number, not from the size of the
            // quotations list.
            tvQuotesNo.setText(getResources().getString(R.string.buying_requests_quotes_received_with_no, rfqDetailBean.getNumberOfSupplierQuotation()));

            quotesAdapter.clear();
            // A null or empty quotations list leaves the adapter empty while the header is still
            // shown.
            if (rfqDetailBean.getQuotations() != null && rfqDetailBean.getQuotations().size() > 0) {
                quotesAdapter.addAll(rfqDetailBean.getQuotations());
            }
        }
    }

    @Override
    protected void initData() {
        super.initData();

        // Registered before initViews, because initViews may post a token request straight away.
        // It is paired with unRegister in unregisterEvents.
        BaseHttpRequest.getHttpRequest().register();

        initViews();
    }

    @Override
    protected void onBackClick() {
        this.onBackPressed();
    }

    @Override
    protected boolean isTopBarVisible() {
        return true;
    }

    @Override
    protected boolean isNoDataViewEnabled() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (getIntent() != null) {
            // Read before super.onCreate, so requestId is already set when the base class's
            // creation work runs.
            requestId = getIntent().getStringExtra("requestId");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void unregisterEvents() {
        super.unregisterEvents();
        BaseHttpRequest.getHttpRequest().unRegister();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvRequestDetail:
                // Uses rfqDetail, which is only set after a successful detail response.
                McYourRequestActivity.start(this, rfqDetail.getRequestId());
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent.SetThreadReadedEvent event) {
        // Only type 0 is handled, matching the 0 passed to execSetThreadReaded below.
        if (event.getType() == 0) {
            if (event.resultCode.equals("0")) {
                if (rfqDetail != null) {
                    List<QuotationBean> quotations = rfqDetail.getQuotations();
                    if (quotations != null) {
                        for (QuotationBean bean : quotations) {
                            // The first quotation whose threadId matches is marked read and the
                            // loop stops. getThreadId must not be null.
                            if (bean.getThreadId().equals(event.getThreadId())) {
                                bean.setHasRead(true);
                                // Marks the quote as read locally instead of reloading the whole
                                // detail.
                                quotesAdapter.notifyDataSetChanged();
                                break;
                            }
                        }
                    }
                }
            } else if (event.resultCode.equals("5")) {
                // Obtain protection token.
                EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.MC_RFQ_SET_THREAD_READED));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent.TradeRfqGetDetailEvent event) {
        // Dismissed before the result is checked, so it also closes on the retry path.
        CommonUtil.dismissLoading();

        if (event.resultCode.equals("0")) {
            rfqDetail = JSON.parseObject(event.resultMessage, RFQDetailBean.class);
            showRfqDetail(rfqDetail, EmptyStateType.NO_DATAS.code);
        } else if (event.resultCode.equals("5")) {
            // Obtain protection token.
            EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.MC_RFQ_GET_DETAIL));
            // Returns without completing the refresh, because the retried request will end the
            // spinner when its own result arrives.
            return;
        } else { // Fail.
            showRfqDetail(null, EmptyStateType.REQUEST_FAILDE.code);
        }

        svRfqDetail.onRefreshComplete();
    }

    /**
     * Reloads the detail after a quotation has been declined. When offline, this does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent.UIRefreshForDeclineQuotationEvent event) {
        if (CommonUtil.isNetworkAvailable(getApplicationContext())) {
            CommonUtil.showLoading(this, getString(R.string.data_loading));
            EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.MC_RFQ_GET_DETAIL));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventUtil.ProtectionTokenCallbackEvent event) {
        // Dispatches on the enum given with the token request, so each callback runs exactly the
        // call that asked for it.
        if (event.httpEnum == HttpEnum.MC_RFQ_GET_DETAIL) {
            BaseHttpRequest.getHttpRequest().execTradeRfqGetDetail(UserSession.getUserId(), requestId);
        } else if (event.httpEnum == HttpEnum.MC_RFQ_SET_THREAD_READED) {
            BaseHttpRequest.getHttpRequest().execSetThreadReaded(UserSession.getUserId(), threadId, 0);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        QuotationBean bean = (QuotationBean) parent.getAdapter().getItem(position);
        if (bean != null) {
            // A read mark is requested only for unread quotes while online. The screen opens
            // either way.
            if (!bean.isHasRead() && CommonUtil.isNetworkAvailable(getApplicationContext())) {
                threadId = bean.getThreadId();
                EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.MC_RFQ_SET_THREAD_READED));
            }

            CommunicationDetailsNeedBean cdnBean = new CommunicationDetailsNeedBean();
            // rfqDetail must already be loaded here. The count passed on is the size of the list,
            // not the server's quotation number.
            cdnBean.setQuotationsNum(rfqDetail.getQuotations().size());
            cdnBean.setRequestId(rfqDetail.getRequestId());
            cdnBean.setTitle(rfqDetail.getTitle());

            Intent intent = new Intent(this, McCommunicationDetailsActivity.class);
            // Both the summary bean and the tapped quotation are passed to
            // McCommunicationDetailsActivity as extras.
            intent.putExtra("communication_details_need_data", cdnBean);
            intent.putExtra("communication_details_quotation_data", bean);
            startActivity(intent);
        }
    }

    @BindView(R.id.svRfqDetail)
    PullToRefreshScrollView svRfqDetail;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvExpireDate)
    TextView tvExpireDate;
    @BindView(R.id.tvPostDate)
    TextView tvPostDate;
    @BindView(R.id.tvRequestDetail)
    TextView tvRequestDetail;
    @BindView(R.id.tvQuotesNo)
    TextView tvQuotesNo;
    @BindView(R.id.lvQuotes)
    ListView lvQuotes;
    @BindView(R.id.llRfqDetailBlock)
    LinearLayout llRfqDetailBlock;
    @BindView(R.id.llFromRfi)
    LinearLayout llFromRfi;
    @BindView(R.id.tvFromRfi)
    TextView tvFromRfi;
}
