/*
 * Sends a reply to an RFQ with the text, the email and the currently selected attachment files,
 * reporting success through its own LiveData and failure through the inherited data status.
 */
package com.prirerex.android.buyer.viewmodels;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel;
import com.prirerex.android.buyer.api.BuyCoreApi;

public class SendRFQViewModel extends FileSelectViewModel {

    private MutableLiveData<Boolean> mReplyRFQMutableLiveData = new MutableLiveData<>();

    public SendRFQViewModel(Application application) {
        super(application);
    }


    /**
     * Exposed read-only; it only ever receives true, so observers see nothing here when a reply
     * fails.
     */
    public LiveData<Boolean> getReplyRFQMutableLiveData() {
        return mReplyRFQMutableLiveData;
    }

    public void onReplyRFQMessage(String id, String content, String email) {
        disposable.add(BuyCoreApi.getInstance()
                .onReplyRFQMessage(id, content, email, getAllFileList())
                .subscribe(body -> mReplyRFQMutableLiveData.setValue(true), throwable -> {

                    // Failure is reported only by setting the base class status to ERROR; the
                    // reply LiveData is left untouched.
                    mDataStatus.setValue(BaseViewModel.DataStatus.ERROR);
                }));
    }


}
