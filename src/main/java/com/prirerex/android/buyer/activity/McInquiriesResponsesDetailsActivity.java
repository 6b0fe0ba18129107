/*
 * Hosts a message fragment for one response thread and a button for replying to it. init takes the
 * ResponsesDetailsNeedBean from the intent, hands it to the fragment as arguments and adds the
 * fragment to the container. The send button opens McSendMessageActivity prefilled with thread id,
 * recipient name and subject. A SendMessageRefreshEvent makes it ask the fragment page to reload
 * and sets a flag, so leaving this screen tells the inquiry detail screen to reload too.
 */
package com.prirerex.android.buyer.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirerex.android.buyer.bean.ResponsesDetailsNeedBean;
import com.prirerex.android.buyer.bean.SendMessageNeedBean;
import com.prirerex.android.buyer.fragment.ResponsesDetailsMessageFragment;
import com.prirerex.android.buyer.http.EventUtil;
import com.prirerex.prirerex_app.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class McInquiriesResponsesDetailsActivity extends BaseActivity2 {


    @BindView(R.id.cd_containerFl)
    FrameLayout cdContainerFl;
    @BindView(R.id.cd_sendMsgTv)
    TextView cdSendMsgTv;
    @BindView(R.id.cd_sendLayout)
    LinearLayout cdSendLayout;


    ResponsesDetailsMessageFragment messageFragment;
    ResponsesDetailsNeedBean needBean;
    /**
     * Set once a message has been sent from here; onBackPressed checks it to decide whether the
     * detail screen must reload.
     */
    boolean pendingRefresh;

    public static void start(Activity from, ResponsesDetailsNeedBean needBean) {
        Intent intent = new Intent(from, McInquiriesResponsesDetailsActivity.class);
        intent.putExtra("responses_details_need_bean_data", needBean);
        from.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.responses_details_layout;
    }


    @Override
    protected void init() {
        super.init();
        setTopBarTitle(getString(R.string.responses_details));

        // The bean is stored under the fragment's own argument key, which must match what
        // ResponsesDetailsMessageFragment reads.
        needBean = getIntent().getParcelableExtra("responses_details_need_bean_data");
        messageFragment = new ResponsesDetailsMessageFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("responses_details_fragment_need__data", needBean);
        messageFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().add(R.id.cd_containerFl, messageFragment).commit();
    }

    @Override
    protected void onNavBack() {
        onBackPressed();
    }

    @OnClick(R.id.cd_sendMsgTv)
    void clickSendMessage(){

        // needBean comes from init, so this relies on the launching intent having carried the
        // bean.
        SendMessageNeedBean sendMessageNeedBean = new SendMessageNeedBean();
        sendMessageNeedBean.setThreadId(needBean.getThreadId());
        sendMessageNeedBean.setTo(needBean.getName());
        sendMessageNeedBean.setSubject(needBean.getTitle());
        McSendMessageActivity.start(this,sendMessageNeedBean);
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
    public void onBackPressed() {
        if (pendingRefresh) {
            EventBus.getDefault().post(new EventUtil.UIRefreshForInquiriesDetailEvent());
        }
        finish();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventUtil.SendMessageRefreshEvent event) {
        pendingRefresh = true;
        EventBus.getDefault().post(new EventUtil.NotifyDetailsPageToRefreshEvent());
    }
}
