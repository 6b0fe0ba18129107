/*
 * Loads one inquiry with its messages, fetches per-message detail off the main thread, and
 * publishes the result once it is complete. `setSendDetail` must be called before
 * `getInquiryResult`, because the flag decides whether only the last message or every message is
 * fetched. Loading also marks the thread as read and broadcasts a count-refresh event. `getChatId`
 * reads the loaded inquiry to find the supplier, so it depends on a finished load.
 */
package com.prirerex.android.buyer.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel;
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle;
import com.prirerex.android.baselib.util.ToastUtil;
import com.prirerex.android.baselib.util.task.GlobalTask;
import com.prirerex.android.buyer.GSApplication;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.api.BuyCoreApi;
import com.prirerex.android.buyer.api.RequestHelper;
import com.prirerex.android.buyer.entity.ChatIdResultEntity;
import com.prirerex.android.buyer.entity.InquiryDetailEntity;
import com.prirerex.android.buyer.entity.RFIMsgDetailResultEntity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;
import java.util.Map;

public class InquiryDetailViewModel extends BaseViewModel {

    /**
     * Holds the loaded inquiry; `getChatId` reads its supplier id, so it gives no chat id until a
     * load has finished.
     */
    MutableLiveData<InquiryDetailEntity> mResult = new MutableLiveData<>();
    private MutableLiveData<ChatIdResultEntity> mChatIdResultEntityMutableLiveData = new MutableLiveData<>();
    /**
     * Read inside the background task when that task runs, not when the request starts.
     */
    private boolean isSendType = false;
    public InquiryDetailViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Exposed as read-only LiveData, so views can observe the chat id but not set it.
     */
    public LiveData<ChatIdResultEntity> getChatIdResultEntityMutableLiveData() {
        return mChatIdResultEntityMutableLiveData;
    }

    public MutableLiveData<InquiryDetailEntity> getInquiryDetail() {
        return mResult;
    }

    public void setSendDetail(boolean isSendType)
    {
        this.isSendType = isSendType;
    }

    public boolean isSendType() {return isSendType;}

    /**
     * chat
     */
    public void getChatId() {
        InquiryDetailEntity inquiryDetailEntity = mResult.getValue();
        // Without a loaded detail or a supplier id, the user gets the no-chat-account toast and no
        // request is sent.
        if (inquiryDetailEntity == null ||
                inquiryDetailEntity.getDetail() == null ||
                TextUtils.isEmpty(inquiryDetailEntity.getDetail().getSupplierId())) {
            ToastUtil.show(GSApplication.getInstance().getString(R.string.no_chat_account));
            return;
        }
        disposable.add(
                BuyCoreApi.getInstance().getChatId(inquiryDetailEntity.getDetail().getSupplierId(),"").subscribe(resp -> {
                    // A response with null data gets the same toast as a missing supplier id.
                    if (resp != null && resp.getData() != null) {
                        mChatIdResultEntityMutableLiveData.setValue(resp.getData());
                    }
                    else {
                        ToastUtil.show(GSApplication.getInstance().getString(R.string.no_chat_account));
                    }
                }, e -> {
                    // Only AppDataException messages are shown; other errors fail without
                    // feedback.
                    if(e instanceof ExceptionHandle.AppDataException)
                        ToastUtil.show(e.getMessage());
                })
        );
    }

    public void getInquiryResult(String requestId, String threadId) {

        Map<String, Object> map = RequestHelper.getInquiryDetail(requestId, threadId);
        disposable.add(
                BuyCoreApi.getInstance().getRFIDetail(map).subscribe(resp -> {
                            // `getRFIMessageDetail` returns its entity directly, so each call
                            // blocks; the loop therefore runs on a background IO thread and hands
                            // the result to the main thread.
                            GlobalTask globalTask = GlobalTask.getInstance();
                            globalTask.runBackgroundIoTask(() -> {
                                if (resp.getData() != null && resp.getData().getMessageList() != null) {
                                    List<InquiryDetailEntity.MessageListBean> messageList = resp.getData().getMessageList();
                                    // In send mode only the last message is fetched; with 5
                                    // messages, only index 4 gets a detail call. Otherwise one
                                    // call is made per message.
                                    if( isSendType && messageList.size() > 0 ){
                                        final String messageId = messageList.get(messageList.size() - 1).getMessageId();
                                        Map<String, Object> detailMap = RequestHelper.getRFIMsgDetail(requestId, messageId);
                                        RFIMsgDetailResultEntity detailResultEntity = BuyCoreApi.getInstance().getRFIMessageDetail(detailMap);
                                        // Only code "0" attaches detail; a failed call leaves that
                                        // message without detail, and the inquiry is still
                                        // published.
                                        if (detailResultEntity != null && "0".equals(detailResultEntity.code)) {
                                            messageList.get((messageList.size() - 1)).setMsgDetail(detailResultEntity.data);
                                        }
                                    }
                                    else {
                                        for (int i = 0; i < messageList.size(); i++) {
                                            final String messageId = messageList.get(i).getMessageId();
                                            Map<String, Object> detailMap = RequestHelper.getRFIMsgDetail(requestId, messageId);
                                            RFIMsgDetailResultEntity detailResultEntity = BuyCoreApi.getInstance().getRFIMessageDetail(detailMap);
                                            if (detailResultEntity != null && "0".equals(detailResultEntity.code)) {
                                                messageList.get(i).setMsgDetail(detailResultEntity.data);
                                            }
                                        }
                                    }
                                }
                                // `LiveData.setValue` must run on the main thread, so publishing
                                // goes through `runMainTask`; it happens even when the data or
                                // message list is null.
                                globalTask.runMainTask(new Runnable() {
                                    @Override
                                    public void run() {
                                        mResult.setValue(resp.getData());
                                        mDataStatus.setValue(DataStatus.SUCCESS);
                                    }
                                });
                            });
                        }, e -> {
                            // Every error sets ERROR, but only AppDataException shows a toast.
                            if(e instanceof ExceptionHandle.AppDataException)
                                ToastUtil.show(e.getMessage());
                            mDataStatus.setValue(DataStatus.ERROR);
                        }
                )
        );

        // Runs in parallel with the detail request and does not depend on it. On success it posts
        // "" on "bus_rfi_rfq_count" so listeners refresh their counts; errors are ignored.
        disposable.add(
                BuyCoreApi.getInstance().setThreadReaded(requestId).subscribe(resp -> {
                            LiveEventBus.get("bus_rfi_rfq_count").post("");
                        }, e -> {
                        }
                )
        );
    }
}
