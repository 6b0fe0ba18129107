/*
 * Uploads a user avatar file through BuyCoreApi and publishes the string the server returns
 * through one LiveData. On a non-empty result it shows a toast and posts that string; on failure
 * it posts an empty string and passes the error to ToastUtil.
 */
package com.prirerex.android.buyer.viewmodels;

import android.app.Application;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel;
import com.prirerex.android.baselib.util.ToastUtil;
import com.prirerex.android.buyer.api.BuyCoreApi;

public class EditUserProfileViewMode extends BaseViewModel {

    /**
     * Holds the returned data string after a successful upload, or an empty string after a failed
     * one.
     */
    private MutableLiveData<String> mutableLiveData;

    public EditUserProfileViewMode(@NonNull Application application) {
        super(application);
        mutableLiveData = new MutableLiveData<>();
    }

    public LiveData<String> getUpdateUserAvatarLiveData() {
        return mutableLiveData;
    }

    /**
     * Upload the user avatar
     *
     * @param filePath located file path
     */
    public void onUpdateUserAvatar(String filePath) {
        disposable.add(BuyCoreApi.getInstance().onUploadUserAvatar(filePath).subscribe(baseResp -> {
            // A null response or an empty data string posts nothing and shows no toast, so
            // observers see no change.
            if (baseResp != null && !TextUtils.isEmpty(baseResp.getData())) {
                ToastUtil.show("Uploaded successfully", Toast.LENGTH_LONG);
                mutableLiveData.setValue(baseResp.getData());
            }
        }, throwable -> {
            // An empty string marks failure and cannot be mistaken for a success, since success
            // values are never empty.
            mutableLiveData.setValue("");
            ToastUtil.show(throwable);
        }));
    }
}
