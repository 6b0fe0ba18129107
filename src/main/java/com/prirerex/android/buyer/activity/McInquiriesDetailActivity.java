/*
 * Shows one inquiry's detail: its title, category and creation date, a list of response messages
 * and a list of suppliers, all loaded over the network. Every request is a two-step event-bus
 * round trip. The activity posts a GetDistilProtectionTokenEvent tagged with an HttpEnum, and when
 * a ProtectionTokenCallbackEvent with that tag comes back it calls BaseHttpRequest with the user
 * token and requestId or threadId. Results arrive on the main thread as RfiDetailEvent or
 * SetThreadReadedEvent, and a result code "5" starts the token round trip again. Tapping an unread
 * response marks its thread read, and once every message is read an RfiSetReadEvent for the whole
 * request is posted.
 */
package com.prirerex.android.buyer.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.prirerex.android.buyer.util.CommonUtil;
import com.prirerex.android.buyer.util.DateUtil;
import com.prirerex.android.buyer.common.UserSession;
import com.prirerex.android.buyer.adapter.RfiDetailMessageAdapter;
import com.prirerex.android.buyer.adapter.RfiDetailSupplierAdapter;
import com.prirerex.android.buyer.bean.HttpEnum;
import com.prirerex.android.buyer.bean.ResponsesDetailsNeedBean;
import com.prirerex.android.buyer.bean.RfiDetailBean;
import com.prirerex.android.buyer.bean.RfiMessageItemBean;
import com.prirerex.android.buyer.bean.RfiSupplierItemBean;
import com.prirerex.android.buyer.bean.SupplierProfileNeedBean;
import com.prirerex.android.buyer.http.BaseEvent;
import com.prirerex.android.buyer.http.BaseHttpRequest;
import com.prirerex.android.buyer.http.EventUtil;
import com.prirerex.android.buyer.view.MyListView;
import com.prirerex.prirerex_app.R;
import com.pelderex.pulltorefresh.library.PullToRefreshBase;
import com.pelderex.pulltorefresh.library.PullToRefreshScrollView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class McInquiriesDetailActivity extends BaseTopBarNoDataFragmentActivity<RfiDetailBean> implements View.OnClickListener, AdapterView.OnItemClickListener {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvCategory)
    TextView tvCategory;
    @BindView(R.id.tvCreateDate)
    TextView tvCreateDate;
    @BindView(R.id.tvInquiriesDetail)
    TextView tvInquiriesDetail;
    @BindView(R.id.tvResponses)
    TextView tvResponses;
    @BindView(R.id.lvResponses)
    MyListView lvResponses;
    @BindView(R.id.tvSuppliers)
    TextView tvSuppliers;
    @BindView(R.id.lvSuppliers)
    MyListView lvSuppliers;
    @BindView(R.id.llRfiDetailBlock)
    LinearLayout llRfiDetailBlock;
    @BindView(R.id.svRfiDetail)
    PullToRefreshScrollView svRfiDetail;

    RfiDetailMessageAdapter messageAdapter;
    RfiDetailSupplierAdapter supplierAdapter;
    /**
     * Lets the offline branch of pull-to-refresh end the spinner on a later turn of the main
     * message loop instead of inside the refresh callback itself.
     */
    private Handler handler = new Handler();
    String requestId;
    /**
     * Thread of the last tapped unread response, read only when the SET_THREAD_READED token
     * callback arrives; a second tap before that callback replaces it, so only the later thread is
     * marked.
     */
    String threadId;
    /**
     * Last successfully parsed detail; stays null until a "0" result arrives and is what
     * read-marking and the responses screen's title rely on.
     */
    RfiDetailBean rfiDetail;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this from a non-Activity context; the id travels
     * under the "requestId" extra that onCreate reads back.
     */
    public static void start(Context context, String requestId) {
        Intent intent = new Intent(context, McInquiriesDetailActivity.class);
        intent.putExtra("requestId", requestId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void setupDetailViews() {
        setTopBarTitle(getString(R.string.inquiries_detail));
        tvInquiriesDetail.setOnClickListener(this);
        messageAdapter = new RfiDetailMessageAdapter(getApplicationContext(), -1);
        lvResponses.setAdapter(messageAdapter);
        tvResponses.setOnClickListener(this);
        lvResponses.setOnItemClickListener(this);

        supplierAdapter = new RfiDetailSupplierAdapter(getApplicationContext(), -1);
        lvSuppliers.setAdapter(supplierAdapter);
        tvSuppliers.setOnClickListener(this);
        lvSuppliers.setOnItemClickListener(this);

        // Pull-to-refresh reuses the same token round trip as the first load, so the
        // RfiDetailEvent handler is what ends the spinner when online.
        svRfiDetail.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
                if (CommonUtil.isNetworkAvailable(McInquiriesDetailActivity.this.getApplicationContext())) {
                    EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.INQUIRIES_DETAIL_RFI_DETAIL));
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            svRfiDetail.onRefreshComplete();
                            CommonUtil.showToast(getApplicationContext(), getString(R.string.no_internet));
                        }
                    });
                }
            }
        });

        // The loading dialog shown here is dismissed by the RfiDetailEvent handler; offline, the
        // screen goes straight to the no-internet empty state without any request.
        if (CommonUtil.isNetworkAvailable(getApplicationContext())) {
            CommonUtil.showLoadingDialog(this, getString(R.string.data_loading));
            EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.INQUIRIES_DETAIL_RFI_DETAIL));
        } else {
            showDetail(null, BaseTopBarNoDataFragmentActivity.EmptyStateType.NO_INTERNET.code);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.inquiries_detail_layout;
    }


    /**
     * Renders either an empty state (null bean, using noDataCode) or the full detail. Both lists'
     * sizes are read for the headers, so the bean's message and supplier lists must be non-null;
     * with 3 messages the responses header is formatted with 3. Adapters are cleared first so a
     * failed reload never leaves stale rows behind.
     */
    public void showDetail(RfiDetailBean detailBean, int noDataCode) {
        noDataLayout.setVisibility(View.GONE);
        messageAdapter.clear();
        supplierAdapter.clear();
        if (detailBean == null) {
            llRfiDetailBlock.setVisibility(View.GONE);
            showEmptyState(noDataCode);
        } else {
            llRfiDetailBlock.setVisibility(View.VISIBLE);
            tvTitle.setText(detailBean.getTitle());
            // A null or empty category shows a placeholder string instead of a blank field.
            tvCategory.setText(TextUtils.isEmpty(detailBean.getCategory()) ? getString(R.string.inquiries_detail_no_product_category) : detailBean.getCategory());
            tvCreateDate.setText(DateUtil.formatDate(detailBean.getCreationDate(), DateUtil.DATE_PATTERN));
            tvResponses.setText(getString(R.string.inquiries_responses_with_no, detailBean.getMessageList().size()));
            tvSuppliers.setText(getString(R.string.inquiries_suppliers_with_no, detailBean.getSupplierList().size()));
            messageAdapter.clear();
            messageAdapter.addAll(detailBean.getMessageList());
            supplierAdapter.clear();
            supplierAdapter.addAll(detailBean.getSupplierList());
        }
    }

    @Override
    protected void init() {
        super.init();
        // Registers the shared HTTP request object for this screen's lifetime; onRelease undoes it
        // with unRegister.
        BaseHttpRequest.getHttpRequest().register();
        setupDetailViews();
    }

    @Override
    protected void onNavBack() {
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
    protected void onRelease() {
        super.onRelease();
        BaseHttpRequest.getHttpRequest().unRegister();
    }

    @Override
    public void onClick(View v) {
        // The two headers act as expand/collapse toggles: an up arrow means the list below is
        // visible, a down arrow means it is hidden.
        switch (v.getId()) {
            case R.id.tvInquiriesDetail:
                McYourInquiriesActivity.start(this, requestId);
                break;
            case R.id.tvResponses:
                if (lvResponses.getVisibility() == View.GONE) {
                    lvResponses.setVisibility(View.VISIBLE);
                    tvResponses.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.up_arrow, 0);
                } else {
                    lvResponses.setVisibility(View.GONE);
                    tvResponses.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.down_arrow, 0);
                }
                break;
            case R.id.tvSuppliers:
                if (lvSuppliers.getVisibility() == View.GONE) {
                    lvSuppliers.setVisibility(View.VISIBLE);
                    tvSuppliers.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.up_arrow, 0);
                } else {
                    lvSuppliers.setVisibility(View.GONE);
                    tvSuppliers.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.down_arrow, 0);
                }
                break;
            default:
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestId is read before super.onCreate so it is already set when the base class's setup
        // and the first load run.
        if (getIntent() != null) {
            requestId = getIntent().getStringExtra("requestId");
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * "0" parses the JSON payload and shows it. "5" re-requests a token and returns early, leaving
     * the pull spinner running until the retried result comes in. "-1" or any other code shows the
     * request-failed empty state; for example, "-1" skips the inner check and falls through to
     * showDetail(null, ...).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent.RfiDetailEvent event) {
        CommonUtil.dismissLoadingDialog();
        if (event.resultCode.equals("0")) {
            rfiDetail = JSON.parseObject(event.resultMessage, RfiDetailBean.class);
            showDetail(rfiDetail, BaseTopBarNoDataFragmentActivity.EmptyStateType.NO_DATAS.code);
        } else {
            if (!event.resultCode.equals("-1")) {
                if (event.resultCode.equals("5")) {
                    EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.INQUIRIES_DETAIL_RFI_DETAIL));
                    return;
                }
            }
            showDetail(null, BaseTopBarNoDataFragmentActivity.EmptyStateType.REQUEST_FAILDE.code);
        }
        svRfiDetail.onRefreshComplete();
    }

    //每个留言上的标记为已读操作，当用户将每个留言都点过时，则这条rfi的已读状态会被标记为已读。
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent.SetThreadReadedEvent event) {
        // Only type 1 is handled, matching the 1 passed to execSetThreadReaded by this screen.
        if (event.getType() == 1) {
            if (event.resultCode.equals("0")) {
                if (rfiDetail == null || rfiDetail.getMessageList() == null) {
                    return;
                }
                // Marks the first message whose thread id matches as read and redraws the list.
                for (RfiMessageItemBean itemBean : rfiDetail.getMessageList()) {
                    if (itemBean.getThreadId().equals(event.getThreadId())) {
                        itemBean.setHasRead(true);
                        messageAdapter.notifyDataSetChanged();
                        break;
                    }
                }
                // Posts the request-level read event only when no unread message remains; with 3
                // messages of which 2 were already read, reading the third posts it.
                for (RfiMessageItemBean itemBean : rfiDetail.getMessageList()) {
                    if (!itemBean.isHasRead()) {
                        return;
                    }
                }
                EventBus.getDefault().post(new BaseEvent.RfiSetReadEvent(requestId));
            } else if (event.resultCode.equals("5")) {
                EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.INQUIRIES_DETAIL_SET_THREAD_READED));
                return;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventUtil.ProtectionTokenCallbackEvent event) {
        // The tag tells which pending call the fresh token belongs to; detail loads use requestId,
        // mark-read uses the saved threadId.
        if (event.httpEnum == HttpEnum.INQUIRIES_DETAIL_RFI_DETAIL) {
            BaseHttpRequest.getHttpRequest().execRfiDetail(UserSession.getUserToken(), requestId);
        } else if (event.httpEnum == HttpEnum.INQUIRIES_DETAIL_SET_THREAD_READED) {
            BaseHttpRequest.getHttpRequest().execSetThreadReaded(UserSession.getUserToken(), threadId, 1);
        }
    }

    /**
     * Posted by the responses screen after a message was sent; reloads the detail, but silently
     * does nothing when offline.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventUtil.UIRefreshForInquiriesDetailEvent event) {
        if (CommonUtil.isNetworkAvailable(getApplicationContext())) {
            CommonUtil.showLoadingDialog(this, getString(R.string.data_loading));
            EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.INQUIRIES_DETAIL_RFI_DETAIL));
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The two lists share this listener, so the parent view tells which kind of item was
        // tapped.
        if (parent == lvResponses) {
            RfiMessageItemBean itemBean = (RfiMessageItemBean) parent.getAdapter().getItem(position);
            if (itemBean != null) {
                if (!itemBean.isHasRead()) {
                    // Marking read needs an unread item and a network connection, but opening the
                    // responses screen below happens either way.
                    if (CommonUtil.isNetworkAvailable(getApplicationContext())) {
                        threadId = itemBean.getThreadId();
                        EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.INQUIRIES_DETAIL_SET_THREAD_READED));
                    }
                }
                //get firstName and lastName
                String firstName = "";
                String lastName = "";

                // Builds the display name from the sender, which must be non-null: "Ann" and "Lee"
                // give "Ann Lee", only "Lee" gives "Lee", only "Ann" gives "Ann " with a trailing
                // space.
                if (!TextUtils.isEmpty(itemBean.getSender().getFirstName())) {
                    firstName = itemBean.getSender().getFirstName() + " ";
                }
                if (!TextUtils.isEmpty(itemBean.getSender().getLastName())) {
                    lastName = itemBean.getSender().getLastName();
                }
                String name = firstName + lastName;

                ResponsesDetailsNeedBean bean = new ResponsesDetailsNeedBean();
                // rfiDetail is non-null here because the list rows come only from a parsed detail.
                bean.setTitle(rfiDetail.getTitle());
                bean.setThreadId(itemBean.getThreadId());
                bean.setRequestId(requestId);
                bean.setName(name);
                McInquiriesResponsesDetailsActivity.start(this, bean);

            }
        } else if (parent == lvSuppliers) {
            // Opens the supplier profile with this request id and the supplier's user id under the
            // "supplier_profile_need_data" extra.
            RfiSupplierItemBean itemBean = (RfiSupplierItemBean) parent.getAdapter().getItem(position);
            if (itemBean != null) {
                SupplierProfileNeedBean needBean = new SupplierProfileNeedBean();
                needBean.setRequestId(requestId);
                needBean.setUserId(itemBean.getUserId());
                Intent intent = new Intent(this, McSupplierProfileActivity.class);
                intent.putExtra("supplier_profile_need_data", needBean);
                startActivity(intent);
            }
        }
    }

}
