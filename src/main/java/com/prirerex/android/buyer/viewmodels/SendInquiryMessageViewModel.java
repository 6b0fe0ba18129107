/*
 * Sends a reply to an inquiry through the core API, attaching the photo list held by the inherited
 * file-selection state, and reports success through a LiveData flag.
 */
package com.prirerex.android.buyer.viewmodels;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel;
import com.prirerex.android.buyer.api.BuyCoreApi;

public class SendInquiryMessageViewModel extends FileSelectViewModel {
    private MutableLiveData<Boolean> mReplyRFQMutableLiveData = new MutableLiveData<>();

    public SendInquiryMessageViewModel(Application application) {
        super(application);
    }

    public LiveData<Boolean> getReplyRFQMutableLiveData() {
        return mReplyRFQMutableLiveData;
    }


    /**
     * Success sets the flag to true; failure sets ERROR on the inherited status and leaves the
     * flag as it was, so observers of the flag see only successes.
     */
    public void onReplyRFQMessage(String supplierId, String content, String inquiryId) {
        disposable.add(BuyCoreApi.getInstance().onReplyRFQMessage(supplierId, content, inquiryId, getPhotoList())
                .subscribe(s -> mReplyRFQMutableLiveData.setValue(true), throwable -> mDataStatus.setValue(BaseViewModel.DataStatus.ERROR)));
    }
}
