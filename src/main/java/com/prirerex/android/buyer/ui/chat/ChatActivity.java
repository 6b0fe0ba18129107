/*
 * Opens the one-to-one chat screen and hosts a ChatFragment that does the chat work. The three
 * static starters each build a C2C ChatInfo for the peer and put it in the intent under
 * "chatInfo". They can also add a card payload, "ppcardInfo" or "ordercardInfo", and each records
 * a chat start through TCAgentUtil. onCreate sends the user to the splash screen if the extras or
 * the ChatInfo are missing. Otherwise it passes the whole extras bundle on to the fragment, and
 * key presses are offered to that fragment first.
 */
package com.prirerex.android.buyer.ui.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.prirerex.android.baselib.tcagent.TCAgentUtil;
import com.prirerex.android.baselib.ui.BaseActivity;
import com.prirerex.android.baselib.ui.BaseApplication;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.ui.main.SplashActivity;
import com.prirerex.android.kotlin.buyer.model.OrderDetailEntity;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.entity.OrderCardDetailEntity;
import com.tencent.qcloud.tim.uikit.modules.entity.PPCardSendDetailEntity;

/**
 * 聊天界面
 */
public class ChatActivity extends BaseActivity {
    private ChatInfo mChatInfo;
    /**
     * The card read from the "ppcardInfo" extra. It stays null when the activity was opened
     * without one.
     */
    private PPCardSendDetailEntity ppCardEntity;
    private OrderDetailEntity orderDetailEntity;
    private ChatFragment mChatFragment;

    public static void start(Activity activity, String userId, String chatName) {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(TIMConversationType.C2C);
        chatInfo.setId(userId);
        chatInfo.setChatName(chatName);

        Intent intent = new Intent(BaseApplication.getInstance(), ChatActivity.class);
        intent.putExtra("chatInfo", chatInfo);
        // CLEAR_TOP means a ChatActivity already in the task is brought to the front and the
        // activities above it are dropped, instead of another copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);

        TCAgentUtil.chatStart();
    }

    public static void startSend(Activity activity, String userId, String chatName, PPCardSendDetailEntity detailEntity) {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(TIMConversationType.C2C);
        chatInfo.setId(userId);
        chatInfo.setChatName(chatName);

        Intent intent = new Intent(BaseApplication.getInstance(), ChatActivity.class);
        intent.putExtra("chatInfo", chatInfo);
        intent.putExtra("ppcardInfo", detailEntity);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);

        TCAgentUtil.chatStart();
    }

    /**
     * userSig is used as the conversation id. orderDetailEntity must be non-null, because its
     * product list is read at once.
     */
    public static void startSendOrder(Activity activity, String userSig, String userName, OrderDetailEntity orderDetailEntity){
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(TIMConversationType.C2C);
        chatInfo.setId(userSig);
        chatInfo.setChatName(userName);

        Intent intent = new Intent(BaseApplication.getInstance(), ChatActivity.class);
        // An order card is attached only when there is at least one product. Otherwise the chat
        // opens with no "ordercardInfo" extra.
        if (orderDetailEntity.getProducts()!=null&&orderDetailEntity.getProducts().size()>0){
            String desc="";
            // The description stays empty for a single product. With 3 products it becomes "Total
            // 3 products".
            if (orderDetailEntity.getProducts().size()>1){
                desc="Total "+orderDetailEntity.getProducts().size()+" products";
            }
            // The card image always comes from the first product, whatever the product count.
            String producturl=orderDetailEntity.getProducts().get(0).getImageUrl();
            String orderId=orderDetailEntity.getOrderId();
            String time=orderDetailEntity.getOrderDate();
            String orderWebUrl=orderDetailEntity.getOrderWebUrl();
            OrderCardDetailEntity entity = new OrderCardDetailEntity(producturl, orderId, orderWebUrl, time, desc);
            intent.putExtra("ordercardInfo", entity);
        }
        intent.putExtra("chatInfo", chatInfo);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        TCAgentUtil.chatStart();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);

        setWhiteStatusBar();

        final Bundle bundle = getIntent().getExtras();
        // Without extras, or without a ChatInfo, there is no peer to chat with, so the activity
        // goes to the splash screen and finishes.
        if (null == bundle) {
            startSplashActivity();
            return;
        }
        mChatInfo = (ChatInfo) bundle.getSerializable("chatInfo");
        ppCardEntity= (PPCardSendDetailEntity) bundle.getSerializable("ppcardInfo");
        OrderCardDetailEntity orderDetailEntity= (OrderCardDetailEntity) bundle.getSerializable("ordercardInfo");
        if (null == mChatInfo) {
            startSplashActivity();
            return;
        }

        mChatFragment = new ChatFragment();
        // The whole bundle is forwarded, so the fragment sees "chatInfo" and any card extra under
        // the same keys.
        mChatFragment.setArguments(bundle);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // The fragment goes into empty_view. commitAllowingStateLoss lets the commit go through
        // even if the activity's state has already been saved.
        transaction.replace(R.id.empty_view, mChatFragment).commitAllowingStateLoss();
    }

    private void startSplashActivity() {
        Intent intent = new Intent(this, SplashActivity.class);
        startActivity(intent);
        // finish removes this activity, so Back from the splash screen does not return to a chat
        // with no peer.
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (mChatFragment != null) {
            // When the fragment reports it handled the key, this returns false without calling
            // super, so the base activity's handling of that key is skipped.
            if (mChatFragment.onKeyDown(keyCode, event)) {
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public String getTCAgentPageName() {
        return "Chat Forms";
    }
}
