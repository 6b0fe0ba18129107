/*
 * Submits user feedback text and an email through BuyCoreApi, with FileSelectViewModel as its base
 * class, and reports the result through the inherited mDataStatus.
 */
package com.prirerex.android.buyer.viewmodels;

import android.app.Application;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.prirerex.android.baselib.util.ToastUtil;
import com.prirerex.android.buyer.api.BuyCoreApi;

public class FeedbackViewModel extends FileSelectViewModel {
    public FeedbackViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * mDataStatus : Loading status
     *
     * @param content Input content
     */

    public void postFeedBack(String content, String email) {
        // Success shows a toast and sets SUCCESS; failure only sets ERROR and shows no message.
        disposable.add(BuyCoreApi.getInstance().postFeedBack(content, email).subscribe(baseResp -> {
            ToastUtil.show("Submitted successfully!", Toast.LENGTH_LONG);
            mDataStatus.setValue(DataStatus.SUCCESS);
        }, t -> {
            mDataStatus.setValue(DataStatus.ERROR);
        }));
    }

}
