/*
 * Callback for an IM UI kit call, holding the product screen, the chat id result, the supplier
 * name and the card details captured at construction. On success it posts an empty string to the
 * "bus_im_login" event bus channel, records a PPCardEvent of the chat-by-page type, and opens
 * ChatActivity for the supplier's chat user id with the card details to send.
 */
package com.prirerex.android.buyer.ui.product.activity;

import com.prirerex.android.buyer.entity.ChatIdResultEntity;
import com.prirerex.android.buyer.tcagent.event.PPCardEvent;
import com.prirerex.android.buyer.ui.chat.ChatActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.entity.PPCardSendDetailEntity;

class PPCardSendCallback implements IUIKitCallBack {
    /**
     * All four values are set once in the constructor and read only in onSuccess.
     */
    final ProductDetailActivity productDetailActivity;
    final ChatIdResultEntity chatIdResultEntity;
    final String supplierName;
    final PPCardSendDetailEntity sendDetailEntity;

    PPCardSendCallback(ProductDetailActivity productDetailActivity, ChatIdResultEntity chatIdResultEntity, String supplierName, PPCardSendDetailEntity sendDetailEntity) {
        this.productDetailActivity = productDetailActivity;
        this.chatIdResultEntity = chatIdResultEntity;
        this.supplierName = supplierName;
        this.sendDetailEntity = sendDetailEntity;
    }

    @Override
    public void onSuccess(Object data) {
        LiveEventBus.get("bus_im_login").post("");
        new PPCardEvent(PPCardEvent.Companion.getCHATBYPAGE_TYPE()).onTCAgent();
        ChatActivity.startSend(productDetailActivity, chatIdResultEntity.getSuppChatUserId(), supplierName, sendDetailEntity);
    }

    @Override
    public void onError(String module, int errCode, String errMsg) {
    }
}
