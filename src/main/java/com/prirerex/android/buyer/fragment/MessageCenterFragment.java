package com.prirerex.android.buyer.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.prirerex.android.buyer.activity.McBuyingRequestsActivity;
import com.prirerex.android.buyer.activity.McRfqDraftActivity;
import com.prirerex.android.buyer.activity.OutBoxActivity;
import com.prirerex.android.buyer.bean.HttpEnum;
import com.prirerex.android.buyer.common.UserSession;
import com.prirerex.android.buyer.http.BaseEvent;
import com.prirerex.android.buyer.http.BaseHttpRequest;
import com.prirerex.android.buyer.http.EventUtil;
import com.prirerex.android.buyer.util.CommonUtil;
import com.prirerex.prirerex_app.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The message center tab of the legacy main screen: the buyer's buying requests (with the number
 * of unread quotations, asked for each time the tab comes to the front), the drafts and the sent
 * box.
 */
public class MessageCenterFragment extends BaseFragment {

    TextView buyingUnreadTv;

    @Override
    protected int getLayoutId() {
        return R.layout.message_center_fragment_layout;
    }

    @Override
    protected void initViews() {
        View root = getView();
        buyingUnreadTv = (TextView) root.findViewById(R.id.mcf_buyingUnreadTv);
        root.findViewById(R.id.mcf_buyingLayout).setOnClickListener(
                v -> startActivity(new Intent(getActivity(), McBuyingRequestsActivity.class)));
        root.findViewById(R.id.mcf_draftTv).setOnClickListener(
                v -> startActivity(new Intent(getActivity(), McRfqDraftActivity.class)));
        root.findViewById(R.id.mcf_outBoxTv).setOnClickListener(
                v -> startActivity(new Intent(getActivity(), OutBoxActivity.class)));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (buyingUnreadTv != null && CommonUtil.isNetworkAvailable(getActivity())) {
            EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.MCF_UNREAD));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventUtil.ProtectionTokenCallbackEvent event) {
        if (event.httpEnum == HttpEnum.MCF_UNREAD) {
            BaseHttpRequest.getHttpRequest().execTradeGetUnRead(UserSession.getAccessToken());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent.TradeGetUnReadEvent event) {
        int unread = 0;
        if ("0".equals(event.resultCode) && !TextUtils.isEmpty(event.resultMessage)) {
            try {
                unread = Integer.parseInt(event.resultMessage.trim());
            } catch (NumberFormatException e) {
                unread = 0;
            }
        }
        buyingUnreadTv.setText(String.valueOf(unread));
        buyingUnreadTv.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
    }
}
