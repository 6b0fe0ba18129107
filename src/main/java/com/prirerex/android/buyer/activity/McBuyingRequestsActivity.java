package com.prirerex.android.buyer.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prirerex.android.buyer.adapter.RfqListAdapter;
import com.prirerex.android.buyer.adapter.RfqUnreadQuotesAdapter;
import com.prirerex.android.buyer.bean.CommunicationDetailsNeedBean;
import com.prirerex.android.buyer.bean.HttpEnum;
import com.prirerex.android.buyer.bean.QuotationBean;
import com.prirerex.android.buyer.bean.RfqItemBean;
import com.prirerex.android.buyer.util.CommonUtil;
import com.prirerex.android.buyer.util.DateUtil;
import com.prirerex.android.buyer.common.UserSession;
import com.prirerex.android.buyer.db.RfqDbUtil;
import com.prirerex.android.buyer.http.BaseEvent;
import com.prirerex.android.buyer.http.BaseHttpRequest;
import com.prirerex.android.buyer.http.EventUtil;
import com.prirerex.prirerex_app.R;
import com.pelderex.pulltorefresh.library.PullToRefreshBase;
import com.pelderex.pulltorefresh.library.PullToRefreshListView;

import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class McBuyingRequestsActivity extends BaseTopBarNoDataFragmentActivity<List<RfqItemBean>> implements AdapterView.OnItemClickListener {
    @BindView(R.id.ivUnread)
    ImageView ivUnread;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivArrow)
    ImageView ivArrow;
    @BindView(R.id.ivAttachments)
    ImageView ivAttachments;
    @BindView(R.id.tvQuotesNo)
    TextView tvQuotesNo;
    @BindView(R.id.tvPublishTime)
    TextView tvPublishTime;
    @BindView(R.id.ll_moreBlock)
    LinearLayout llMoreBlock;
    @BindView(R.id.ll_topBlock)
    LinearLayout ll_topBlock;
    @BindView(R.id.lvUnreadQuotes)
    ListView lvUnreadQuotes;

    RfqListAdapter rfqListAdapter;
    RfqUnreadQuotesAdapter unreadQuotesAdapter;
    PullToRefreshListView rfqListView;

    RfqItemBean selectedRfq;
    String selectedRequestId;
    String selectedThreadId;
    List<QuotationBean> unreadQuotations;

    int pageIndex;
    int totalPages;

    private Handler uiHandler = new Handler();


    @Override
    public int getLayoutId() {
        return R.layout.buying_requests_layout;
    }

    @Override
    protected void initData() {
        super.initData();

        pageName = "RFQ";

        BaseHttpRequest.getHttpRequest().register();
        bindViews();
        initViews();
    }

    private void bindViews() {
        rfqListView = (PullToRefreshListView) findViewById(R.id.br_lvRfqList);
        noDataLayout = (LinearLayout) findViewById(R.id.noDataLayout);
        noDataTv = (TextView) findViewById(R.id.noDataTv);
    }

    private void initViews() {
        setTopBarTitle(getString(R.string.buying_requests));

        rfqListAdapter = new RfqListAdapter(this.getApplicationContext(), -1);
        rfqListView.setAdapter(rfqListAdapter);
        rfqListAdapter.setListener(adapterListener);
        rfqListView.setOnItemClickListener(this);

        rfqListView.setMode(PullToRefreshBase.Mode.BOTH);
        rfqListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                if (CommonUtil.isNetworkAvailable(McBuyingRequestsActivity.this.getApplicationContext())) {
                    pageIndex = 1;
                    EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.MC_BUYING_TRADE_LIST_FIRST));
                } else {
                    // Offline: fall back to the cached list
                    List<RfqItemBean> rfqList = RfqDbUtil.getRfqList();
                    showRfqList(rfqList, EmptyStateType.NO_INTERNET.code);
                    uiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            rfqListView.onRefreshComplete();

                            CommonUtil.showToast(McBuyingRequestsActivity.this.getApplicationContext(), getString(R.string.no_internet));
                        }
                    });
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                if (CommonUtil.isNetworkAvailable(McBuyingRequestsActivity.this.getApplicationContext())) {
                    if (pageIndex <= totalPages) {
                        EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.MC_BUYING_TRADE_LIST_MORE));
                    } else {
                        uiHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                rfqListView.onRefreshComplete();
                            }
                        });
                    }
                } else {
                    List<RfqItemBean> rfqList = RfqDbUtil.getRfqList();
                    showRfqList(rfqList, EmptyStateType.NO_INTERNET.code);
                    uiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            rfqListView.onRefreshComplete();
                            CommonUtil.showToast(McBuyingRequestsActivity.this.getApplicationContext(), getString(R.string.no_internet));
                        }
                    });
                }
            }
        });


        unreadQuotesAdapter = new RfqUnreadQuotesAdapter(this.getApplicationContext(), -1);
        lvUnreadQuotes.setAdapter(unreadQuotesAdapter);
        lvUnreadQuotes.setOnItemClickListener(this);

        if (CommonUtil.isNetworkAvailable(McBuyingRequestsActivity.this.getApplicationContext())) {
            pageIndex = 1;
            CommonUtil.showLoading(McBuyingRequestsActivity.this, getString(R.string.data_loading));
            EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.MC_BUYING_TRADE_LIST_FIRST));
        } else {
            List<RfqItemBean> rfqList = RfqDbUtil.getRfqList();
            showRfqList(rfqList, EmptyStateType.NO_INTERNET.code);
        }
    }

    public void showRfqList(List<RfqItemBean> data, int emptyCode) {
        noDataLayout.setVisibility(View.GONE);

        rfqListAdapter.clear();

        if ((data == null) || (data.size() <= 0)) {
            showEmptyState(emptyCode);
        } else {
            rfqListAdapter.addAll(data);
        }
    }

    private void appendRfqItems(List<RfqItemBean> appendData) {
        if (appendData != null) {
            if (appendData.size() > 0) {
                rfqListAdapter.addAll(appendData);
            }
        }
    }

    @Override
    protected boolean isTopBarEnabled() {
        return true;
    }

    @Override
    protected boolean isNoDataViewEnabled() {
        return true;
    }

    @Override
    protected void onTopBarBackClick() {
        this.onBackPressed();
    }

    @Override
    protected void onRelease() {
        super.onRelease();
        BaseHttpRequest.getHttpRequest().unRegister();
    }


    @Override
    public void onBackPressed() {
        if (llMoreBlock.getVisibility() == View.VISIBLE) {
            llMoreBlock.setVisibility(View.GONE);
            return;
        }

        setResult(Activity.RESULT_OK);
        this.finish();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent.TradeListEvent event) {
        CommonUtil.dismissLoading();

        if (event.resultCode.equals("0")) {
            JSONObject jsonObject = JSON.parseObject(event.resultMessage);
            totalPages = jsonObject.getInteger("totalPages");
            List<RfqItemBean> retRfqList = JSON.parseArray(jsonObject.getString("rfqList"), RfqItemBean.class);
            showRfqList(retRfqList, EmptyStateType.NO_DATAS.code);

            RfqDbUtil.clearRfqList();
            RfqDbUtil.storeRfqList(retRfqList);
            pageIndex++;
        } else if (event.resultCode.equals("5")) {
            // Protection token rejected: fetch a new one and retry
            EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.MC_BUYING_TRADE_LIST_MORE));
            return;
        } else {
            showRfqList(null, EmptyStateType.REQUEST_FAILDE.code);
        }

        rfqListView.onRefreshComplete();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent.TradeListLoadMoreEvent event) {
        CommonUtil.dismissLoading();
        if (event.resultCode.equals("0")) {
            JSONObject jsonObject = JSON.parseObject(event.resultMessage);
            totalPages = jsonObject.getInteger("totalPages");
            List<RfqItemBean> retRfqList = JSON.parseArray(jsonObject.getString("rfqList"), RfqItemBean.class);
            appendRfqItems(retRfqList);

            RfqDbUtil.storeRfqList(retRfqList);
            pageIndex++;
        } else {
            appendRfqItems(null);
        }

        rfqListView.onRefreshComplete();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent.RFQGetUnreadQuotationsEvent event) {
        CommonUtil.dismissLoading();
        if (event.resultCode.equals("0")) {

            unreadQuotations = JSON.parseArray(event.resultMessage, QuotationBean.class);

            llMoreBlock.setVisibility(View.VISIBLE);
            ivArrow.setImageResource(R.drawable.up_arrow);
            unreadQuotesAdapter.addAll(unreadQuotations);
        } else if (event.resultCode.equals("5")) {
            EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.MC_BUYING_UNREAD_QUOTATIONS));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(
            BaseEvent.SetThreadReadedEvent event) {
        if (event.getType() == 0) {

            if (event.resultCode.equals("0")) {
                if (unreadQuotations != null) {
                    for (QuotationBean bean : unreadQuotations) {
                        if (bean.getThreadId().equals(event.getThreadId())) {
                            unreadQuotations.remove(bean);
                            unreadQuotesAdapter.remove(bean);
                            unreadQuotesAdapter.notifyDataSetChanged();
                            break;
                        }
                    }

                    if (unreadQuotations != null) {
                        if (unreadQuotations.size() == 0) {
                            ivUnread.setVisibility(View.INVISIBLE);

                            // All quotes read: mark the request itself as read
                            if (selectedRfq != null) {
                                selectedRfq.setUnreadCount(0);
                                RfqDbUtil.markRfqItemAsRead(selectedRfq.getRequestId());
                                rfqListAdapter.notifyDataSetChanged();

                                llMoreBlock.setVisibility(View.GONE);
                                selectedRfq = null;
                            }
                        }
                    }
                }
            } else if (event.resultCode.equals("5")) {
                EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.MC_BUYING_SET_THREAD_READED));
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        if (parent == rfqListView.getRefreshableView()) {
            if (parent.getAdapter() != null) {
                selectedRfq = (RfqItemBean) parent.getAdapter().getItem(position);

                if (selectedRfq != null) {
                    McRFQDetailActivity.start(this, selectedRfq.getRequestId());
                }
            }
        } else if (parent == lvUnreadQuotes) {
            if (parent.getAdapter() != null) {

                QuotationBean boItem = (QuotationBean) parent.getAdapter().getItem(position);
                if (boItem != null) {
                    if (!boItem.isHasRead()) {
                        if (CommonUtil.isNetworkAvailable(getApplicationContext())) {
                            selectedThreadId = boItem.getThreadId();
                            EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.MC_BUYING_SET_THREAD_READED));
                        }
                    }

                    CommunicationDetailsNeedBean bean = new CommunicationDetailsNeedBean();
                    bean.setQuotationsNum(selectedRfq.getNumberOfSupplierQuotation());
                    bean.setRequestId(selectedRfq.getRequestId());

                    Intent it = new Intent(this, McCommunicationDetailsActivity.class);
                    it.putExtra("communication_details_need_data", bean);
                    it.putExtra("communication_details_quotation_data", boItem);
                    startActivity(it);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventUtil.ProtectionTokenCallbackEvent event) {
        if (event.httpEnum == HttpEnum.MC_BUYING_SET_THREAD_READED) {
            BaseHttpRequest.getHttpRequest().execSetThreadReaded(UserSession.getToken(), selectedThreadId, 0);
        } else if (event.httpEnum == HttpEnum.MC_BUYING_TRADE_LIST_FIRST) {
            BaseHttpRequest.getHttpRequest().execTradeList(
                    UserSession.getToken(), String.valueOf(1),
                    String.valueOf(25),
                    "rfq", null, null, null);
        } else if (event.httpEnum == HttpEnum.MC_BUYING_TRADE_LIST_MORE) {
            BaseHttpRequest.getHttpRequest().execTradeList(
                    UserSession.getToken(), String.valueOf(pageIndex),
                    String.valueOf(25),
                    "rfq", null, null, null);
        } else if (event.httpEnum == HttpEnum.MC_BUYING_UNREAD_QUOTATIONS) {
            BaseHttpRequest.getHttpRequest().execRFQGetUnReadQuotations(UserSession.getToken(), selectedRfq.getRequestId());
        }
    }


    RfqListAdapter.OnItemClickListener adapterListener = new RfqListAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(final RfqItemBean boItem) {
            selectedRfq = boItem;

            llMoreBlock.setVisibility(View.VISIBLE);
            ivArrow.setImageResource(R.drawable.up_arrow);

            tvTitle.setText(boItem.getTitle());
            tvQuotesNo.setText(getResources().getString(R.string.buying_requests_quotes_received_no, boItem.getNumberOfSupplierQuotation()));
            tvPublishTime.setText(getResources().getString(R.string.buying_requests_with_post_time,
                    DateUtil.formatDate(boItem.getPublishTime(), DateUtil.DEFAULT_DATE_FORMAT)));

            if (boItem.getUnreadCount() > 0) {
                ivUnread.setVisibility(View.VISIBLE);

                ivArrow.setVisibility(View.VISIBLE);
                ivArrow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        llMoreBlock.setVisibility(View.GONE);
                        selectedRfq = null;
                    }
                });
            } else {
                ivUnread.setVisibility(View.INVISIBLE);

                ivArrow.setVisibility(View.GONE);
            }

            // Expired requests get a gray badge
            if (Long.parseLong(boItem.getExpiredTime()) <= Calendar.getInstance().getTimeInMillis()) {
                tvQuotesNo.setBackgroundResource(R.drawable.quotes_received_gray);
            } else {
                tvQuotesNo.setBackgroundResource(R.drawable.quotes_received_green);
            }

            if (boItem.isHasAttachments()) {
                ivAttachments.setVisibility(View.VISIBLE);
            } else {
                ivAttachments.setVisibility(View.INVISIBLE);
            }

            unreadQuotesAdapter.clear();

            CommonUtil.showLoading(McBuyingRequestsActivity.this, getString(R.string.data_loading));

            selectedRequestId = boItem.getRequestId();
            EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.MC_BUYING_UNREAD_QUOTATIONS));

            ll_topBlock.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    McRFQDetailActivity.start(McBuyingRequestsActivity.this, boItem.getRequestId());
                }
            });
        }
    };
}
