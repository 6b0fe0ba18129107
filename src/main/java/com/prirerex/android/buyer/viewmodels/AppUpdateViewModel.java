/*
 * Asks the server whether a newer app version exists and publishes the response only when an
 * upgrade is needed, otherwise showing a "latest version" toast.
 */
package com.prirerex.android.buyer.viewmodels;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel;
import com.prirerex.android.baselib.util.ToastUtil;
import com.prirerex.android.buyer.api.LoginApi;
import com.prirerex.android.buyer.api.RequestHelper;
import com.prirerex.android.buyer.util.CommonUtil;

import java.util.Map;

public class AppUpdateViewModel extends BaseViewModel {
    private MutableLiveData<String> mUpdateLiveData = new MutableLiveData<>();

    public AppUpdateViewModel(Application application) {
        super(application);
    }

    /**
     * On first access the value is seeded with an empty string, so observers never receive null.
     */
    public LiveData<String> getUpdateLiveData() {
        if (mUpdateLiveData.getValue() == null) {
            mUpdateLiveData.setValue("");
        }
        return mUpdateLiveData;
    }

    public void checkAppUpdate() {
        Map<String, Object> param = RequestHelper.postAppUpgrade();
        disposable.add(LoginApi.getInstance().postAppUpgrade(param).subscribe(s -> {
            // The raw response string decides whether an upgrade is needed, and that same string
            // is published.
            if (CommonUtil.isVersionNeedUpgrade(s)) {
                mUpdateLiveData.setValue(s);
            } else {
                ToastUtil.show("Currently the latest version");
            }
            // SUCCESS is set whether or not an upgrade was found.
            mDataStatus.setValue(DataStatus.SUCCESS);
        }, e -> {
            ToastUtil.show(e.getMessage());
            mDataStatus.setValue(DataStatus.ERROR);
        }));
    }
}
