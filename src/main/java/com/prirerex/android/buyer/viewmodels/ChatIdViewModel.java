/*
 * Requests a chat id for a supplier, a product or an enquiry and publishes the result and a
 * separate SUCCESS or ERROR status. The single-id helpers pass an empty string for the id they
 * lack, and every request shows a "no chat account" toast on failure.
 */
package com.prirerex.android.buyer.viewmodels;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel;
import com.prirerex.android.baselib.util.ToastUtil;
import com.prirerex.android.buyer.GSApplication;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.api.BuyCoreApi;
import com.prirerex.android.buyer.entity.ChatIdResultEntity;

public class ChatIdViewModel extends BaseViewModel {

    private MutableLiveData<ChatIdResultEntity> mChatIdResultEntityMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<DataStatus> mChatDataStatusMutableLiveData = new MutableLiveData<>();

    public ChatIdViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<ChatIdResultEntity> getChatIdResultEntityMutableLiveData() {
        return mChatIdResultEntityMutableLiveData;
    }

    public MutableLiveData<DataStatus> getChatDataStatusMutableLiveData() {
        return mChatDataStatusMutableLiveData;
    }

    public void getSupplierChatId(String supplierId) {
        getChatId(supplierId, "");
    }

    public void getProductChatId(String productId) {
        getChatId("", productId);
    }

    /**
     * SUCCESS is set even when the response has no data, in which case the previously published
     * entity stays in place.
     */
    public void getChatId(String supplierId, String productId) {
        disposable.add(BuyCoreApi.getInstance().getChatId(supplierId, productId).subscribe(resp -> {
            if (resp != null && resp.getData() != null) {
                mChatIdResultEntityMutableLiveData.setValue(resp.getData());
            }
            mChatDataStatusMutableLiveData.setValue(DataStatus.SUCCESS);
        }, e -> {
            mChatDataStatusMutableLiveData.setValue(DataStatus.ERROR);
            ToastUtil.show(GSApplication.getInstance().getString(R.string.no_chat_account));
        }));
    }

    /**
     * Behaves like the two-id version but also sends an enquiry id, and it publishes to the same
     * LiveData, so observers cannot tell which request produced a result.
     */
    public void getChatId(String supplierId, String productId, String enquiryId) {
        disposable.add(BuyCoreApi.getInstance().getChatId(supplierId, productId, enquiryId).subscribe(resp -> {
            if (resp != null && resp.getData() != null) {
                mChatIdResultEntityMutableLiveData.setValue(resp.getData());
            }
            mChatDataStatusMutableLiveData.setValue(DataStatus.SUCCESS);
        }, e -> {
            mChatDataStatusMutableLiveData.setValue(DataStatus.ERROR);
            ToastUtil.show(GSApplication.getInstance().getString(R.string.no_chat_account));
        }));
    }
}
